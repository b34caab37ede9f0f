/*
 * Draws one action row: an icon on the left, the state's text beside it, and on the right either a
 * text label or an icon. Nothing is drawn when the state is marked hidden. The left group is
 * weighted so that it takes all spare width, which pushes the trailing element to the right edge.
 * The state's collapsible flag decides whether the text goes through ExpandableText or a plain
 * Text. The trailing element reacts to taps only when a click handler is set.
 */
package app.cyvavia.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.banner.Icon
import ui.kit.theme.ThemeAccessors

/**
 * Used as the width and height of both the left and the right icon, so the two are always the same
 * size.
 */
val ItemSpacing: Dp = 18.dp

@Composable
fun ActionItem(
    state: EvtaNiaActionItemState,
    spreadSheets: Modifier = Modifier,
) {
    // Returning before the Surface emits nothing, so a hidden item takes no space in its parent.
    if (!state.isVisible) return
    Surface(color = Color.Transparent) {
        Row(
            modifier = spreadSheets
                .fillMaxWidth()
                .padding(vertical = ThemeAccessors.uiKitDimensions.medium),
            horizontalArrangement = Arrangement.End,
        ) {
            // The weight gives this group all the width the trailing element does not use.
            Row(modifier = Modifier.weight(1f)) {
                Icon(
                    state.leftIcon,
                    Modifier
                        .padding(top = ThemeAccessors.uiKitDimensions.small)
                        .size(ItemSpacing),
                )
                // Both branches share the same padding and style, so only the collapsing behaviour
                // differs.
                if (state.isCollapsibleText) {
                    ExpandableText(
                        state.text,
                        Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                        ThemeAccessors.uiKitTypography.bodyMedium,
                    )
                } else {
                    Text(
                        text = state.text,
                        modifier = Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                        style = ThemeAccessors.uiKitTypography.bodyMedium,
                    )
                }
            }
            // A right-hand text takes the place of the right icon.
            if (state.rightIconText != null) {
                // If both the label and the icon are set, only the label is shown.
                Text(
                    text = state.rightIconText,
                    modifier = Modifier.clickable(enabled = state.rightIconClick != null) {
                        state.rightIconClick?.invoke()
                    },
                    color = ThemeAccessors.uiKitColors.iconContent,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
            } else if (state.rightIcon != null) {
                // Reached only when there is no label; with no icon either, the row has no
                // trailing element.
                Icon(
                    state.rightIcon,
                    Modifier
                        .size(ItemSpacing)
                        .clickable(enabled = state.rightIconClick != null) {
                            state.rightIconClick?.invoke()
                        },
                )
            }
        }
    }
}
