/*
 * Fetches one page of the current rider's invoices and maps the response into an InvoicesPage
 * carrying the next page number.
 */
package app.invoices

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.request.ApiInvoicesResponse
import driver.storage.RiderInfoStore
import io.reactivex.rxjava3.core.Single
import app.invoice.InvoicesPage

class InvoicesRepository(private val api: ApiInterface,
                         private val mapper: InvoicesResponseMapper,
                         private val featureFlag: DevFlagStore,
                         private val riderInfo: RiderInfoStore) {

    private fun mapResponse(apiInvoicesResponse: ApiInvoicesResponse) = mapper.mapInvoicesResponse(apiInvoicesResponse)

    fun fetchInvoices(page: Int): Single<InvoicesPage> {
        val rider = riderInfo.rider
        val drnId = rider.drnId

        // Only the rider's drnId matters here; with isFlag59 off or drnId null, the rider id is
        // sent instead.
        val source = if (featureFlag.isFlag59() && drnId != null) {
            api.invoices(drnId, page, DEFAULT_PAGE_SIZE)
        } else {
            api.invoices(rider.id, page, DEFAULT_PAGE_SIZE)
        }

        return source.map { mapResponse(it) }
    }

    companion object {
        /**
         * Sent with every request; the paging math in the mapper uses the server's per_page, not
         * this constant.
         */
        private const val DEFAULT_PAGE_SIZE = 20
    }

}
