/*
 * Draws the return-order instructions from the view model's state. While the state is loading it
 * shows a centered spinner. With data it shows a base screen whose app bar and primary button come
 * from the state, holding a scrollable column of title, description and address section. Back
 * presses go to the view model whichever state is shown.
 */
package app.quaronex

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.banner.CenteredLoadingSpinner
import app.camera.capture.BaseScreen
import app.cyvavia.ui.Section
import app.rebound2.ReboundViewModel
import app.rebound2.ReboundViewModel.ReboundState
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors

/**
 * The return-order instructions (rebounds_main): title, instructions, the restaurant's address and
 * the button that goes on to choosing the return time.
 */
@Composable
fun ReboundScreen(viewModel: ReboundViewModel) {
    ViewModelScreen(viewModel = viewModel)
    // Collecting the state flow recomposes this screen each time the view model publishes a new
    // state.
    val state by viewModel.readOnlyState.collectAsState()
    // Binding the state to current lets the smart cast to Data hold inside the lambdas below,
    // which a delegated property cannot do.
    when (val current = state) {
        ReboundState.Loading -> CenteredLoadingSpinner()
        is ReboundState.Data -> BaseScreen(
            topBarContent = { UiKitAppBar(current.topBar) },
            primaryButtonState = current.primaryButtonState,
        ) {
            // Vertical scrolling keeps long instructions and the address reachable on small
            // screens.
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                Text(
                    text = current.title,
                    modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium),
                    style = ThemeAccessors.uiKitTypography.headingMedium,
                )
                Text(
                    text = current.description,
                    modifier = Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
                // The title is padded on all sides and the description only horizontally, so only
                // this padding sets the gap between the description and the address.
                Section(current.addressState, Modifier.padding(vertical = ThemeAccessors.uiKitDimensions.medium))
            }
        }
    }
    // Registered outside the when, so back is handled by the view model during loading as well as
    // with data.
    BackHandler(onBack = viewModel::backPressed)
}
