/*
 * Launches PhotoUploadProcessor.run on a shared scope and keeps the Job, so a repeated start
 * launches again only when isJobInactive reports the previous job inactive. cancel stops that job,
 * and launch errors are logged as non-fatal.
 */
package app.photoupload

import app.coroutines.isJobInactive
import app.coroutines.launchWithErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logging2.logNonFatalWithAttributes

class UploadStarter(private val photoUploadHelper: PhotoUploadProcessor, private val globalScope: CoroutineScope) {

    private var job: Job? = null

    fun start() {
        if (job.isJobInactive()) {
            job = globalScope.launchWithErrorHandler(exception = ::logStartFailure) {
                photoUploadHelper.run()
            }
        }
    }

    private fun logStartFailure(e: Throwable) = logNonFatalWithAttributes(e) { startFailureMessage() }

    private fun startFailureMessage() = "Unable to start foreground upload"

    fun cancel() {
        job?.cancel()
    }
}
