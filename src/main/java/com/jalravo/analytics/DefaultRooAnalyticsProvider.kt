/*
 * Buffers analytics events in a repository and sends them to services in batches. track() saves
 * each event on a single-thread tracking scheduler and refuses it once the stored count reaches
 * maxEvents. When the count reaches flushOnMinEvents, track() asks flush() to send a batch.
 * Batches are sent either by flush() or by the timer that initialize() starts, and both run
 * buildFlushChain: it reads pending events, marks them flushing, sends them through the
 * interactor, then deletes them on success or marks them pending again on failure. initialize()
 * first deletes events still marked flushing, so it belongs before any flush starts, because it
 * cannot tell them apart from a batch being sent.
 */
package com.jalravo.analytics

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase
import com.jalravo.analytics.data.repository.room.dao.AnalyticsEventsDao
import com.jalravo.analytics.defaults.DefaultAnalyticsLogger
import com.jalravo.analytics.defaults.DefaultSendEventInteractor
import com.jalravo.analytics.domain.repository.AnalyticsEventsRepository
import com.jalravo.analytics.domain.repository.AnalyticsEventsRepositoryImpl
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class DefaultRooAnalyticsProvider(
    private val analyticsEventsRepository: AnalyticsEventsRepository,
    private val trackingScheduler: Scheduler,
    private val flushingScheduler: Scheduler
) : RooAnalyticsProvider, LifecycleObserver {
    /**
     * Holds the timer subscription, so a repeated startFlushTimer call can cancel the earlier
     * timer rather than run two.
     */
    private var disposable: Disposable? = null

    @Volatile private var isFlushing: Boolean = false

    private var analyticsLogger: AnalyticsLogger = DefaultAnalyticsLogger()

    private var sendEventInteractor: SendEventInteractor = DefaultSendEventInteractor()

    /**
     * flushInterval is in milliseconds (startFlushTimer pairs it with TimeUnit.MILLISECONDS), so
     * 30000 is one tick every 30 s; each chain sends at most 20 events, so a full 200-event cache
     * needs 10 successful chains to drain.
     */
    private val flushConfiguration = FlushConfiguration(
        flushOnMinEvents = 10,
        maxEvents = 200,
        flushInterval = 30000,
        maximumNumberOfEventsFlushingBatch = 20)

    /**
     * Start flushing events on timer
     * Flush the entire chain (gets records -> send to services -> delete flushed records) on
     * each interval
     */
    private fun startFlushTimer() {
        disposable?.dispose()
        // The interval emits its first tick after a full 30 s, not at once; the timer path does
        // not consult isFlushing.
        disposable = Observable.interval(flushConfiguration.flushInterval, TimeUnit.MILLISECONDS)
            .flatMapCompletable {
                // Each chain's error is logged and turned into completion, because an error
                // reaching the interval stream would end it and stop all later ticks.
                buildFlushChain().onErrorResumeNext {
                    analyticsLogger.logError(it)
                    Completable.complete()
                }
            }
            .subscribe()
    }

    /**
     * Delete events that are still in flushing status on start,
     * reporting them as flushed with unknown answer
     */
    private fun flushEventsOnStart() {
        // fromCallable defers the read until subscription, so it runs on the flushing thread; an
        // empty list is filtered out and nothing is logged or deleted.
        Single.fromCallable { analyticsEventsRepository.getFlushingEvents() }
            .subscribeOn(flushingScheduler)
            .filter { !it.isEmpty() }
            .doOnSuccess {
                // Flushing-status events left from an earlier run are deleted, not retried, since
                // whether they were delivered is unknown; with 3 such events the message reads "3
                // Events were flushed with unknown answer".
                analyticsLogger.logError(
                    IllegalStateException("${it.size} Events were flushed with unknown answer"))
                analyticsEventsRepository.deleteEvents(it)
                analyticsLogger.logDebugMessage(LOG_TAG, "Deleted events that were flushing")
            }
            .subscribe({ }, { analyticsLogger.logError(it) })
    }

    /**
     * Build the flushing chain that reads the DB and flushes the events to services
     */
    private fun buildFlushChain(): Completable {
        // An empty batch turns the Maybe empty, and flatMapCompletable then completes without
        // calling the interactor.
        return Single.fromCallable {
            analyticsEventsRepository.getPendingEvents(flushConfiguration.maximumNumberOfEventsFlushingBatch)
        }
            .subscribeOn(flushingScheduler)
            .filter { !it.isEmpty() }
            .doOnSuccess { analyticsEventsRepository.markEventsAsFlushing(it) }
            .flatMapCompletable { events ->
                sendEventInteractor.sendEventsSync(events)
                    .doOnError { analyticsEventsRepository.markEventsAsPending(events) }
                    .doOnComplete {
                        // Events are deleted only after the send completes; on error they go back
                        // to pending for the next tick, and the error still reaches the
                        // subscriber, which logs it.
                        analyticsEventsRepository.deleteEvents(events)
                        analyticsLogger.logDebugMessage(LOG_TAG, "Events flushed successfully")
                    }
            }
    }

    /**
     * Check if events threshold was reached and flush the events
     */
    private fun flushIfFull() {
        // Runs on the tracking thread from track()'s success callback; with a threshold of 10, the
        // 10th saved event and every later one call flush(), which skips while a chain is running.
        if (analyticsEventsRepository.getEventsCount() >= flushConfiguration.flushOnMinEvents) {
            flush()
        }
    }

    override fun initialize() {
        analyticsLogger.logDebugMessage(LOG_TAG, "Initializing RooAnalyticsProvider")
        flushEventsOnStart()
        startFlushTimer()
    }

    override fun track(event: AnalyticsEvent) {
        analyticsLogger.logDebugMessage(LOG_TAG, "Tracking ${event.name}")

        // The count check and the save share one callable on a single-thread scheduler, so two
        // track calls never interleave between check and save; at 200 stored events the next one
        // throws, and the error is only logged, dropping that event.
        Single.fromCallable {
            val maxEvents = flushConfiguration.maxEvents
            if (analyticsEventsRepository.getEventsCount() < maxEvents) {
                analyticsEventsRepository.saveEvent(event)
            } else {
                throw IllegalStateException(
                    "Error saving ${event.name}, reached $maxEvents events in cache")
            }
        }
            .subscribeOn(trackingScheduler)
            .subscribe({
                analyticsLogger.logDebugMessage(LOG_TAG, "Successfully saved ${event.name}")
                // Only starts the chain; its work moves to the flushing scheduler and does not
                // hold up later saves.
                flushIfFull()
                },
                { analyticsLogger.logError(it) })
    }

    override fun flush() {
        analyticsLogger.logDebugMessage(LOG_TAG, "Flush requested")

        // The flag is cleared on both success and error, so a failed send does not block later
        // flush requests.
        if (!isFlushing) {
            isFlushing = true
            buildFlushChain().subscribe(
                { isFlushing = false },
                {
                    analyticsLogger.logError(it)
                    isFlushing = false
                })
        }
    }

    /**
     * Swaps the default logger; calls made after this use the new one.
     */
    @Synchronized
    override fun setAnalyticsLogger(analyticsLogger: AnalyticsLogger) {
        this.analyticsLogger = analyticsLogger
    }

    /**
     * The interactor is read when a chain reaches its send step, so chains reaching that step
     * after this call use the new one.
     */
    @Synchronized
    override fun setSendEventInteractor(sendEventInteractor: SendEventInteractor) {
        this.sendEventInteractor = sendEventInteractor
    }

    companion object {

        const val LOG_TAG = "DefaultRooAnalyticsProvider"

        @Volatile private var instance: DefaultRooAnalyticsProvider? = null

        fun getInstance(appContext: Context): DefaultRooAnalyticsProvider {
            // Double-checked locking: the volatile read skips the lock once built, and the second
            // null check inside synchronized ensures only one provider, with its two executor
            // threads, is ever created.
            return instance ?: synchronized(this) {
                // The braces form a lambda that is invoked at once by the trailing (); its value
                // is the new provider, which is stored through also.
                instance ?: {
                    val database = AnalyticsEventsDatabase.getInstance(appContext)
                    val dao = AnalyticsEventsDao()
                    val repository = AnalyticsEventsRepositoryImpl(database, dao)

                    // Separate single-thread executors keep saves ordered among themselves and
                    // flush steps ordered among themselves, without one kind waiting on the other.
                    val trackingScheduler = Schedulers.from(Executors.newSingleThreadExecutor())
                    val flushingScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

                    DefaultRooAnalyticsProvider(
                        repository,
                        trackingScheduler,
                        flushingScheduler).also { instance = it }
                }()
            }
        }
    }
}
