/*
 * Persists a BelmeMexConfiguration in SharedPreferences as a property delegate, keeping its DAC7
 * flag and title under two fixed keys that every read and write go through.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for [BelmeMexConfiguration] which is persisted in preferences.
 */
class BelmeMexConfigurationDelegate(
    val preferences: SharedPreferences
) : ReadWriteProperty<Any?, BelmeMexConfiguration?> {

    /**
     * Never returns null: absent keys yield enabled false and an empty title.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): BelmeMexConfiguration {
        return BelmeMexConfiguration(
            dac7Configuration = Dac7Configuration(
                enabled = preferences.getBoolean(KeyDac7Enabled, false),
                title = preferences.getString(KeyDac7Title, null).orEmpty(),
            ),
        )
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: BelmeMexConfiguration?
    ) {
        preferences.edit {
            putBoolean(KeyDac7Enabled, value?.dac7Configuration?.enabled?: false)
            // A null title removes this key, so a null configuration reads back as disabled with
            // an empty title, not as null.
            putString(KeyDac7Title, value?.dac7Configuration?.title)
        }
    }

    private companion object {
        @Deprecated("Use only internally in delegate")
        const val KeyDac7Enabled = "belmeMex_Dac7Enabled"

        @Deprecated("Use only internally in delegate")
        const val KeyDac7Title = "belmeMex_Dac7Title"
    }
}
