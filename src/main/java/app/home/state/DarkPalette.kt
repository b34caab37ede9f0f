package app.home.state

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import q1.B_2
import ui.kit.theme.ThemeAccessors

/**
 * Every member ignores its enabled argument. Only iconColor, disabledIconColor and
 * supportingTextColor differ from LightPalette.
 */
internal object DarkPalette : ButtonColors {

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
        // No stroke is returned for any combination of enabled and pressed.
        return null
    }

    @Composable
    override fun labelColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.components.label.primary.normal.high.soft
    }

    @Composable
    override fun iconColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.components.icon.primary.normal.mid.solid
    }

    @Composable
    override fun disabledLabelColor(enabled: Boolean): Color {
        // Same token as labelColor, so the label colour does not change in the disabled case.
        return ThemeAccessors.colors.components.label.primary.normal.high.soft
    }

    @Composable
    override fun disabledIconColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.components.icon.tertiary.normal.low.solid
    }

    @Composable
    override fun supportingTextColor(enabled: Boolean): Color {
        return ThemeAccessors.colors.background.subtle.base
    }
}
