/*
 * Supplies a fixed set of theme colors for a button through the ButtonColors contract. Each getter
 * reads the current theme through ThemeAccessors, so it can only be called during composition, as
 * its @Composable marker requires. No getter looks at its enabled argument, so enabled and
 * disabled buttons get the same values.
 */
package app.home.state

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import q1.B_2
import ui.kit.theme.ThemeAccessors

internal object DarkPalette : ButtonColors {

    /**
     * Assigned once, when the object is first used, from B_2.b.a(); unlike the color getters it is
     * not re-read on each composition.
     */
    override val shape: B_2 = B_2.b.a()

    @Composable
    override fun borderColor(enabled: Boolean): Color {
        return ThemeAccessors.colorTokens.border.neutral.subtle
    }

    @Composable
    override fun containerColor(enabled: Boolean): Color {
        return ThemeAccessors.colorTokens.background.neutral.normal
    }

    @Composable
    override fun contentColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.textPrimary
    }

    @Composable
    override fun borderBrush(
        enabled: Boolean,
        pressed: Boolean,
    ): BorderStroke? {
        // Returns null for every combination of enabled and pressed.
        return null
    }

    @Composable
    override fun labelColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.textPrimary
    }

    @Composable
    override fun iconColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.iconSurface
    }

    @Composable
    override fun disabledLabelColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.textPrimary
    }

    @Composable
    override fun disabledIconColor(enabled: Boolean): Color {
        // Unlike iconColor, this reads a foreground token scoped to the base elevation rather than
        // a uiKitColors value.
        return ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
    }

    @Composable
    override fun supportingTextColor(enabled: Boolean): Color {
        return ThemeAccessors.colorTokens.background.neutral.subtle
    }
}
