/*
 * Presenter view contract that renders the earnings summary state.
 */
package com.jalravo.driverapp.feature.earnings.view

import app.earnings2.EarningsState
import app.ui.common.PresenterView

interface EarningsSummaryView : PresenterView {
    fun renderSummary(viewModel: EarningsState)
}
