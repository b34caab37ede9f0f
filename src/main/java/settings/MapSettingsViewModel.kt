/*
 * Shows the map route preferences: a travel-mode picker and three avoid toggles, all read from and
 * written straight to RoutePreferences. The state is never patched one field at a time. Each
 * handler writes the changed preference, then rebuilds the whole screen state from the stored
 * values with buildState, so the screen matches what was saved. Labels come from Strings, and
 * closeScreen leaves through the common close route.
 */
package settings

import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.ui.UiKitDefaultRowState
import kotlinx.collections.immutable.immutableListOf
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.feature.settings.R
import com.jalravo.driverapp.model.Strings
import driver.storage.RoutePreferences
import ui.state.MapSettingsState
import ui.state.PreferenceListState

class MapSettingsViewModel(
    private val strings: Strings,
    private val preferences: RoutePreferences,
) : BaseViewModel2<MapSettingsState>() {
    /**
     * Built during construction, so it holds the preferences as they were then; later changes go
     * through refreshState, which builds a fresh state and passes it to setState.
     */
    private val state = buildState()

    override fun createInitialState(): MapSettingsState {
        return state
    }

    private fun refreshState() {
        setState(buildState())
    }

    /**
     * Every shown value is read from preferences at call time, so a second call after a write
     * picks up the new value; the picker row's right text is the label of the mode that is stored
     * now.
     */
    private fun buildState(): MapSettingsState {
        return MapSettingsState(
            title = strings.get(R.string.map_settings),
            mapRouteType = PreferenceListState(
                row = UiKitDefaultRowState(
                    title = strings.get(R.string.map_overlay_type),
                    rightText = getTypeLabel(preferences.mapSetting),
                    rightOption = UiKitDefaultRow.RightOption.TEXT,
                ),
                items =
                    immutableListOf(
                        buildTypeOption(RoutePreferences.TravelMode.DRIVING),
                        buildTypeOption(RoutePreferences.TravelMode.CYCLING),
                        buildTypeOption(RoutePreferences.TravelMode.WALKING),
                    ),
                onValueChanged = ::onOverlayTypeChanged
            ),
            avoidOptions = immutableListOf(
                UiKitDefaultRowState(
                    title = strings.get(R.string.avoid_routes_with_ferries),
                    formElementType = UiKitDefaultRow.FormElementType.TOGGLE,
                    formElementChecked = preferences.isAvoidFerries,
                    onClickAction = { onFerriesToggled(it) }
                ),
                UiKitDefaultRowState(
                    title = strings.get(R.string.avoid_routes_with_tolls),
                    formElementType = UiKitDefaultRow.FormElementType.TOGGLE,
                    formElementChecked = preferences.isAvoidTolls,
                    onClickAction = { onTollsToggled(it) }
                ),
                UiKitDefaultRowState(
                    title = strings.get(R.string.avoid_routes_with_highways),
                    formElementType = UiKitDefaultRow.FormElementType.TOGGLE,
                    formElementChecked = preferences.isAvoidMotorways,
                    onClickAction = { onHighwaysToggled(it) }
                )
            )
        )
    }

    /**
     * Uses the same label function as the picker row, so the option list and the selected row show
     * matching text.
     */
    private fun buildTypeOption(mode: RoutePreferences.TravelMode): PreferenceListState.ItemState<RoutePreferences.TravelMode> {
        return PreferenceListState.ItemState(
            text = getTypeLabel(mode),
            value = mode
        )
    }

    /**
     * The when has no else branch, so adding a TravelMode value will not compile until it gets a
     * label here.
     */
    private fun getTypeLabel(mode: RoutePreferences.TravelMode): String {
        return when (mode) {
            RoutePreferences.TravelMode.CYCLING -> strings.get(R.string.cycling_routes)
            RoutePreferences.TravelMode.WALKING -> strings.get(R.string.walking_routes)
            RoutePreferences.TravelMode.DRIVING -> strings.get(R.string.driving_routes)
        }
    }

    /**
     * Stores the picked mode; the rebuild then shows its label as the row's right text.
     */
    private fun onOverlayTypeChanged(item: PreferenceListState.ItemState<RoutePreferences.TravelMode>) {
        preferences.mapSetting = item.value
        refreshState()
    }

    /**
     * The new value is the inverse of the flag on the tapped row, so a row showing checked writes
     * false; the rebuilt state then reads the stored value back.
     */
    private fun onFerriesToggled(item: UiKitDefaultRowState) {
        preferences.isAvoidFerries = !item.isFormElementChecked
        refreshState()
    }

    /**
     * Same inversion as the ferries toggle, written to the tolls preference.
     */
    private fun onTollsToggled(item: UiKitDefaultRowState) {
        preferences.isAvoidTolls = !item.isFormElementChecked
        refreshState()
    }

    /**
     * Same inversion; the highways row is stored in isAvoidMotorways.
     */
    private fun onHighwaysToggled(item: UiKitDefaultRowState) {
        preferences.isAvoidMotorways = !item.isFormElementChecked
        refreshState()
    }

    /**
     * Leaves the screen through the common close route; preferences are already saved by each
     * handler.
     */
    fun closeScreen() {
        navigate(CommonRoutes.closeRoute)
    }
}
