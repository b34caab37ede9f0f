/*
 * Drives the calendar-sync screen: each handler subscribes to one stream from the
 * CalendarStatusProvider, and every Lce emission goes through renderState. renderState maps it to
 * a CalendarSyncViewModel and pushes it to the screen. Subscriptions are registered with
 * BasePresenter through addToPauseDisposables, so their lifetime is governed there. Several may be
 * live at once, and all render to the same screen.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.calendarsync.data.Calendar
import com.jalravo.driverapp.feature.calendarsync.data.CalendarStatus
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncViewModel.Content
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncViewModel.Empty
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncViewModel.Failure
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncViewModel.Hidden
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncViewModel.Loading
import com.jalravo.driverapp.model.Lce
import calendarsync.CalendarStatusProvider
import app.ui.common.BasePresenter

class CalendarSyncPresenter
constructor(
        private val calendarInteractor: CalendarStatusProvider,
        private val errorBehaviour: SimpleErrorBehaviour
) : BasePresenter() {

    private val screen by screen<CalendarSyncScreen>()

    // Stream errors are not rendered: the error callback throws UnrecoverableException, and only
    // Lce.Error values reach the Failure state. The other three handlers follow the same pattern
    // with a different provider call.
    fun onLoad() {
        calendarInteractor
                .fetchStatus()
                .subscribe({ renderState(it) }, { throw UnrecoverableException() })
                .addToPauseDisposables()
    }

    fun onRefresh() {
        calendarInteractor
                .observeStatus()
                .subscribe({ renderState(it) }, { throw UnrecoverableException() })
                .addToPauseDisposables()
    }

    fun onWatch() {
        calendarInteractor
                .syncCalendars()
                .subscribe({ renderState(it) }, { throw UnrecoverableException() })
                .addToPauseDisposables()
    }

    fun onCalendarSelected(calendar: Calendar) {
        calendarInteractor
                .addCalendar(calendar)
                .subscribe({ renderState(it) }, { throw UnrecoverableException() })
                .addToPauseDisposables()
    }

    // A status of Loading shows Empty, not the Loading state, which is kept for Lce.Loading. Error
    // becomes a full-screen failure built by errorBehaviour, Enabled lists its entries, and
    // Disabled hides the feature.
    private fun renderState(lce: Lce<CalendarStatus>) = when (lce) {
        is Lce.Loading -> screen.showState(Loading)
        is Lce.Error -> screen.showState(Failure(
                errorBehaviour.fullScreen(lce.throwable)
        ))
        is Lce.Data -> when (val data = lce.data) {
            is CalendarStatus.Enabled -> screen.showState(Content(data.entries))
            is CalendarStatus.Loading -> screen.showState(Empty)
            is CalendarStatus.Disabled -> screen.showState(Hidden)
        }
    }
}
