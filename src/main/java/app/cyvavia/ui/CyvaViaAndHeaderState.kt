/*
 * Holds the texts CyvaViaAndHeader shows; null hides that row.
 */
package app.cyvavia.ui

data class CyvaViaAndHeaderState(
    val header: String? = null,
    val fee: String?,
    val feeBoostDescription: String? = null,
    val attentionMessage: String? = null
)
