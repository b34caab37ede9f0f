/*
 * Draws the daily summary strip with the delivered, earned and rejected counts, three labelled
 * values side by side with thin vertical dividers between them. The values come preformatted as
 * strings from the state, and the labels come from string resources. The surface's top corners are
 * rounded, and its height is set to the intrinsic minimum of its content. That lets each divider's
 * fillMaxHeight stretch to the tallest stat column instead of taking unbounded height.
 */
package app.cyvavia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalravo.driverapp.core.compose.R
import ui.kit.theme.ThemeAccessors

@Composable
fun DailySummary(state: DailySummaryState, modifier: Modifier = Modifier) =
    with(ThemeAccessors) {
        Surface(
            modifier = modifier.height(IntrinsicSize.Min),
            shape = RoundedCornerShape(topStart = uiKitDimensions.regular, topEnd = uiKitDimensions.regular),
        ) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = uiKitDimensions.regular, vertical = uiKitDimensions.small),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                StatItem(
                    topText = stringResource(R.string.transit_flow_daily_summary_delivered),
                    bottomText = state.delivered,
                )
                Divider()
                StatItem(
                    topText = stringResource(R.string.transit_flow_daily_summary_earned),
                    bottomText = state.total,
                )
                Divider()
                StatItem(
                    topText = stringResource(R.string.transit_flow_daily_summary_rejected),
                    bottomText = state.rejected,
                )
            }
        }
    }

@Composable
fun Divider() {
    MaterialDivider(
        modifier =
            Modifier.fillMaxHeight()
                .padding(horizontal = ThemeAccessors.uiKitDimensions.small)
                .width(0.5.dp),
        color = ThemeAccessors.colorTokens.border.neutral.subtle,
    )
}

@Composable
private fun StatItem(topText: String, bottomText: String, modifier: Modifier = Modifier) {
    // The label sits above the value, and both are centered horizontally in the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = topText, style = ThemeAccessors.uiKitTypography.bodySmallBold)
        // The value uses the larger bold style, so it stands out over its label.
        Text(text = bottomText, style = ThemeAccessors.uiKitTypography.bodyMediumBold)
    }
}
