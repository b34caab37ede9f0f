/*
 * Declares what a self-help presenter can ask its screen to do: show an error or progress, close,
 * finish with or without clearing the order, or show an error dialog.
 */
package com.jalravo.driverapp.feature.selfhelp.view

import app.ui.common.PresenterView
import app.ui.base.BaseView
import com.jalravo.driverapp.model.ErrorDataMessage

interface SelfHelpView2 : PresenterView, BaseView {

    fun showError()

    fun showProgress()

    fun finishAndClearOrder(clearOrder: Boolean)

    fun close()

    fun showErrorDialog(errorDataMessage: ErrorDataMessage)
}
