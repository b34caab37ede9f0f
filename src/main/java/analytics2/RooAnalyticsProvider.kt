/*
 * Stores tracked events through a repository on a single-thread tracking scheduler and sends them
 * in batches to an EventSink on a separate single-thread flushing scheduler. A flush starts when
 * the stored count reaches a threshold, on a periodic timer, or on an explicit flush() call.
 * flushConfiguration, sendEventInteractor, the flushing flag and flushTimer are shared across
 * these paths. Callers set the sink and call initialize before flushes are useful, and clear stops
 * the timer.
 */
package analytics2

import analytics4.MissingAnalyticsInteractor
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import logging2.logException
import logging2.logInfoMessage
import logging2.logMessage
import login.LoginStatus
import app.analytics2.AnalyticsEventMapper
import repository.AnalyticsEventsRepository
import repository.RoomAnalyticsEventsRepository
import app.rider.DebugSettings

internal class RooAnalyticsProvider(private val eventsRepository: AnalyticsEventsRepository,
                                    private val trackingScheduler: Scheduler,
                                    private val flushingScheduler: Scheduler,
                                    private val loginStatus: LoginStatus,
                                    debugOptionRepository: DebugSettings) : AnalyticsProvider, LifecycleObserver {

    /**
     * Set while a flush() subscription is running so later flush() calls are skipped until it
     * ends. Timer-driven flushes neither read nor set it.
     */
    @Volatile
    private var flushing = false

    private var flushTimer: Disposable? = null
    /**
     * Used until setSendEventInteractor replaces it.
     */
    private var sendEventInteractor: EventSink = MissingAnalyticsInteractor()

    /**
     * Debug builds flush after 200 events or every 30 minutes, other builds after 10 events or
     * every 30 seconds. The cache cap of 200 and the batch size of 20 are the same in both.
     */
    private var flushConfiguration: FlushConfiguration = if (debugOptionRepository.isDebugBuild) FlushConfiguration.DEFAULT else FlushConfiguration()



    private fun observeStoredEvents() {
        // Runs at initialize: loads every stored event on the flushing thread and deletes them if
        // the list is non-empty. Errors are only logged.
        Single.fromCallable { eventsRepository.getAllEvents() }
                .subscribeOn(flushingScheduler)
                .filter { it.isNotEmpty() }
                .doOnSuccess {
                    eventsRepository.deleteEvents(it)
                    logMessage { "Deleted events that were flushing" }
                }.subscribe({}, { logException(it) })
    }

    /**
     * Cold: nothing runs until it is subscribed, and each subscription loads a fresh batch of up
     * to maximumNumberOfEventsFlushingBatch events. An empty batch completes without sending.
     */
    private fun buildFlushCompletable(): Completable {
        return Single
                .fromCallable { eventsRepository.loadEvents(flushConfiguration.maximumNumberOfEventsFlushingBatch) }
                .subscribeOn(flushingScheduler)
                .filter { it.isNotEmpty() }
                .doOnSuccess { eventsRepository.markAsFlushing(it) }
                .flatMapCompletable { events ->
                    if (!loginStatus.isLoggedIn()) {
                        // While logged out the batch is dropped rather than kept for later, and
                        // the error ends this flush.
                        eventsRepository.deleteEvents(events)
                        throw NotLoggedInException()
                    }
                    sendEventInteractor
                            .send(events)
                            .doOnError { eventsRepository.restoreEvents(events) }
                            .doOnComplete {
                                eventsRepository.deleteEvents(events)
                                logMessage { "Events flushed successfully" }
                            }
                }
    }

    @Synchronized
    override fun setSendEventInteractor(sendEventInteractor: EventSink) {
        this.sendEventInteractor = sendEventInteractor
    }

    /**
     * Only the timer is disposed; running save or flush subscriptions continue.
     */
    override fun clear() {
        flushTimer?.dispose()
    }

    override fun flush() {
        logMessage { "Flush requested" }

        // The flag is reset on both success and error, so a failed flush does not block later
        // ones.
        if (!flushing) {
            flushing = true
            buildFlushCompletable().subscribe({ flushing = false }, {
                logException(it)
                flushing = false
            })
        }
    }

    override fun initialize() {
        logMessage { "Initializing RooAnalyticsProvider" }
        observeStoredEvents()
        scheduleFlushTimer()
    }

    override fun trackEvent(event: AnalyticsEvent) {
        logInfoMessage { "Tracking ${event.name}" }

        // The count check and the save both run on the tracking thread, so saves happen one at a
        // time in call order.
        Single.fromCallable {
            val maxEvents = flushConfiguration.maximumNumberOfCachedEvents
            // With the cap of 200, a save succeeds at 199 stored events and fails at 200. The
            // failure is logged and the event is lost.
            check(eventsRepository.countEvents() < maxEvents) { "Error saving ${event.name}, reached $maxEvents events in cache" }
            eventsRepository.save(event)
        }.subscribeOn(trackingScheduler)
                .subscribe(
                        {
                            logMessage { "Successfully saved ${event.name}" }
                            flushIfThresholdReached()
                        },
                        { logException(it) }
                )
    }

    @Synchronized
    override fun updateFlushConfiguration(flushConfiguration: FlushConfiguration) {
        // The new batch and threshold values apply from the next load or save. The timer is
        // restarted so the new interval applies.
        this.flushConfiguration = flushConfiguration
        flushTimer?.dispose()
        scheduleFlushTimer()
    }

    private fun scheduleFlushTimer() {
        flushTimer?.dispose()

        // The first tick comes one full interval after scheduling.
        flushTimer = Observable
                .interval(flushConfiguration.flushingIntervalInMillis, TimeUnit.MILLISECONDS)
                .flatMapCompletable {
                    // Swallowing the error keeps the interval alive. Otherwise a single failure,
                    // such as NotLoggedInException, would end all timed flushes.
                    buildFlushCompletable().onErrorResumeNext {
                        logException(it)
                        Completable.complete()
                    }
                }
                .subscribe()
    }

    private fun flushIfThresholdReached() {
        val eventCount = eventsRepository.countEvents()
        // Runs after each save. With a threshold of 10, the 10th stored event and every later save
        // while 10 or more remain call flush().
        if (eventCount >= flushConfiguration.numberOfEventsBeforeFlushing) {
            flush()
        }
    }

    class NotLoggedInException : Exception("User not logged in!")

    companion object {

        @Volatile
        private var instance: RooAnalyticsProvider? = null

        /**
         * The first call builds and caches the provider; later calls return it and ignore their
         * arguments. The check is repeated inside the lock so two racing callers build only one
         * instance.
         */
        fun create(appContext: Context, loginStatus: LoginStatus, debugOptionRepository: DebugSettings): RooAnalyticsProvider {
            return instance ?: synchronized(this) {
                instance ?: run {
                    val db = AnalyticsEventsDatabase.getInstance(appContext)
                    val mapper = AnalyticsEventMapper()
                    val eventsRepository: AnalyticsEventsRepository = RoomAnalyticsEventsRepository(db, mapper)
                    val trackingScheduler = Schedulers.from(Executors.newSingleThreadExecutor())
                    val flushingScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

                    RooAnalyticsProvider(eventsRepository, trackingScheduler, flushingScheduler, loginStatus, debugOptionRepository).also { instance = it }
                }
            }
        }
    }
}
