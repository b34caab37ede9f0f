/*
 * Draws a full-width status banner: a rectangular Surface tinted from the given status level holds
 * a row with an optional icon, followed by a column with a bold title and an optional subtitle.
 */
package app.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import ui.kit.theme.ThemeAccessors

/*
Common composable for displaying a Banner with a title, an optional subtitle and an optional icon
*/
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    bannerType: StatusLevel,
    icon: IconState? = null
) {



    Surface(
        shape = RectangleShape,
        color = bannerType.backgroundColor(),
    ) {
        // The caller's modifier is applied to this inner row, not to the Surface, so any size or
        // padding it adds sits inside the tinted background.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(ThemeAccessors.uiKitDimensions.medium),
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon is drawn only when a state is given, and its end padding keeps it apart
            // from the text.
            icon?.apply {
                Icon(
                    modifier = Modifier
                        .padding(end = ThemeAccessors.uiKitDimensions.medium),
                    state = this,
                )
            }
            Column {
                // An unspecified color lets the text fall back to its style's color or to the
                // content color the Surface provides.
                Text(
                    text = title,
                    color = Color.Unspecified,
                    style = ThemeAccessors.uiKitTypography.bodyMediumBold,
                )
                // Without a subtitle, the column holds only the title.
                subtitle?.apply {
                    Text(
                        text = this,
                        color = Color.Unspecified,
                        style = ThemeAccessors.uiKitTypography.bodyMedium,
                    )
                }
            }
        }
    }
}
