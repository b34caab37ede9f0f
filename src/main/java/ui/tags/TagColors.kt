package ui.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.AppTheme

/**
 * Colors are composable lambdas, so they are read from the current AppTheme each time a tag
 * composes rather than fixed when these singletons are created.
 */
sealed class TagColors(
    val textColor: @Composable () -> Color,
    val backgroundTint: @Composable () -> Color,
) {
    /**
     * Used whenever a caller or state gives no color.
     */
    object DefaultTagColors : TagColors(
        { AppTheme.colors.tagDefaultText },
        { AppTheme.colors.tagDefaultBackground },
    )

    object SuccessTagColors : TagColors(
        { AppTheme.colors.tagSuccessText },
        { AppTheme.colors.tagSuccessBackground },
    )

    object InfoTagColors : TagColors(
        { AppTheme.colors.tagInfoText },
        { AppTheme.colors.tagInfoBackground },
    )

    object WarningTagColors : TagColors(
        { AppTheme.colors.tagWarningText },
        { AppTheme.colors.tagWarningBackground },
    )

    object DangerTagColors : TagColors(
        { AppTheme.colors.tagDangerText },
        { AppTheme.colors.tagDangerBackground },
    )
}
