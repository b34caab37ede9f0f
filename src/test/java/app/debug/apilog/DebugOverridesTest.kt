/*
 * Checks how UrlModule picks the rider and identity API base URLs from an AppConfig double, the
 * feature flag store and the debug settings store. The override is written through one settings
 * store and, once the debug flag is on, read through a second store over the same default
 * preferences, so the override must be kept in preferences. The endpoint and test mode are set
 * first and the debug flag last. Test mode is then cleared to show that the identity URL goes back
 * to the config value.
 */
package app.debug.apilog

import android.preference.PreferenceManager
import app.config.AppConfig
import app.di.UrlModule
import com.jalravo.driverapp.FeatureFlagStore
import home.StandInRider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app overrides' test mode points the rider and identity APIs at the mock server that the debug settings hold. */
@RunWith(RobolectricTestRunner::class)
class DebugOverridesTest {

    @Test
    fun testModeWithDebugFlagPointsBothApisAtTheMockServer() {
        val context = RuntimeEnvironment.getApplication()
        // The double answers the two URL getters by method name and returns null for every other
        // call. It ignores its second lambda argument.
        val config = StandInRider.double(AppConfig::class.java) { name, _ ->
            when (name) {
                "getRiderApiV3" -> "https://rider.example/"
                "getIdentityApi" -> "https://identity.example/"
                else -> null
            }
        }
        val flags = FeatureFlagStore(context)
        val settings = DebugSettingsStore(PreferenceManager.getDefaultSharedPreferences(context), context)
        val urls = UrlModule()

        // The endpoint is stored as host and port only, with no scheme.
        settings.setEndpoint("127.0.0.1:8080")
        settings.isTestMode = true
        // Without the debug flag the override is ignored.
        assertEquals("https://rider.example/", urls.provideRiderApiUrl(flags, settings, config).toString())

        flags.setDebugEnabled(true)
        // A second store over the same preferences shows that the endpoint and test mode are read
        // back from storage and not only held by the first object.
        val stored = DebugSettingsStore(PreferenceManager.getDefaultSharedPreferences(context), context)
        // The scheme-less endpoint comes back as an http URL with a trailing slash.
        assertEquals("http://127.0.0.1:8080/", urls.provideRiderApiUrl(flags, stored, config).toString())
        assertEquals("http://127.0.0.1:8080/", urls.provideIdentityApiUrl(flags, stored, config).toString())

        // Clearing test mode alone brings the identity URL back to the config value, even though
        // the debug flag is still on.
        stored.isTestMode = false
        assertEquals("https://identity.example/", urls.provideIdentityApiUrl(flags, stored, config).toString())
    }
}
