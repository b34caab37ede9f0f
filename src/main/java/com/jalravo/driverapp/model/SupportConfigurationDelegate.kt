/*
 * Property delegate that stores a SupportConfiguration as five separate SharedPreferences entries.
 * It rebuilds the configuration on each read and writes all fields together in one edit.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SupportConfigurationDelegate(val preferences: SharedPreferences) : ReadWriteProperty<Any?, SupportConfiguration> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): SupportConfiguration {
        val zendeskChatKey = preferences.getString("zendeskChatKey", null)
        val zendeskDepartment = preferences.getString("zendeskDepartment", null)
        val riderHelpNumber = preferences.getString("riderHelpNumber", null)
        val enabled = preferences.getBoolean("supportConfigurationEnabled", false)
        val chatEnabled = preferences.getBoolean("supportConfigurationChatEnabled", false)
        // Arguments are positional: chatEnabled comes before enabled here, matching the
        // constructor order, while the preference reads list them the other way round.
        return SupportConfiguration(zendeskChatKey, zendeskDepartment, riderHelpNumber, chatEnabled, enabled)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SupportConfiguration) {
        // The edit helper applies asynchronously by default. Putting a null string removes that
        // key, so a later read yields null again.
        preferences.edit{
            putString("zendeskChatKey", value.zendeskChatKey)
            putString("zendeskDepartment", value.zendeskDepartment)
            putString("riderHelpNumber", value.riderHelpNumber)
            putBoolean("supportConfigurationEnabled", value.enabled)
            putBoolean("supportConfigurationChatEnabled", value.chatEnabled)
        }
    }
}
