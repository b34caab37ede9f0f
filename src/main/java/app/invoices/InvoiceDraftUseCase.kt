/*
 * Turns the invoice repository's single-result requests into Lce streams for the UI. Each stream
 * first emits Loading, then either Data or Error, and always completes normally instead of
 * signalling an error. The request runs on the io scheduler and its results arrive on the main
 * scheduler. Load failures are wrapped in SimpleDomainException and update failures in
 * InvoiceEditValidationDomainException.
 */
package app.invoices

import app.invoice.EditInvoice
import app.invoice.EditInvoiceFieldValueUpdate
import app.invoice.InvoiceDraftSummary
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.exception.InvoiceEditValidationDomainException
import com.jalravo.driverapp.model.Lce
import io.reactivex.rxjava3.core.Observable
import rxutils.SchedulerProvider

class InvoiceDraftUseCase(
        private val repo: InvoiceRemoteRepository,
        private val schedulerProvider: SchedulerProvider
) {
    private fun toDraftSummaryLce(invoiceDraftSummary: InvoiceDraftSummary): Lce<InvoiceDraftSummary> = Lce.Data(invoiceDraftSummary)

    private fun toEditInvoiceLce(editInvoice: EditInvoice): Lce<EditInvoice> = Lce.Data(editInvoice)

    /**
     * startWithItem comes before onErrorReturn, so Loading is always the first item and a failure
     * becomes a final Error item instead of terminating subscribers with onError.
     */
    fun loadDraftSummary(): Observable<Lce<InvoiceDraftSummary>> {
        return repo.loadDraftSummary()
            .map(::toDraftSummaryLce)
            .toObservable()
            .startWithItem(Lce.Loading)
            .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * Failures use a separate validation exception type, so callers can tell a rejected field
     * update apart from a failed load.
     */
    fun updateDraftFields(fieldsUpdate: List<EditInvoiceFieldValueUpdate>): Observable<Lce<InvoiceDraftSummary>> {
        return repo.updateDraftFields(fieldsUpdate)
                .map(::toDraftSummaryLce)
                .toObservable()
                .startWithItem(Lce.Loading)
                .onErrorReturn { Lce.Error(InvoiceEditValidationDomainException(it)) }
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * An ApiMappingException thrown inside the repository's map step also arrives here as
     * Lce.Error.
     */
    fun loadInvoiceFields(): Observable<Lce<EditInvoice>> {
        return repo.loadInvoiceFields()
                .map(::toEditInvoiceLce)
                .toObservable()
                .startWithItem(Lce.Loading)
                .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
    }
}
