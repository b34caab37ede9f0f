/*
 * Keeps an EvtaNiaAcceptanceRenderConfiguration in SharedPreferences so it can back a property
 * with `by`. Each read builds a fresh instance from seven stored keys, and each write stores every
 * field at once. There is no cache, so two objects built on the same preferences always see each
 * other's writes.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EvtaNiaAcceptanceRenderConfigurationDelegate(
        val preferences: SharedPreferences
) : ReadWriteProperty<Any?, EvtaNiaAcceptanceRenderConfiguration> {

    /**
     * Each fallback here matches the constructor default, so an empty store reads the same as
     * EvtaNiaAcceptanceRenderConfiguration(). Keep the two in step.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): EvtaNiaAcceptanceRenderConfiguration = EvtaNiaAcceptanceRenderConfiguration(
            dailySummary = preferences.getBoolean(KEY_DAILY_SUMMARY, false),
            fetchDirections = preferences.getBoolean(KEY_FETCH_DIRECTIONS, true),
            fee = preferences.getBoolean(KEY_FEE, false),
            restaurantInfo = preferences.getBoolean(KEY_RESTAURANT_INFO, true),
            customerInfo = preferences.getBoolean(KEY_CUSTOMER_INFO, true),
            customerPin = preferences.getBoolean(KEY_CUSTOMER_PIN, true),
            mpsCopy = preferences.getString(KEY_MPS_COPY, null))

    /**
     * Puts all seven fields through one editor, so a reader never sees half of an update. apply()
     * changes the in-memory preferences at once and writes to disk in the background.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: EvtaNiaAcceptanceRenderConfiguration) {
        preferences.edit().apply {
            putBoolean(KEY_DAILY_SUMMARY, value.dailySummary)
            putBoolean(KEY_FETCH_DIRECTIONS, value.fetchDirections)
            putBoolean(KEY_FEE, value.fee)
            putBoolean(KEY_RESTAURANT_INFO, value.restaurantInfo)
            putBoolean(KEY_CUSTOMER_INFO, value.customerInfo)
            putBoolean(KEY_CUSTOMER_PIN, value.customerPin)
            // A null mpsCopy removes the key, so the next read falls back to null again.
            putString(KEY_MPS_COPY, value.mpsCopy)
        }.apply()
    }

    companion object {

        /**
         * These strings are the stored names. Renaming one makes existing installs read the
         * default for that field instead of the saved value.
         */
        private const val KEY_DAILY_SUMMARY = "dailySummaryConfiguration"
        private const val KEY_FETCH_DIRECTIONS = "fetchDirectionsConfiguration"
        private const val KEY_FEE = "feeConfiguration"
        private const val KEY_RESTAURANT_INFO = "restaurantInfoConfiguration"
        private const val KEY_CUSTOMER_INFO = "customerInfoConfiguration"
        private const val KEY_CUSTOMER_PIN = "customerPinConfiguration"
        private const val KEY_MPS_COPY = "mpsCopy"
    }
}
