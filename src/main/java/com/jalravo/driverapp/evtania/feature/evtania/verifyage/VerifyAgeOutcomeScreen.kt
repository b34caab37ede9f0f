/*
 * Declares the view calls the age-verification presenter makes on its screen: showing an outcome
 * model, showing or hiding loading, showing error dialogs, marking the order cleared, navigating
 * on, or closing.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import app.ui.base.BaseView
import com.jalravo.driverapp.model.ErrorDataMessage
import app.ui.common.PresenterView

internal interface VerifyAgeOutcomeScreen : PresenterView, BaseView {

    fun navigateNext()

    fun showUiModel(uiModel: VerifyAgeOutcomeUiModel)

    fun close()

    fun showLoading()

    fun hideLoading()

    fun setOrderCleared(clearOrder: Boolean)
    fun showErrorDialog(errorDataMessage: ErrorDataMessage)
}
