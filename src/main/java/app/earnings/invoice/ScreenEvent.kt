/*
 * One-off actions for the invoice screen: an error dialog, opening a PDF link, returning to
 * earnings with a payment success dialog, per-field validation updates, dismiss and done, and
 * progress changes.
 */
package app.earnings.invoice

import com.jalravo.driverapp.model.ErrorDataMessage

sealed class ScreenEvent {
    data class ShowErrorDialog(val errorDataMessage: ErrorDataMessage) : ScreenEvent()
    data class OpenPdf(val link: String, val errorMessage: Int) : ScreenEvent()

    data class OpenEarningsScreenWithPaymentSuccessDialog(
        val title: String,
        val message: String
    ) : ScreenEvent()

    data class UpdateEditInvoiceFieldsValidation(
        val validations: List<InvoiceFieldValidationError>
    ) : ScreenEvent()

    object Dismiss : ScreenEvent()
    object Done : ScreenEvent()

    sealed class Progress : ScreenEvent() {
        data class Status(val enabled: Boolean) : Progress()
        object Hidden : Progress()
    }
}
