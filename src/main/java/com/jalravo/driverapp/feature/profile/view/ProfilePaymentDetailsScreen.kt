/*
 * View contract for payment details that renders PaymentDetailsUiState and can highlight one field
 * picked by its string id.
 */
package com.jalravo.driverapp.feature.profile.view

import app.ui.common.PresenterView
import app.ui.base.BaseView
import app.profile.edit.PaymentDetailsUiState

interface ProfilePaymentDetailsScreen : BaseView, PresenterView {
    fun showField(uiModel: PaymentDetailsUiState)
    fun highlightField(fieldId: String)
}
