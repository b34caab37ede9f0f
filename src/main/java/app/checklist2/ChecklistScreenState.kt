/*
 * Sealed root for checklist screen states; Empty shows a loading spinner.
 */
package app.checklist2

sealed interface ChecklistScreenState {
    object Empty : ChecklistScreenState
}
