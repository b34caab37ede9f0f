/*
 * Turns the working-status stream from the controller into a flow of on-call booleans. Each
 * status, and any error the stream raises, is sent into a channel flow from a coroutine on the
 * primary service. Downstream, failures and loading states are dropped, the rest are reduced to a
 * boolean, and consecutive repeats are suppressed.
 */
package app.zalbetia

import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import app.coroutines.AppServices
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import logging.logWarning
import app.rider.WorkingStatusController

class OnCallStatusFlow(
    private val workingStatusProvider: WorkingStatusController
) {

    fun observeOnCall(): Flow<Boolean> {
        // register() runs when observeOnCall is called, not when the flow is collected, so each
        // call registers again.
        val statusUpdates = workingStatusProvider.register()

        // Bridges the Rx status stream into a flow; errors are forwarded as failed results
        return channelFlow<Result<Lce<WorkingStatus>>> {
            val subscription = statusUpdates
                .map { data ->
                    launch(AppServices.primaryService) {
                        try {
                            send(Result.success(data))
                        } catch (cce: ClosedSendChannelException) {
                            this@channelFlow.logWarning { "Channel is closed" }
                        }
                    }
                }
                .subscribe({}, { error ->
                    launch(AppServices.primaryService) {
                        try {
                            send(Result.failure(error))
                        } catch (cce: ClosedSendChannelException) {
                            this@channelFlow.logWarning { "Channel is closed" }
                        }
                    }
                })

            // Disposing the subscription here stops upstream updates once the collector cancels.
            invokeOnClose { subscription.dispose() }

            // Suspends the producer until cancellation so the channel stays open; without this the
            // block would return straight away.
            awaitCancellation()
        }.mapNotNull { it.getOrNull() }
            .filterNot { it == Lce.Loading }
            .map { loadResult ->
                val workingStatus = (loadResult as? Lce.Data)?.data
                // Lce.Data whose status has onCall true gives true, and any other non-loading
                // value gives false.
                workingStatus?.onCall ?: false
            }
            .distinctUntilChanged()
    }
}
