/*
 * Checks that MediaUploadListenerForwarder queues each call on the main Looper, delivers the calls
 * in order with their arguments, and accepts a null listener. It also checks that a listener's
 * exception surfaces as ListenerException with the original as cause. Queued work runs only when
 * the test calls idle() on the Looper's shadow, so the test can inspect events both before and
 * after delivery.
 */
package com.twilio.conversations.internal

import android.os.Looper
import com.twilio.conversations.ListenerException
import com.twilio.conversations.MediaUploadListener
import com.twilio.util.ErrorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaUploadListenerForwarderTest {
    /**
     * Records every callback argument in arrival order. Progress values are boxed as Long, so they
     * compare as 10L.
     */
    private val events = mutableListOf<Any>()

    private val listener = object : MediaUploadListener {
        override fun onStarted() { events += "started" }
        override fun onProgress(bytesSent: Long) { events += bytesSent }
        override fun onCompleted(mediaSid: String) { events += mediaSid }
        override fun onFailed(errorInfo: ErrorInfo) { events += errorInfo }
    }

    @Test
    fun forwardsEventsInOrderOnTheLooperAndListenerFailuresAsListenerException() {
        with(MediaUploadListenerForwarder(listener)) { onStarted(); onProgress(10); onProgress(20); onCompleted("ME1"); onFailed(ErrorInfo(42)) }
        // A forwarder over null must not throw and adds nothing to events.
        MediaUploadListenerForwarder(null).onStarted()
        // Nothing has run yet, because the forwarder only queued the calls.
        assertEquals(emptyList<Any>(), events)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("started", 10L, 20L, "ME1", ErrorInfo(42)), events)

        val failure = IllegalStateException()
        // Delegates every callback to listener except onStarted, which throws.
        MediaUploadListenerForwarder(object : MediaUploadListener by listener {
            override fun onStarted() = throw failure
        }).onStarted()
        // The failure appears when the Looper runs the queued call, not when onStarted is called,
        // and the cause is the same object.
        assertSame(failure, assertThrows(ListenerException::class.java) { shadowOf(Looper.getMainLooper()).idle() }.cause)
    }
}
