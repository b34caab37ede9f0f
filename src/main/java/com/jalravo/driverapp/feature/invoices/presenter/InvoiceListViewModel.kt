/*
 * Pages through the rider's invoices with InvoicesPageUseCase, accumulating items and publishing
 * them as InvoiceListState, with one-shot InvoiceListEvent values on a second LiveData. Page 1
 * loads on construction. Retry clears the items and reloads page 1, Back and Share request
 * nextPage, and a tap emits an open-detail event. load keeps at most one page request running, and
 * a page's Data or Error ends it. Only first-page failures replace the screen with an error.
 */
package com.jalravo.driverapp.feature.invoices.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.earnings.invoice.InvoiceDetailsAction
import app.earnings.invoice.InvoiceListEvent
import app.earnings.invoice.InvoiceListItem
import app.earnings.invoice.InvoiceListState
import app.invoice.Invoice
import app.invoices.InvoicesPageUseCase
import app.mvi.Event
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The invoice history: the pages of past invoices, loaded one after the other as the list reaches
 * its end. The screen shows its loader for [InvoiceListState.Loading] and its empty view for
 * [InvoiceListState.Empty].
 */
class InvoiceListViewModel(
    private val invoicesPageUseCase: InvoicesPageUseCase,
    private val errorBehaviour: SimpleErrorBehaviour,
) : ViewModel() {

    private val uiState = MutableLiveData<InvoiceListState>()
    private val uiEvents = MutableLiveData<Event<InvoiceListEvent>>()
    /**
     * Grows with each page and is emptied only by Retry.
     */
    private val invoices = mutableListOf<InvoiceListItem>()
    /**
     * Becomes null once a page reports no next page; after that, Back and Share do nothing.
     */
    private var nextPage: Int? = FIRST_PAGE
    /**
     * Disposed when its page ends, which is what lets load accept the next request.
     */
    private var pageLoad: Disposable? = null
    private val disposables = CompositeDisposable()

    init {
        load(FIRST_PAGE)
    }

    fun state(): LiveData<InvoiceListState> = uiState

    fun events(): LiveData<Event<InvoiceListEvent>> = uiEvents

    fun dispatch(action: InvoiceDetailsAction) {
        when (action) {
            InvoiceDetailsAction.Retry -> {
                invoices.clear()
                load(FIRST_PAGE)
            }
            // Example: with nextPage 3 this calls load(3); with null it does nothing.
            InvoiceDetailsAction.Back, InvoiceDetailsAction.Share -> nextPage?.let(::load)
            is InvoiceDetailsAction.OnInvoiceTap -> uiEvents.value = Event(InvoiceListEvent.OpenInvoiceDetail(action.invoiceId))
            InvoiceDetailsAction.Close -> Unit
        }
    }

    /** One page at a time: a request while a page is loading is dropped. */
    private fun load(page: Int) {
        // A null pageLoad also gets past this check, so the first call always starts.
        if (pageLoad?.isDisposed == false) return
        pageLoad = invoicesPageUseCase.loadInvoicesPage(page).subscribe { result ->
            when (result) {
                // Later pages show their progress through the trailing Loading row instead.
                Lce.Loading -> if (page == FIRST_PAGE) uiState.value = InvoiceListState.Loading
                is Lce.Data -> {
                    invoices += result.data.invoices.map(::toItem)
                    nextPage = result.data.nextPage
                    // Disposing after Data ignores any further emissions and unblocks the next
                    // load.
                    pageLoad?.dispose()
                    show()
                }
                is Lce.Error -> {
                    pageLoad?.dispose()
                    if (page == FIRST_PAGE) {
                        uiState.value = InvoiceListState.Error(errorBehaviour.fullScreen(result.throwable))
                    } else {
                        // A failed later page keeps the items already shown and emits Dismiss
                        // instead.
                        uiEvents.value = Event(InvoiceListEvent.Dismiss)
                    }
                }
            }
        }.also(disposables::add)
    }

    private fun show() {
        // Example: two invoices with nextPage 2 give Divider, both items and Loading; with
        // nextPage null the Loading row is dropped. No invoices yields Empty, whatever nextPage
        // is.
        uiState.value = if (invoices.isEmpty()) {
            InvoiceListState.Empty
        } else {
            InvoiceListState.Success(listOf(InvoiceListItem.Divider) + invoices + listOfNotNull(InvoiceListItem.Loading.takeIf { nextPage != null }))
        }
    }

    /**
     * A missing subtitle becomes an empty string.
     */
    private fun toItem(invoice: Invoice) = InvoiceListItem.Invoice(
        id = invoice.id,
        drnId = invoice.drnId,
        title = StringSpecification.Text(invoice.title),
        subtitle = invoice.subtitle.orEmpty(),
        totalAmount = StringSpecification.Text(invoice.totalAmount),
    )

    override fun onCleared() {
        // Cancels any page request still running.
        disposables.clear()
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
