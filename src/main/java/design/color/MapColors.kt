package design.color

import androidx.compose.ui.graphics.Color

/**
 * Colours of the rider map's route lines: the route in a strong blue, and its light variant for
 * lines drawn over dark map areas.
 */
object MapColors {
    val polyline = Color(0xFF1565C0)
    val polylineLight = Color(0xFF90CAF9)
}
