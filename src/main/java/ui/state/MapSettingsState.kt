/*
 * Map settings screen state: a title, a travel-mode preference list and rows for avoid options.
 */
package ui.state

import kotlinx.collections.immutable.ImmutableList
import app.ui.UiKitDefaultRowState
import driver.storage.RoutePreferences

data class MapSettingsState(
    val title: String,
    val mapRouteType: PreferenceListState<RoutePreferences.TravelMode>,
    val avoidOptions: ImmutableList<UiKitDefaultRowState>
)
