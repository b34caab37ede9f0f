/*
 * Runs syncs on a private background scope and publishes each mapped result on a shared flow.
 * runAction starts an async job that refuses to sync on a mocked location, fetches data, maps it
 * according to whether the action concerns an order, and emits it; other failures are wrapped in
 * SyncException. pause cancels running jobs and blocks new ones until resume builds a fresh scope,
 * since a cancelled scope cannot launch.
 */
package app.rider

import app.geofence.LocationProvider
import app.rider.api.RiderApi
import com.jalravo.driverapp.exception.SyncException
import com.jalravo.driverapp.model.Sync
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging2.logError
import logging2.logInfo
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class SyncController(
    private val api: RiderApi,
    private val locationRepository: LocationProvider,
    private val mapper: SyncMapper,
) {

    /**
     * Starts true, so syncing works without an initial resume().
     */
    private val running = AtomicBoolean(true)

    private var scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * No replay or buffer: with subscribers, emit suspends until each receives the value; with
     * none, the value is dropped.
     */
    private val syncChannel = MutableSharedFlow<Sync>()

    private var lastMockState: Boolean? = null

    val syncs: Flow<Sync> = syncChannel

    fun runAction(action: RiderAction): Deferred<Unit> {
        if (!running.get()) {
            logInfo { "sync is paused" }
            // Already completed, so an awaiting caller resumes at once with no sync done.
            return CompletableDeferred(Unit)
        }

        logInfo { "sync has started" }
        return scope.async {
            val isAssignedToAnOrder = action.isOrderAction()

            // Checked outside the try, so the caller awaiting the Deferred gets
            // MockLocationException unwrapped.
            if (locationRepository.isMockLocation()) {
                logError(MockLocationException()) { "Location mocked in sync" }
                throw MockLocationException()
            }

            try {
                val sync = performSync(isAssignedToAnOrder)
                lastMockState = null
                syncChannel.emit(sync)
            } catch (e: MockLocationException) {
                throw e
            } catch (e: Exception) {
                throw SyncException(e)
            }
        }
    }

    fun resume() {
        running.set(true)
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    fun pause() {
        running.set(false)
        try {
            scope.coroutineContext.cancel()
        } catch (e: CancellationException) {
            logInfo(e) { "cancellation exception thrown when cancelling sync" }
        }
    }

    private suspend fun performSync(isAssignedToAnOrder: Boolean): Sync {
        val data = api.fetchSync()
        return if (isAssignedToAnOrder) mapper.mapActive(data) else mapper.map(data)
    }
}
