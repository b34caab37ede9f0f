/*
 * Converts an API invoice-completion payload into the domain InvoiceComplete; both title and
 * message are required, and the first one found null, title before message, throws
 * ApiMappingException.
 */
package app.invoices

import app.invoice.InvoiceComplete
import com.jalravo.driverapp.api.model.request.ApiInvoiceComplete
import com.jalravo.driverapp.error.ApiMappingException

class InvoiceCompleteMapper {

    fun mapInvoiceComplete(apiInvoiceComplete: ApiInvoiceComplete): InvoiceComplete {
        val title = apiInvoiceComplete.title
        val message = apiInvoiceComplete.message

        if (title == null) throw ApiMappingException("ApiInvoiceComplete with null title: $apiInvoiceComplete")
        if (message == null) throw ApiMappingException("ApiInvoiceComplete with null message: $apiInvoiceComplete")

        return InvoiceComplete(title = title, message = message)
    }

}
