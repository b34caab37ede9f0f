/*
 * Binds the settings screen's views so the screen can set labels, listeners and visibility without
 * repeated lookups. Most entries are typed TextView. The night-mode entry is a LinearLayout with
 * its own value text, and calendarSyncBottomDivisor is a plain View. inflate builds the layout,
 * and bind resolves the twelve child fields plus the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.settings.R

/** View binding of res/layout/settings.xml, written as the view-binding generator would. */
internal class SettingsBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val nightModeButton: LinearLayout,
    val nightModeValueText: TextView,
    val mapSettingsButton: TextView,
    val buttonCalendarSync: TextView,
    val calendarSyncBottomDivisor: View,
    val createPasskeySettings: TextView,
    val playStoreButton: TextView,
    val acknowledgementsButton: TextView,
    val deleteAccountBtn: TextView,
    val logoutButton: TextView,
    val versionText: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * When no parent is given, the layout_ attributes of the top element are not applied until
         * the root is added to a container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SettingsBinding =
            bind(inflater.inflate(R.layout.settings, parent, attachToParent))

        /**
         * The argument order must match the constructor's parameter order, because each lookup
         * after the cast is typed only by the parameter it fills. Swapping two TextView lookups
         * would compile and quietly bind the wrong entries.
         */
        @JvmStatic
        fun bind(root: View): SettingsBinding = SettingsBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.night_mode_button),
            root.findViewById(R.id.night_mode_value_text),
            root.findViewById(R.id.map_settings_button),
            root.findViewById(R.id.button_calendar_sync),
            root.findViewById(R.id.calendar_sync_bottom_divisor),
            root.findViewById(R.id.create_passkey_settings),
            root.findViewById(R.id.play_store_button),
            root.findViewById(R.id.acknowledgements_button),
            root.findViewById(R.id.delete_account_btn),
            root.findViewById(R.id.logout_button),
            root.findViewById(R.id.version_text),
        )
    }
}
