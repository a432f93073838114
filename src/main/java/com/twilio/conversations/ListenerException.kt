package com.twilio.conversations

/**
 * Carries, as its cause, what a user's listener threw.
 */
class ListenerException(cause: Throwable) : RuntimeException(cause)
