/*
 * Thin pass-through to SyncController for queuing rider actions, observing syncs, and resuming or
 * pausing sync.
 */
package app.rider2

import app.rider.SyncController
import com.jalravo.driverapp.repository.RiderAction

class SyncActionHandler(
    private val repository: SyncController,
) {

    fun enqueueAction(action: RiderAction) = repository.runAction(action)

    fun observeSync() = repository.syncs

    fun startSync() = repository.resume()

    fun stopSync() = repository.pause()
}
