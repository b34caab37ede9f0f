/*
 * One transaction line, with an optional id and a cash-collected flag.
 */
package app.earnings2

class TransactionRow(
        val transactionId: Long?,
        val title: String,
        val subtitle: String?,
        val amount: String,
        val collectedCash: Boolean,
        val isClickable: Boolean
)
