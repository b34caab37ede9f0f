package app.profile.edit

import com.jalravo.driverapp.model.ErrorDataFullscreen

/**
 * Empty is distinct from Data holding an empty list; both are representable.
 */
internal sealed class PaymentDetailsUiState {
    data class Data(val paymentFields: List<PaymentDetailsFieldUiModel>) : PaymentDetailsUiState()
    data class Error(val errorDataFullscreen: ErrorDataFullscreen) : PaymentDetailsUiState()
    object Empty : PaymentDetailsUiState()
}
