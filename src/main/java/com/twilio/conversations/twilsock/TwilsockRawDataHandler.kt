/*
 * Callback that passes each received byte array and its length on to the wrapper.
 */
package com.twilio.conversations.twilsock

internal class TwilsockRawDataHandler(private val wrapper: TwilsockWrapper) : (ByteArray) -> Boolean {
    override fun invoke(data: ByteArray): Boolean {
        wrapper.notifyRawDataReceived(data, data.size)
        // The result is true for every input.
        return true
    }
}
