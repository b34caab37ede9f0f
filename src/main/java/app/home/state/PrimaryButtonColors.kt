package app.home.state

import Q0.r0_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import q1.B_2
import ui.kit.theme.AppTheme

/**
 * Matches SecondaryButtonColors in every member except borderBrush. Enabled is ignored throughout.
 */
internal object PrimaryButtonColors : ButtonColors {

    override val shape: B_2 = B_2.b.d()

    @Composable
    override fun borderColor(enabled: Boolean): Color {
        return r0_2.b.e()
    }

    @Composable
    override fun containerColor(enabled: Boolean): Color {
        return AppTheme.ButtonType.primary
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
        // At rest the stroke equals containerColor (both primary), so it only stands out as a
        // secondary outline while pressed.
        val borderColor = if (!pressed) {
            AppTheme.ButtonType.primary
        } else {
            AppTheme.ButtonType.secondary
        }
        // Width stays 1 dp in both states, so pressing changes only the colour, not the size.
        return BorderStroke(1.dp, borderColor)
    }

    @Composable
    override fun labelColor(enabled: Boolean): Color {
        return AppTheme.ButtonType.primary
    }

    @Composable
    override fun iconColor(enabled: Boolean): Color {
        return AppTheme.ButtonType.secondary
    }

    @Composable
    override fun disabledLabelColor(enabled: Boolean): Color {
        return AppTheme.ButtonType.primary
    }

    @Composable
    override fun disabledIconColor(enabled: Boolean): Color {
        return AppTheme.ButtonType.secondary
    }

    @Composable
    override fun supportingTextColor(enabled: Boolean): Color {
        return AppTheme.ButtonType.secondary
    }
}
