/*
 * Models the invoice detail screen as loading, an error with a retry callback, or content holding
 * the invoice id, number, optional status, message and fields.
 */
package app.earnings.invoice

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.StringSpecification

sealed class InvoiceDetailState {

    class Content(
            val id: Long,
            val number: StringSpecification,
            val status: InvoiceDetailStatusUiModel?,
            val message: StringSpecification,
            val fields: List<InvoiceField>
    ): InvoiceDetailState()

    class Error(val errorDataFullScreen: ErrorDataFullscreen,
                val onRetryTap: () -> Unit): InvoiceDetailState()

    object Loading: InvoiceDetailState()

}
