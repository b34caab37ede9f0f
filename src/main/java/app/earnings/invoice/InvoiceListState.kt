/*
 * Invoice list screen states; Success holds the rows, Error the full-screen error data, and Empty
 * holds nothing.
 */
package app.earnings.invoice

import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class InvoiceListState {
    class Success(val invoices: List<InvoiceListItem>) : InvoiceListState()
    object Loading : InvoiceListState()
    class Error(val errorDataFullScreen: ErrorDataFullscreen) : InvoiceListState()
    object Empty : InvoiceListState()
}
