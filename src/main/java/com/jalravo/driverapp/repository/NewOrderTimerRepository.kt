/*
 * Turns rider actions into a stream of countdown states for new orders. After subscribeToActions,
 * a NewOrder whose pickup carries a timeout starts a countdown, and any other action cancels it
 * and publishes Idle. States go through a BehaviorSubject, so Observable and Flow readers get the
 * latest state first. activeTimer outlives cancellation, so a repeated NewOrder for the same
 * pickup resumes toward its original deadline instead of restarting.
 */
package com.jalravo.driverapp.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.disposables.Disposable
import logging2.logException
import app.rider.RiderActionRepository
import rxutils.SchedulerProvider
import app.util.DateTimeHelper
import util.rxToFlowUnsafe
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Provides a timer state for handling when a new order comes in.
 */
class NewOrderTimerRepository(private val riderActionStatus: RiderActionRepository,
                              private val dateTimeUtils: DateTimeHelper,
                              private val schedulerProvider: SchedulerProvider) {

    /**
     * The `active` timer is kept in order to tell if the new order timer had
     * already started.
     */
    private var activeTimer: TimerState.Active? = null

    /**
     * Disposed before each reschedule and on cancel, so at most one countdown can emit TimedOut.
     */
    private var timerSubscription: Disposable? = null
    private var actionSubscription: Disposable? = null

    /**
     * Created empty, so its value is null until the first emission.
     */
    private val stateSubject: BehaviorSubject<TimerState> = BehaviorSubject.create()

    fun getStateObservable(): Observable<TimerState> {
        return stateSubject
    }

    suspend fun getStateFlow(): Flow<TimerState> {
        return stateSubject.rxToFlowUnsafe()
    }

    fun subscribeToActions() {
        // Drops any earlier subscription so repeated calls don't handle each action twice.
        actionSubscription?.dispose()
        actionSubscription =
            riderActionStatus.observeRiderActions().subscribe { handleRiderAction(it) }
    }

    private fun handleRiderAction(action: RiderAction) {
        // A null timeout becomes -1 and starts nothing; a timeout of 0 starts a countdown that
        // expires at once.
        when (action) {
            is RiderAction.NewOrder ->
                (action.assignment.currentPickup.timeoutSeconds ?: -1L).let { timeoutLength ->
                    if (timeoutLength > -1) {
                        startTimer(action.assignment.currentPickup.restaurantAssignmentId,
                                   action.assignment.assignmentId,
                                   timeoutLength)
                    }
                }

            else -> cancelTimer()
        }
    }

    private fun startTimer(pickupId: Long, pickupDrnId: String, timeoutSeconds: Long) {
        // This only logs; the timer is still started below.
        if (stateSubject.value is TimerState.Active)
            logException(UnsupportedOperationException("New order timer started while timer is already Active!"))

        activeTimer.let {
            // A null activeTimer gives null here, which never equals a Long, so the new-timer
            // branch runs. For example, a 30s timer started at 10:00:00 and re-sent at 10:00:12 is
            // scheduled for the remaining 18s.
            if (it?.pickupId == pickupId) {
                // the timer for this pickup is already running - schedule against
                // the existing timeout timestamp rather than restarting it.
                scheduleTimer(pickupId,
                              pickupDrnId,
                              timeoutSeconds,
                              Duration.between(dateTimeUtils.nowZoned(), it.timeoutTimestamp).seconds)

                // emit the existing timer state again.
                stateSubject.onNext(it)
            } else {
                // there is no timer state for this pickup already, so start a new one.
                val timeoutTimestamp = dateTimeUtils.nowZoned().plusSeconds(timeoutSeconds)

                // Stored before emitting, so a NewOrder arriving later compares against this
                // pickup.
                val timerState = TimerState.Active(pickupId, timeoutSeconds, timeoutTimestamp)
                activeTimer = timerState

                stateSubject.onNext(timerState)

                scheduleTimer(pickupId,
                              pickupDrnId,
                              timeoutSeconds,
                              timeoutSeconds)
            }
        }
    }

    private fun cancelTimer() {
        timerSubscription?.dispose()

        // Avoids re-emitting Idle; on an empty subject the null value differs from Idle, so Idle
        // is emitted.
        if (stateSubject.value != TimerState.Idle) {
            stateSubject.onNext(TimerState.Idle)
        }
    }

    private fun scheduleTimer(pickupId: Long,
                              pickupDrnId: String,
                              timeoutSeconds: Long,
                              remainingTimeoutSeconds: Long) {
        timerSubscription?.dispose()
        // The timer runs on the io scheduler, so TimedOut is emitted from that thread.
        timerSubscription = Completable
            .timer(remainingTimeoutSeconds,
               TimeUnit.SECONDS,
               schedulerProvider.ioScheduler())
            .subscribe({
                   // TimedOut carries the full configured timeout, not the remaining seconds.
                   emitTimeoutState(pickupId,
                                    pickupDrnId,
                                    timeoutSeconds)
               }, { handleTimeoutError(it) })
    }

    private fun emitTimeoutState(pickupId: Long, pickupDrnId: String, timeoutSeconds: Long) {
        stateSubject.onNext(TimerState.TimedOut(pickupId, pickupDrnId, timeoutSeconds))
    }

    private fun handleTimeoutError(throwable: Throwable) {
        // Only logs, and the state stays Active.
        logException(UnsupportedOperationException("Error in new order timeout", throwable))
    }

    /**
     * Also publishes Idle; a later subscribeToActions call resumes handling actions.
     */
    fun stop() {
        actionSubscription?.dispose()
        cancelTimer()
    }
}
