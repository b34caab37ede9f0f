package com.twilio.util

import Yi.e0_2
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * Closes this [CoroutineContext] if it can be closed, otherwise only logs that it is not closeable.
 */
fun CoroutineContext.shutdown() {
    // Anything that matches neither type is left running.
    when (this) {
        is Closeable -> close()
        is e0_2 -> close()
        else -> getLogger(this).d("coroutine context [$this] is not closeable")
    }
}
