package app.navigation3

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.checkin.nfc.AlnoVelPromptViewModel
import app.checkin.nfc.RideActionDrawerPresenter
import app.checkin.nfc.ReceiptScanViewModel
import app.checkin.nfc.EvtaNiaViewModel
import app.orders.agerestricted.CollectPickupScreenContent
import app.orders.agerestricted.EvtaNiaScreen
import app.orders.agerestricted.showCheckIn

internal object ComposableSingletons {

    /**
     * The entry argument is ignored. Both view models come from the LocalViewModelStoreOwner at
     * the call site.
     */
    val firstScreenContent: @Composable (NavBackStackEntry) -> Unit = {
        val evtaNiaViewModel = hiltViewModel<EvtaNiaViewModel>()
        val rideActionDrawerPresenter = hiltViewModel<RideActionDrawerPresenter>()
        EvtaNiaScreen(evtaNiaViewModel, rideActionDrawerPresenter)
    }

    /**
     * Scoped to the entry the lambda receives.
     */
    val secondScreenContent: @Composable (NavBackStackEntry) -> Unit = {
        hiltViewModel<AlnoVelPromptViewModel>(it).let { viewModel ->
            showCheckIn(
                viewModel = viewModel,
            )
        }
    }

    /**
     * The entry is ignored here too, as in firstScreenContent.
     */
    val thirdScreenContent: @Composable (NavBackStackEntry) -> Unit = {
        hiltViewModel<ReceiptScanViewModel>().let { viewModel ->
            CollectPickupScreenContent(viewModel)
        }
    }
}
