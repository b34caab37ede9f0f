/*
 * A property delegate that stores RejectionsConfigurations as one Gson JSON string under a single
 * preferences key and parses it again on each read.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RejectionsConfigurationsDelegate(private val preferences: SharedPreferences,
                                       private val gson: Gson) : ReadWriteProperty<Any?, RejectionsConfigurations?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): RejectionsConfigurations? {
        val raw = preferences.getString("rejectionsConfigurations", null)

        // A missing or empty string yields null without calling Gson. Storing null writes the text
        // null, which Gson parses back to null.
        return if (raw != null && raw.isNotEmpty())
            gson.fromJson(raw, RejectionsConfigurations::class.java)
        else null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: RejectionsConfigurations?) {
        preferences.edit().putString("rejectionsConfigurations", gson.toJson(value)).apply()
    }
}
