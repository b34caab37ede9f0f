/*
 * Draws a full-screen error view from ErrorScreenState as a top-aligned, horizontally centred
 * column: icon, title, optional message, then a button. Every gap uses the theme's medium
 * dimension.
 */
package com.jalravo.driverapp.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.banner.Icon
import app.home.state.UiKitButton
import ui.kit.theme.ThemeAccessors

/**
 * Fixed size, unlike the gaps, so it does not follow the theme's dimensions.
 */
private val errorIconSize = 128.dp

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    state: ErrorScreenState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // UI tests can find the icon by this tag, so renaming it breaks those lookups.
        Icon(state.icon, Modifier
            .size(errorIconSize)
            .testTag("errorScreenIcon"))
        Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
        Text(
            text = state.title,
            style = ThemeAccessors.uiKitTypography.headingSmall
        )
        // A null message skips both its spacer and its text, so the title and the button stay one
        // medium gap apart.
        if (state.message != null) {
            Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
            Text(
                text = state.message,
                style = ThemeAccessors.uiKitTypography.bodyMedium
            )
        }
        Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
        // The button spans the width minus medium padding on each side, and its click handling
        // comes entirely from state.buttonState.
        UiKitButton(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
            state.buttonState
        )
    }
}
