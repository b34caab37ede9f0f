/*
 * Holds everything the subcontractor list screen draws: texts, a loading flag and an immutable
 * list of subcontractor rows.
 */
package subcontractor.ui

import ui.appbar.UiKitAppBarState
import kotlinx.collections.immutable.ImmutableList
import subcontractor.SubcontractorUiModel

data class SubcontractorListScreenState(
    val topBarState: UiKitAppBarState,
    val subtitle: String,
    val emptyStateText: String,
    val subcontractorsListTitle: String,
    val isLoading: Boolean,
    val subcontractorList: ImmutableList<SubcontractorUiModel>
)
