/*
 * Draws the lockout screen from the view model's current state. A Data state is shown through the
 * shared icon-and-text content. An Initialisation state shows a titled top bar over a loading
 * spinner.
 */
package com.jalravo.driverapp.feature.lockout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.banner.CenteredLoadingSpinner
import app.banner.OrderTopBar
import app.ui.text.ViewModelScreen
import app.camera.capture.BaseScreenIconAndTextState
import app.camera.capture.Content

/**
 * Passes the state straight to the shared Content composable.
 */
@Composable
fun renderState(state: BaseScreenIconAndTextState) {
    Content(screenState = state)
}

@Composable
fun renderScreen(viewModel: LockoutViewModel) {
    ViewModelScreen(viewModel)
    // collectAsState recomposes this on every new state. Only Data and Initialisation draw
    // anything, so any other state renders an empty screen.
    when (val uiState = viewModel.readOnlyState.collectAsState().getUiState()) {
        is LockoutViewModel.LockoutViewState.Data -> {
            renderState(uiState.screenState)
        }

        is LockoutViewModel.LockoutViewState.Initialisation -> {
            // The top bar's back action is an empty lambda, so tapping it does nothing here.
            Scaffold(topBar = {
                OrderTopBar(title = uiState.title, goBack = {})
            }
            ) {
                // Taking the scaffold's padding keeps the spinner below the top bar, at the top
                // and centred horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(paddingValues = it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CenteredLoadingSpinner()
                }
            }
        }
    }
}

/**
 * Reading value inside composition subscribes the caller, so the when above is re-evaluated on
 * each state change.
 */
private fun State<LockoutViewModel.LockoutViewState>.getUiState(): LockoutViewModel.LockoutViewState = value
