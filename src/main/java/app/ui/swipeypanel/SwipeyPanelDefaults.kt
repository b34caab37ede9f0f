package app.ui.swipeypanel

import androidx.compose.runtime.Composable
import h0.h_2

/**
 * Shared defaults for the panel; the content slot draws nothing.
 */
object SwipeyPanelDefaults {
    // Empty default slot content.
    val content: @Composable h_2.() -> Unit = {}
}
