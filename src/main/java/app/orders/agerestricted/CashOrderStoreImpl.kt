/*
 * Each of the store's three flows is backed by a private MutableStateFlow that starts at null.
 * Each suspend helper sets or resets exactly one flow. The emit helpers are member extensions, so
 * a caller needs the store in scope, for example with(store) { state.emitDialogState() }.
 */
package app.orders.agerestricted

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CashOrderStoreImpl : CashOrderStore {
    /**
     * Observers see only the asStateFlow views, so every change goes through the helpers below.
     */
    private val mutableDialogState = MutableStateFlow<CashOrderExplanatoryDialogState?>(null)
    override val dialogState = mutableDialogState.asStateFlow()

    private val mutableAction = MutableStateFlow<AgeRestrictedItemsInfoDialogState?>(null)
    override val action = mutableAction.asStateFlow()

    private val mutableSummary = MutableStateFlow<ReboundInfoDialogState?>(null)
    override val summary = mutableSummary.asStateFlow()

    suspend fun clearActions() = mutableAction.emit(null)

    /**
     * A StateFlow ignores a value equal to its current one. Re-emitting an equal state therefore
     * does not notify collectors.
     */
    suspend fun CashOrderExplanatoryDialogState.emitDialogState() = mutableDialogState.emit(this)

    suspend fun clearDialogState() = mutableDialogState.emit(null)

    suspend fun AgeRestrictedItemsInfoDialogState.emitAction() = mutableAction.emit(this)

    suspend fun ReboundInfoDialogState.emitSummary() = mutableSummary.emit(this)

    suspend fun clearSummary() = mutableSummary.emit(null)
}
