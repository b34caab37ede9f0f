/*
 * Maps each surge selection to a dialog event: a Selected value becomes a Callback carrying the
 * unselect action, and any other value becomes Dismiss.
 */
package com.jalravo.driverapp.feature.home.ui

import io.reactivex.rxjava3.core.Observable
import app.homefeed.items.SurgeSelection

class SurgeSelectionMapper {
    fun mapSelection(
        surgeGroupSelected: Observable<SurgeSelection>,
        unselectSurgeGroup: () -> Unit,
    ): Observable<DialogEvent> {
        return surgeGroupSelected.map { selectedGroup: SurgeSelection ->
            when (selectedGroup) {
                is SurgeSelection.Selected -> DialogEvent.Callback(unselectSurgeGroup)
                else -> DialogEvent.Dismiss
            }
        }
    }
}
