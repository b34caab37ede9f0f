/*
 * Shows the browser preference fragment under a toolbar with an up button, after the setup helper
 * has applied its theme ahead of super.onCreate. A preference listener is registered in onResume
 * and removed in onPause, so theme changes are only watched while the screen is in the foreground.
 * When the theme key changes, the activity restarts itself from its own intent, and the new
 * instance applies the chosen theme in onCreate. Other screens open it through start.
 */
package com.jalravo.common.fendarix.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import ui.browser.BrowserPreferencesFragment
import setup.ActivitySetup as BrowserHelper
import com.jalravo.common.fendarix.R
import app.ui.extensions.getString2

class BrowserSettingsActivity : AppCompatActivity() {

    private val themeDelegate = BrowserHelper()
    /**
     * This is kept as a field so the same instance is registered and unregistered.
     * SharedPreferences holds its listeners weakly, so a listener kept nowhere else could be
     * collected.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener {
        sharedPreferences: SharedPreferences?, key: String? ->
        recreateOnThemeChange(this, sharedPreferences, key)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        themeDelegate.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser_settings)
        setSupportActionBar(findViewById(R.id.browser_settings_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.uikit_component_settings)

        // Replace rather than add, so a recreated activity does not stack a second fragment in the
        // container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.browser_settings_container,
                BrowserPreferencesFragment()
            )
            .commit()
    }

    override fun onPause() {
        super.onPause()
        PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onResume() {
        super.onResume()
        PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    companion object {
        // Restarts the screen without a transition so a newly chosen theme takes effect
        private fun recreateOnThemeChange(
            activity: BrowserSettingsActivity,
            sharedPreferences: SharedPreferences?,
            key: String?
        ) {
            // Only the theme key triggers a restart; changes to any other preference leave the
            // screen as it is.
            if (key == activity.getString2(R.string.uikit_browser_theme_key)) {
                // The new copy is started from the activity's own intent before this one finishes,
                // so it keeps the same extras.
                activity.startActivity(activity.intent)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }

        @JvmStatic
        fun start(context: Context) {
            // This is a bare explicit intent with no extras or flags.
            val intent = Intent(context, BrowserSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
