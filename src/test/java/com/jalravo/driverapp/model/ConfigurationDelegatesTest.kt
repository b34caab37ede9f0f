/*
 * Tests two property delegates over one shared-preferences file. The ZalmeRixConfiguration
 * delegate also publishes every write to a BehaviorSubject. The TelemetryConfiguration delegate
 * serialises with Gson. A second delegate over the same preferences shows that written values
 * persist.
 */
package com.jalravo.driverapp.model

import android.content.Context
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigurationDelegatesTest {

    /**
     * Robolectric gives each test a fresh application, so each test starts with an empty file.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("feature_configurations", Context.MODE_PRIVATE)

    @Test
    fun identityCheckConfigurationIsStoredAndPublished() {
        val subject = BehaviorSubject.create<ZalmeRixConfiguration>()
        var stored: ZalmeRixConfiguration? by ZalmeRixConfigurationDelegate(preferences, subject)
        // Empty preferences read as the default configuration, not as null.
        assertEquals(ZalmeRixConfiguration.createDefault(), stored)

        val required = ZalmeRixConfiguration(ZalmeRixConfiguration.CheckStatus.REQUIRED,
            ZalmeRixConfiguration.CheckType.RIGHT_TO_WORK, isManualReviewEnabled = true, isIxsafenReviewEnabled = false)
        stored = required
        assertEquals(required, subject.value)
        val reread: ZalmeRixConfiguration? by ZalmeRixConfigurationDelegate(preferences, BehaviorSubject.create<ZalmeRixConfiguration>())
        assertEquals(required, reread)

        // Writing the key directly with an unknown value reads back as UNKNOWN, while the other
        // stored fields stay as they were.
        preferences.edit().putString("zalmeRixCheckType", "retina_scan").apply()
        assertEquals(ZalmeRixConfiguration.CheckType.UNKNOWN, stored!!.checkType)
        assertEquals(ZalmeRixConfiguration.CheckStatus.REQUIRED, stored!!.checkStatus)

        // Assigning null publishes the default configuration rather than null.
        stored = null
        assertEquals(ZalmeRixConfiguration.createDefault(), subject.value)
    }

    @Test
    fun telemetryConfigurationSurvivesARestart() {
        val configuration = TelemetryConfiguration(Seconds(30), Seconds(600), "http://127.0.0.1/telemetry", 50, 3, null, 25)
        var stored: TelemetryConfiguration? by TelemetryConfigurationsDelegate(preferences, Gson())
        // With nothing stored, the telemetry delegate reads null.
        assertNull(stored)
        stored = configuration
        val afterRestart: TelemetryConfiguration? by TelemetryConfigurationsDelegate(preferences, Gson())
        assertEquals(configuration, afterRestart)
    }
}
