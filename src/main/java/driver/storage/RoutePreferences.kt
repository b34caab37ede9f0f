/*
 * Stores routing options in a shared preferences file: whether to avoid motorways, ferries and
 * tolls, the travel mode, and the removal of self-help tooltip keys. The travel mode is saved as
 * an enum ordinal. When none is stored, the vehicle type last passed to updateFromVehicleType
 * chooses it, and that choice lives only in memory, going back to DRIVING in each new instance.
 */
package driver.storage

import android.content.Context
import com.jalravo.driverapp.model.VehicleType

class RoutePreferences(context: Context) {

    private val prefs = context.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE
    )

    // Ordinal used by mapSetting while nothing is stored; follows the vehicle type.
    private var defaultMapSetting = TravelMode.DRIVING.ordinal

    companion object {

        private const val PREFS_NAME = "com.jalravo.driverapp.preferences.DriverappPreferences"

        private const val KEY_AVOID_MOTORWAYS = "avoid_motorways"

        private const val KEY_AVOID_FERRIES = "avoid_ferries"

        private const val KEY_AVOID_TOLLS = "avoid_tolls"

        private const val KEY_MAP_SETTING = "map_setting"

    }

    var isAvoidMotorways: Boolean
        get() = prefs.getBoolean(KEY_AVOID_MOTORWAYS, false)
        set(value) {
            prefs.edit()
                .putBoolean(KEY_AVOID_MOTORWAYS, value)
                .apply()
        }

    var isAvoidFerries: Boolean
        get() = prefs.getBoolean(KEY_AVOID_FERRIES, true)
        set(value) {
            prefs.edit()
                .putBoolean(KEY_AVOID_FERRIES, value)
                .apply()
        }

    var isAvoidTolls: Boolean
        get() = prefs.getBoolean(KEY_AVOID_TOLLS, false)
        set(value) {
            prefs.edit()
                .putBoolean(KEY_AVOID_TOLLS, value)
                .apply()
        }

    var mapSetting: TravelMode
        get() {
            val ordinal = prefs.getInt(KEY_MAP_SETTING, defaultMapSetting)
            // The ordinal indexes TravelMode's declaration order, so reordering the constants
            // changes what stored values mean, and an ordinal past the end throws.
            return TravelMode.values()[ordinal]
        }
        set(value) {
            prefs.edit()
                .putInt(KEY_MAP_SETTING, value.ordinal)
                .apply()
        }

    fun clearTooltips() {
        val edit = prefs.edit()
        // Every key starting with self_help_tooltip is removed in one editor, whatever type its
        // value has.
        prefs.all
            .filter { it.key.startsWith("self_help_tooltip") }
            .forEach { edit.remove(it.key) }
        edit.apply()
    }

    /**
     * For example, Bicycle gives CYCLING, ordinal 1, so mapSetting reads CYCLING until a mode is
     * stored; null or an unmatched type gives DRIVING.
     */
    fun updateFromVehicleType(vehicleType: VehicleType?) {
        defaultMapSetting = when (vehicleType) {
                is VehicleType.PedestrianWalker -> TravelMode.WALKING
                is VehicleType.Bicycle -> TravelMode.CYCLING
                is VehicleType.ElectricBicycle -> TravelMode.CYCLING
                is VehicleType.ScooterOrMotorcycle -> TravelMode.DRIVING
                is VehicleType.MotorVehicle -> TravelMode.DRIVING
                else -> TravelMode.DRIVING
            }.ordinal
    }

    /**
     * Declaration order is persisted through ordinals, so new constants belong at the end.
     */
    enum class TravelMode {
        DRIVING,
        CYCLING,
        WALKING
    }
}
