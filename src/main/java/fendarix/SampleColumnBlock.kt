/*
 * Stacks a block's title above its samples, with small vertical spacing around the block. The
 * samples sit in an inner full-width column, so the block's background fills the page width, while
 * the title stays outside that background.
 */
package fendarix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ui.kit.theme.ThemeAccessors

/** A titled block of samples on a browser page, its samples on [backgroundColor] within [paddings]. */
@Composable
fun SampleColumnBlockWithHeader(
    title: String,
    titleColor: Color = ThemeAccessors.uiKitColors.textSecondary,
    titleStyle: TextStyle = ThemeAccessors.uiKitTypography.bodySmallBold,
    backgroundColor: Color = Color.Unspecified,
    paddings: PaddingValues = PaddingValues(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The small vertical padding wraps the whole block, so neighbouring blocks on a page are
    // spaced by twice that dimension.
    Column(Modifier.fillMaxWidth().padding(vertical = ThemeAccessors.uiKitDimensions.small)) {
        Text(title, color = titleColor, style = titleStyle, modifier = Modifier.padding(bottom = ThemeAccessors.uiKitDimensions.small))
        // The background is applied before the padding, so the colour also fills the padded margin
        // and the samples sit inset within it.
        Column(Modifier.fillMaxWidth().background(backgroundColor).padding(paddings), content = content)
    }
}
