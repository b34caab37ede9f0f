/*
 * View contract through which a presenter pushes an EarningsDetailState to be rendered.
 */
package com.jalravo.driverapp.feature.earnings.view

import app.earnings2.EarningsDetailState
import app.ui.common.PresenterView

interface EarningsView2 : PresenterView {

    fun renderSummary(viewModel: EarningsDetailState)
}
