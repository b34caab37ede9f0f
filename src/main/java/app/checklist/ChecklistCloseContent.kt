package app.checklist

import app.navgraph.NavBackStackEntry
import app.navigation.closeActivity
import app.runtime.Composer

internal object ChecklistCloseContent {
    /**
     * Landing on this route ends the hosting activity. The back stack entry is ignored.
     */
    fun render(it: NavBackStackEntry, composer: Composer, changed: Int) {
        closeActivity(composer, 0)
    }
}
