/*
 * Sets up WorkManager with a factory whose workers never finish, then calls
 * ServiceInteractorImpl's start and stop methods. It watches which services the application shadow
 * records as started or stopped, and the state of the unique work named after
 * SyncForegroundWorker. The flag is switched on by writing USE_SYNC_WORKER straight into the
 * feature-flag preferences. After that, starting is expected to stop the service and enqueue the
 * worker, and stopping is expected to cancel the worker.
 */
package com.jalravo.driverapp

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.jalravo.driverapp.service.OnCallService
import com.jalravo.driverapp.workmanager.SyncForegroundWorker
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Going online starts the on-duty service, or with the sync-worker flag the foreground worker instead, never both. */
@RunWith(RobolectricTestRunner::class)
class ServiceInteractorTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The queued worker only waits: this test is about which background work starts, not what it does. */
    private val waitingWorkers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
            object : CoroutineWorker(appContext, workerParameters) {
                // awaitCancellation suspends until the work is cancelled, so the worker stays
                // RUNNING until stopOnCallService cancels it.
                override suspend fun doWork(): Result = awaitCancellation()
            }
    }

    /**
     * Idles the main looper first, then reads the unique work by SyncForegroundWorker's class
     * name. singleOrNull gives null when nothing is enqueued under that name, and also when more
     * than one entry exists.
     */
    private fun workerState(): WorkInfo.State? {
        shadowOf(Looper.getMainLooper()).idle()
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(SyncForegroundWorker::class.java.name).get().singleOrNull()?.state
    }

    /**
     * Polls every 20 ms for up to 5 s, since WorkManager updates work state off the test thread.
     * Once the deadline passes, check fails and reports the last state seen.
     */
    private fun waitFor(vararg states: WorkInfo.State) {
        val end = System.currentTimeMillis() + 5_000
        while (workerState() !in states) {
            check(System.currentTimeMillis() < end) { "worker is ${workerState()}, not ${states.toList()}" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theFlagChoosesTheServiceOrTheForegroundWorker() {
        // Runs before any other WorkManager use, so the instance the interactor gets is the one
        // using the waiting factory.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(waitingWorkers).build())
        val interactor = ServiceInteractorImpl(context, FeatureFlagStore(context))
        val application = shadowOf(context)

        interactor.startOnCallService()
        assertEquals(OnCallService::class.java.name, application.nextStartedService.component!!.className)
        interactor.startOnCallServiceForceSync()
        assertEquals("com.jalravo.driverapp.FORCE_SYNC", application.nextStartedService.action)
        // With the flag off, no unique work exists under that name, so the state is null.
        assertNull(workerState())

        // commit writes synchronously, so the flag is stored before the next start call reads it.
        context.getSharedPreferences("com.jalravo.driverapp.FeatureFlag", Context.MODE_PRIVATE).edit()
            .putBoolean("USE_SYNC_WORKER", true).commit()
        interactor.startOnCallService()
        // With the flag on, no service is started; the service is stopped instead.
        assertNull(application.nextStartedService)
        assertEquals(OnCallService::class.java.name, application.nextStoppedService.component!!.className)
        // Either state is accepted, since the worker may not have been picked up yet.
        waitFor(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)

        interactor.stopOnCallService()
        waitFor(WorkInfo.State.CANCELLED)
    }
}
