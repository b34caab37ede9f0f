/*
 * Callbacks the presenter uses to draw a state, finish, or show failure.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import app.ui.common.PresenterView

internal interface VerifyAgeScreen : PresenterView {

    fun render(uiModel: VerifyAgeUiModel)
    fun close()
    fun showFailure()
}
