/*
 * Stores a TelemetryConfiguration as one Gson JSON string in SharedPreferences, with a memory copy
 * that takes over once a value has been set.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TelemetryConfigurationsDelegate(
        private val preferences: SharedPreferences,
        private val gson: Gson
) : ReadWriteProperty<Any?, TelemetryConfiguration?> {

    /**
     * Set only by setValue. Until then, every read parses the stored JSON again.
     */
    private var inMemoryValue: TelemetryConfiguration? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): TelemetryConfiguration? {
        // After setValue(null) this is null, so the read goes on to the store.
        inMemoryValue?.let { return it }

        val config = preferences.getString(KEY, null)
        // A missing or empty string gives null. A stored null was written by Gson as "null", which
        // fromJson turns back into null.
        return if (config == null || config.isEmpty()) null else gson.fromJson(config, TelemetryConfiguration::class.java)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: TelemetryConfiguration?) {
        inMemoryValue = value
        // The memory copy changes before the write, so a read right after a write returns the same
        // object.
        preferences.edit().putString(KEY, gson.toJson(value)).apply()
    }

    companion object {

        private const val KEY = "telemetryConfigurations"
    }
}
