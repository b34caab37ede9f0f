/*
 * Returns the same colors and shape as PrimaryButtonColors, reading theme values during
 * composition through ThemeAccessors. The one difference is that borderBrush gives null instead of
 * a stroke. Every getter ignores enabled, so the disabled variants return the same values as the
 * enabled ones.
 */
package app.home.state

import ui.kit.theme.ThemeAccessors
import Q0.r0_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import q1.B_2

internal object SecondaryButtonColors : ButtonColors {
    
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
    override fun borderBrush(enabled: Boolean, pressed: Boolean): BorderStroke? {
        // Returns null for any combination of enabled and pressed, where PrimaryButtonColors
        // returns a 1.dp stroke that changes with pressed.
        return null
    }
    
    @Composable
    override fun labelColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.primary
    }
    
    @Composable
    override fun iconColor(enabled: Boolean): Color {
        // The icon, disabled icon and supporting text getters all read background.action.normal.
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
