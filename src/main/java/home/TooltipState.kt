/*
 * A tooltip is either hidden or shown with a title string.
 */
package home

sealed class TooltipState {

    object Hidden : TooltipState()

    data class Tooltip(val title: String) : TooltipState()
}
