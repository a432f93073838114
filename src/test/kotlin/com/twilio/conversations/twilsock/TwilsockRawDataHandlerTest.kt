/*
 * Checks that TwilsockRawDataHandler, called as a function, returns true and passes each byte
 * array to the TwilsockWrapper's receiver in call order.
 */
package com.twilio.conversations.twilsock

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TwilsockRawDataHandlerTest {
    @Test
    fun handsRawDataToTheWrappersReceiverInOrder() {
        // Stores lists because arrays compare by identity in assertEquals.
        val received = mutableListOf<List<Byte>>()
        val handler = TwilsockRawDataHandler(TwilsockWrapper { received += it.toList() })
        assertTrue(handler(byteArrayOf(1, 2, 3)))
        assertTrue(handler(byteArrayOf(4)))
        assertEquals(listOf(listOf<Byte>(1, 2, 3), listOf<Byte>(4)), received)
    }
}
