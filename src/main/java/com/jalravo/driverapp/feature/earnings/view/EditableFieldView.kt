/*
 * Declares what a presenter can call on its view: set a title, render an
 * EarningsCurrentSummaryState, and turn editing on or off.
 */
package com.jalravo.driverapp.feature.earnings.view

import com.jalravo.driverapp.model.StringSpecification
import app.ui.common.PresenterView
import app.earnings2.EarningsCurrentSummaryState

interface EditableFieldView : PresenterView {

    fun setTitle(title: StringSpecification)

    fun render(viewModel: EarningsCurrentSummaryState)

    fun setEditable(isEditable: Boolean)
}
