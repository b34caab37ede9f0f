package app.ui.contentrow

import androidx.compose.runtime.Composable
import app.ui.contentrow.ContentRowTrailing.ContentRowTrailingNumber
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme2.UiKitColors
import com.jalravo.common.ui.UiKitContentRow.RightNumberStyle
import androidx.compose.material.Text
import ui.kit.theme.ThemeAccessors
import ui.typography.UiKitTypography

/**
 * The trailing number adds no fillMaxHeight, unlike the leading one, so it is only as tall as its
 * text.
 */
@Composable
internal fun RenderRightContent(
    content: ContentRowTrailing,
    modifier: Modifier = Modifier
) {
    when (content) {
        is ContentRowTrailingNumber -> {
            val style = selectTextStyle(ThemeAccessors.uiKitTypography, content.numberType)
            val color = selectTextColor(ThemeAccessors.uiKitColors, content.numberType)
            Text(
                text = content.text,
                color = color,
                style = style,
                modifier = modifier
            )
        }
    }
}

/**
 * Same mapping as the leading number, but for RightNumberStyle. The helpers in both files are
 * private to their files, so the shared names don't clash.
 */
private fun selectTextStyle(
    typography: UiKitTypography,
    type: RightNumberStyle
): TextStyle {
    return when (type) {
        RightNumberStyle.PRIMARY -> typography.bodyMedium
        RightNumberStyle.SECONDARY -> typography.bodyMedium
        RightNumberStyle.BOLD -> typography.bodyMediumBold
    }
}

private fun selectTextColor(
    color: UiKitColors,
    type: RightNumberStyle
): Color {
    return when (type) {
        RightNumberStyle.PRIMARY -> color.textPrimary
        RightNumberStyle.SECONDARY -> color.textSecondary
        RightNumberStyle.BOLD -> color.textPrimary
    }
}
