/*
 * Backs an EvtaNiaRestaurantScreenConfiguration property with one SharedPreferences boolean. Each
 * read builds a new instance from the store, and each write goes straight back to it.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EvtaNiaRestaurantScreenRenderConfigurationDelegate(
        val preferences: SharedPreferences
) : ReadWriteProperty<Any?, EvtaNiaRestaurantScreenConfiguration> {

    /**
     * The fallback of true matches the constructor default, so an empty store reads the same as
     * EvtaNiaRestaurantScreenConfiguration().
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): EvtaNiaRestaurantScreenConfiguration = EvtaNiaRestaurantScreenConfiguration(
            customerPin = preferences.getBoolean(KEY_CUSTOMER_PIN, true))

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: EvtaNiaRestaurantScreenConfiguration) {
        preferences.edit().apply {
            putBoolean(KEY_CUSTOMER_PIN, value.customerPin)
        }.apply()
    }

    companion object {

        /**
         * This key differs from the acceptance delegate's customer pin key, so the two flags are
         * stored apart.
         */
        private const val KEY_CUSTOMER_PIN = "restaurantScreenCustomerPinConfiguration"
    }
}
