package app.invoices

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.request.ApiInvoicesResponse
import driver.storage.RiderInfoStore
import Kh.u_2
import app.invoice.InvoicesPage

class InvoicesRepository(private val api: ApiInterface,
                         private val mapper: InvoicesResponseMapper,
                         private val featureFlag: DevFlagStore,
                         private val riderInfo: RiderInfoStore) {

    private fun mapResponse(apiInvoicesResponse: ApiInvoicesResponse) = mapper.mapInvoicesResponse(apiInvoicesResponse)

    /**
     * Uses the drn id request only when the flag is on and the rider has a drn id. Otherwise it
     * falls back to the rider id.
     */
    fun fetchInvoices(page: Int): u_2<InvoicesPage> {
        val rider = riderInfo.currentRider
        val drnId = rider.drnId

        val source = if (featureFlag.isDrnIdEnabled() && drnId != null) {
            api.invoices(drnId = drnId, pageNumber = page, pageSize = DEFAULT_PAGE_SIZE)
        } else {
            api.invoices(driverId = rider.id, pageNumber = page, pageSize = DEFAULT_PAGE_SIZE)
        }

        return source.w { mapResponse(it) }
    }

    companion object {
        /**
         * This is the size requested. Paging math uses per_page from the response.
         */
        private const val DEFAULT_PAGE_SIZE = 20
    }

}
