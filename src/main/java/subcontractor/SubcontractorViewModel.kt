/*
 * Drives the subcontractor list screen. It starts fetching the list on construction and turns each
 * SubcontractorAction into navigation, a confirmation dialog or a repository deletion.
 * SubcontractorListMapper derives every new state from readOnlyState.value, so the view model
 * never edits state fields itself. Deletion takes two steps: DeleteSubcontractorItem only queues a
 * dialog, and that dialog's confirm callback dispatches ConfirmSubcontractorDeletion with the same
 * id.
 */
package subcontractor

import app.coroutines.launchWithErrorHandler
import app.mvi.ActionChannel
import app.mvi.ActionHandler
import app.mvi.BaseViewModel2
import app.mvi.actionsOf
import app.navigation4.CommonRoutes
import app.subcontractor.navigation.SubcontractorNavigation
import app.subcontractor2.SubcontractorRepository
import app.subcontractor3.SubcontractorListMapper
import com.jalravo.driverapp.Result2
import subcontractor.ui.SubcontractorListScreenState

class SubcontractorViewModel(
    private val subcontractorNavigation: SubcontractorNavigation,
    private val subcontractorsRepo: SubcontractorRepository,
    private val stateHandler: SubcontractorListMapper,
) : BaseViewModel2<SubcontractorListScreenState>(),
    ActionHandler<SubcontractorAction> {

    /**
     * actionsOf(this) binds this channel to this handler. The callbacks below send user events
     * through dispatch instead of calling onAction directly.
     */
    override val actionChannel: ActionChannel<SubcontractorAction> = actionsOf(this)

    /**
     * Built once. The up and add callbacks wrap dispatch, so those taps pass through onAction like
     * any other action.
     */
    private val state: SubcontractorListScreenState = stateHandler.buildListState(
        onUpButtonClick = { dispatch(SubcontractorAction.Close) },
        onAddSubcontractorLick = { dispatch(SubcontractorAction.NavToAddSubcontractor) }
    )

    init {
        // Kotlin runs initializers in declaration order, so state exists before this runs. The
        // fetch is launched in scope, so construction does not wait for it.
        loadSubcontractors()
    }

    override fun createInitialState(): SubcontractorListScreenState {
        // Returns the same prebuilt instance on every call.
        return state
    }

    override fun onAction(action: SubcontractorAction) {
        when (action) {
            is SubcontractorAction.Close -> navigate(CommonRoutes.closeRoute)
            is SubcontractorAction.NavToAddSubcontractor -> navigate(subcontractorNavigation.addSubcontractorRoute)
            is SubcontractorAction.DeleteSubcontractorItem -> {
                // The confirm callback captures action.id, so the confirmation carries the row the
                // user picked. Nothing is removed until the dialog is confirmed.
                enqueueState(stateHandler.createDeleteConfirmationDialog(
                    onConfirmDeletion = {
                        dispatch(SubcontractorAction.ConfirmSubcontractorDeletion(action.id))
                    }
                ))
            }
            is SubcontractorAction.ConfirmSubcontractorDeletion -> {
                deleteSubcontractor(action.id)
            }
        }
    }


    private fun deleteSubcontractor(subcontractorId: String) {
        // Each setState reads readOnlyState.value just before building, so changes made while
        // removeSubcontractor is suspended are kept.
        scope.launchWithErrorHandler {
            // Update specific item loading state
            setState(stateHandler.updateItemProgress(subcontractorId, true, readOnlyState.value))

            // On success the row is dropped rather than unflagged. On failure the error dialog is
            // queued first, then the row's progress flag is cleared.
            when (val result = subcontractorsRepo.removeSubcontractor(subcontractorId)) {
                is Result2.ResultSuccess -> {
                    // Remove item from state
                    setState(stateHandler.removeItem(subcontractorId, readOnlyState.value))
                }
                is Result2.ResultFailure -> {
                    // Show error dialog
                    enqueueState(
                        stateHandler.mapErrorToDialog(result.error, ::dismissDialog),
                    )
                    // Reset loading state
                    setState(
                        stateHandler.updateItemProgress(
                            subcontractorId,
                            false,
                            readOnlyState.value
                        )
                    )
                }
            }
        }
    }

    private fun loadSubcontractors() {
        scope.launchWithErrorHandler {
            // A failed load's dialog callback dispatches Close, where a failed deletion's callback
            // uses dismissDialog, so a load error exits the screen.
            when (val result = subcontractorsRepo.getSubcontractors()) {
                is Result2.ResultSuccess -> {
                    setState(stateHandler.withSubcontractors(result.data, readOnlyState.value))
                }
                is Result2.ResultFailure -> enqueueState(
                    stateHandler.mapErrorToDialog(result.error) {
                        dispatch(SubcontractorAction.Close)
                    }
                )
            }
        }
    }
}
