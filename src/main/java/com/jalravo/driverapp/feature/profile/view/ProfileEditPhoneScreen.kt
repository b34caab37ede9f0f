/*
 * Same shape as the payment edit contract, but for a phone number: render PhoneEditUiState, close,
 * or show an error dialog.
 */
package com.jalravo.driverapp.feature.profile.view

import app.ui.common.PresenterView
import app.ui.base.BaseView
import com.jalravo.driverapp.model.ErrorDataMessage
import app.profile.edit.PhoneEditUiState

interface ProfileEditPhoneScreen : BaseView, PresenterView {
    fun showSection(uiModel: PhoneEditUiState)
    fun close()

    fun showErrorDialog(errorDataMessage: ErrorDataMessage)
}
