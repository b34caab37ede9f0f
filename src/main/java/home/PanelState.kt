/*
 * Two panel states, expanded or collapsed, as singleton objects.
 */
package home

sealed class PanelState {
    object Expanded : PanelState()
    object Collapsed : PanelState()
}
