/*
 * Groups transaction rows under a title and subtitle.
 */
package app.earnings2

class TransactionSection(
        val title: String,
        val subtitle: String,
        val transactions: List<TransactionRow>
)
