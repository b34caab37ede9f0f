package ui.state

import Si.c_2
import app.ui.UiKitDefaultRowState
import driver.storage.RoutePreferences

/**
 * Travel mode is one preference list; avoid options are separate rows.
 */
data class MapSettingsState(
    val title: String,
    val mapRouteType: PreferenceListState<RoutePreferences.TravelMode>,
    val avoidOptions: c_2<UiKitDefaultRowState>
)
