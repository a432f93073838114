package com.twilio.conversations.twilsock

/**
 * Wraps the receiver of raw data from the twilsock connection.
 */
internal class TwilsockWrapper(private val rawDataReceiver: (ByteArray) -> Unit) {
    fun notifyRawDataReceived(data: ByteArray, size: Int) = rawDataReceiver(data.copyOf(size))
}
