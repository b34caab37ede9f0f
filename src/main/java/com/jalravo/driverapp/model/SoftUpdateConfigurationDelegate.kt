/*
 * Property delegate that stores SoftUpdateConfiguration as its text in SharedPreferences under one
 * fixed key. thisRef and property are ignored, so every delegated property shares that key.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SoftUpdateConfigurationDelegate(
    val preferences: SharedPreferences,
) : ReadWriteProperty<Any?, SoftUpdateConfiguration?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): SoftUpdateConfiguration? {
        // An absent key returns null. Otherwise the stored string is wrapped.
        return preferences.getString("softUpdateConfigurationText", null)?.let(::SoftUpdateConfiguration)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SoftUpdateConfiguration?) {
        // edit() applies asynchronously by default. Putting a null string removes the key.
        preferences.edit {
            putString("softUpdateConfigurationText", value?.text)
        }
    }
}
