/*
 * Maps an API invoice-details payload into InvoiceDetails while tolerating partial data. Only the
 * top-level id is mandatory and throws; each detail field and the status are mapped by helpers
 * that return null on missing values and record why in a shared exception set. Broken fields are
 * dropped and a broken status becomes null. Once everything is mapped, the collected problems are
 * logged as one ApiMappingException rather than failing the call.
 */
package app.invoices

import app.invoice.InvoiceDetails
import app.invoice.InvoiceDetailsField
import app.invoice.InvoiceStatus
import com.jalravo.driverapp.api.model.request.ApiInvoiceDetails
import com.jalravo.driverapp.api.model.request.ApiInvoiceDetailsField
import com.jalravo.driverapp.api.model.request.ApiInvoiceStatus
import com.jalravo.driverapp.error.ApiMappingException
import logging2.logException

class InvoiceDetailsMapper {

    /**
     * Logs instead of throwing, so the caller still gets its mapped result; nothing is logged when
     * the set is empty.
     */
    private fun reportErrors(errors: Set<Exception>, apiModel: Any) {
        if (errors.isNotEmpty()) {
            val mappingException = ApiMappingException("Following errors found: $errors when mapping $apiModel")
            logException(mappingException)
        }
    }

    private fun mapField(apiInvoiceDetailsField: ApiInvoiceDetailsField, mapperExceptions: MutableSet<Exception>): InvoiceDetailsField? {
        val id = apiInvoiceDetailsField.id
        val name = apiInvoiceDetailsField.name
        val value = apiInvoiceDetailsField.value
        val type = apiInvoiceDetailsField.type
        // A field needs all four values; each missing one adds its own exception, so a field
        // lacking both name and value records two entries before being dropped.
        if (id == null || name == null || value == null || type == null){
            if(apiInvoiceDetailsField.id == null) mapperExceptions.add(IllegalStateException("ApiInvoiceDetailsField with null id $apiInvoiceDetailsField"))
            if(apiInvoiceDetailsField.name == null) mapperExceptions.add(IllegalStateException("ApiInvoiceDetailsField with null name $apiInvoiceDetailsField"))
            if(apiInvoiceDetailsField.value == null) mapperExceptions.add(IllegalStateException("ApiInvoiceDetailsField with null value $apiInvoiceDetailsField"))
            if(apiInvoiceDetailsField.type == null) mapperExceptions.add(IllegalStateException("ApiInvoiceDetailsField with null type $apiInvoiceDetailsField"))
            return null
        }

        return InvoiceDetailsField(id = id, name = name, value = value, type = type)
    }

    private fun mapStatus(apiInvoiceStatus: ApiInvoiceStatus, mapperExceptions: MutableSet<Exception>): InvoiceStatus? {
        val id = apiInvoiceStatus.id
        val name = apiInvoiceStatus.name
        val message = apiInvoiceStatus.message
        // message may stay null; only id and name are required for a status.
        if (id == null || name == null){
            if(apiInvoiceStatus.id == null) mapperExceptions.add(IllegalStateException("ApiInvoiceStatus with null id $apiInvoiceStatus"))
            if(apiInvoiceStatus.name == null) mapperExceptions.add(IllegalStateException("ApiInvoiceStatus with null name $apiInvoiceStatus"))
            return null
        }

        return InvoiceStatus(id = id, name = name, message = message)
    }

    fun mapInvoiceDetails(apiInvoiceDetails: ApiInvoiceDetails): InvoiceDetails {
        val id = apiInvoiceDetails.id ?: throw ApiMappingException("ApiInvoiceDetails with null id: $apiInvoiceDetails")

        val mapperExceptions: MutableSet<Exception> = mutableSetOf()

        val drnId = apiInvoiceDetails.drn_id
        val number = apiInvoiceDetails.number
        // A null list yields an empty list, and mapNotNull removes fields that mapField rejected,
        // e.g. three fields with one missing its type give two.
        val invoiceDetails = apiInvoiceDetails.invoice_details?.mapNotNull { mapField(it, mapperExceptions) } ?: listOf()
        val status = apiInvoiceDetails.status?.let { mapStatus(it, mapperExceptions) }

        val invoiceDetailsMapped = InvoiceDetails(id = id, drnId = drnId, number = number, fields = invoiceDetails, status = status)
        reportErrors(mapperExceptions, apiInvoiceDetails)

        return invoiceDetailsMapped
    }

}
