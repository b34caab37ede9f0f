/*
 * Exposes the invoice-details fetch as an Lce stream, subscribed on the io scheduler and observed
 * on the main scheduler.
 */
package app.invoices

import io.reactivex.rxjava3.core.Observable
import app.invoice.InvoiceDetails
import app.invoice.InvoiceIdentifier
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Lce
import rxutils.SchedulerProvider

class InvoiceDetailsUseCase(private val repository: InvoiceDetailsRepository,
                            private val schedulerProvider: SchedulerProvider) {

    private fun toLceData(invoiceDetails: InvoiceDetails): Lce<InvoiceDetails> = Lce.Data(invoiceDetails)
    private fun toLceError(it: Throwable): Lce<InvoiceDetails> = Lce.Error(SimpleDomainException(it))

    fun execute(invoiceId: InvoiceIdentifier): Observable<Lce<InvoiceDetails>> {
        return repository.fetchInvoiceDetails(invoiceId)
            .map { toLceData(it) }
            .toObservable()
            .startWithItem(Lce.Loading)
            .onErrorReturn { toLceError(it) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

}
