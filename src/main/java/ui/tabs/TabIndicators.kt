package ui.tabs

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The tab of the UI-kit tab rows, [defaultHeight] dp high unless given another height. */
object TabIndicators {
    fun defaultHeight(): Float = 48f

    @Composable
    fun tab(
        selected: Boolean,
        text: (@Composable () -> Unit)?,
        icon: (@Composable () -> Unit)?,
        enabled: Boolean,
        onClick: () -> Unit,
        height: Float,
    ) {
        Tab(selected = selected, onClick = onClick, modifier = Modifier.height(height.dp), enabled = enabled, text = text, icon = icon)
    }
}
