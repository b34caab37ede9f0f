package com.twilio.util

import android.os.Process
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/**
 * Creates a new single threaded [CoroutineDispatcher] with the given name.
 * Its daemon thread runs with a slightly raised priority.
 */
fun newSingleThreadCoroutineContext(name: String): CoroutineDispatcher {
    return Executors.newSingleThreadScheduledExecutor {
        val thread = Thread(
            Runnable {
                // Process.setThreadPriority changes the calling thread, so it must run inside the
                // new thread, not in this factory.
                setThreadPriority(Process.THREAD_PRIORITY_MORE_FAVORABLE)
                it.run()
            },
            name
        )
        // A daemon thread does not keep the process alive after other threads finish.
        thread.isDaemon = true
        thread
    }.asCoroutineDispatcher()
}

private fun setThreadPriority(priority: Int): Unit =
    try {
        Process.setThreadPriority(priority)
    } catch (e: Throwable) {
        // Log the exception but don't let it crash the caller.
        TwilioLogger.getLogger("setThreadPriority").w("Exception in Process.setThreadPriority($priority)", e)
    }
