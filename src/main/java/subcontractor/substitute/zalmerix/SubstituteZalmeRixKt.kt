/*
 * Renders the substitute identity-check screen. Screen collects the view model's readOnlyState,
 * and each new value recomposes Content. BaseScreen places the top bar and the continue button
 * taken from the state. The column below shows a fixed drawable, the main text and the
 * start-checks button.
 */
package subcontractor.substitute.zalmerix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.camera.capture.BaseScreen
import app.home.state.UiKitButton
import app.ui.text.ViewModelScreen
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.R
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors

@Composable
fun Screen(
    viewModel: SubstituteZalmeRixViewModel
) {
    ViewModelScreen(viewModel = viewModel)
    // collectAsState turns each new state value from the view model into a recomposition, and the
    // by delegate reads the current value.
    val uiState by viewModel.readOnlyState.collectAsState()
    Content(uiState)
}

@Composable
private fun Content(
    uiState: SubstituteZalmeRixScreenState
) {
    BaseScreen(
        topBarContent = { UiKitAppBar(uiState.topBarState) },
        primaryButtonState = uiState.nextButtonState
    ) {
        Column(
            modifier = Modifier.padding(
                start = ThemeAccessors.uiKitDimensions.large,
                end = ThemeAccessors.uiKitDimensions.large,
                bottom = ThemeAccessors.uiKitDimensions.large,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The empty content description gives accessibility services no label for this image.
            Image(
                modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium, bottom = ThemeAccessors.uiKitDimensions.medium),
                painter = painterResource(id = R.drawable.verify_your_identity_ic),
                contentDescription = ""
            )
            Text(
                text = uiState.mainText,
                modifier = Modifier
                    .padding(bottom = ThemeAccessors.uiKitDimensions.large),
                style = ThemeAccessors.uiKitTypography.bodyMedium
            )
            // The start-checks button sits inside the content at full width, while the continue
            // button is handed to BaseScreen as its primary button.
            UiKitButton(modifier = Modifier.fillMaxWidth(), uiKitButtonState = uiState.startChecksButtonState)
        }
    }
}
