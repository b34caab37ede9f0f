package setup

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.jalravo.common.fendarix.R

/**
 * Applies the theme chosen in the UI-kit browser's settings to one of its screens (the callers also
 * know it as BrowserHelper). Called before super.onCreate, so the views are inflated in that theme:
 * each choice has its own palette theme; the light choices force day mode, the others follow the
 * system's dark setting.
 */
class ActivitySetup {

    fun applyTheme(activity: Activity) {
        val selected = getSelectedTheme(activity)
        activity.setTheme(themeFor(activity, selected))
        val light = setOf(
            R.string.uikit_browser_theme_light_old_palette_value,
            R.string.uikit_browser_theme_light_new_palette_value,
            R.string.uikit_browser_theme_plus_light_old_palette_value,
            R.string.uikit_browser_theme_plus_light_new_palette_value
        ).map(activity::getString)
        (activity as? AppCompatActivity)?.delegate?.localNightMode =
            if (selected in light) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    /** The stored value of the theme preference, or null before one is chosen. */
    fun getSelectedTheme(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(R.string.uikit_browser_theme_key), null)

    companion object {
        /** The theme of the browser screens when nothing is chosen. */
        @JvmField val themeRes: Int = R.style.Theme_UiKitBrowser

        fun themeFor(context: Context, selected: String?): Int = when (selected) {
            context.getString(R.string.uikit_browser_theme_light_old_palette_value) -> R.style.Theme_UiKitBrowser_Light
            context.getString(R.string.uikit_browser_theme_light_new_palette_value) -> R.style.Theme_UiKitBrowser_Light_NewPalette
            context.getString(R.string.uikit_browser_theme_day_night_new_palette_value) -> R.style.Theme_UiKitBrowser_NewPalette
            context.getString(R.string.uikit_browser_theme_plus_light_old_palette_value) -> R.style.Theme_UiKitBrowser_Light_Plus
            context.getString(R.string.uikit_browser_theme_plus_light_new_palette_value) -> R.style.Theme_UiKitBrowser_Light_Plus_NewPalette
            context.getString(R.string.uikit_browser_theme_plus_day_night_new_palette_value) -> R.style.Theme_UiKitBrowser_Plus_NewPalette
            else -> themeRes
        }
    }
}
