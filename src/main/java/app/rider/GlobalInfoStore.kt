/*
 * Keeps app-wide settings in one private SharedPreferences file, exposed as typed properties plus
 * raw string access by key. Writes use apply, so they persist in the background while later reads
 * already see them.
 */
package app.rider

import android.content.Context
import android.content.SharedPreferences
import com.jalravo.driverapp.ThemeMode
import java.util.UUID

class GlobalInfoStore(
        context: Context
) : GlobalInfoProvider {

    private val preferences: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    override val installationId: String
        get() {
            // The first read generates a random UUID and saves it; later reads return the stored
            // one, so the ID stays fixed until the preferences are cleared.
            var value = preferences.getString(FIELD_INSTALLATION_ID, null)
            if (value == null) {
                value = UUID.randomUUID().toString()
                preferences.edit().putString(FIELD_INSTALLATION_ID, value).apply()
            }
            return value
        }

    fun getString(key: String, defaultValue: String): String {
        // The platform call is typed nullable, so the elvis keeps the result non-null.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    var isBigOrderNumberShown: Boolean
        get() = preferences.getBoolean(FIELD_BIG_ORDER_NUMBER_SHOWN, false)
        set(value) = preferences.edit().putBoolean(FIELD_BIG_ORDER_NUMBER_SHOWN, value).apply()

    /**
     * Assigning null removes the key, so the getter then returns null.
     */
    var chatFcmToken: String?
        get() = preferences.getString(FIELD_FCM_TOKEN_SENT_TO_CHAT_PROVIDER, null)
        set(value) = preferences.edit().putString(FIELD_FCM_TOKEN_SENT_TO_CHAT_PROVIDER, value).apply()

    /**
     * Stored as the enum name; a missing value falls back to FOLLOW_SYSTEM, while a stored name
     * that is not a ThemeMode constant makes valueOf throw.
     */
    var nightMode: ThemeMode
        get() = ThemeMode.valueOf(preferences.getString(FIELD_NIGHT_MODE, ThemeMode.FOLLOW_SYSTEM.name)
                ?: ThemeMode.FOLLOW_SYSTEM.name)
        set(value) = preferences.edit().putString(FIELD_NIGHT_MODE, value.name).apply()

    var isFeeBoostTooltipShown: Boolean
        get() = preferences.getBoolean(FIELD_FEE_BOOST_TOOLTIP, false)
        set(value) = preferences.edit().putBoolean(FIELD_FEE_BOOST_TOOLTIP, value).apply()

    companion object {
        private const val NAME = "com.jalravo.driverapp.repository.GlobalInfoRepository"
        private const val FIELD_INSTALLATION_ID = "installation_id"
        private const val FIELD_FCM_TOKEN_SENT_TO_CHAT_PROVIDER = "fcm_token_sent_to_chat_provider"
        private const val FIELD_NIGHT_MODE = "night_mode"
        private const val FIELD_FEE_BOOST_TOOLTIP = "fee_boost_tooltip"
        private const val FIELD_BIG_ORDER_NUMBER_SHOWN = "big_order_number_shown"
    }
}
