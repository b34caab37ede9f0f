/*
 * Holds an enable flag and an optional message for cash-out.
 */
package app.invoice

data class CashOut(
	val enable: Boolean,
	val message: String?,
)
