/*
 * Holds one list row: subcontractor id, row state and deletion flag.
 */
package subcontractor

import app.ui.UiKitDefaultRowState

data class SubcontractorUiModel (
    val subcontractorId: String,
    val rowState: UiKitDefaultRowState,
    val isDeletionInProgress: Boolean = false
)
