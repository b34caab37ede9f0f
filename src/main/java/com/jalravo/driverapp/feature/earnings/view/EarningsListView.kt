/*
 * Presenter view contract that renders an earnings order detail state as a list.
 */
package com.jalravo.driverapp.feature.earnings.view

import app.earnings2.EarningsOrderDetailState
import app.ui.common.PresenterView

interface EarningsListView : PresenterView {
    fun renderList(viewModel: EarningsOrderDetailState)
}
