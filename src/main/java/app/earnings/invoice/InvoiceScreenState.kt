/*
 * Models what the invoice screen shows: a loading state, a full-screen error with a retry
 * callback, or one of two content layouts. The content is either the read-only payment summary or
 * the editable invoice fields, and both are built by InvoiceScreenMapper.
 */
package app.earnings.invoice

import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class InvoiceScreenState {

    object Loading : InvoiceScreenState()

    data class FullScreenError(
        val errorDataFullScreen: ErrorDataFullscreen,
        val onRetryTap: () -> Unit
    ) : InvoiceScreenState()

    sealed class ScreenContent : InvoiceScreenState() {
        data class PaymentSummary(
            val screenTitle: String?,
            val invoiceDetails: List<InvoiceDetailItem>,
            val paymentDetails: List<InvoiceDetailItem>,
            val confirmButton: ButtonData
        ) : ScreenContent()

        data class InvoiceFields(
            val screenTitle: String?,
            val action: InvoiceAction,
            val sections: List<InvoiceSection>
        ) : ScreenContent()
    }
}
