package com.twilio.conversations

import com.twilio.util.ErrorInfo

/**
 * Hears the events of one media upload.
 */
interface MediaUploadListener {
    fun onStarted()
    fun onProgress(bytesSent: Long)
    fun onCompleted(mediaSid: String)
    fun onFailed(errorInfo: ErrorInfo)
}
