/*
 * Draws the leading slot of a content row by switching on the subtype of ContentRowLead: a number
 * becomes themed text, and an icon becomes a square tinted image. The private selectors below map
 * each number or icon type to typography and colour, which are read from ThemeAccessors on every
 * composition.
 */
package app.ui.contentrow

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.theme2.UiKitColors
import com.jalravo.common.ui.UiKitContentRow
import app.ui.contentrow.ContentRowLead.ContentRowLeadIcon
import app.ui.contentrow.ContentRowLead.ContentRowLeadNumber
import com.jalravo.common.ui.UiKitContentRow.IconType
import com.jalravo.common.ui.UiKitContentRow.NumberStyle
import androidx.compose.material.Icon
import androidx.compose.material.Text
import ui.kit.theme.ThemeAccessors
import ui.typography.UiKitTypography

@Composable
internal fun RenderLeftContent(
    content: ContentRowLead,
    modifier: Modifier = Modifier
) {
    when (content) {
        is ContentRowLeadNumber -> {
            // Style and colour both come from the same numberType, so BOLD gives bodyMediumBold in
            // textPrimary and SECONDARY gives bodyMedium in textSecondary.
            val style = selectTextStyle(ThemeAccessors.uiKitTypography, content.numberType)
            val color = selectTextColor(ThemeAccessors.uiKitColors, content.numberType)
            // fillMaxHeight stretches the text to the height the caller's constraints allow for
            // the slot.
            Text(
                text = content.text,
                color = color,
                style = style,
                modifier = modifier.fillMaxHeight()
            )
        }

        is ContentRowLeadIcon -> {
            // The icon fills the slot's height, and aspectRatio(1f) then sets its width to match,
            // so a 24 dp tall slot gives a 24 by 24 dp icon. A null contentDescription marks it as
            // decorative for accessibility. The test tag is the resource id as a string, so tests
            // can find the icon by that id.
            Icon(
                painter = painterResource(content.icon),
                contentDescription = null,
                tint = selectIconTint(ThemeAccessors.uiKitColors, content.iconType),
                modifier = modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .testTag(content.icon.toString())
            )
        }
    }
}

/**
 * PRIMARY and SECONDARY share bodyMedium and differ only in colour; only BOLD changes the weight.
 */
private fun selectTextStyle(
    typography: UiKitTypography,
    type: NumberStyle
): TextStyle {
    return when (type) {
        NumberStyle.PRIMARY -> typography.bodyMedium
        NumberStyle.SECONDARY -> typography.bodyMedium
        NumberStyle.BOLD -> typography.bodyMediumBold
    }
}

/**
 * BOLD reuses textPrimary, so it matches PRIMARY in colour and differs from it only in typography.
 */
private fun selectTextColor(
    color: UiKitColors,
    type: NumberStyle
): Color {
    return when (type) {
        NumberStyle.PRIMARY -> color.textPrimary
        NumberStyle.SECONDARY -> color.textSecondary
        NumberStyle.BOLD -> color.textPrimary
    }
}

/**
 * Each icon type maps to exactly one theme colour: DECORATIVE takes iconSurface, and the other
 * three take the negative, positive and warning colours.
 */
private fun selectIconTint(
    color: UiKitColors,
    type: UiKitContentRow.IconType
): Color {
    return when (type) {
        IconType.DECORATIVE -> color.iconSurface
        IconType.DESTRUCTIVE -> color.negative
        IconType.CONFIRMATION -> color.positive
        IconType.WARNING -> color.warning
    }
}
