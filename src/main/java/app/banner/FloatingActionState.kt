/*
 * Holds the icon, composable colour and click handler for a floating action button.
 */
package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class FloatingActionState(
    val iconState: IconState2,
    val contentColor: @Composable () -> Color,
    val onClick: () -> Unit,
)
