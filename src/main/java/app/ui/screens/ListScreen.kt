/*
 * Renders the passkey success screen. Screen passes the view model to ViewModelScreen, collects
 * its readOnlyState and feeds each PasskeySuccessState to renderContent. The body centres an icon,
 * a title and a body text horizontally, and the bottom bar holds a single finish button.
 * renderContent shares its name with the version taking PasskeyCreationState in the same package,
 * and Kotlin picks between the two by the type of state passed.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.banner.ComposeBoxedButton
import app.banner.Icon
import app.home.state.UiKitButton
import app.passkey.creation.PasskeyCreationConfirmationScreen
import app.passkey.creation.PasskeySuccessState
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors

@Composable
fun Screen(viewModel: PasskeyCreationConfirmationScreen) {
    ViewModelScreen(viewModel)
    val uiState by viewModel.readOnlyState.collectAsState()
    renderContent(uiState)
}

@Composable
fun renderContent(uiState: PasskeySuccessState) {
    Scaffold(
        modifier = Modifier.background(ThemeAccessors.uiKitColors.background),
        topBar = { UiKitAppBar(uiState.topBarState) },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Equal large padding above and below the icon separates it from the app bar and
                // from the title.
                Icon(
                    uiState.iconState,
                    modifier = Modifier
                        .padding(top = ThemeAccessors.uiKitDimensions.large, bottom = ThemeAccessors.uiKitDimensions.large)
                )
                Text(
                    text = uiState.title,
                    style = ThemeAccessors.uiKitTypography.headingSmall,
                )
                // The title has no padding of its own, so this top padding alone sets the gap
                // between the title and the body.
                Text(
                    modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium),
                    text = uiState.body,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
            }
        },
        bottomBar = {
            ComposeBoxedButton {
                // padding comes after fillMaxWidth, so the button is inset by the small dimension
                // on every side within the full width.
                UiKitButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ThemeAccessors.uiKitDimensions.small),
                    uiKitButtonState = uiState.finishButtonState
                )
            }
        })
}
