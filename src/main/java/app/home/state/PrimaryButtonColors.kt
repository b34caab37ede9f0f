/*
 * Gives a button colors built around the theme's primary color, read during composition through
 * ThemeAccessors. Only borderBrush reacts to its input: it always returns a one-dp stroke whose
 * color depends on pressed. Every getter ignores enabled, so the disabled variants return the same
 * values as the enabled ones.
 */
package app.home.state

import ui.kit.theme.ThemeAccessors
import Q0.r0_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import q1.B_2

internal object PrimaryButtonColors : ButtonColors {

    /**
     * Shape comes from B_2.b.d(), as in SecondaryButtonColors, rather than the B_2.b.a() used by
     * both palettes.
     */
    override val shape: B_2 = B_2.b.d()

    @Composable
    override fun borderColor(enabled: Boolean): Color {
        return r0_2.b.e()
    }

    @Composable
    override fun containerColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.primary
    }

    @Composable
    override fun contentColor(enabled: Boolean): Color {
        return r0_2.b.e()
    }

    @Composable
    override fun borderBrush(
        enabled: Boolean,
        pressed: Boolean,
    ): BorderStroke? {
        // Example: when pressed is false, the 1.dp border is drawn in uiKitColors.primary, the
        // same color containerColor returns. When pressed is true, it switches to
        // background.action.normal.
        val borderColor = if (!pressed) {
            ThemeAccessors.uiKitColors.primary
        } else {
            ThemeAccessors.colorTokens.background.action.normal
        }
        return BorderStroke(1.dp, borderColor)
    }

    @Composable
    override fun labelColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.primary
    }

    @Composable
    override fun iconColor(enabled: Boolean): Color {
        return ThemeAccessors.colorTokens.background.action.normal
    }

    @Composable
    override fun disabledLabelColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.primary
    }

    @Composable
    override fun disabledIconColor(enabled: Boolean): Color {
        return ThemeAccessors.colorTokens.background.action.normal
    }

    @Composable
    override fun supportingTextColor(enabled: Boolean): Color {
        return ThemeAccessors.colorTokens.background.action.normal
    }
}
