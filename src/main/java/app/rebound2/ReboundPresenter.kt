/*
 * Drives a screen where the rider chooses to return a delivery now or later, filled from the first
 * SingleDeliver rider action that arrives while the screen is still Loading. That collector stores
 * the rebound and builds the selection state; the row callbacks record the chosen type and ask the
 * mapper to mark that option. Confirming submits straight away, except for a later return, which
 * first shows a terms dialog through a second, nullable state flow. Submitting reports the rebound
 * through the repository, then navigates on success or shows a mapped error. Every callback and
 * the back press read the rebound, so they depend on the collector having set it first.
 */
package app.rebound2

import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.rebound.ReboundTrackingCallbacks
import app.rebound.toReboundTrackingProperties
import rebound.ui.ReboundStateMapper
import app.quaronex.SelectReboundTimeTCsDialogState
import app.rider.RiderActionRepository
import app.evtania.EvtaNiaNavigation
import app.ui.UiKitDefaultRowState
import app.cyvavia.ui.EvtaNiaAddressState
import app.home.state.UiKitButtonState
import ui.appbar.UiKitAppBarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.model.ReboundType
import com.jalravo.driverapp.repository.RiderAction
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import logging.logNonFatalWithAttributes
import logging.logWarning

class ReboundPresenter(
    private val stateHandler: ReboundStateMapper,
    private val riderActionStatus: RiderActionRepository,
    private val evtaNiaNavigation: EvtaNiaNavigation,
    private val reboundTracking: ReboundTrackingCallbacks,
) : BaseViewModel2<ReboundPresenter.ReboundState>() {

    /**
     * Set only by the rider action collector. The tracking calls and the report all read it, so
     * they throw if reached before a SingleDeliver with a non-null rebound arrives.
     */
    private lateinit var rebound: Rebound
    /**
     * Stays null until a row is tapped. If it is null, confirming reaches submitValidState, which
     * then does nothing.
     */
    private var reboundType: ReboundType? = null

    sealed interface ReboundState {

        data class ValidState(
            val appTopBar: UiKitAppBarState,
            val title: String,
            val subtitle: String,
            val addressState: EvtaNiaAddressState,
            val returnNow: UiKitDefaultRowState,
            val returnNowInfo: AnnotatedText,
            val returnLater: UiKitDefaultRowState,
            val returnLaterInfo: AnnotatedText,
            val confirmationButton: UiKitButtonState
        ) : ReboundState

        data object Loading : ReboundState
    }

    /**
     * Holds the terms dialog state apart from the main screen state. Null means no dialog is
     * shown.
     */
    private val mutableState = MutableStateFlow<SelectReboundTimeTCsDialogState?>(null)
    val state = mutableState.asStateFlow()

    override fun createInitialState(): ReboundState = ReboundState.Loading

    init {
        scope.launch {
            riderActionStatus.riderActionsFlow().collect { riderAction ->
                when (riderAction) {
                    is RiderAction.SingleDeliver -> {
                        // Only the first usable SingleDeliver applies. Once the state leaves
                        // Loading, later emissions are ignored, so the rider's selection is not
                        // rebuilt.
                        if (readOnlyState.value is ReboundState.Loading) {
                            val rebound = riderAction.rebound
                            if (rebound == null) {
                                logNonFatalWithAttributes { "Rebound is null - closing" }
                                navigate(CommonRoutes.closeRoute)
                            } else {
                                this@ReboundPresenter.rebound = rebound
                                reboundTracking.onReturnFailed(rebound.toReboundTrackingProperties())
                                setState(
                                    stateHandler.createSelectionState(
                                        rebound = rebound,
                                        returnNowCallback = ::returnNow,
                                        returnLaterCallback = ::returnLater,
                                        confirmationCallback = ::confirmationButton,
                                        popBackStack = ::backPressed
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        // Any other rider action type sends the rider home, even after the screen
                        // has loaded.
                        logWarning { "Wrong RiderAction - closing screen" }
                        navigateHome()
                    }
                }
            }
        }
    }

    private fun trackReboundByType() {
        // Both known types make the same tracking call, and a null type tracks nothing.
        when(reboundType) {
            ReboundType.NOW -> reboundTracking.onReturnCancelled(rebound.toReboundTrackingProperties())
            ReboundType.DEFERRED -> reboundTracking.onReturnCancelled(rebound.toReboundTrackingProperties())
            else -> {}
        }
    }

    private fun confirmationButton() {
        // Only DEFERRED goes through the terms dialog. NOW, or no choice yet, goes straight to
        // submitRebound.
        if (reboundType == ReboundType.DEFERRED) {
            scheduleDeferredRebound()
        } else {
            submitRebound()
        }
    }

    private fun submitRebound() {
        withValidState { state ->
            submitValidState(state)
        }
    }

    private fun dismissTCsDialog() {
        // Clearing the flow hides the dialog but keeps the selected type, so the rider can confirm
        // again.
        mutableState.update {
            null
        }
        reboundTracking.onReturnDelivered(rebound.toReboundTrackingProperties())
    }

    private fun withValidState(block: (ReboundState.ValidState) -> Unit) {
        // While the screen is still Loading this cast yields null, so the rider is sent home
        // instead of running the block.
        val validState = currentState as? ReboundState.ValidState
        if (validState == null) {
            logNonFatalWithAttributes { "State is not a 'Valid' type!" }
            navigateHome()
        } else {
            block(validState)
        }
    }

    private fun returnLater() {
        // The type is set before the state check, so it stays DEFERRED even when the block does
        // not run.
        reboundType = ReboundType.DEFERRED
        withValidState { validState ->
            setState(
                stateHandler.selectLaterOption(validState)
            )
        }
    }

    private fun returnNow() {
        reboundType = ReboundType.NOW
        withValidState { validState ->
            setState(
                stateHandler.selectNowOption(validState)
            )
        }
    }

    private fun scheduleDeferredRebound() {
        mutableState.update {
            reboundTracking.onReturnCompleted(rebound.toReboundTrackingProperties())
            // Going back only clears the dialog. Accepting tracks a start and then submits using
            // whatever screen state is current at that moment.
            stateHandler.createTsAndCsState(
                rebound = rebound,
                goBack = ::dismissTCsDialog,
                accept = {
                    reboundTracking.onReturnStarted(rebound.toReboundTrackingProperties())
                    submitRebound()
                }
            )
        }
    }

    private fun submitValidState(state: ReboundState.ValidState) {
        // Copies the mutable field into a local so the non-null check holds for the report call.
        val type = reboundType
        if (type != null) {
            scope.launch {
                trackReboundByType()
                // Loading is set from the state captured when submit was triggered. The reset
                // after the report reuses that same snapshot, so any change made in between is
                // replaced.
                setState(stateHandler.setLoading(state, true))
                // A null result means the rebound was reported successfully
                val error = riderActionStatus.reportRebound(rebound.deliveryDrnId, type)
                if (error == null) {
                    // The same destination is given as the popUpTo target with inclusive set, so
                    // an existing copy of it is removed from the back stack before the new one is
                    // opened.
                    navigate(evtaNiaNavigation.destination(), popUpTo = evtaNiaNavigation.destination(), inclusive = true)
                } else {
                    showDialogIfEmpty(stateHandler.mapError(error))
                }
                // Runs after both outcomes, so the loading flag is cleared even after navigating
                // away or showing the error.
                setState(stateHandler.setLoading(state, false))
            }
        }
    }

    /**
     * Also handed to the mapper as its popBackStack callback. It reads the rebound, so it must not
     * run before loading completes.
     */
    fun backPressed() {
        reboundTracking.onReturnScheduled(rebound.toReboundTrackingProperties())
        navigateHome()
    }
}
