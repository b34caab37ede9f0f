/*
 * Drives the invoice screen through three loaders (complete invoice, editable fields, draft
 * summary) and a save action, each subscribing to a use-case stream of Lce results observed on the
 * main scheduler. Each Loading, Error or Data item goes to a handler that publishes either
 * persistent screen state to detailState or an Event-wrapped ScreenEvent to uiState. Every
 * subscription is handed to addDisposable. Error states carry a retry lambda that restarts the
 * same loader, and mapped content is built with this view model passed to the mapper.
 */
package app.earnings.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AppEvents
import app.editinvoice.EditInvoiceFieldValue
import app.editinvoice.EditInvoiceFieldValidator
import app.editinvoice.ValidationResult
import app.invoice.EditInvoice
import app.invoice.EditInvoiceFieldValueUpdate
import app.invoice.InvoiceComplete
import app.invoice.InvoiceDraftSummary
import app.invoice.InvoiceIdentifier
import app.invoice.edit.InvoiceEditErrorMapper
import app.invoices.InvoiceCompleteUseCase
import app.invoices.InvoiceDraftUseCase
import app.mvi.BaseViewModel
import app.mvi.Event
import com.jalravo.driverapp.exception.InvoiceEditValidationDomainException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.invoices.R
import com.jalravo.driverapp.model.Lce
import rxutils.SchedulerProvider

class InvoiceDetailViewModel(
        invoiceDraftSummaryInteractor: InvoiceDraftUseCase,
        invoiceCompleteInteractor: InvoiceCompleteUseCase,
        private val errorBehaviour: SimpleErrorBehaviour,
        private val mapper: InvoiceScreenMapper,
        private val schedulerProvider: SchedulerProvider,
        private val validationBehaviour: EditInvoiceFieldValidator,
        private val converter: InvoiceEditErrorMapper,
        private val analyticsProvider: AppEvents,
) : BaseViewModel(), InvoiceCommands {

    /**
     * Keeps the use cases under shorter names, since these constructor parameters are not declared
     * as properties.
     */
    private val completeInteractor = invoiceCompleteInteractor
    private val draftSummaryInteractor = invoiceDraftSummaryInteractor

    /**
     * Carries ScreenEvent values wrapped in Event, kept apart from the screen state below and
     * exposed read-only through uiState.
     */
    private val mutableUiState: MutableLiveData<Event<ScreenEvent>> = MutableLiveData()
    /**
     * Holds the current screen state (loading, full-screen error or mapped content), exposed
     * read-only as detailState.
     */
    private val mutableDetailState = MutableLiveData<InvoiceScreenState>()

    val detailState: LiveData<InvoiceScreenState> = mutableDetailState
    val uiState: LiveData<Event<ScreenEvent>> = mutableUiState

    /**
     * Like the other loaders, this chain observes on the main scheduler, since the handler it calls
     * writes with setValue.
     */
    override fun loadInvoice(invoiceId: InvoiceIdentifier) {
        completeInteractor.execute(
                invoiceId
        )
        .observeOn(schedulerProvider.mainScheduler())
        .subscribe {
            onInvoiceLoaded(invoiceId, it)
        }
        .also { addDisposable(it) }
    }

    /**
     * An Error replaces the screen with a full-screen error whose retry reloads the same
     * invoiceId; Data emits a navigation event carrying the result's title and message.
     */
    private fun onInvoiceLoaded(
        invoiceId: InvoiceIdentifier,
        lce: Lce<InvoiceComplete>
    ) {
        when (lce) {
            is Lce.Loading -> {
                mutableUiState.value = Event(ScreenEvent.Done)
            }
            is Lce.Error -> {
                mutableDetailState.value = InvoiceScreenState.FullScreenError(
                    errorBehaviour.fullScreen(lce.throwable),
                    { retryInvoiceLoad(invoiceId) }
                )
            }
            is Lce.Data -> {
                mutableUiState.value = Event(ScreenEvent.OpenEarningsScreenWithPaymentSuccessDialog(lce.data.title, lce.data.message))
            }
        }
    }

    /**
     * Captured in the error lambda so a retry resubscribes with the identifier of the load that
     * failed.
     */
    private fun retryInvoiceLoad(invoiceId: InvoiceIdentifier) {
        loadInvoice(invoiceId)
    }

    /**
     * Always emits an error dialog event first; for a validation failure it then sets a second
     * event with the mapped field errors. Both writes use setValue, so this must run on the main
     * thread, which the observeOn in saveInvoice provides.
     */
    private fun showError(lce: Lce.Error) {
        mutableUiState.value = Event(
                ScreenEvent.ShowErrorDialog(errorBehaviour.dialog(lce.throwable)))
        val throwable = lce.throwable
        if (throwable is InvoiceEditValidationDomainException) {
            mutableUiState.value = Event((converter.mapValidationErrors(throwable)))
        }
    }

    /**
     * Writes through postValue, unlike onInvoiceLoaded, so it does not depend on the calling
     * thread; retry restarts loadDetail.
     */
    private fun onDetailLoaded(lce: Lce<EditInvoice>) {
        when (lce) {
            is Lce.Loading -> {
                mutableDetailState.postValue(InvoiceScreenState.Loading)
            }
            is Lce.Error -> {
                mutableDetailState.postValue(InvoiceScreenState.FullScreenError(
                    errorBehaviour.fullScreen(lce.throwable),
                    { retryDetailLoad() }
                ))
            }
            is Lce.Data -> {
                // The view model passes itself to the mapper along with the loaded fields.
                mutableDetailState.postValue(mapper.mapEditInvoice(lce.data, this))
            }
        }
    }

    private fun retryDetailLoad() {
        loadDetail()
    }

    /**
     * Same flow as onDetailLoaded but for the draft summary, mapped with mapInvoiceDraft; retry
     * restarts loadDraftSummary.
     */
    private fun onDraftSummaryLoaded(lce: Lce<InvoiceDraftSummary>) {
        when (lce) {
            is Lce.Loading -> {
                mutableDetailState.postValue(InvoiceScreenState.Loading)
            }
            is Lce.Error -> {
                mutableDetailState.postValue(InvoiceScreenState.FullScreenError(
                    errorBehaviour.fullScreen(lce.throwable),
                    { retryDraftSummaryLoad() }
                ))
            }
            is Lce.Data -> {
                mutableDetailState.postValue(mapper.mapInvoiceDraft(lce.data, this))
            }
        }
    }

    private fun retryDraftSummaryLoad() {
        loadDraftSummary()
    }

    /**
     * Save is enabled unless some value validates as exactly Invalid; any other result counts as
     * acceptable. Example: three values with one Invalid give false; an empty list gives true.
     */
    fun updateSaveEnabled(editInvoiceFieldValues: List<EditInvoiceFieldValue>) {
        val enableSave = editInvoiceFieldValues.none { value ->
            validationBehaviour.validate(value) == ValidationResult.Invalid
        }

        mutableUiState.postValue(Event(ScreenEvent.Progress.Status(enableSave)))
    }

    /**
     * Logs the analytics event before asking the screen to dismiss.
     */
    fun cancel() {
        analyticsProvider.viewedSelfHelpPaymentSummaryEvent()
        mutableUiState.value = Event(ScreenEvent.Dismiss)
    }

    /**
     * Handles the stream returned by updateDraftFields: an Error only raises dialog events and
     * leaves the current screen state in place, while Data replaces the screen with the refreshed
     * draft summary.
     */
    private fun onSaveResult(lce: Lce<InvoiceDraftSummary>) {
        when (lce) {
            is Lce.Loading -> {
                mutableUiState.postValue(Event(ScreenEvent.Progress.Hidden))
            }
            is Lce.Error -> {
                showError(lce)
            }
            is Lce.Data -> {
                mutableDetailState.postValue(mapper.mapInvoiceDraft(lce.data, this))
            }
        }
    }

    /**
     * Each call, including a retry, adds another subscription through addDisposable.
     */
    fun loadDetail() {
        draftSummaryInteractor.loadInvoiceFields()
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe { result -> onDetailLoaded(result) }
            .also { addDisposable(it) }
    }

    fun loadDraftSummary() {
        draftSummaryInteractor.loadDraftSummary()
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe { result -> onDraftSummaryLoaded(result) }
            .also { addDisposable(it) }
    }

    /**
     * Logs the PDF view with both ids, the DRN id possibly null, then emits an OpenPdf event with
     * the link and the string resource to show if it cannot be opened.
     */
    override fun openPdf(invoiceId: Long, invoiceDrnId: String?, link: String) {
        analyticsProvider.viewedPaymentSummaryInvoicePdfEvent(invoiceId, invoiceDrnId)
        mutableUiState.postValue(Event(ScreenEvent.OpenPdf(
            link,
            R.string.earnings_open_pdf_invoice_error_message
        )))
    }

    override fun saveInvoice(editInvoiceFieldValues: List<EditInvoiceFieldValue>) {
        // Reduces each field value to its id and value before sending the update.
        val inputs = editInvoiceFieldValues.map{ value ->
            EditInvoiceFieldValueUpdate(value.id, value.value)
        }

        draftSummaryInteractor.updateDraftFields(inputs)
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe {
                onSaveResult(it)
            }
            .also { addDisposable(it) }
    }
}
