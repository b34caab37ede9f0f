/*
 * Lays out a screen as a Scaffold with an optional top bar and a body column that holds the
 * caller's content followed by up to two buttons. The content column is weighted, so it takes
 * whatever height the buttons leave and the buttons sit at the bottom.
 */
package app.camera.capture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner.ButtonWithState
import app.home.state.UiKitButtonState

@Composable
internal fun BaseScreen(
    topBarContent: (@Composable () -> Unit)? = null,
    primaryButtonState: UiKitButtonState? = null,
    secondaryButtonState: UiKitButtonState? = null,
    applyInsets: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    // When applyInsets is false, the caller has to handle status and navigation bar insets itself.
    Scaffold(
        modifier = if (applyInsets) Modifier.statusBarsPadding().navigationBarsPadding() else Modifier,
        topBar = { topBarContent?.invoke() },
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxSize().padding(paddingValues),
        ) {
            // Content takes the remaining height, buttons stay below it
            Column(modifier = Modifier.weight(1f)) {
                // paddingValues are already applied to the outer Column, so applying them again
                // inside content pads twice.
                content(paddingValues)
            }
            if (primaryButtonState != null) {
                ButtonWithState(primaryButtonState)
            }
            // The secondary button is drawn below the primary one, or alone if only it is given.
            if (secondaryButtonState != null) {
                ButtonWithState(secondaryButtonState)
            }
        }
    }
}
