/*
 * Builds a view model from a CollectCash action, formatting amounts through the injected formatter
 * with the action's own currency formatters. The total comes from action.amount. The received
 * amount is the amount already paid when the action is partially collected, and 0 otherwise. The
 * amount shown as pending is whatever remains, or the full amount. Each denomination becomes a
 * NoteDenomination formatted with denominationsFormatter, and the status is always PendingStatus.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.SignCurrencyFormatter

internal class CollectCashViewModelMapper(
    private val collectCashAmountConverter: CollectCashAmountFormatter
) {
    fun toViewModel(
        action: DeliveryAction.CollectCash,
        denominationCallback: (Int) -> Unit
    ): CollectCashViewModel {
        val totalAmount = collectCashAmountConverter.formatAmount(action.amount, action.amountFormatter)
        val collected = getCollectedAmount(action)
        val collectedAmount = collectCashAmountConverter.formatAmount(collected, action.amountFormatter)
        val pendingAmount = formatRemaining(action)
        // map keeps the order of action.denominations, so an index from the callback matches its
        // position in that list.
        val denominations: List<Denomination> = action.denominations.map { amount ->
            Denomination.NoteDenomination(amount, collectCashAmountConverter.formatAmount(amount, action.denominationsFormatter))
        }

        return CollectCashViewModel(
            amountToDisplay = pendingAmount,
            status = CollectionStatus.PendingStatus,
            denominations = denominations,
            total = totalAmount,
            received = collectedAmount,
            denominationCallback = denominationCallback
        )
    }

    /**
     * With an amount of 50 and a PartiallyCollected remainder of 20, this returns 30; any other
     * status returns 0.0.
     */
    fun getCollectedAmount(action: DeliveryAction.CollectCash): Double {
        val state = action.collectionStatus
        val pending = if (state is DeliveryAction.CollectCash.CollectionStatus.PartiallyCollected) {
            action.amount - state.remainingAmount
        } else {
            0.0
        }
        return pending
    }

    fun formatAmount(
        amount: Double,
        formatter: SignCurrencyFormatter
    ): String = collectCashAmountConverter.formatAmount(amount, formatter)

    fun toDisplayAmount(
        amount: Double,
        formatter: SignCurrencyFormatter
    ): AmountRange = collectCashAmountConverter.formatAmountParts(amount, formatter)

    /**
     * Using the same example, this formats 20 when the action is partially collected, or the full
     * 50 otherwise.
     */
    private fun formatRemaining(action: DeliveryAction.CollectCash): AmountRange {
        val state = action.collectionStatus
        val pending = if (state is DeliveryAction.CollectCash.CollectionStatus.PartiallyCollected) {
            state.remainingAmount
        } else {
            action.amount
        }
        return collectCashAmountConverter.formatAmountParts(pending, action.amountFormatter)
    }
}
