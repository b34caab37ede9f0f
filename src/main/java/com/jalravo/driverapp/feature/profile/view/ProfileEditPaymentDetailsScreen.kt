/*
 * View contract for editing payment details, combining BaseView and PresenterView; callers render
 * edit state, close it, or show an error dialog.
 */
package com.jalravo.driverapp.feature.profile.view

import app.ui.common.PresenterView
import app.ui.base.BaseView
import com.jalravo.driverapp.model.ErrorDataMessage
import app.profile.edit.PaymentDetailsEditUiState

interface ProfileEditPaymentDetailsScreen : BaseView, PresenterView {
    fun showDetails(uiModel: PaymentDetailsEditUiState)
    fun close()

    fun showErrorDialog(errorDataMessage: ErrorDataMessage)
}
