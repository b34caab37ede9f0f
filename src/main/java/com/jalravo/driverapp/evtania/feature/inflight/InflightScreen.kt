/*
 * Draws the inflight order screen. It collects the view model's state into Compose and renders it
 * through `EvtaNiaScaffold`, which shows an action panel only for a valid order. The screen closes
 * through `onClose` when the view model's dismiss flow emits `Dismiss`, and the system back press
 * is swallowed.
 */
package com.jalravo.driverapp.evtania.feature.inflight

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.orders.agerestricted.renderActionPanelContent as RenderPanelContent
import app.orders.agerestricted.EvtaNiaScaffold
import app.orders.agerestricted.CashOrderState as EvtaNiaState
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import app.ui.text.ViewModelScreen
import com.jalravo.driverapp.evtania.feature.evtania.AcceptanceScreenState

@Composable
fun InflightScreen(
    modifier: Modifier = Modifier,
    viewModel: InflightViewModel,
    onClose: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the effect restarts if the owner changes;
    // `repeatOnLifecycle` cancels the collection below RESUMED and starts it again on resume.
    LaunchedEffect(lifecycleOwner) {
        // Close the screen when the view model asks for it, while resumed
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.dismissFlow
                .collect { dialogState: InflightViewModel.DialogState ->
                    when (dialogState) {
                        // `Dismiss` is the only dialog state handled here, and it hands control
                        // back to the caller.
                        InflightViewModel.DialogState.Dismiss -> onClose()
                    }
                }
        }
    }

    // Each new value from `readOnlyState` triggers recomposition of whatever reads `state.value`.
    val state: State<AcceptanceScreenState> = viewModel
        .readOnlyState
        .collectAsState()

    ViewModelScreen(
        viewModel = viewModel
    )

    EvtaNiaScaffold(
        modifier = modifier,
        evtaNiaState = state.value.evtaNiaState,
        null,
        panelContent = { scaffoldState: SwipeyPanelScaffoldState ->
            val evtaNiaState: EvtaNiaState? = state.value.orderState

            if (evtaNiaState is EvtaNiaState.Valid) {
                // The panel reads `state.value` when it is drawn; a null order state or any
                // non-`Valid` state leaves the panel empty.
                RenderPanelContent(
                    evtaNiaState,
                    scaffoldState,
                    viewModel
                )
            }
        }
    )

    // Back presses are consumed without doing anything, so the screen leaves only through the view
    // model's `Dismiss`.
    BackHandler(
        onBack = ::doNothing
    )
}

/**
 * No-op used as the back handler.
 */
private fun doNothing() = Unit
