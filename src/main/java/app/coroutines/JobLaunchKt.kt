/*
 * Launches coroutines whose uncaught failures are logged as warnings and then passed to a
 * caller-supplied callback. The caller can also choose the start mode, and gets back the launched
 * job.
 */
package app.coroutines

import logging2.logWarningWithAttributes
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchWithErrorHandler(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    exception: (Throwable) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The handler logs with the scope as receiver, then calls exception; the default callback does
    // nothing, so logging is the only effect unless a caller supplies one.
    val handler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            this@launchWithErrorHandler.logWarningWithAttributes(throwable) { "An Error Occurred During Coroutine Job" }
            exception(throwable)
        }
    }
    // Adding the handler to the launch context attaches it to this job, and the block runs with
    // the new coroutine's scope as receiver.
    return launch(handler, start) { block() }
}
