/*
 * Keeps a navigation drawer's screen state in step with rider actions and the rider's working
 * status. On construction it starts three collectors in the view-model scope. One opens the drawer
 * on each confirm signal. One shows or hides the last-delivery checkbox per rider action. One
 * drives the checkbox's checked and enabled flags from working-status loads. Each collector builds
 * its next state through the drawer menu factory and enqueues it only when the factory returns a
 * non-null state.
 */
package app.checkin.nfc

import acceptance.ConfirmSignal
import app.analytics.AppEvents
import app.checkin.DrawerMenuFactory
import app.coroutines.launchWithErrorHandler
import app.drawer.NavigationDrawerScreenState
import app.mvi.BaseViewModel2
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController as WorkingStatusManager
import kotlinx.coroutines.rx3.asFlow
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.flow.collectLatest

class RideActionDrawerPresenter(private val drawerStateHandler: DrawerMenuFactory, private val riderActionStatus: RiderActionRepository, private val workingStatusManager: WorkingStatusManager, private val assignmentRepository: RiderActionStorage, private val analyticsProvider: AppEvents, private val navigationDrawerActionManager: ConfirmSignal) : BaseViewModel2<NavigationDrawerScreenState>() {

    /**
     * Built once. The callbacks route the drawer's navigation, close and last-delivery toggle back
     * into this presenter.
     */
    private val drawerScreen = drawerStateHandler.buildScreenState(
        navigator = { navigate(it) },
        closeDrawer = { onDrawerOpenChanged(isOpen = false) },
        markLastDeliveryOnCheckChanged = ::onMarkLastOrderClicked
    )

    init {

        // Every confirm signal opens the drawer, and signals are handled one at a time in arrival
        // order.
        scope.launchWithErrorHandler {
            navigationDrawerActionManager.signalFlow.collect {
                onDrawerOpenChanged(isOpen = true)
            }
        }
        // Each stream runs in its own coroutine, so the three collectors proceed concurrently.
        scope.launchWithErrorHandler { handleRiderActions() }
        scope.launchWithErrorHandler { observeWorkingStatus() }
    }

    private suspend fun handleRiderActions() {


        // collectLatest cancels the handling of an earlier action if that handling is still
        // suspended when a newer action arrives.
        riderActionStatus.riderActionsFlow()
            .collectLatest { status ->


                val newState = when {
                    // A new order shows the checkbox without passing a delivery count.
                    status is RiderAction.NewOrder -> {
                        drawerStateHandler.updateLastDeliveryCheckbox(
                            currentState,
                            isHidden = false
                        )
                    }

                    // Actions outside an assignment reset the working status instead of updating the drawer
                    !status.isOrderAction() -> {
                        // Returning null means no drawer state is enqueued for this action.
                        workingStatusManager.refreshStatus()
                        null
                    }

                    else -> {
                        // A missing assignment counts as zero stops. The action shows while
                        // deliveries remain: 2 deliveries show it and report 2 stops.
                        val orderCardDetails = assignmentRepository.getAssignment()
                        val nextStopsCount = orderCardDetails?.deliveries?.size ?: 0
                        drawerStateHandler.updateLastDeliveryCheckbox(
                            currentState,
                            isHidden = nextStopsCount < 1,
                            numberOfDeliveries = nextStopsCount
                        )
                    }
                }

                // A null from the factory leaves the current drawer state unchanged.
                if (newState != null) {
                    enqueueState { newState }
                }
            }
    }

    private suspend fun observeWorkingStatus() {

        // The Rx stream returned by register is adapted to a Flow so it can be collected here.
        workingStatusManager.register().asFlow().collectLatest { lce ->


            val newState = when (lce) {
                is Lce.Loading -> {
                    // While a status load is in progress the checkbox is disabled, so it cannot be
                    // toggled mid-request.
                    drawerStateHandler.updateLastDeliveryCheckbox(
                        currentState,
                        isEnabled = false
                    )
                }

                is Lce.Error -> {
                    drawerStateHandler.updateLastDeliveryCheckbox(
                        currentState,
                        isEnabled = true
                    )
                }

                is Lce.Data<*> -> {
                    // The payload is cast to WorkingStatus, and its lastOrder flag decides whether
                    // the box is ticked.
                    drawerStateHandler.updateLastDeliveryCheckbox(
                        currentState,
                        isChecked = (lce.data as WorkingStatus).lastOrder,
                        isEnabled = true
                    )
                }
            }

            if (newState != null) {
                enqueueState { newState }
            }
        }
    }

    private fun onMarkLastOrderClicked(isChecked: Boolean) {
        // Ticking the box calls reset on the working-status controller, and unticking calls
        // refreshStatus.
        if (isChecked) workingStatusManager.reset()
        else workingStatusManager.refreshStatus()
    }

    private fun onDrawerOpenChanged(isOpen: Boolean) {
        // When the factory returns null, neither the state update nor the sidebar-viewed analytics
        // event happens. The event is logged only for opening, not closing.
        val updatedState = drawerStateHandler.withOpenState(currentState, isOpen = isOpen)

        if (updatedState != null) {
            enqueueState { updatedState }

            if (isOpen) {
                analyticsProvider.viewedSidebarEvent()
            }
        }
    }

    /**
     * The initial state is the drawer screen built in the property above.
     */
    override fun createInitialState(): NavigationDrawerScreenState = drawerScreen
}
