/*
 * Holds a white and a black Color, both required at construction.
 */
package theme

import androidx.compose.ui.graphics.Color

data class Static(
    val white: Color,
    val black: Color
)
