/*
 * Draws an address block: a title row with an optional pin bullet and tag, then an optional
 * subtitle, then the action items in list order. Whether the bullet is present sets the indents.
 * With a bullet, the title is indented by the medium dimension, and the subtitle and actions by
 * the large one. Without a bullet, all three start at zero. The indent variables are set while the
 * title row is composed and read afterwards by the subtitle and actions, so the title row must
 * come first.
 */
package app.cyvavia.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalravo.driverapp.core.compose.R
import ui.tags.TagFromState
import ui.kit.theme.ThemeAccessors

@Composable
fun Section(
    state: EvtaNiaAddressState,
    spreadSheets: Modifier = Modifier,
) {
    Surface(color = Color.Transparent) {
        Column(
            modifier = spreadSheets
                .fillMaxWidth()
                .padding(horizontal = ThemeAccessors.uiKitDimensions.large),
        ) {
            // This indent is used as start padding for the subtitle and as horizontal padding on
            // both sides of each action. That padding is added inside the column's own large
            // horizontal padding.
            var subtitleIndent = ThemeAccessors.uiKitDimensions.large
            var titleIndent = ThemeAccessors.uiKitDimensions.medium
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
            ) {
                if (state.titleBulletTint != null) {
                    // The tint comes from calling the function stored in the state; it is not held
                    // as a plain value.
                    val tint = state.titleBulletTint.invoke()
                    Icon(
                        painter = painterResource(R.drawable.ic_address_pin),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = tint,
                    )
                } else {
                    // Without a bullet the title, subtitle and actions are not indented.
                    subtitleIndent = 0.dp
                    titleIndent = 0.dp
                }
                // Only the title changes weight; the subtitle always uses regular bodyMedium.
                val titleStyle = if (state.isTitleBold) {
                    ThemeAccessors.uiKitTypography.bodyMediumBold
                } else {
                    ThemeAccessors.uiKitTypography.bodyMedium
                }
                // The weight gives the title all spare width, which keeps the tag at the row's
                // end.
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(start = titleIndent)
                        .weight(1f),
                    style = titleStyle,
                )
                if (state.titleTag != null) {
                    TagFromState(state.titleTag, Modifier.align(Alignment.CenterVertically))
                }
            }
            // With no subtitle, the actions follow straight after the title row.
            if (state.subtitle != null) {
                Text(
                    text = state.subtitle,
                    modifier = Modifier.padding(start = subtitleIndent),
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
            }
            // Hidden actions return early inside ActionItem, so they leave no gap in the column.
            for (action in state.actions) {
                ActionItem(action, Modifier.padding(horizontal = subtitleIndent))
            }
        }
    }
}
