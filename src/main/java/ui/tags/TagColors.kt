/*
 * Defines the closed set of tag color schemes, each pairing a text color with a background tint
 * taken from the theme's foreground and background tokens for one tone: neutral, positive, info,
 * warning or critical.
 */
package ui.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.ThemeAccessors

/**
 * Colors are composable lambdas, so they are read from the current theme each time a tag
 * composes rather than fixed when these singletons are created.
 */
sealed class TagColors(
    val textColor: @Composable () -> Color,
    val backgroundTint: @Composable () -> Color,
) {
    /**
     * Unlike the other schemes, the text uses the intense neutral token rather than a normal one;
     * Tag and UIKitTagState both fall back to this scheme.
     */
    object DefaultTagColors : TagColors(
        { ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.subtle },
        { ThemeAccessors.colorTokens.background.neutral.subtle },
    )

    object SuccessTagColors : TagColors(
        { ThemeAccessors.colorTokens.foreground.positive.normal.on.positive.subtle },
        { ThemeAccessors.colorTokens.background.positive.subtle },
    )

    object InfoTagColors : TagColors(
        { ThemeAccessors.colorTokens.foreground.info.normal.on.info.subtle },
        { ThemeAccessors.colorTokens.background.info.subtle },
    )

    object WarningTagColors : TagColors(
        { ThemeAccessors.colorTokens.foreground.warning.normal.on.warning.subtle },
        { ThemeAccessors.colorTokens.background.warning.subtle },
    )

    object DangerTagColors : TagColors(
        { ThemeAccessors.colorTokens.foreground.critical.normal.on.critical.subtle },
        { ThemeAccessors.colorTokens.background.critical.subtle },
    )
}
