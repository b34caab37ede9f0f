/*
 * Supplies navigation controllers to composed UI through two static composition locals whose
 * defaults throw, so reading either outside a provider fails. Content colours the system bars for
 * the current theme, applies the UI kit theme, then provides both controllers before running its
 * content.
 */
package app.navigation2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import palette.DarkBarColor
import systembars.rememberState
import ui.kit.theme.ProvideUiKitTheme
import ui.kit.theme.ThemeAccessors

/**
 * Static locals are not tracked per reader; providing a new value recomposes the whole provided
 * subtree.
 */
val localNavController = staticCompositionLocalOf<NavHostController> { defaultNavController() }
val localEvtaNiaNavController = staticCompositionLocalOf<NavHostController> { defaultEvtaNiaNavController() }

@Composable
fun Content(content: @Composable () -> Unit) {
    val themeSurfaceState = rememberState()
    // System bars follow the dark or light theme
    themeSurfaceState.setBarsColor(
        if (isSystemInDarkTheme()) DarkBarColor else ThemeAccessors.uiKitColors.surface
    )
    ProvideUiKitTheme {
        // Each rememberNavController call remembers its own controller, so the two locals hold
        // distinct controllers with separate back stacks.
        CompositionLocalProvider(
            localNavController provides rememberNavController(),
            localEvtaNiaNavController provides rememberNavController(),
        ) {
            content()
        }
    }
}

/**
 * error throws IllegalStateException when no enclosing provider has set the local.
 */
private fun defaultNavController(): NavHostController = error("No LocalNavController provided")

private fun defaultEvtaNiaNavController(): NavHostController = error("No EvtaNiaNavController provided")
