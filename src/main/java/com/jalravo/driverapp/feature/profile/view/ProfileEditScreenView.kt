/*
 * Declares the calls a presenter makes on a contact-edit screen: render a ContactEditUiState,
 * close the screen, or show an error dialog.
 */
package com.jalravo.driverapp.feature.profile.view

import app.ui.base.BaseView
import app.ui.common.PresenterView
import app.profile.edit.ContactEditUiState
import com.jalravo.driverapp.model.ErrorDataMessage

interface ProfileEditScreenView : BaseView, PresenterView {
    fun render(uiModel: ContactEditUiState)
    fun close()
    fun showErrorDialog(errorDataMessage: ErrorDataMessage)
}
