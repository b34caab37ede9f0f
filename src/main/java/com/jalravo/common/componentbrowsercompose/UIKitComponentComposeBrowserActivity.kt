/*
 * Hosts a Compose screen whose UI kit theme follows the theme value stored by the setup helper.
 * The helper's theme is applied before super.onCreate. The stored value is then matched against
 * string resources twice: once to pick the light, plus or dark variant, and once to pick the new
 * or legacy palette. The navigation host gets finish as its exit action, plus a lambda that
 * returns one remembered nav controller.
 */
package com.jalravo.common.componentbrowsercompose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.navigation.compose.rememberNavController
import setup.ActivitySetup as BrowserHelper
import app.ui.extensions.getString2
import app.home.navigation.HomeNavHostContent
import app.theme3.Palette
import ui.kit.theme.ProvideUiKitTheme
import ui.kit.theme.ThemeVariant

class UIKitComponentComposeBrowserActivity : ComponentActivity() {

    private val themeDelegate = BrowserHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        themeDelegate.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContent {
            // The controller is remembered across recompositions, so the lambda passed below keeps
            // returning the same controller.
            val navHostController = rememberNavController()
            val selectedTheme = themeDelegate.getSelectedTheme(this)
            // Values matched by no branch, including the non-plus day-night value, fall to else
            // and follow the system dark setting. For example, the plus day-night value gives
            // DARK_PLUS in dark mode and LIGHT_PLUS otherwise.
            val themeVariant = when (selectedTheme) {
                getString2(R.string.uikit_browser_theme_light_old_palette_value),
                getString2(R.string.uikit_browser_theme_light_new_palette_value) -> ThemeVariant.LIGHT
                getString2(R.string.uikit_browser_theme_plus_light_old_palette_value),
                getString2(R.string.uikit_browser_theme_plus_light_new_palette_value) -> ThemeVariant.LIGHT_PLUS
                getString2(R.string.uikit_browser_theme_plus_day_night_new_palette_value) -> if (isSystemInDarkTheme()) ThemeVariant.DARK_PLUS else ThemeVariant.LIGHT_PLUS
                else -> if (isSystemInDarkTheme()) ThemeVariant.DARK else ThemeVariant.LIGHT
            }
            ProvideUiKitTheme(
                themeVariant,
                when (selectedTheme) {
                    getString2(R.string.uikit_browser_theme_light_new_palette_value),
                    getString2(R.string.uikit_browser_theme_day_night_new_palette_value),
                    getString2(R.string.uikit_browser_theme_plus_light_new_palette_value),
                    getString2(R.string.uikit_browser_theme_plus_day_night_new_palette_value) -> Palette.NEW

                    else -> Palette.LEGACY
                }
            ) {
                HomeNavHostContent(
                    this::finish,
                    { navHostController }
                )
            }
        }
    }

    companion object
}
