/*
 * Tracks which surge group is chosen, or Unselected when none.
 */
package app.homefeed.items

import com.jalravo.driverapp.model.SurgeGroup

sealed class SurgeSelection {
    object Unselected : SurgeSelection()
    data class Selected(val group: SurgeGroup) : SurgeSelection()
}
