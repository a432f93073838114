/*
 * Relays media upload callbacks: each of the four methods posts a task to handler, and that task
 * calls the matching method on listener, so the real listener runs on that handler's thread and
 * does nothing when listener is null.
 */
package com.twilio.conversations.internal

import android.os.Handler
import com.twilio.conversations.ListenerException
import com.twilio.conversations.MediaUploadListener
import com.twilio.util.ErrorInfo

class MediaUploadListenerForwarder(listener_: MediaUploadListener?) : MediaUploadListener {
    val handler: Handler = setupListenerHandler()
    /**
     * Built by create from the given listener and ListenerException; when this is null, every
     * posted event is dropped.
     */
    val listener: MediaUploadListener? =
        create(listener_, ListenerException::class.java)

    override fun onStarted() {
        handler.post { listener?.onStarted() }
    }

    override fun onProgress(bytesSent: Long) {
        handler.post { listener?.onProgress(bytesSent) }
    }

    override fun onCompleted(mediaSid: String) {
        handler.post { listener?.onCompleted(mediaSid) }
    }

    override fun onFailed(errorInfo: ErrorInfo) {
        handler.post { listener?.onFailed(errorInfo) }
    }
}
