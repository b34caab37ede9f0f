/*
 * Holds the two checklist route destinations, each built once, lazily, on first access from a
 * fixed route string.
 */
package app.checklist

import app.navigation4.Destination

internal object ChecklistDestinations {
    val checklistRoute: Destination by lazy { createChecklistRoute() }

    val closeRoute: Destination by lazy { createCloseRoute() }

    private fun createChecklistRoute(): Destination {
        return Destination("checklist_checklist")
    }

    private fun createCloseRoute(): Destination {
        return Destination("checklist_close")
    }
}
