package com.jalravo.driverapp.feature.home.ui

import Kh.n_2
import app.homefeed.items.SurgeSelection

class SurgeSelectionMapper {
    fun mapSelection(
        surgeGroupSelected: n_2<SurgeSelection>,
        unselectSurgeGroup: () -> Unit,
    ): n_2<DialogEvent> {
        // A Selected value maps to a callback that unselects the group. Every other selection maps
        // to Dismiss.
        return surgeGroupSelected.X { selectedGroup: SurgeSelection ->
            when (selectedGroup) {
                is SurgeSelection.Selected -> DialogEvent.Callback(unselectSurgeGroup)
                else -> DialogEvent.Dismiss
            }
        }
    }
}
