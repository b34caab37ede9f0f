/*
 * Describes a scroll request to one slot by page and slot index.
 */
package app.planner.state

sealed class ScrollCommand {
    data class ScrollToSlot(val pageIndex: Int, val slotIndex: Int) : ScrollCommand()
}
