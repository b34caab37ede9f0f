/*
 * Property delegate that keeps a CrcNoSafePlaceConfiguration in SharedPreferences as its one
 * string under a fixed key, holding no cached copy.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CrcNoSafePlaceConfigurationDelegate(
        val preferences: SharedPreferences,
) : ReadWriteProperty<Any?, CrcNoSafePlaceConfiguration?> {

    /**
     * A missing key yields null; any stored string, even an empty one, is wrapped into a
     * configuration.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): CrcNoSafePlaceConfiguration? =
            preferences
                    .getString("noSafePlaceSupportNumber", null)
                    ?.let { CrcNoSafePlaceConfiguration(it) }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CrcNoSafePlaceConfiguration?) {
        // Applies asynchronously; writing a null value removes the key, so later reads return
        // null.
        preferences.edit {
            putString("noSafePlaceSupportNumber", value?.riderHelpNumber)
        }
    }
}
