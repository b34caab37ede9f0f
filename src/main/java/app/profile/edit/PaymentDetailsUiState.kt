/*
 * States for showing saved payment details: a loaded list of fields, a full-screen error, or
 * nothing to show.
 */
package app.profile.edit

import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class PaymentDetailsUiState {
    data class Loaded(val paymentFields: List<PaymentDetailsFieldUiModel>) : PaymentDetailsUiState()
    data class ErrorFullScreen(val errorDataFullscreen: ErrorDataFullscreen) : PaymentDetailsUiState()
    object Empty : PaymentDetailsUiState()
}
