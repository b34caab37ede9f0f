package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import app.navigation2.localEvtaNiaNavController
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
        // The step panels' controller lives with this entry, as their nav host does: the transit screen navigated to
        // again (back from the rebound screens) is a new entry, whose nav host can't take the old entry's controller.
        CompositionLocalProvider(localEvtaNiaNavController provides rememberNavController()) {
            EvtaNiaScreen(evtaNiaViewModel, rideActionDrawerPresenter)
        }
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
