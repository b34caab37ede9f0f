/*
 * Contract for the calendar-sync view: receives each complete state to display.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import app.ui.common.PresenterView

interface CalendarSyncScreen : PresenterView {

    fun showState(viewModel: CalendarSyncViewModel)
}
