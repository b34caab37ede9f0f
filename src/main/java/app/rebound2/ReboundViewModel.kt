/*
 * Builds the rebound screen from the rider action stream. The first SingleDeliver action that
 * carries a rebound is passed through the instructions mapper, which creates the Data state. Any
 * other action sends the user home. The mapper receives backPressed and proceed as the close and
 * proceed callbacks. Both report tracking events and then navigate, using the stored rebound.
 */
package app.rebound2

import app.mvi.BaseViewModel2
import app.rebound.ReboundTrackingCallbacks
import app.rebound.toReboundTrackingProperties
import app.cyvavia.ui.EvtaNiaAddressState
import app.home.state.UiKitButtonState
import app.rider.RiderActionRepository
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.compose.ui.text.AnnotatedString
import logging.logNonFatalThrowable
import rebound.ui.ReboundInstructionsMapper
import rebounds.ui.ReboundRoutes
import ui.appbar.UiKitAppBarState

class ReboundViewModel(
    private val riderActionStatus: RiderActionRepository,
    private val stateHandler: ReboundInstructionsMapper,
    private val reboundTracking: ReboundTrackingCallbacks,
) : BaseViewModel2<ReboundViewModel.ReboundState>() {

    sealed interface ReboundState {
        data object Loading : ReboundState

        data class Data(
            val topBar: UiKitAppBarState,
            val primaryButtonState: UiKitButtonState,
            val title: String,
            val description: AnnotatedString,
            val addressState: EvtaNiaAddressState,
        ) : ReboundState
    }

    /**
     * Collection starts while the object is being built, so the state may leave Loading without
     * any call from the UI.
     */
    init {
        observeRiderActions()
    }

    override fun createInitialState(): ReboundState = ReboundState.Loading

    /**
     * Assigned only in the collector, on the first SingleDeliver. backPressed and proceed read it,
     * so they must only run after the state has left Loading.
     */
    private lateinit var rebound: Rebound

    fun backPressed() {
        reboundTracking.onReturnPickedUp(rebound.toReboundTrackingProperties())
        navigateHome()
    }

    private fun proceed() {
        reboundTracking.onReturnClosed(rebound.toReboundTrackingProperties())
        navigate(ReboundRoutes.pickTimeRoute)
    }

    private fun observeRiderActions() {
        scope.launch {
            // distinctUntilChanged skips consecutive equal actions, so an identical repeated
            // emission does not run the branch below again.
            riderActionStatus.riderActionsFlow().distinctUntilChanged()
                .collect { riderAction ->
                    when (riderAction) {
                        is RiderAction.SingleDeliver -> {
                            // The lambda runs only when rebound is null. It logs a non-fatal, and
                            // then requireNotNull throws IllegalArgumentException, which ends this
                            // collect.
                            val rebound =
                                requireNotNull(riderAction.rebound) {
                                    logNonFatalThrowable(
                                        this@ReboundViewModel,
                                        IllegalStateException("rebound details missing"),
                                    )
                                }
                            // Only the first delivered rebound builds the screen state.
                            if (currentState is ReboundState.Loading) {
                                // Stored before setState, so the callbacks wired into the new
                                // state already find a rebound to read.
                                this@ReboundViewModel.rebound = rebound
                                reboundTracking.onReturnRefunded(rebound.toReboundTrackingProperties())
                                setState(
                                    stateHandler.create(
                                        rebound = rebound,
                                        closeAction = ::backPressed,
                                        proceedAction = ::proceed,
                                    ),
                                )
                            }
                        }
                        else -> {
                            // Any action other than SingleDeliver leads home, and this also holds
                            // after the Data state has been shown.
                            navigateHome()
                        }
                    }
                }
        }
    }
}
