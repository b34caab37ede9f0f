package app.ui.contentrow

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme2.UiKitColors
import com.jalravo.common.ui.UiKitContentRow.TitleStyle
import androidx.compose.material.Text
import ui.kit.theme.ThemeAccessors
import ui.typography.UiKitTypography

@Composable
internal fun RenderTitleContent(
    content: ContentRowTitle,
    modifier: Modifier = Modifier,
) {
    // The Column stacks the optional subtitle under the title.
    Column(
        modifier = modifier,
    ) {
        val style = selectTitleStyle(ThemeAccessors.uiKitTypography, content.titleType)
        val color = selectTitleColor(ThemeAccessors.uiKitColors, content.titleType)
        Text(
            text = content.title,
            color = color,
            style = style,
        )
        // The subtitle is drawn only when set. It always uses textSecondary and bodySmall,
        // whatever titleType is.
        if (content.subtitle != null) {
            Text(
                text = content.subtitle,
                color = ThemeAccessors.uiKitColors.textSecondary,
                style = ThemeAccessors.uiKitTypography.bodySmall,
            )
        }
    }
}

private fun selectTitleStyle(
    typography: UiKitTypography,
    titleType: TitleStyle
): TextStyle {
    // Only BOLD changes the style. The other five types share bodyMedium and differ only through
    // selectTitleColor.
    return when (titleType) {
        TitleStyle.BOLD -> typography.bodyMediumBold
        TitleStyle.PRIMARY,
        TitleStyle.SECONDARY,
        TitleStyle.DESTRUCTIVE,
        TitleStyle.CONFIRMATION,
        TitleStyle.WARNING,
        -> typography.bodyMedium
    }
}

private fun selectTitleColor(
    color: UiKitColors,
    titleType: TitleStyle
): Color {
    return when (titleType) {
        TitleStyle.PRIMARY -> color.textPrimary
        TitleStyle.SECONDARY -> color.textSecondary
        TitleStyle.DESTRUCTIVE -> color.negative
        TitleStyle.CONFIRMATION -> color.positive
        TitleStyle.WARNING -> color.warning
        // BOLD uses textPrimary, so it matches PRIMARY except for weight.
        TitleStyle.BOLD -> color.textPrimary
    }
}
