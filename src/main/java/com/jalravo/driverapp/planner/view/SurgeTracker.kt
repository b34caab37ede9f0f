package com.jalravo.driverapp.planner.view

import com.jalravo.driverapp.model.Surge

/**
 * Merges surges with the same text into one window, which grows as overlapping or touching surges
 * arrive.
 */
class SurgeTracker {
    private var surgeWindow: SurgeBuilder? = null

    /**
     * Add a surge to the stored period. If a surge window is already there and the
     * start and end overlaps, extend the window.
     *
     * @param surge The surge to be added
     * @return false if the text is different or the surge lies outside the window
     */
    fun mergeSurge(surge: Surge): Boolean {
        surgeWindow?.let {
            if (it.text != surge.text) {
                return false
            }

            // Reject surges that neither overlap nor touch the window
            if (surge.start.isAfter(it.end) || surge.end.isBefore(it.start)) {
                return false
            }

            // The window only grows, and the display strings follow their bounds. For example,
            // 12:00–13:00 merged with 12:30–14:00 gives 12:00–14:00.
            if (surge.start < it.start) {
                it.start = surge.start
                it.startDisplay = surge.startDisplay
            }

            if (surge.end > it.end) {
                it.end = surge.end
                it.endDisplay = surge.endDisplay
            }
        } ?: run {
            // The first surge after creation or reset is always accepted.
            surgeWindow = SurgeBuilder(surge)
        }

        return true
    }

    /**
     * Reset the current state
     */
    fun reset() {
        surgeWindow = null
    }

    /**
     * @return A Surge object if we have one, null otherwise
     */
    fun getSurge(): Surge? = surgeWindow?.build()
}
