/*
 * Shows a two-line tooltip in a popup moved offsetY pixels down from its anchor, with a pointer
 * icon drawn above a box made of the title and subtitle. The colours come from the
 * InlineTooltipState lambdas and are resolved during composition. A saveable flag hides the popup
 * for good once it is dismissed, and an offsetY of 0 keeps it hidden.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.jalravo.driverapp.domain.compose.R
import ui.kit.theme.ThemeAccessors

/**
 * Top padding of the title only; the sides use the theme's medium step instead.
 */
private val mediumPadding = 14f.dp

/**
 * Rounds only the outer corners: the top ones on the title and the bottom ones on the subtitle, so
 * the two texts read as one box.
 */
private val cornerRadius = 3f.dp

/**
 * Pointer height; together with pointerWidth it sizes the pointer icon above the box.
 */
private val pointerHeight = 11f.dp

/**
 * Shadow size for both text blocks; the pointer uses its own 6.dp literal.
 */
private val tooltipElevation = 6f.dp

private val pointerWidth = 22f.dp

/**
 * Shows the tooltip in a popup until it is dismissed; nothing is shown while offsetY is 0.
 */
@Composable
fun InlineTooltip(
    modifier: Modifier = Modifier,
    state: InlineTooltipState,
    offsetY: Int = 0,
) {
    // Read once and shared by the pointer tint and both text backgrounds, so all three parts have
    // the same colour.
    val backgroundColor = state.backgroundColor()
    // Nothing sets this back to true, so after one dismissal the tooltip stays hidden, and
    // rememberSaveable keeps that choice across recreation.
    val visible = rememberSaveable { mutableStateOf(true) }

    if (visible.value && offsetY != 0) {
        // The IntOffset is in pixels, so offsetY must be given in pixels, not dp.
        Popup(
            offset = IntOffset(0, offsetY),
            onDismissRequest = { visible.value = false },
        ) {
            // Top padding is 0 so the pointer sits flush at the top edge of the popup.
            Column(
                modifier = modifier.padding(
                    start = ThemeAccessors.uiKitDimensions.medium,
                    top = 0.dp,
                    end = ThemeAccessors.uiKitDimensions.medium,
                    bottom = ThemeAccessors.uiKitDimensions.medium,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    IconState(R.drawable.tooltip_pointer, tint = { backgroundColor }),
                    Modifier
                        .size(width = pointerWidth, height = pointerHeight)
                        .shadow(6.dp),
                )
                // The background comes before the padding, so the colour also fills the padded
                // area, and the title and subtitle together form one coloured block.
                Text(
                    text = state.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(
                                topStart = cornerRadius,
                                topEnd = cornerRadius,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp,
                            ),
                        )
                        .shadow(tooltipElevation)
                        .padding(
                            start = ThemeAccessors.uiKitDimensions.medium,
                            top = mediumPadding,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                    color = state.textColor(),
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
                // Its top corners are square so that it joins the title above without a gap in the
                // rounding.
                Text(
                    text = state.subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = cornerRadius,
                                bottomStart = cornerRadius,
                            ),
                        )
                        .shadow(tooltipElevation)
                        .padding(
                            start = ThemeAccessors.uiKitDimensions.medium,
                            top = ThemeAccessors.uiKitDimensions.small,
                            end = 0.dp,
                            bottom = ThemeAccessors.uiKitDimensions.medium,
                        ),
                    color = state.textColor(),
                    style = ThemeAccessors.uiKitTypography.bodySmall,
                )
            }
        }
    }
}
