/*
 * Fetches invoice draft summaries and edit fields for the current rider from ApiInterface and maps
 * each response through ApiInvoiceMapper. Every method chooses the rider identifier by the same
 * rule: drnId when the flag check passes and drnId is not null, otherwise rider.id. Mapping
 * happens inside Single.map, so a mapping exception reaches subscribers as a Single error.
 */
package app.invoices

import app.invoice.EditInvoice
import app.invoice.EditInvoiceFieldValueUpdate
import app.invoice.InvoiceDraftSummary
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.request.ApiInvoiceDraftField
import com.jalravo.driverapp.api.model.request.ApiInvoiceDraftRequest
import driver.storage.RiderInfoStore
import io.reactivex.rxjava3.core.Single

class InvoiceRemoteRepository(
    private val api: ApiInterface,
    private val mapper: ApiInvoiceMapper,
    private val riderInfo: RiderInfoStore,
    private val featureFlag: DevFlagStore,
) {
    /**
     * The rider is read when this method is called, not on subscription. Example: with the flag
     * off, rider.id is used even if drnId is set; with the flag on but no drnId, rider.id is used
     * too.
     */
    fun loadDraftSummary(): Single<InvoiceDraftSummary> {
        val rider = riderInfo.rider
        val drnId = rider.drnId

        return if (featureFlag.isFlag59() && drnId != null) {
            api.invoiceDraftSummary(drnId)
        } else {
            api.invoiceDraftSummary(rider.id)

        }.map { mapper.mapDraftSummary(it) }

    }

    /**
     * Converts each update into an ApiInvoiceDraftField of id and value, keeping the list order.
     * The response is a fresh draft summary, mapped the same way as in loadDraftSummary.
     */
    fun updateDraftFields(
            fieldsUpdate: List<EditInvoiceFieldValueUpdate>
    ): Single<InvoiceDraftSummary> {
        val rider = riderInfo.rider
        val drnId = rider.drnId

        val invoiceDraftRequest: ApiInvoiceDraftRequest = ApiInvoiceDraftRequest(
                fieldsUpdate.map { fieldUpdate -> ApiInvoiceDraftField(
                        fieldUpdate.id,
                        fieldUpdate.value
                ) }
        )

        return if (featureFlag.isFlag59() && drnId != null) {
            api.invoiceDraftSummaryWithFields(drnId, invoiceDraftRequest)
        } else {
            api.invoiceDraftSummaryWithFields(rider.id, invoiceDraftRequest)
        }.map { mapper.mapDraftSummary(it) }

    }

    /**
     * mapInvoiceEdit throws when the response has no action or no valid section, and the returned
     * Single then fails.
     */
    fun loadInvoiceFields(): Single<EditInvoice> {
        val rider = riderInfo.rider
        val drnId = rider.drnId

        return if (featureFlag.isFlag59() && drnId != null) {
            api.invoiceFields(drnId)
        } else {
            api.invoiceFields(rider.id)
        }.map { mapper.mapInvoiceEdit(it) }
    }
}
