/*
 * View state with one singleton case, Hidden.
 */
package home

sealed class ViewState {
    object Hidden : ViewState()
}
