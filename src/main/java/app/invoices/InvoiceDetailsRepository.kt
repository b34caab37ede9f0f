/*
 * Loads one invoice's details for the current rider, read from RiderInfoStore on every call, and
 * maps them through InvoiceDetailsMapper, whose exceptions become errors of the returned Single.
 */
package app.invoices

import io.reactivex.rxjava3.core.Single
import app.invoice.InvoiceDetails
import app.invoice.InvoiceIdentifier
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.request.ApiInvoiceDetails
import driver.storage.RiderInfoStore

class InvoiceDetailsRepository(private val api: ApiInterface,
                               private val mapper: InvoiceDetailsMapper,
                               private val riderInfo: RiderInfoStore,
                               private val featureFlag: DevFlagStore) {

    private fun mapResponse(details: ApiInvoiceDetails) = mapper.mapInvoiceDetails(details)

    fun fetchInvoiceDetails(invoiceId: InvoiceIdentifier): Single<InvoiceDetails> {
        val rider = riderInfo.rider
        val drnId = rider.drnId
        val invoiceDrnId = invoiceId.drnId

        // Uses the drn ids only when isFlag59 is set and both rider and invoice drnId are
        // non-null, else falls back to the plain ids.
        val source = if (featureFlag.isFlag59() && drnId != null && invoiceDrnId != null) {
            api.invoice(drnId, invoiceDrnId)
        } else {
            api.invoice(rider.id, invoiceId.id)
        }

        return source.map { mapResponse(it) }
    }

}
