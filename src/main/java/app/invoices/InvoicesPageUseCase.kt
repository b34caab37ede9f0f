/*
 * Wraps one page of invoices from InvoicesRepository in an Lce stream: Loading, then Data or
 * Error, with the request on the io scheduler and results on the main scheduler.
 */
package app.invoices

import app.invoice.InvoicesPage
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Lce
import io.reactivex.rxjava3.core.Observable
import rxutils.SchedulerProvider

class InvoicesPageUseCase(
        private val repo: InvoicesRepository,
        private val schedulerProvider: SchedulerProvider
) {
    private fun toInvoicesPageLce(invoicesPage: InvoicesPage): Lce<InvoicesPage> = Lce.Data(invoicesPage)

    /**
     * The page number goes to the repository unchanged; failures become Lce.Error, so the stream
     * completes normally.
     */
    fun loadInvoicesPage(page: Int): Observable<Lce<InvoicesPage>> = repo.fetchInvoices(page)
            .map(::toInvoicesPageLce)
            .toObservable()
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
}
