package com.jalravo.driverapp.scheduler

import io.reactivex.rxjava3.core.Scheduler

/**
 * The scheduler roles under the names that presenters use, each one of the app's
 * [rxutils.SchedulerProvider] schedulers: the main thread for results, io for work.
 */
interface SchedulerProvider : rxutils.SchedulerProvider {
    fun mainThread(): Scheduler = mainScheduler()

    fun ui(): Scheduler = mainScheduler()

    fun background(): Scheduler = ioScheduler()

    /** Where order-flow requests run. */
    fun evtaNiaThread(): Scheduler = ioScheduler()
}
