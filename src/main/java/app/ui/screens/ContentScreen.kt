/*
 * Renders the passkey creation prompt. Screen hands the view model to ViewModelScreen, collects
 * its readOnlyState and passes each PasskeyCreationState to renderContent, which draws everything
 * from that state alone. The layout is a Scaffold: the state's app bar sits on top, then a title,
 * subtitle, divider and footer in the body, with the create and cancel buttons pinned in the
 * bottom bar. Nothing is held here, so every visible change must arrive as a new state value.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passkey.creation.PasskeyDialogViewModel
import app.ui.text.ViewModelScreen
import passkey.PasskeyCreationState
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors
import cyrator.Dimens
import app.home.state.UiKitButton

@Composable
internal fun Screen(viewModel: PasskeyDialogViewModel) {
    ViewModelScreen(viewModel)
    // collectAsState turns the view model's stream into Compose state, so each new
    // PasskeyCreationState recomposes renderContent with the latest value.
    val uiState by viewModel.readOnlyState.collectAsState()
    renderContent(uiState)
}

@Composable
fun renderContent(uiState: PasskeyCreationState) {
    Scaffold(
        modifier = Modifier.background(ThemeAccessors.uiKitColors.background),
        topBar = { UiKitAppBar(uiState.topBarState) },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            ) {
                // The body column is padded by the Scaffold's paddingValues, so this first text
                // starts below the app bar and ends above the button bar. Because fillMaxWidth
                // comes before padding, the padding insets the text inside the full width.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.defaultPadding),
                    text = uiState.title,
                    style = ThemeAccessors.uiKitTypography.headingSmall,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.defaultPadding),
                    text = uiState.subtitle,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
                // The divider is inset only at the start and end, by the small dimension, so the
                // 0.5dp line stops short of the screen edges.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = ThemeAccessors.uiKitDimensions.small, end = ThemeAccessors.uiKitDimensions.small),
                    color = ThemeAccessors.colorTokens.border.neutral.subtle,
                    thickness = 0.5.dp,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.defaultPadding),
                    text = uiState.footer,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
            }
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeAccessors.uiKitColors.surface)
            ) {
                Column(
                    modifier = Modifier.padding(Dimens.defaultPadding)
                ) {
                    UiKitButton(
                        modifier = Modifier.fillMaxWidth(),
                        uiKitButtonState = uiState.createPasskeyButton
                    )
                    // padding on an empty Spacer applies to every side, so its height is twice
                    // buttonSpacing. With 8dp, for example, it leaves a 16dp gap between the two
                    // buttons.
                    Spacer(modifier = Modifier.padding(Dimens.buttonSpacing))
                    UiKitButton(
                        modifier = Modifier.fillMaxWidth(),
                        uiKitButtonState = uiState.cancelButton
                    )

                }
            }
        }
    )
}
