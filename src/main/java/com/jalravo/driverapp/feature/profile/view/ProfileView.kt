/*
 * Calls for a profile screen: render an email edit state, close, and show an error dialog.
 */
package com.jalravo.driverapp.feature.profile.view

import app.ui.base.BaseView
import com.jalravo.driverapp.model.ErrorDataMessage
import app.ui.common.PresenterView
import app.profile.edit.EmailEditUiState

interface ProfileView : BaseView, PresenterView {

  fun showProfile(uiModel: EmailEditUiState)

  fun close()

  fun showErrorDialog(errorDataMessage: ErrorDataMessage)
}
