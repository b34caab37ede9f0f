package ui.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fendarix.SampleColumnBlockWithHeader
import ui.kit.theme.ThemeAccessors

object ScreenContentSample {
    @Composable
    fun screenContent(scope: ColumnScope) {
        // The theme is read once per composition and shared by both blocks.
        val theme = ThemeAccessors.instance

        SampleColumnBlockWithHeader(
            cardTitle = "Default",
            titleStyle = theme.material3.titleStyle,
            screenContent = ComposableSamples.columnWithHeaderSample
        )

        // Only this block overrides displayStateColor, using the inverse background, and it shows
        // the filled dividers.
        SampleColumnBlockWithHeader(
            cardTitle = "Inverted",
            titleStyle = theme.material3.titleStyle,
            displayStateColor = theme.colors.inverse.background,
            screenContent = ComposableSamples.columnWithHeaderFilledSample
        )
    }
}
