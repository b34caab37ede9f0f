package ui.shapes

import androidx.compose.material.Shapes

/** The UI kit's shapes; Material components get [materialShapes]. */
data class UiKitShapes(
    val materialShapes: Shapes,
)
