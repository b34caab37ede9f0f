/*
 * Saves three wait-time settings from a CantReachCustomerConfig into a private SharedPreferences
 * file, and reads one of them back.
 */
package cantreach.config

import android.content.Context
import android.content.SharedPreferences
import config.CantReachCustomerConfig

class CantReachConfig(private val context: Context) {
    /**
     * The file is opened on first use, with no locking around that first access.
     */
    private val prefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(
            "com.jalravo.driverapp.feature.cantreachcustomerinchat.config",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Returns 120 until saveConfiguration has stored this key.
     */
    fun getWaitTimeSendAlertSecs(): Int =
        prefs.getInt("waitTimeSendAlertEnableAfterMessageSecs", 120)

    fun saveConfiguration(configuration: CantReachCustomerConfig) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after saving already sees the new values.
        with(prefs.edit()) {
            putInt("tooltipContactCustomerWaitTimeSecs", configuration.tooltipContactCustomerWaitTimeSecs)
            putInt("tooltipGetHelpWaitTimeSecs", configuration.tooltipGetHelpWaitTimeSecs)
            putInt("waitTimeSendAlertEnableAfterMessageSecs", configuration.waitTimeSendAlertEnableAfterMessageSecs)
        }.apply()
    }

    companion object
}
