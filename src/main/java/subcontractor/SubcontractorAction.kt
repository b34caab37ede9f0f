/*
 * Actions the subcontractor list screen dispatches: close, open the add screen, and two-step item
 * deletion.
 */
package subcontractor

sealed class SubcontractorAction {
    data object Close : SubcontractorAction()

    data object NavToAddSubcontractor : SubcontractorAction()

    data class DeleteSubcontractorItem(
        val id: String,
    ) : SubcontractorAction()

    data class ConfirmSubcontractorDeletion(
        val id: String,
    ) : SubcontractorAction()
}
