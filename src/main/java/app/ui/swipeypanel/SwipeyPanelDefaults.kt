/*
 * Holds a shared no-op composable for column-scoped slots that need default content.
 */
package app.ui.swipeypanel

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

object SwipeyPanelDefaults {
    // Empty default slot content.
    val content: @Composable ColumnScope.() -> Unit = {}
}
