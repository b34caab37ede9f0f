/*
 * Close destination whose content only calls closeActivity when composed; the back stack entry
 * goes unused.
 */
package app.checklist

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation4.closeActivity

internal object ChecklistCloseContent {
    @Composable
    fun render(it: NavBackStackEntry) {
        closeActivity()
    }
}
