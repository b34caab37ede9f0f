/*
 * Checks that the theme picked on the browser settings screen is stored and applied by browser
 * activities created later. Before the change, the legacy action colour and follow-system night
 * mode apply; after the light new palette is chosen, the new action colour and night mode off
 * apply. The settings screen restarts itself when the preference changes.
 */
package com.jalravo.common.fendarix

import android.util.TypedValue
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.jalravo.common.fendarix.buttonsiconstype.TypographyActivity
import com.jalravo.common.fendarix.settings.BrowserSettingsActivity
import com.jalravo.driverapp.testing.OpenScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserThemeTest {

    /**
     * Resolves the theme's uikit_action attribute, following references, so data holds the final
     * colour value.
     */
    private fun actionColor(activity: android.app.Activity): Int =
        TypedValue().also { activity.theme.resolveAttribute(R.attr.uikit_action, it, true) }.data

    @After
    fun end() = OpenScreens.end()

    @Test
    fun choosingAThemeInTheSettingsChangesWhatTheBrowsersApply() {
        val before = Robolectric.buildActivity(TypographyActivity::class.java).setup().get()
        assertEquals(ContextCompat.getColor(before, R.color.uikit_legacy_action), actionColor(before))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, before.delegate.localNightMode)

        val settings = Robolectric.buildActivity(BrowserSettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.browser_settings_container) as PreferenceFragmentCompat
        // Setting the ListPreference value stores the choice, which the settings screen reacts to.
        fragment.findPreference<ListPreference>(settings.getString(R.string.uikit_browser_theme_key))!!
            .value = settings.getString(R.string.uikit_browser_theme_light_new_palette_value)
        // The settings screen restarts itself in the new theme.
        assertTrue(settings.isFinishing)
        assertEquals(BrowserSettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // Built after the change, this activity reads the stored choice when its theme is applied.
        val after = Robolectric.buildActivity(TypographyActivity::class.java).setup().get()
        assertEquals(ContextCompat.getColor(after, R.color.uikit_new_action), actionColor(after))
        // The light new palette fixes night mode off rather than following the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, after.delegate.localNightMode)
    }
}
