/*
 * Describes one placeholder bar: its width, height, shape, and the vertical gap left beneath it.
 */
package placeholder

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.shapes.defaultShapes

data class PlaceholderLine(
    val width: PlaceholderWidth,
    val height: Dp = 20.dp,
    val shape: Shape = defaultShapes.materialShapes.small,
    val gap: Dp = 8.dp
)
