/*
 * Builds and updates the state of the subcontractor list screen. buildListState gives an empty,
 * loading list with an add action in the top bar. withSubcontractors fills the list from domain
 * objects and clears loading. updateItemProgress and removeItem change single rows, matched by
 * subcontractor id. Each method copies the state it is given, so callers should always pass back
 * the latest one.
 */
package app.subcontractor3

import app.dialog.RiderAlertDialogState
import app.dialog.RiderAlertDialogState.Action
import immutable.ImmutableLists
import app.ui.UiKitDefaultRowState
import app.ui.TitleContent
import app.ui.EndContent
import com.jalravo.common.ui.UiKitDefaultRow.RightTextType
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState
import subcontractor.SubcontractorUiModel
import subcontractor.ui.SubcontractorListScreenState
import app.subcontractor.Subcontractor
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.subcontractor_main_holder.R
import com.jalravo.driverapp.model.Strings

class SubcontractorListMapper(
    private val strings: Strings,
    private val errorConverter: ErrorConverter,
) {
    /**
     * The caller's onClick is forwarded into the converter's callback, unlike the form mapper's
     * empty lambda.
     */
    fun mapErrorToDialog(error: Throwable, onClick: () -> Unit): RiderAlertDialogState {
        return errorConverter.convert(error) {
            onClick.invoke()
        }
    }

    /**
     * Starts with isLoading true and an empty list, so the screen stays in loading until
     * withSubcontractors supplies rows.
     */
    fun buildListState(onUpButtonClick: () -> Unit, onAddSubcontractorLick: () -> Unit): SubcontractorListScreenState {
        return SubcontractorListScreenState(
            subtitle = strings.get(R.string.rider_subtitution_subcontractors_subtitle),
            subcontractorsListTitle = strings.get(R.string.rider_subtitution_account_holders_subcontractors_name_title),
            subcontractorList = ImmutableLists.empty(),
            emptyStateText = strings.get(R.string.rider_subtitution_subcontractors_empty_state_subtitle),
            isLoading = true,
            topBarState = UiKitAppBarState(
                colorType = AppBarStyle.SURFACE,
                title = strings.get(R.string.rider_subtitution_subcontractors_title),
                navigation = AppBarAction(
                    onClick = onUpButtonClick,
                    icon = R.drawable.uikit_ic_arrow_left,
                    contentDescription = null,
                ),
                actions = ImmutableLists.of(
                    AppBarAction(
                        icon = R.drawable.uikit_ic_plus,
                        contentDescription = null,
                        onClick = onAddSubcontractorLick
                    )
                )
            )
        )
    }

    /**
     * Only the positive delete action runs onConfirmDeletion; the cancel action does nothing.
     */
    fun createDeleteConfirmationDialog(onConfirmDeletion: () -> Unit): RiderAlertDialogState =
        RiderAlertDialogState(
            title = strings[R.string.rider_substitution_dialog_account_holders_subcontractors_access_title],
            text = strings[R.string.rider_substitution_dialog_account_holders_subcontractors_access_subtitle],
            positive = Action(
                text = strings[R.string.rider_substitution_dialog_delete_button],
                onClick = onConfirmDeletion
            ),
            negative = Action(
                text = strings[R.string.rider_substitution_dialog_cancel_button],
                onClick = {}
            )
        )

    /**
     * An empty input list gives an empty list with loading cleared. Each row is keyed by the
     * item's uuid, which updateItemProgress and removeItem later match on.
     */
    fun withSubcontractors(list: List<Subcontractor>, currentState: SubcontractorListScreenState): SubcontractorListScreenState {
        return currentState.copy(
            isLoading = false,
            subcontractorList = ImmutableLists.copyOf(list.map {
                SubcontractorUiModel(
                    subcontractorId = it.uuid,
                    rowState = UiKitDefaultRowState(
                        titleContent = TitleContent(it.fullName),
                        rightContent = EndContent.Text(RightTextType.PRIMARY, it.phone + "\n" + it.emailAddress),
                    ),
                )
            })
        )
    }

    /**
     * The id must be in the list. With no match, indexOfFirst returns -1 and the indexed access
     * below throws IndexOutOfBoundsException.
     */
    fun updateItemProgress(id: String, isInProgress: Boolean, currentState: SubcontractorListScreenState): SubcontractorListScreenState {
        val mutableList = currentState.subcontractorList.toMutableList()
        val index = mutableList.indexOfFirst { it.subcontractorId == id }
        // Only the first row with that id changes; every other row is kept as it was.
        mutableList[index] = mutableList[index].copy(isDeletionInProgress = isInProgress)
        // The edit is made on a mutable copy, so the list in the state passed in is left as it
        // was.
        return currentState.copy(subcontractorList = ImmutableLists.copyOf(mutableList))
    }

    fun removeItem(id: String, currentState: SubcontractorListScreenState): SubcontractorListScreenState {
        val mutableList = currentState.subcontractorList.toMutableList()
        // first throws NoSuchElementException when no row has the id. remove then drops the first
        // element equal to the matched row.
        mutableList.remove(mutableList.first { it.subcontractorId == id })
        return currentState.copy(subcontractorList = ImmutableLists.copyOf(mutableList))
    }
}
