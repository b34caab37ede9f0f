package ui.progress

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.kit.theme.ThemeAccessors

/**
 * The UI kit's circular progress indicator: the action color, or, when [filled], the ink that
 * reads on the inverse background.
 */
@Composable
fun SampleDivider(modifier: Modifier = Modifier, filled: Boolean = false) {
    val tokens = ThemeAccessors.colorTokens
    CircularProgressIndicator(
        modifier = modifier,
        color = if (filled) tokens.foreground.action.normal.on.neutral.intense else tokens.foreground.action.normal.on.elevation.base,
    )
}
