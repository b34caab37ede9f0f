package app.preferences

import android.content.SharedPreferences

class EnabledStringPreference(private val preferences: SharedPreferences, private val key: String) {
    /**
     * Reads false until setEnabled has been called for this key.
     */
    fun isEnabled(): Boolean = preferences.getBoolean(enabledKey(), false)

    /**
     * Returns null when no value has been stored under the key.
     */
    fun getValue(): String? = preferences.getString(key, null)

    fun setEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(enabledKey(), enabled).apply()
    }

    fun setValue(value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    // The enabled flag is kept next to the value, under the value's key with an "_enabled" suffix.
    private fun enabledKey(): String {
        return "${key}_enabled"
    }
}
