/*
 * Backs the DebugSettings properties with six EnabledStringPreference entries, each keyed by a
 * string resource and built on first use. Every entry holds both an enabled flag and a string
 * value, so one entry can feed two properties. Boolean properties read an entry's flag, string
 * properties read its value with null turned into an empty string, and the setters write back into
 * the same entries.
 */
package app.debug.apilog

import android.content.Context
import android.content.SharedPreferences
import app.preferences.EnabledStringPreference
import app.rider.DebugSettings
import app.util.lazyNone
import com.jalravo.driverapp.feature.debug.R

class DebugSettingsStore(sharedPreferences: SharedPreferences, appContext: Context) : DebugSettings {
    /**
     * Writes the event flushing entry's flag, which isDebugBuild reads back.
     */
    override fun setLoggingEnabled(value: Boolean) {
        eventFlushingSetting.setEnabled(value)
    }

    /**
     * Shares serverUrlSetting with isTestMode. The string value holds the endpoint and the
     * enabled flag holds test mode.
     */
    override fun setEndpoint(value: String) {
        serverUrlSetting.setValue(value)
    }

    override val isDebugBuild: Boolean
        get() = eventFlushingSetting.isEnabled()
    override val isStaging: Boolean
        get() = mockLocationsSetting.isEnabled()
    override val isDebugMenuVisible: Boolean
        get() = zendeskSetting.isEnabled()
    /**
     * Read and written through the server URL entry's flag, while that entry's string value feeds
     * buildVariant and setEndpoint.
     */
    override var isTestMode: Boolean
        get() = serverUrlSetting.isEnabled()
        set(value) = serverUrlSetting.setEnabled(value)
    /**
     * The build number entry supplies both this value and the isCrashReportingEnabled flag.
     */
    override val apiKey: String
        get() = buildNumberSetting.getValue().orEmpty()
    override val buildVariant: String
        get() = serverUrlSetting.getValue().orEmpty()
    override val isCrashReportingEnabled: Boolean
        get() = buildNumberSetting.isEnabled()
    override val isAnalyticsEnabled: Boolean
        get() = plannerCacheSetting.isEnabled()

    /**
     * Each lambda captures the constructor's SharedPreferences and Context, so those parameters
     * are not kept as fields; a preference is created only when a property first reads it.
     */
    private val buildNumberSetting by lazyNone {
        createBuildNumberSetting(sharedPreferences, appContext)
    }
    private val serverUrlSetting by lazyNone {
        createServerUrlSetting(sharedPreferences, appContext)
    }
    private val mockLocationsSetting by lazyNone {
        createMockLocationsSetting(sharedPreferences, appContext)
    }
    private val zendeskSetting by lazyNone {
        createZendeskSetting(sharedPreferences, appContext)
    }
    private val plannerCacheSetting by lazyNone {
        createPlannerCacheSetting(sharedPreferences, appContext)
    }
    private val eventFlushingSetting by lazyNone {
        createEventFlushingSetting(sharedPreferences, appContext)
    }
    /**
     * Each factory binds the shared preferences to one key read from string resources, so changing
     * a resource key changes which stored entry the property reads.
     */
    private fun createPlannerCacheSetting(
        sharedPreferences: SharedPreferences,
        appContext: Context
    ) = EnabledStringPreference(
        sharedPreferences,
        appContext.getString(R.string.debug_planner_cache_disabled_key)
    )
    private fun createZendeskSetting(sharedPreferences: SharedPreferences, appContext: Context) =
        EnabledStringPreference(sharedPreferences, appContext.getString(R.string.debug_sandbox_zendesk_override_key))

    private fun createServerUrlSetting(sharedPreferences: SharedPreferences, appContext: Context) =
        EnabledStringPreference(sharedPreferences, appContext.getString(R.string.debug_server_url_override_key))

    private fun createMockLocationsSetting(sharedPreferences: SharedPreferences, appContext: Context) =
        EnabledStringPreference(sharedPreferences, appContext.getString(R.string.debug_allow_mock_locations_key))

    private fun createBuildNumberSetting(sharedPreferences: SharedPreferences, appContext: Context) =
        EnabledStringPreference(sharedPreferences, appContext.getString(R.string.debug_build_number_override_key))

    private fun createEventFlushingSetting(sharedPreferences: SharedPreferences, appContext: Context) =
        EnabledStringPreference(sharedPreferences, appContext.getString(R.string.debug_event_flushing_key))
}
