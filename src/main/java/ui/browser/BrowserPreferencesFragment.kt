/*
 * Shows a preference screen inflated from the uikit_browser_preferences XML, starting at the
 * rootKey given to the fragment.
 */
package ui.browser

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.jalravo.common.fendarix.R

class BrowserPreferencesFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.uikit_browser_preferences, rootKey)
    }
}
