/*
 * Exposes three read-only, nullable StateFlows, each holding one dialog's state.
 */
package app.orders.agerestricted

import kotlinx.coroutines.flow.StateFlow

interface CashOrderStore {
    val dialogState: StateFlow<CashOrderExplanatoryDialogState?>
    val summary: StateFlow<ReboundInfoDialogState?>
    val action: StateFlow<AgeRestrictedItemsInfoDialogState?>
}
