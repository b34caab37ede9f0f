/*
 * Persists an EvtaNiaRenderConfiguration through Kotlin property delegation, with each of its
 * seven flags under its own boolean key in the given SharedPreferences. Reading the property
 * builds a configuration from those keys, and any absent key falls back to that flag's default.
 * Assigning the property writes all seven keys through one editor. Nothing is cached between
 * calls, so each read reflects whatever is stored at that moment.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * These strings are the stored keys; renaming one leaves the old value unread, and that flag
 * reverts to its fallback.
 */
private const val SETTING_DAILY_SUMMARY = "dailySummaryConfiguration"
private const val SETTING_FETCH_DIRECTIONS = "fetchDirectionsConfiguration"
private const val SETTING_FEE = "feeConfiguration"
private const val SETTING_TIP = "tipConfiguration"
private const val SETTING_RESTAURANT_INFO = "restaurantInfoConfiguration"
private const val SETTING_CUSTOMER_INFO = "customerInfoConfiguration"
private const val SETTING_CUSTOMER_PIN = "customerPinConfiguration"

/**
 * Property delegate that stores a EvtaNiaRenderConfiguration in SharedPreferences, one boolean
 * key per flag. Each read builds a new instance.
 */
@Suppress("ConstructorParameterNaming")
class EvtaNiaRenderConfigurationDelegate(val preferences: SharedPreferences) :
    ReadWriteProperty<Any?, EvtaNiaRenderConfiguration> {

    override operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): EvtaNiaRenderConfiguration {
        // The fallbacks match the constructor defaults, so with nothing stored this equals
        // EvtaNiaRenderConfiguration().
        return EvtaNiaRenderConfiguration(
            dailySummary = preferences.getBoolean(SETTING_DAILY_SUMMARY, false),
            fetchDirections = preferences.getBoolean(SETTING_FETCH_DIRECTIONS, true),
            fee = preferences.getBoolean(SETTING_FEE, false),
            tip = preferences.getBoolean(SETTING_TIP, false),
            restaurantInfo = preferences.getBoolean(SETTING_RESTAURANT_INFO, true),
            customerInfo = preferences.getBoolean(SETTING_CUSTOMER_INFO, true),
            customerPin = preferences.getBoolean(SETTING_CUSTOMER_PIN, true)
        )
    }

    /**
     * Every flag is written even when unchanged, so after any assignment all seven keys exist in
     * the preferences.
     */
    override operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: EvtaNiaRenderConfiguration
    ) {
        // The core-ktx edit block applies by default, so new values are visible to reads at once
        // while the disk write happens asynchronously.
        preferences.edit {
            putBoolean(SETTING_DAILY_SUMMARY, value.dailySummary)
            putBoolean(SETTING_FETCH_DIRECTIONS, value.fetchDirections)
            putBoolean(SETTING_FEE, value.fee)
            putBoolean(SETTING_TIP, value.tip)
            putBoolean(SETTING_RESTAURANT_INFO, value.restaurantInfo)
            putBoolean(SETTING_CUSTOMER_INFO, value.customerInfo)
            putBoolean(SETTING_CUSTOMER_PIN, value.customerPin)
        }
    }
}
