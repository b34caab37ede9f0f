/*
 * Fills the sample screen with two headed blocks, default and inverted. Each block has a bold
 * small body-type title and holds its matching row sample.
 */
package ui.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fendarix.SampleColumnBlockWithHeader
import ui.kit.theme.ThemeAccessors

object ScreenContentSample {
    @Composable
    fun screenContent(scope: ColumnScope) {
        val theme = ThemeAccessors

        SampleColumnBlockWithHeader(
            title = "Default",
            titleStyle = theme.uiKitTypography.bodySmallBold,
            content = ComposableSamples.columnWithHeaderSample
        )

        // Only this block sets an inverse background, and it pairs that background with the filled
        // dividers.
        SampleColumnBlockWithHeader(
            title = "Inverted",
            titleStyle = theme.uiKitTypography.bodySmallBold,
            backgroundColor = theme.uiKitColors.backgroundInverse,
            content = ComposableSamples.columnWithHeaderFilledSample
        )
    }
}
