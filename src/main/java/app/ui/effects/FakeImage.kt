package app.ui.effects

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.kit.theme.ThemeAccessors

/**
 * Where blurring isn't supported: [content] keeps its place in the layout, covered by a plain
 * surface so that it can't be read.
 */
@Composable
fun FakeImage(content: @Composable () -> Unit) {
    Box {
        content()
        Box(Modifier.matchParentSize().background(ThemeAccessors.uiKitColors.surface))
    }
}
