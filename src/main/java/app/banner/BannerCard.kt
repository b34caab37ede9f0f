/*
 * Renders a full-width card from a BannerCardState: an optional icon on the left, then a column
 * with a bold primary title and an optional secondary subtitle, centered vertically beside the
 * icon. Colors, text styles and icon padding all come from ThemeAccessors, so the card follows the
 * active theme.
 */
package app.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

/**
 * Square icon size, applied after the medium padding, so the padding sits outside these 48 dp.
 */
private val IconSize = 48.dp

@Composable
internal fun BannerCard(
    modifier: Modifier = Modifier,
    state: BannerCardState,
) {
    // Clicking is enabled only when onClick is non-null, so a card without a callback does not
    // react to taps.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = state.onClick != null,
                onClick = { state.onClick?.invoke() },
            ),
    ) {
        Row {
            state.icon?.let {
                Icon(
                    state = it,
                    modifier = Modifier
                        .padding(
                            vertical = ThemeAccessors.uiKitDimensions.medium,
                            horizontal = ThemeAccessors.uiKitDimensions.medium,
                        )
                        .size(IconSize),
                )
            }

            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
            ) {
                Text(
                    text = state.title,
                    style = ThemeAccessors.uiKitTypography.bodyMediumBold,
                    color = ThemeAccessors.uiKitColors.textPrimary,
                )
                // When subtitle is null, only the title line is drawn.
                state.subtitle?.let {
                    Text(
                        text = it,
                        style = ThemeAccessors.uiKitTypography.bodyMedium,
                        color = ThemeAccessors.uiKitColors.textSecondary,
                    )
                }
            }
        }
    }
}
