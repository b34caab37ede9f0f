/*
 * Property delegate that keeps a handover verification configuration as JSON in SharedPreferences
 * under one fixed key. Setting a value stores it in memory and queues an asynchronous write
 * through apply. Getting returns the in-memory copy when there is one; otherwise it parses the
 * stored string.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

class HandoverVerificationConfigurationDelegate(
    private val preferences: SharedPreferences,
    moshi: Moshi
) : ReadWriteProperty<Any?, HandoverVerificationsConfiguration?> {

    private val typeAdapter = moshi.adapter(
        HandoverVerificationsConfiguration::class.java
    )

    private var inMemoryValue: HandoverVerificationsConfiguration? = null

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): HandoverVerificationsConfiguration? {
        // A null in-memory value falls through to preferences, and a value parsed from them is not
        // cached back.
        if (inMemoryValue != null) return inMemoryValue

        val json = preferences.getString("positiveHandoverConfiguration", null)
        return when {
            // A missing or empty string yields null.
            json?.isNotEmpty() == true ->
                typeAdapter.fromJson(json)
            else -> null
        }
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: HandoverVerificationsConfiguration?
    ) {
        inMemoryValue = value
        preferences.edit()
            .putString("positiveHandoverConfiguration", typeAdapter.toJson(value))
            .apply()
    }
}
