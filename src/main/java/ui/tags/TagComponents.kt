/*
 * Draws a tag as a row with rounded, clipped corners, a background tint, an optional leading icon
 * and a bold label. Colors come from a TagColors scheme during composition, and inverted replaces
 * only the background with the theme's inverse color. TagFromState feeds a UIKitTagState into Tag
 * and draws nothing when the state is hidden.
 */
package ui.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

private val smallPadding = 6.dp
/**
 * Total box size of the icon with its padding included, so with 4 dp of spacing on each side the
 * glyph itself is 10 dp wide.
 */
private val iconPadding = 18.dp
private val iconSpacing = 4.dp
/**
 * Also serves as the corner radius of the tag's clip shape.
 */
private val innerPadding = 3.dp

@Composable
fun Tag(
    modifier: Modifier = Modifier,
    label: String,
    colors: TagColors = TagColors.DefaultTagColors,
    icon: Int? = null,
    inverted: Boolean = false,
) {
    val backgroundColor = if (inverted) {
        ThemeAccessors.uiKitColors.backgroundInverse
    } else {
        colors.backgroundTint()
    }
    val textColor = colors.textColor()

    // Without an icon the label needs its own start padding.
    val startPadding = if (icon != null) 0.dp else smallPadding

    // Max intrinsic height sizes the row to its tallest child, either the 18 dp icon or the text
    // line, and the test tag lets UI tests find every tag.
    Row(
        modifier =
            modifier
                .height(IntrinsicSize.Max)
                .clip(RoundedCornerShape(innerPadding))
                .background(backgroundColor)
                .testTag("uiKitTags"),
    ) {
        if (icon != null) {
            // The icon is decorative, so it has no content description, and it is tagged with its
            // resource id as a string so tests can check which icon is shown.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(iconPadding)
                        .padding(horizontal = iconSpacing)
                        .align(Alignment.CenterVertically)
                        .testTag(icon.toString()),
                tint = textColor,
            )
        }

        Text(
            text = label,
            modifier =
                Modifier
                    .padding(
                        start = startPadding,
                        end = smallPadding,
                    ),
            color = textColor,
            style = ThemeAccessors.uiKitTypography.bodyXSmallBold,
        )
    }
}

@Composable
fun TagFromState(
    state: UIKitTagState,
    modifier: Modifier = Modifier,
) {
    if (!state.isVisible) {
        return
    }

    Tag(
        modifier = modifier,
        label = state.label,
        colors = state.color,
        icon = state.icon,
        inverted = state.isInverted,
    )
}
