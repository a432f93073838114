package com.twilio.conversations.internal

import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * A Handler on the calling thread's Looper, or on the main Looper when that thread has none.
 */
internal fun setupListenerHandler() = Handler(Looper.myLooper() ?: Looper.getMainLooper())

/**
 * Null for null; else a listener that calls through and rethrows a failure as exceptionClass with it as the cause.
 */
internal inline fun <reified T : Any> create(listener: T?, exceptionClass: Class<out Throwable>): T? =
    listener?.let {
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            try {
                method.invoke(it, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                throw exceptionClass.getConstructor(Throwable::class.java).newInstance(e.targetException)
            }
        } as T
    }
