/*
 * Stores a ReferralLegacyConfiguration in SharedPreferences as separate keys and serves it as a
 * Kotlin property delegate. Reading the property builds a fresh object from the stored values, and
 * assigning it writes every field back in one editor batch. Both methods must use the same key
 * names for a field to survive a write and a later read.
 */
package com.jalravo.driverapp.model

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReferralLegacyConfigurationDelegate(val preferences: SharedPreferences) :
        ReadWriteProperty<Any?, ReferralLegacyConfiguration> {

    /**
     * Each read returns a new object. Keys never written come back as null strings and a frequency
     * of 0.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): ReferralLegacyConfiguration =
            ReferralLegacyConfiguration(
                    preferences.getString("referralLegacyTitle", null),
                    preferences.getString("referralLegacyText", null),
                    preferences.getString("referralLegacySubtext", null),
                    preferences.getString("referralLegacyShareLink", null),
                    preferences.getString("referralLegacyShareText", null),
                    preferences.getString("referralLegacyAction", null),
                    preferences.getString("referralLegacyCode", null),
                    preferences.getInt("referralLegacyFrequency", 0))

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ReferralLegacyConfiguration) {
        // The inner apply is Kotlin's scope function, which returns the editor. The trailing apply
        // is the editor's own, which updates memory at once and writes to disk in the background.
        preferences.edit().apply {
            putString("referralLegacyTitle", value.title)
            putString("referralLegacyText", value.text)
            putString("referralLegacySubtext", value.subtext)
            putString("referralLegacyShareText", value.shareText)
            putString("referralLegacyShareLink", value.shareLink)
            putString("referralLegacyAction", value.action)
            putString("referralLegacyCode", value.code)
            putInt("referralLegacyFrequency", value.displayFrequencyHours)
        }.apply()
    }
}
