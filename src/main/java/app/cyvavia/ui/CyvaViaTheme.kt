/*
 * Supplies fixed button colors and a shape for the ButtonColors contract, reading most values from
 * ThemeAccessors. Every color method ignores its enabled flag, so enabled and disabled buttons
 * resolve to the same colors, and borderBrush returns null whatever its flags.
 */
package app.cyvavia.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.home.state.ButtonColors
import e0.g_2
import q1.B_2
import ui.kit.theme.ThemeAccessors
import ui.kit.theme.palette.PaletteColors

/**
 * Custom theme used in Rider fee
 * */
object CyvaViaTheme : ButtonColors {

    override val shape: B_2 = B_2.b.a()

    @Composable
    override fun contentColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.textPrimary
    }

    @Composable
    override fun labelColor(enabled: Boolean): Color {
        // Label, icon and disabled icon all resolve to this same muted neutral token.
        return ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
    }

    @Composable
    override fun borderColor(enabled: Boolean) = ThemeAccessors.uiKitColors.textPrimary

    @Composable
    override fun containerColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.surface
    }

    /**
     * Comes straight from PaletteColors rather than a theme accessor, so it does not follow the
     * ThemeAccessors tokens used elsewhere here.
     */
    @Composable
    override fun disabledLabelColor(enabled: Boolean): Color =
        PaletteColors.neutral

    @Composable
    override fun disabledIconColor(enabled: Boolean): Color =
        ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base

    @Composable
    override fun iconColor(enabled: Boolean): Color =
        ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base

    @Composable
    override fun borderBrush(enabled: Boolean, loading: Boolean): g_2? = null

    @Composable
    override fun supportingTextColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.surface
    }
}
