/*
 * Holds the accept and dismiss callbacks for the cash-order explanation dialog.
 */
package app.orders.agerestricted

data class CashOrderExplanatoryDialogState(
    val acceptOrderCallback: () -> Unit,
    val dismissCallback: () -> Unit
)
