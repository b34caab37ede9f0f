package app.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

private val spinnerSize = 24.dp

/**
 * Loading spinner composable.
 *
 * @param modifier Modifier to apply to the spinner.
 * @param color The color of the spinner, defaults to the spinner color from theme.
 */
@Composable
fun drawSpinner(
    modifier: Modifier = Modifier,
    color: Color = ThemeAccessors.uiKitColors.iconContent,
) {
    // The size is chained after the caller's modifier, so a size the caller already set wins over
    // 24 dp.
    CircularProgressIndicator(
        modifier = modifier.size(spinnerSize),
        color = color,
        strokeWidth = 3.5.dp,
    )
}

/**
 * Centered loading spinner that fills the entire container size
 */
@Composable
fun CenteredLoadingSpinner(
    modifier: Modifier = Modifier,
) {
    // The Box always fills its container. The caller's modifier goes to the spinner, not the Box.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        drawSpinner(modifier = modifier)
    }
}
