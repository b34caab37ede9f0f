/*
 * Turns the invoice-completion fetch into an Lce stream for the UI, with the work subscribed on
 * the io scheduler and results delivered on the main scheduler.
 */
package app.invoices

import io.reactivex.rxjava3.core.Observable
import app.invoice.InvoiceComplete
import app.invoice.InvoiceIdentifier
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Lce
import rxutils.SchedulerProvider

class InvoiceCompleteUseCase(private val repository: InvoiceCompleteRepository,
                             private val schedulerProvider: SchedulerProvider) {

    private fun toLceData(invoiceComplete: InvoiceComplete): Lce<InvoiceComplete> = Lce.Data(invoiceComplete)
    private fun toLceError(it: Throwable): Lce<InvoiceComplete> = Lce.Error(SimpleDomainException(it))

    fun execute(invoiceId: InvoiceIdentifier): Observable<Lce<InvoiceComplete>> {
        return repository.fetchInvoiceComplete(invoiceId)
            .map { toLceData(it) }
            .toObservable()
            .startWithItem(Lce.Loading)
            .onErrorReturn { toLceError(it) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

}
