/*
 * Property delegate that persists currency formatting overrides as Moshi JSON in SharedPreferences
 * and keeps the last assigned value in memory. Reads prefer that in-memory copy and otherwise
 * parse the stored string.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CurrencyFormattingOverrideConfigurationDelegate(
        val preferences: SharedPreferences,
        private val moshi: Moshi,
) : ReadWriteProperty<Any?, CurrencyFormattingOverrideConfiguration?> {

    /**
     * Set only by setValue; a parsed read never fills it, so each uncached read parses again, and
     * assigning null sends reads back to preferences.
     */
    private var inMemoryValue: CurrencyFormattingOverrideConfiguration? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): CurrencyFormattingOverrideConfiguration? =
            inMemoryValue ?: preferences
                    .getString(PREFERENCE_KEY, null)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // Malformed JSON or any parse exception becomes null instead of
                        // propagating.
                        runCatching { moshi.adapter(CurrencyFormattingOverrideConfiguration::class.java).fromJson(it) }.getOrNull()
                    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CurrencyFormattingOverrideConfiguration?) {
        inMemoryValue = value

        // If serialization throws, null is written, which removes the key.
        preferences.edit()
                .putString(PREFERENCE_KEY, runCatching { moshi.adapter(CurrencyFormattingOverrideConfiguration::class.java).toJson(value) }.getOrNull())
                .apply()
    }

    private companion object {
        const val PREFERENCE_KEY = "currencyFormattingOverrideConfiguration"
    }
}
