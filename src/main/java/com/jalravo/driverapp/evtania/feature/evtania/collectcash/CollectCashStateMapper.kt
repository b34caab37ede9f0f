/*
 * Turns a CollectCash action and a stream of user intents into a stream of CollectCashViewModel
 * states. The converter builds the first state from the action. Each later intent is reduced
 * against the last emitted state, which doOnNext stores in currentViewModel. The due, already paid
 * and entered amounts are kept in fields and feed both the status and getChange.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

import io.reactivex.rxjava3.core.Observable
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.SignCurrencyFormatter
import javax.inject.Inject

internal class CollectCashStateMapper @Inject constructor(
    private val converter: CollectCashViewModelMapper
) {
    /**
     * Set from the action in observeState; enteredAmount changes with each reduced intent.
     */
    private var dueAmount = 0.0
    private var paidAmount = 0.0
    private var enteredAmount = 0.0

    private lateinit var amountFormatter: SignCurrencyFormatter
    private lateinit var currentViewModel: CollectCashViewModel

    fun observeState(
        action: DeliveryAction.CollectCash,
        uiObservable: Observable<CollectCashIntent>,
        listener: DenominationListener
    ): Observable<CollectCashViewModel> {

        dueAmount = action.amount
        paidAmount = converter.getCollectedAmount(action)
        amountFormatter = action.amountFormatter

        val eventsObservable = uiObservable.map(::mapEvent)

        // merge subscribes to the one-item initial state first, so currentViewModel is stored
        // before any intent is mapped; otherwise mapEvent would read an uninitialised lateinit.
        return Observable
            .merge(initialState(action, listener), eventsObservable)
            .doOnNext(::storeViewModel)
    }

    private fun initialState(
        action: DeliveryAction.CollectCash,
        listener: DenominationListener
    ): Observable<CollectCashViewModel> {
        return Observable.just(converter.toViewModel(action, { index: Int -> notifyDenominationSelected(listener, index) }))
    }

    private fun notifyDenominationSelected(listener: DenominationListener, index: Int) {
        listener.onDenominationSelected(index)
    }

    private fun mapEvent(event: CollectCashIntent): CollectCashViewModel {
        return reduce(currentViewModel, event)
    }

    private fun storeViewModel(viewModel: CollectCashViewModel) {
        currentViewModel = viewModel
    }

    private fun reduce(viewModel: CollectCashViewModel, event: CollectCashIntent): CollectCashViewModel {
        val denominations = when (event) {
            is CollectCashIntent.DenominationSelected -> {
                enteredAmount = currentViewModel.denominations[event.index].amount

                // The selected index becomes a CoinDenomination and every other index a
                // NoteDenomination, keeping their amounts and labels.
                viewModel.denominations.mapIndexed { index, denomination ->
                    when {
                        index == event.index -> Denomination.CoinDenomination(denomination.amount, denomination.displayAmount)
                        else -> Denomination.NoteDenomination(denomination.amount, denomination.displayAmount)
                    }
                }
            }
            is CollectCashIntent.AmountEntered -> {
                enteredAmount = event.amount

                viewModel.denominations.map { Denomination.NoteDenomination(it.amount, it.displayAmount) }
            }
        }

        // Example: due 20, paid 5 and entered 20 give 15 outstanding, CollectedStatus, 5 shown and
        // 25 received; entering 10 instead gives PendingStatus with 5 still shown.
        val amountOutstanding = dueAmount - paidAmount
        val status =
            if (enteredAmount >= amountOutstanding) CollectionStatus.CollectedStatus
            else CollectionStatus.PendingStatus

        val changeDue =
            if (status is CollectionStatus.CollectedStatus) enteredAmount - amountOutstanding
            else amountOutstanding - enteredAmount

        val amount = converter.toDisplayAmount(changeDue, amountFormatter)

        val received = enteredAmount + paidAmount
        return viewModel.copy(
            amountToDisplay = amount,
            status = status,
            denominations = denominations,
            received = converter.formatAmount(received, amountFormatter)
        )
    }

    /**
     * Returns due minus paid and entered, clamped at zero, and also 0 when paid plus entered is
     * zero; due 20, paid 5 and entered 10 give 5.
     */
    fun getChange(): Double {
        val change = dueAmount - (paidAmount + enteredAmount)
        return when {
            dueAmount == change -> 0.0
            change > 0 -> change
            else -> 0.0
        }
    }
}
