package com.twilio.util

import Yi.T_2
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Returns a [CoroutineDispatcher] that runs on the current thread's [Looper],
 * or a fallback dispatcher when the current thread has no looper.
 */
fun currentThreadDispatcher(): CoroutineDispatcher =
    Looper.myLooper()?.let {
        // Coroutines run on the calling thread only while its looper is looping.
        Handler(it).asCoroutineDispatcher()
    } ?: T_2.c()
