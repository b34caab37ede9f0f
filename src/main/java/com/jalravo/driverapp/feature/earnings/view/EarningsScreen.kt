/*
 * Screen contract that the presenter drives by rendering EarningsContent.
 */
package com.jalravo.driverapp.feature.earnings.view

import app.earnings2.EarningsContent
import app.ui.common.PresenterView

interface EarningsScreen : PresenterView {
    fun render(viewModel: EarningsContent)
}
