package setup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.jalravo.common.fendarix.R

/**
 * Applies the theme chosen in the UI-kit browser's settings to one of its XML screens. Called before
 * super.onCreate, so the views are inflated in that theme: the light choices force day mode, the
 * others follow the system's dark setting.
 */
class ActivitySetup {

    fun applyTo(activity: AppCompatActivity) {
        val selected = PreferenceManager.getDefaultSharedPreferences(activity)
            .getString(activity.getString(R.string.uikit_browser_theme_key), null)
        val light = setOf(
            R.string.uikit_browser_theme_light_old_palette_value,
            R.string.uikit_browser_theme_light_new_palette_value,
            R.string.uikit_browser_theme_plus_light_old_palette_value,
            R.string.uikit_browser_theme_plus_light_new_palette_value
        ).map(activity::getString)
        activity.delegate.localNightMode =
            if (selected in light) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}
