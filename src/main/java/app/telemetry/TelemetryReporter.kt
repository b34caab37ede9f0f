/*
 * Uploads stored telemetry events in batches over the telemetry API on a timer. startFlushing
 * reads the configuration, subscribes the send pipeline once, and starts an interval that pushes
 * ticks into flushSubject. A tick sends only while statusSubject holds Success, and each send sets
 * it to Failure until the upload ends. Batches are marked flushing, then deleted on success or
 * marked pending on failure, and a success that leaves events behind fires another flush at once.
 * When the store is empty, the event from setLastKnownEvent is resent with fresh battery level and
 * delivery status.
 */
package app.telemetry

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.device.BatteryMonitor
import app.featureconfig.FeatureConfigurations
import app.rider.RiderActionRepository
import com.jalravo.driverapp.repository.RiderAction
import io.reactivex.rxjava3.disposables.Disposable
import logging2.logException
import logging2.logMessage
import telemetry.api.TelemetryApi
import telemetry.data.TelemetryInfoEventData
import java.util.concurrent.TimeUnit

class TelemetryReporter(
    private val telemetryRepository: TelemetryRepository,
    private val api: TelemetryApi,
    private val mapper: TelemetryRequestMapper,
    private val scheduler: Scheduler,
    private val featureConfigurations: FeatureConfigurations,
    private val batteryStatus: BatteryMonitor,
    private val pickupStateProvider: RiderActionRepository
) {

    private var flushTimer: Disposable? = null
    private var sendSubscription: Disposable? = null
    private var lastKnownEvent: TelemetryInfoEventData? = null

    /**
     * Acts as a send lock: Success means idle and Failure means an upload is in progress. It
     * starts with no value, so flush ticks are dropped until startSending emits the first Success.
     */
    private val statusSubject = BehaviorSubject.create<Outcome>()
    private val flushSubject = BehaviorSubject.create<Unit>()

    private fun buildUploadRequest(url: String, data: List<TelemetryInfoEventData>): Completable {
        return api.postTelemetry(url, mapper.toApiRequest(data))
            .subscribeOn(scheduler)
            .observeOn(scheduler)
    }

    private fun sendLastKnownEvent(url: String, lastKnownEvent: TelemetryInfoEventData, pickupState: RiderAction): Completable {
        val event = withLastKnownInfo(lastKnownEvent, pickupState)
        return buildUploadRequest(url, listOf(event))
            .doOnComplete {
                statusSubject.onNext(Outcome.Success)
                if(telemetryRepository.isEmpty().not())
                    flushSubject.onNext(Unit)
            }
            .onErrorResumeNext {
                statusSubject.onNext(Outcome.Success)
                Completable.complete()
            }
    }

    fun setLastKnownEvent(lastKnownEvent: TelemetryInfoEventData?) {
        this.lastKnownEvent = lastKnownEvent
    }

    fun startFlushing() {
        // Without a telemetry configuration, the failure is logged and neither the timer nor the
        // pipeline is started.
        val configuration = featureConfigurations.telemetryConfiguration ?: return logException(Throwable("url null in telemetry configuration"))

        val batchSize = configuration.batchSize
        val flushFrequency = configuration.flushFrequency.value

        startSending(batchSize, configuration.url)

        flushTimer?.dispose()
        // startWithItem(0L) makes the first flush fire right away, so with flushFrequency 30 ticks
        // arrive at 0, 30 and 60 seconds, and so on. A repeat call replaces the timer, but
        // startSending keeps the batch size and url from the first call.
        flushTimer = Observable.interval(flushFrequency.toLong(), TimeUnit.SECONDS)
            .startWithItem(0L)
            .subscribe { flushSubject.onNext(Unit) }
    }

    private fun startSending(batchSize: Int, url: String) {
        if (sendSubscription != null) return
        // A flush request only sends when no other send is in flight.
        sendSubscription = flushSubject
            .withLatestFrom(statusSubject) { _, status -> status }
            .filter { it == Outcome.Success }
            .withLatestFrom(pickupStateProvider.observeRiderActions()) { _, m -> m }
            .filter { claimSend() }
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .flatMapCompletable { pickupState -> sendNextBatch(batchSize, url, pickupState) }
            .subscribe(
                { },
                { onSendError(it) }
            )


        statusSubject.onNext(Outcome.Success)
    }

    private fun sendNextBatch(
        batchSize: Int,
        url: String,
        pickupState: RiderAction
    ): Completable {
        // The status is already Failure from claimSend. Every branch below must set Success again,
        // or later ticks are filtered out.
        statusSubject.onNext(Outcome.Failure)
        val batch = telemetryRepository.getBatch(batchSize)

        if (batch.isEmpty()) {
            logMessage(attributes = mapOf("lastKnownEventIsNull" to "${lastKnownEvent == null}",
                    "lastKnownEvent" to "$lastKnownEvent"), tag = "${TelemetryReporter::class.java.name}",
                messageProvider = {"Next batch of telemetry events is empty"}
            )
            lastKnownEvent?.let {
                logMessage { "Sending last known telemetry event" }
                return sendLastKnownEvent(url, it, pickupState)
            }

            statusSubject.onNext(Outcome.Success)
            logMessage { "No more telemetry events to send" }
            return Completable.complete()
        } else {
            return sendBatch(url, batch)
        }

    }

    private fun onSendError(it: Throwable) {
        logException(it)
    }

    /**
     * Checks and sets the status under a lock on statusSubject, so two flush ticks cannot both see
     * Success and start parallel uploads through flatMapCompletable.
     */
    private fun claimSend(): Boolean = synchronized(statusSubject) {
        if (statusSubject.value != Outcome.Success) return false
        statusSubject.onNext(Outcome.Failure)
        true
    }

    private fun sendBatch(url: String, batch: List<TelemetryInfoEventData>): Completable {
        telemetryRepository.markFlushing(batch)

        return buildUploadRequest(url, batch)
            .doOnComplete { onBatchSent(batch) }
            .onErrorResumeNext { onBatchFailed(batch, it) }
    }

    private fun onBatchSent(batch: List<TelemetryInfoEventData>) {
        telemetryRepository.deleteByIds(batch)
        statusSubject.onNext(Outcome.Success)
        if (telemetryRepository.isEmpty().not())
            flushSubject.onNext(Unit)
    }

    /**
     * Returning complete keeps the send stream from terminating. The events go back to pending, so
     * a later batch picks them up again.
     */
    private fun onBatchFailed(batch: List<TelemetryInfoEventData>, e: Throwable): Completable {
        telemetryRepository.markPending(batch)
        statusSubject.onNext(Outcome.Success)
        return Completable.complete()
    }

    private fun withLastKnownInfo(lastKnownEvent: TelemetryInfoEventData, pickupState: RiderAction): TelemetryInfoEventData {
        return lastKnownEvent.copy(
            batteryLevel = batteryStatus.getBatteryLevel(),
            deliveryStatus = mapper.toStatusCode(pickupState)
        )
    }

    fun stopFlushing() {
        flushTimer?.dispose()
        // Disposing the timer ends periodic ticks. The extra emission requests one last flush,
        // which runs only if no upload is in progress.
        flushSubject.onNext(Unit)
    }
}
