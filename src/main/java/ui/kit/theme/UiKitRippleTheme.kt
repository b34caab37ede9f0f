/*
 * Supplies Compose Material ripples whose color and alpha follow the current content color and
 * whether the chosen ThemeVariant counts as light. Both overrides delegate to RippleTheme's
 * default helpers and read LocalContentColor at call time, so they must run inside composition.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in Compose Material 1.7

package ui.kit.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class UiKitRippleTheme(
    private val theme: ThemeVariant,
) : RippleTheme {

    /**
     * Each PLUS variant follows its base, so LIGHT_PLUS counts as light and DARK_PLUS as dark. The
     * when has no else, so any new variant must be handled here before this compiles.
     */
    private fun ThemeVariant.isLightTheme() = when (this) {
        ThemeVariant.LIGHT,
        ThemeVariant.LIGHT_PLUS -> true

        ThemeVariant.DARK,
        ThemeVariant.DARK_PLUS -> false
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleTheme.defaultRippleAlpha(
            contentColor = LocalContentColor.current,
            lightTheme = theme.isLightTheme(),
        )
    }

    @Composable
    override fun defaultColor(): androidx.compose.ui.graphics.Color {
        return RippleTheme.defaultRippleColor(
            contentColor = LocalContentColor.current,
            lightTheme = theme.isLightTheme(),
        )
    }

    /**
     * Equality and hash depend only on theme, so two instances built for the same variant are
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiKitRippleTheme) return false
        if (theme != other.theme) return false
        return true
    }

    override fun hashCode(): Int {
        return theme.hashCode()
    }

    override fun toString(): String {
        return "UiKitRippleTheme(theme=$theme)"
    }

}
