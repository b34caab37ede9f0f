package app.home.state

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import q1.B_2
import ui.kit.theme.ThemeAccessors

/**
 * Unlike DarkPalette, the two icon colours here depend on enabled, while every other member
 * ignores it.
 */
internal object LightPalette : ButtonColors {

    override val shape: B_2 = B_2.b.a()

    @Composable
    override fun borderColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.foreground.border.base
    }

    @Composable
    override fun containerColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.background.container.strong
    }

    @Composable
    override fun contentColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.foreground.primary.strong
    }

    @Composable
    override fun borderBrush(
        enabled: Boolean,
        pressed: Boolean,
    ): BorderStroke? {
        // No stroke is returned in any state.
        return null
    }

    @Composable
    override fun labelColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.components.label.primary.normal.high.soft
    }

    @Composable
    override fun iconColor(enabled: Boolean): Color {
        // Enabled icons use the accent secondary token, and others use the neutral secondary one.
        return if (enabled) {
            ThemeAccessors.colors.components.accent.secondary.normal.high.solid
        } else {
            ThemeAccessors.colors.components.neutral.secondary.normal.high.solid
        }
    }

    @Composable
    override fun disabledLabelColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.components.label.primary.normal.high.soft
    }

    @Composable
    override fun disabledIconColor(enabled: Boolean): Color {
        // Branches on enabled even though this is the disabled variant: accent primary low when
        // true, neutral primary mid when false.
        return if (enabled) {
            ThemeAccessors.colors.components.accent.primary.normal.low.solid
        } else {
            ThemeAccessors.colors.components.neutral.primary.normal.mid.solid
        }
    }

    @Composable
    override fun supportingTextColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.background.muted.base
    }
}
