/*
 * Loads one invoice's details and publishes them as screen state, plus one-off effects for opening
 * its PDF. loadInvoice logs a view event, subscribes to the use case's Lce stream on the main
 * scheduler, and turns each emission into Loading, Error or mapped Content in uiState. The mapper
 * receives a callback that logs the PDF event and posts an OpenPdf effect, so effects arise only
 * from taps on a PDF field. Each subscription is handed to addDisposable.
 */
package app.earnings.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AppEvents
import app.invoice.InvoiceIdentifier
import app.invoices.InvoiceDetailsUseCase
import app.mvi.BaseViewModel
import app.mvi.Event
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.invoices.R
import com.jalravo.driverapp.model.Lce
import rxutils.SchedulerProvider

class InvoiceDetailsViewModel(
    private val invoiceDetailsInteractor: InvoiceDetailsUseCase,
    private val errorBehaviour: SimpleErrorBehaviour,
    private val mapper: InvoiceDetailsMapper,
    private val schedulerProvider: SchedulerProvider,
    private val analyticsProvider: AppEvents
) : BaseViewModel() {

    private val mutableEffect = MutableLiveData<Event<InvoiceEffect>>()
    private val mutableUiState = MutableLiveData<InvoiceDetailState>()

    val uiState: LiveData<InvoiceDetailState> = mutableUiState

    val effect: LiveData<Event<InvoiceEffect>> = mutableEffect

    /**
     * Every call, retries included, logs the view event again and starts a new subscription
     * alongside any earlier one.
     */
    fun loadInvoice(invoiceId: InvoiceIdentifier) {
        analyticsProvider.viewedInvoiceDetailsEvent(invoiceId.id, invoiceId.drnId)
        invoiceDetailsInteractor.execute(invoiceId)
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe { lce ->

                when (lce) {
                    Lce.Loading ->
                        mutableUiState.value = InvoiceDetailState.Loading

                    is Lce.Error -> {
                        analyticsProvider.viewedInvoicePdfFailureEvent(invoiceId.id, invoiceId.drnId)

                        mutableUiState.value = InvoiceDetailState.Error(
                            errorDataFullScreen = errorBehaviour.fullScreen(lce.throwable),
                            onRetryTap = { loadInvoice(invoiceId) }
                        )
                    }

                    is Lce.Data ->
                        mutableUiState.value = mapper.map(lce.data) { pdfLink ->
                            analyticsProvider.viewedInvoicePdfEvent(invoiceId = invoiceId.id, invoiceDrnId = invoiceId.drnId)
                            // The link is the tapped PDF field's value, sent together with the
                            // error string resource.
                            mutableEffect.value = Event(
                                InvoiceEffect.OpenPdf(
                                    link = pdfLink,
                                    errorMessage = R.string.earnings_open_pdf_invoice_error_message
                                )
                            )
                        }
                }
            }.also { addDisposable(it) }
    }
}
