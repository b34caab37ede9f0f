/*
 * Supplies button colors from the current theme through the ButtonColors contract, read during
 * composition via ThemeAccessors. Most getters make the same choices as DarkPalette and ignore
 * enabled. iconColor and disabledIconColor are the exceptions: they pick action tokens when
 * enabled is true and neutral tokens when it is false. borderBrush yields null in all cases.
 */
package app.home.state

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import q1.B_2
import ui.kit.theme.ThemeAccessors

internal object LightPalette : ButtonColors {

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
        return null
    }

    @Composable
    override fun labelColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.textPrimary
    }

    @Composable
    override fun iconColor(enabled: Boolean): Color {
        // Example: iconColor(true) gives background.action.intense, while iconColor(false) gives
        // background.neutral.intense.
        return if (enabled) {
            ThemeAccessors.colorTokens.background.action.intense
        } else {
            ThemeAccessors.colorTokens.background.neutral.intense
        }
    }

    @Composable
    override fun disabledLabelColor(enabled: Boolean): Color {
        return ThemeAccessors.uiKitColors.textPrimary
    }

    @Composable
    override fun disabledIconColor(enabled: Boolean): Color {
        // Despite the disabled name, the enabled flag still picks the token. True gives
        // action.subtle, and false gives neutral.normal, the same token containerColor returns.
        return if (enabled) {
            ThemeAccessors.colorTokens.background.action.subtle
        } else {
            ThemeAccessors.colorTokens.background.neutral.normal
        }
    }

    @Composable
    override fun supportingTextColor(enabled: Boolean): Color {
        // Reads background.neutral.muted, where DarkPalette reads neutral.subtle for the same
        // role.
        return ThemeAccessors.colorTokens.background.neutral.muted
    }
}
