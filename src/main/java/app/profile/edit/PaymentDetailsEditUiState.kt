/*
 * States of the payment details edit screen, from loading fields through saving to completion or a
 * full-screen error.
 */
package app.profile.edit

import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class PaymentDetailsEditUiState {
    data class Fields(val fields: List<PaymentDetailsEditFieldUiModel>) : PaymentDetailsEditUiState()
    object Loading : PaymentDetailsEditUiState()
    data class ErrorFullScreen(val errorDataFullscreen: ErrorDataFullscreen) : PaymentDetailsEditUiState()
    object Saving : PaymentDetailsEditUiState()
    object Completed : PaymentDetailsEditUiState()
    /**
     * Each entry can be matched to a Fields entry through their shared id.
     */
    data class Validation(val validations: List<PaymentDetailsEditFieldValidationUiModel>) : PaymentDetailsEditUiState()
}
