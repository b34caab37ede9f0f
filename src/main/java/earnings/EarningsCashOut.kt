/*
 * Holds flags for whether cash-out is enabled and editable, plus an optional message.
 */
package earnings

data class EarningsCashOut(
    val enable: Boolean,
    val message: String?,
    val editable: Boolean
)
