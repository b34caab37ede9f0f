/*
 * Runs the accept, reject and timeout actions for a delivery through RiderActionRepository and,
 * once each Completable completes, stores the matching status in CyriRenRepository. markViewed and
 * a failed timeout also store statuses. startTimeout reads the stored status to resume a countdown
 * from when the order was first viewed, and the transit-state stream reads it to drop settled
 * orders. Statuses are written only when a returned Completable is subscribed, as the await
 * methods do.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import io.reactivex.rxjava3.core.Completable as Completable2
import io.reactivex.rxjava3.core.Observable
import app.rider.RiderActionRepository
import app.rider.TransitState
import app.cyriren.NoOpStatusListener
import app.cyriren.CyriRenRepository
import app.util.DateTimeHelper
import app.util.awaitCompletableResult
import kotlinx.coroutines.flow.Flow
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Delivery
import kotlinx.coroutines.rx3.asFlow
import logging2.logError
import logging.logException as logExceptionTpa
import logging.logMessage
import logging.logNonFatalThrowable as logNonFatalException
import logging.logWarning
import java.lang.ref.WeakReference

/**
 * Keeps the stacked order status in CyriRenRepository in step with the outcome of each rider
 * action.
 */
class AtRestaurantInteractorImpl(
    private val cyriRenRepository: CyriRenRepository,
    private val countdownTimeoutImplFactory: CountdownTimerImpl.Factory,
    private val riderActionStatus: RiderActionRepository,
    private val dateTimeUtils: DateTimeHelper
) : AtRestaurantInteractor {
    // in-transit states are told apart by the order id only
    private val atRxStateStateObservable: Observable<TransitState> = riderActionStatus.observeOutcomes()
        .distinctUntilChanged { it.mapToOrderIdOrState() }
        .filter { it.isAcceptable() }
        .doOnNext { it.validateStack() }

    companion object {
        private fun countdownLogMessage(timeoutMilliSeconds: Long, remainingMilliseconds: Long): String =
            "Timeout created for delivery at restaurant: timeoutMilliSeconds=$timeoutMilliSeconds, remainingMilliseconds=$remainingMilliseconds"

        private fun unexpectedStatusMessage(status: CyriRenStatus?): String =
            "unexpected stacked order status: $status"

        private fun acceptLogMessage(): String = "Accepted delivery at restaurant"
        private fun acceptErrorMessage(): String = "Exception whilst accepting delivery at restaurant"
        private fun rejectLogMessage(): String = "Reject delivery at restaurant"
        private fun rejectErrorMessage(): String = "Exception whilst rejecting delivery at restaurant"
        private fun timeoutLogMessage(): String = "Timeout delivery at restaurant"
        private fun timeoutErrorMessage(): String = "Exception whilst timeout of delivery at restaurant"
        private fun viewLogMessage(): String = "View delivery at restaurant"
    }

    /**
     * The Accepted status is saved only after finishDelivery completes. On error the failure is
     * only logged, so the stored status stays as it was.
     */
    fun accept(delivery: Delivery): Completable2 {
        return riderActionStatus.finishDelivery(delivery)
            .doOnComplete { doAccept(delivery) }
            .doOnError(::onAcceptError)
    }

    private fun doAccept(delivery: Delivery) {
        logMessage { acceptLogMessage() }
        cyriRenRepository.saveStatus(CyriRenStatus.Accepted(delivery.orderId))
    }

    private fun onAcceptError(e: Throwable) {
        logError(e) { acceptErrorMessage() }
    }

    /**
     * Key for distinctUntilChanged: the order id for InTransit, otherwise the state itself
     * compared by equals.
     */
    private fun TransitState.mapToOrderIdOrState(): Any {
        return when (this) {
            is TransitState.InTransit -> this.unacceptedDelivery.orderId
            else -> this
        }
    }

    /**
     * Passes None always. Passes InTransit when no status is stored, when the status belongs to
     * another order, or when it is Viewed or TimeoutFailed for this order. Any other status for
     * the same order, such as Accepted, Rejected or Timeout, drops the emission. The status is
     * read again on each emission, so a status saved after subscribing affects later states.
     */
    private fun TransitState.isAcceptable(): Boolean {
        val status = cyriRenRepository.status
        return when (this) {
            is TransitState.None -> true
            is TransitState.InTransit ->
                status == null || status.orderId != this.unacceptedDelivery.orderId || status.isNewOrder()
        }
    }

    // logs when the pickup has more than one or no unaccepted delivery
    private fun TransitState.validateStack() {
        // Only logs; it never filters or changes the state that goes on downstream.
        when (this) {
            is TransitState.InTransit -> {
                if (this.pickup.unacceptedDeliveries.size > 1) {
                    this@AtRestaurantInteractorImpl.logExceptionTpa(IllegalArgumentException("There is more than one stacked order to be accepted at restaurant."))
                } else if (this.pickup.unacceptedDeliveries.isEmpty()) {
                    this@AtRestaurantInteractorImpl.logNonFatalException(IllegalArgumentException("There aren't any unacceptedDeliveries for the restaurant stacking."))
                }
            }
            TransitState.None -> Unit
        }
    }

    fun reject(delivery: Delivery): Completable2 {
        return riderActionStatus.rejectDelivery(delivery)
            .doOnComplete { doReject(delivery) }
            .doOnError(::onRejectError)
    }

    private fun doReject(delivery: Delivery) {
        logMessage { rejectLogMessage() }
        cyriRenRepository.saveStatus(CyriRenStatus.Rejected(delivery.orderId))
    }

    private fun onRejectError(e: Throwable) {
        logError(e) { rejectErrorMessage() }
    }

    /**
     * Uses completeDelivery. On failure it stores TimeoutFailed, which makes a later startTimeout
     * for this order skip the countdown.
     */
    fun timeout(delivery: Delivery): Completable2 {
        return riderActionStatus.completeDelivery(delivery)
            .doOnComplete { doTimeout(delivery) }
            .doOnError { onTimeoutError(delivery, it) }
    }

    private fun doTimeout(delivery: Delivery) {
        logMessage { timeoutLogMessage() }
        cyriRenRepository.saveStatus(CyriRenStatus.Timeout(delivery.orderId))
    }

    private fun onTimeoutError(delivery: Delivery, e: Throwable) {
        logError(e) { timeoutErrorMessage() }
        cyriRenRepository.saveStatus(CyriRenStatus.TimeoutFailed(delivery.orderId))
    }

    override fun startTimeout(
        delivery: Delivery,
        timeoutMilliseconds: Long,
        callback: CountdownTimer.TimerCallback
    ): CountdownTimer {
        val status = cyriRenRepository.status
        // A timeout that already failed for this order gets NoOpStatusListener instead of a new
        // countdown.
        if (status is CyriRenStatus.TimeoutFailed && status.orderId == delivery.orderId) {
            return NoOpStatusListener
        }

        // Example: with a timeout of 60000 ms, Viewed for this order at 1000, and now at 21000,
        // the result is 60000 - 20000 = 40000 ms left. Once past the timeout the value goes
        // negative and is passed on as is. A Viewed status for another order gives the full
        // timeout. A null or any other status also gives the full timeout and logs a warning.
        val remainingMilliseconds = when (status) {
            is CyriRenStatus.Viewed -> {
                if (status.orderId == delivery.orderId) timeoutMilliseconds - (dateTimeUtils.currentMillis() - status.startMilliseconds)
                else timeoutMilliseconds
            }
            else -> {
                logWarning { unexpectedStatusMessage(status) }
                timeoutMilliseconds
            }
        }

        logMessage { countdownLogMessage(timeoutMilliseconds, remainingMilliseconds) }
        // Only a WeakReference to the callback is handed over, so the caller must keep its own
        // strong reference for the callback to stay reachable.
        return countdownTimeoutImplFactory.create(
            timeoutMilliSeconds = timeoutMilliseconds,
            remainingMilliSeconds = remainingMilliseconds,
            callback = WeakReference(callback)
        )
    }

    override fun markViewed(delivery: Delivery) {
        logMessage { viewLogMessage() }
        val status = cyriRenRepository.status
        // Saves Viewed with the current time unless this order is already Viewed or TimeoutFailed.
        // Calling again therefore keeps the first start time, and startTimeout resumes rather than
        // restarts.
        if (status == null || status.orderId != delivery.orderId || !status.isNewOrder())
            cyriRenRepository.saveStatus(
                CyriRenStatus.Viewed(
                    orderId = delivery.orderId,
                    startMilliseconds = dateTimeUtils.currentMillis()
                )
            )
    }

    override fun observeState(): Flow<TransitState> {
        return register().asFlow()
    }

    /**
     * Awaits the Completable from accept through awaitCompletableResult and returns its Result2;
     * reject and timeout below follow the same pattern.
     */
    override suspend fun awaitAccept(delivery: Delivery): Result2<Unit, Throwable> {
        return awaitCompletableResult(accept(delivery))
    }

    override suspend fun awaitTimeout(delivery: Delivery): Result2<Unit, Throwable> {
        return awaitCompletableResult(timeout(delivery))
    }

    override suspend fun awaitReject(delivery: Delivery): Result2<Unit, Throwable> {
        return awaitCompletableResult(reject(delivery))
    }

    /**
     * Every call returns the one Observable built at construction; it is not re-created per
     * subscriber.
     */
    override fun register(): Observable<TransitState> {
        return atRxStateStateObservable
    }
}
