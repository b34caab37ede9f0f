/*
 * Builds the nested navigation graph for the swipey panel: SwipeyPanelNavHost takes its controller
 * from NavControllerAccess and hands graph building to buildNavGraph, which registers one
 * composable destination per route. Each destination after the loading placeholder resolves its
 * view models through Hilt and renders a panel composable. Every destination gets the same
 * SwipeyPanelScaffoldState from the caller, so all panels share one scaffold state. The graph
 * starts at the loading placeholder, which only shows the scaffold.
 */
package app.navigation3

import app.checkin.nfc.CollectPickupViewModel
import app.checkin.nfc.GoToCustomerViewModel
import app.checkin.nfc.GoToRestaurantViewModel
import app.checkin.nfc.NewOrderViewModel
import app.checkin.nfc.AlnoVelViewModel
import app.delivery.action.DeliverOrderViewModel
import app.delivery.action.RiderActionViewModel
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavGraph as NavHostNoCommon
import app.navigation4.addComposableDestination
import app.orders.agerestricted.ShowActionPanel
import app.orders.agerestricted.ShowAtRestaurantPanel
import app.orders.agerestricted.ShowDeliverPanel
import app.orders.agerestricted.ShowInFlightPanel
import app.orders.agerestricted.ShowPickupOrderPanel
import app.orders.agerestricted.SwipeyPanelScaffold
import app.orders.agerestricted.showProfileScreen
import app.orders.agerestricted.showRiderScreen
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceViewModel
import com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel
import selfhelp.welrevia.WelreViaViewModel

@Composable
fun SwipeyPanelNavHost(swipeyPanelScaffoldState: SwipeyPanelScaffoldState) {
    // The controller is read from a shared accessor rather than remembered here, so this host
    // navigates with whatever controller that accessor holds when it composes.
    val navController = NavControllerAccess.evtaNiaNavController

    // The builder lambda runs with a NavGraphBuilder receiver, passed on as this; until something
    // navigates, the host shows only the placeholder scaffold.
    NavHostNoCommon(
        navController = navController,
        startDestination = EvtaNiaRoutes.loadingPlaceholderRoute,
        builder = { buildNavGraph(swipeyPanelScaffoldState, this) }
    )
}

/**
 * The order of registration doesn't choose the first screen; the host's startDestination does.
 */
@Suppress("LongMethod")
private fun buildNavGraph(swipeyPanelScaffoldState: SwipeyPanelScaffoldState, navGraphBuilder: NavGraphBuilder) {
    // The placeholder needs no view model, only the shared scaffold state.
    navGraphBuilder.addComposableDestination(navigatorComposable = EvtaNiaRoutes.loadingPlaceholderRoute) {
        SwipeyPanelScaffold(swipeyPanelScaffoldState)
    }
    navGraphBuilder.addComposableDestination(navigatorComposable = EvtaNiaRoutes.newOrderRoute) {
        // Passing the entry as it scopes the view model to this back stack entry, so it is cleared
        // when the entry is popped, and navigating to the route again creates a new instance.
        hiltViewModel<NewOrderViewModel>(it).let { viewModel ->
            ShowActionPanel(
                viewModel,
                swipeyPanelScaffoldState
            )
        }
    }

    navGraphBuilder.addComposableDestination(navigatorComposable = EvtaNiaRoutes.newDeliveryRoute) {
        hiltViewModel<CyriRenAcceptanceViewModel>(it).let { viewModel ->
            ShowAtRestaurantPanel(
                viewModel,
                swipeyPanelScaffoldState
            )
        }
    }

    navGraphBuilder.addComposableDestination(navigatorComposable = EvtaNiaRoutes.newPickupRoute) {
        hiltViewModel<InflightViewModel>(it).let { viewModel ->
            ShowInFlightPanel(
                viewModel,
                swipeyPanelScaffoldState
            )
        }
    }

    navGraphBuilder.addComposableDestination(navigatorComposable = EvtaNiaRoutes.goToRestaurantRoute) {
        hiltViewModel<GoToRestaurantViewModel>(it).let { viewModel ->
            showProfileScreen(
                viewModel,
                swipeyPanelScaffoldState
            )
        }
    }

    navGraphBuilder.addComposableDestination(navigatorComposable = EvtaNiaRoutes.pickupOrderRoute) {
        hiltViewModel<CollectPickupViewModel>(it).let { viewModel ->
            // scoped to the current LocalViewModelStoreOwner, not to the back stack entry
            val alnoVelViewModel = hiltViewModel<AlnoVelViewModel>()
            // The collect pickup view model is scoped to the entry, while the AlnoVel one takes
            // its owner from the composition, as the comment above says; both go to the panel with
            // the shared state.
            ShowPickupOrderPanel(
                collectPickupViewModel = viewModel,
                checkInViewModel = alnoVelViewModel,
                stateHolder = swipeyPanelScaffoldState
            )
        }
    }

    navGraphBuilder.addComposableDestination(navigatorComposable = EvtaNiaRoutes.goToCustomerRoute) {
        hiltViewModel<GoToCustomerViewModel>(it).let { viewModel ->
            showRiderScreen(
                viewModel,
                swipeyPanelScaffoldState
            )
        }
    }

    navGraphBuilder.addComposableDestination(navigatorComposable = EvtaNiaRoutes.deliverRoute) {
        // All three view models are scoped to the deliver entry; the nested let calls only fix the
        // order they are created in, deliver first and WelreVia last, and hand each one to the
        // single deliver panel.
        hiltViewModel<DeliverOrderViewModel>(it).let { deliverOrderViewModel ->
            hiltViewModel<RiderActionViewModel>(it).let { riderActionViewModel ->
                hiltViewModel<WelreViaViewModel>(it).let { welreViaViewModel ->
                    ShowDeliverPanel(
                        deliverViewModel = deliverOrderViewModel,
                        riderActionViewModel = riderActionViewModel,
                        welreViaViewModel = welreViaViewModel,
                        stateHolder = swipeyPanelScaffoldState
                    )
                }
            }
        }
    }
}
