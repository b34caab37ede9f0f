/*
 * Maps a paged API invoice list into an InvoicesPage. The paging values and the resource list are
 * mandatory and throw ApiMappingException when null, while each invoice is mapped leniently.
 * Invoices missing required values are skipped, their problems are collected in one shared set,
 * and all of them are logged together after mapping. The next page number is computed from the
 * server's paging values, not from how many invoices survived.
 */
package app.invoices

import app.invoice.Invoice
import app.invoice.InvoiceStatus
import app.invoice.InvoicesPage
import com.jalravo.driverapp.api.model.request.ApiInvoice
import com.jalravo.driverapp.api.model.request.ApiInvoiceStatus
import com.jalravo.driverapp.api.model.request.ApiInvoicesResponse
import com.jalravo.driverapp.error.ApiMappingException
import logging2.logException

class InvoicesResponseMapper {

    /**
     * Logging only, never throws, so a page with bad entries is still returned.
     */
    private fun reportErrors(errors: Set<Exception>, apiModel: Any) {
        if (errors.isNotEmpty()) {
            val mappingException = ApiMappingException("Following errors found: $errors when mapping $apiModel")
            logException(mappingException)
        }
    }

    private fun mapInvoice(apiInvoice: ApiInvoice, mapperExceptions: MutableSet<Exception>): Invoice? {
        val id = apiInvoice.id
        val drnId = apiInvoice.drn_id
        val title = apiInvoice.title
        val subTitle = apiInvoice.subtitle
        val totalAmount = apiInvoice.total_amount
        val apiStatus = apiInvoice.status
        // An invoice requires id, title and total_amount; drnId and subtitle may be null, and a
        // missing status is allowed.
        if (id == null || title == null || totalAmount == null) {
            if(apiInvoice.id == null) mapperExceptions.add(IllegalStateException("ApiInvoice with null id $apiInvoice"))
            if(apiInvoice.title == null) mapperExceptions.add(IllegalStateException("ApiInvoice with null title $apiInvoice"))
            if(apiInvoice.subtitle == null) mapperExceptions.add(IllegalStateException("ApiInvoice with null subtitle $apiInvoice"))
            if(apiInvoice.total_amount == null) mapperExceptions.add(IllegalStateException("ApiInvoice with null total_amount $apiInvoice"))
            if(apiInvoice.status == null) mapperExceptions.add(IllegalStateException("ApiInvoice with null status $apiInvoice"))
            return null
        }

        // A status lacking id or name becomes null while the invoice itself is kept.
        val status = apiStatus?.let { mapStatus(apiStatus, mapperExceptions) }

        return Invoice(id = id.toLong(), drnId = drnId, title = title, subtitle = subTitle, totalAmount = totalAmount, status = status)
    }

    private fun mapStatus(apiInvoiceStatus: ApiInvoiceStatus, mapperExceptions: MutableSet<Exception>): InvoiceStatus? {
        val id = apiInvoiceStatus.id
        val name = apiInvoiceStatus.name
        val message = apiInvoiceStatus.message
        if (id == null || name == null){
            if(apiInvoiceStatus.id == null) mapperExceptions.add(IllegalStateException("ApiInvoiceStatus with null id $apiInvoiceStatus"))
            if(apiInvoiceStatus.name == null) mapperExceptions.add(IllegalStateException("ApiInvoiceStatus with null name $apiInvoiceStatus"))
            return null
        }

        return InvoiceStatus(id = id, name = name, message = message)
    }

    fun mapInvoicesResponse(apiInvoicesResponse: ApiInvoicesResponse): InvoicesPage {
        val page = apiInvoicesResponse.page
        val perPage = apiInvoicesResponse.per_page
        val total = apiInvoicesResponse.total
        val resources = apiInvoicesResponse.resources

        // Checked in the order page, per_page, total, resources; the first null aborts the whole
        // page.
        if (page == null) throw ApiMappingException("ApiInvoicesResponse with null page: $apiInvoicesResponse")
        if (perPage == null) throw ApiMappingException("ApiInvoicesResponse with null per_page: $apiInvoicesResponse")
        if (total == null) throw ApiMappingException("ApiInvoicesResponse with null total: $apiInvoicesResponse")
        if (resources == null) throw ApiMappingException("ApiInvoicesResponse with null resources: $apiInvoicesResponse")

        val mapperExceptions: MutableSet<Exception> = mutableSetOf()

        val invoices: MutableList<Invoice> = mutableListOf()
        for (res in resources) {
            // The elvis continue skips rejected invoices without adding null to the list.
            invoices.add(mapInvoice(res, mapperExceptions)?: continue)
        }

        // Counts the raw resources, skipped ones included, and assumes pages start at 1: page 2,
        // per_page 20, 20 resources and total 45 give 20 + 20 = 40 < 45, so nextPage is 3; with
        // total 40 it is null.
        val hasMore = (page - 1) * perPage + resources.size < total
        val nextPage = if (hasMore) page + 1 else null

        val invoicesPage = InvoicesPage(nextPage, invoices.toList())
        reportErrors(mapperExceptions, apiInvoicesResponse)

        return invoicesPage
    }

}
