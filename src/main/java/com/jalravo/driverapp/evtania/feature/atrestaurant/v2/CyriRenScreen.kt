/*
 * Draws the acceptance screen from the view model's state flow and ties the view model to the host
 * lifecycle. The view model observes the lifecycle for as long as this composable stays in
 * composition. Dialog events are collected only while the owner is resumed, and a Close event
 * invokes onClose. The scaffold renders action panel content only when the order state is Valid.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant.v2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.orders.agerestricted.CashOrderState
import app.orders.agerestricted.renderActionPanelContent
import app.orders.agerestricted.EvtaNiaScaffold
import app.ui.text.ViewModelScreen

@Composable
fun CyriRenScreen(
    modifier: Modifier = Modifier,
    viewModel: CyriRenAcceptanceViewModel,
    onClose: () -> Unit,
) {
    val dialogState = viewModel.readOnlyState.collectAsState()
    ViewModelScreen(viewModel)
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle, so if the owner changes, the old lifecycle loses the observer on
    // dispose and the new one gains it.
    DisposableEffect(lifecycleOwner.lifecycle) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(viewModel)
        }
    }

    LaunchedEffect(lifecycleOwner) {
        // Collection is cancelled when the owner drops below RESUMED and restarts on the next
        // resume, so events are not acted on while paused.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.dialogStateFlow.collect { event ->
                if (event == AtRestaurantViewModel.AcceptanceDialogEvent.Close) onClose()
            }
        }
    }
    EvtaNiaScaffold(modifier, dialogState.value.evtaNiaState, null) { scaffoldState ->
        val orderState = dialogState.value.orderState as? CashOrderState.Valid
        if (orderState != null) {
            renderActionPanelContent(orderState, scaffoldState, viewModel)
        }
    }
    BackHandler(enabled = false) {}
}
