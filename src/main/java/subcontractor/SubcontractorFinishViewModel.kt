/*
 * Builds a fixed success screen once, with a check icon, a bold title over a description, and one
 * button. The saved-state flag selfCreation picks the texts and what the button does. In
 * self-creation the button logs the user out with SWITCH_ACCOUNT; otherwise it navigates to the
 * subcontractor list. In the regular flow, the name shown in the title is read from saved state
 * under "name".
 */
package subcontractor

import app.banner.ColorSpec
import app.banner.IconStateV2
import app.camera.capture.BaseScreenIconAndTextState
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.mvi.getSavedString
import app.pickup.tracking.IdentityCheckTracker
import app.rider.LogoutController
import app.subcontractor.navigation.SubcontractorNavigation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.SavedStateHandle
import com.jalravo.driverapp.feature.subcontractor_main_holder.R
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.Strings
import logging2.logWithAttributes

class SubcontractorFinishViewModel(
    private val subcontractorNavigation: SubcontractorNavigation,
    private val strings: Strings,
    private var logoutManager: LogoutController,
    private val analyticsVerifyIdentityProvider: IdentityCheckTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<BaseScreenIconAndTextState>() {

    private val selfCreation: Boolean = savedStateHandle[SUBS_SELF_CREATION] ?: false

    /**
     * This has no initializer and is assigned exactly once at the end of init, before
     * createInitialState can return it.
     */
    private val initialScreenState: BaseScreenIconAndTextState

    init {
        // Self-creation logs the event and calls the tracker's trackIdentityCheckFailed when the
        // screen is created.
        if (selfCreation) {
            logWithAttributes(tag = "SubsSelfCreation") { "Subs account created" }
            analyticsVerifyIdentityProvider.trackIdentityCheckFailed()
        }
        val icon = IconStateV2(
            id = R.drawable.uikit_ic_check_circle_fill,
            tint = ColorSpec.AttributeColor(R.attr.foreground_positive_subtle_on_elevation_base)
        )
        // The button text follows the flag; the click always goes to closeScreen, which branches
        // again on the same flag.
        val button = UiKitButtonState(
            text = if (selfCreation) {
                strings.get(R.string.rider_substitution_create_substitute_account_success_page_button_text)
            } else {
                strings.get(R.string.rider_substitution_finish_button)
            },
            buttonClickListener = ::closeScreen
        )
        val text = if (selfCreation) {
            buildSelfCreationText()
        } else {
            // The regular flow formats the title with the name from saved state.
            buildFinishText(savedStateHandle.getSavedString("name"))
        }
        // The arguments are positional, so their order must match BaseScreenIconAndTextState's
        // constructor.
        initialScreenState = BaseScreenIconAndTextState(
            "",
            null,
            {},
            icon,
            96,
            text,
            button,
        )
    }

    /**
     * The name fills the bold title's format argument; one newline separates the title from the
     * subtitle. For the name "Ana", the bold line is the title string formatted with "Ana".
     */
    private fun buildFinishText(name: String) = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(strings.get(R.string.rider_substitution_account_holders_finish_screen_title, name))
        }
        append("\n")
        append(strings.get(R.string.rider_substitution_account_holders_finish_screen_subtitle))
    }

    private fun buildSelfCreationText() = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(strings.get(R.string.rider_substitution_create_substitute_account_success_page_title))
        }
        // Self-creation uses two newlines, leaving a blank line, where the regular text uses one.
        append("\n\n")
        append(strings.get(R.string.rider_substitution_create_substitute_account_success_page_description))
    }

    override fun createInitialState(): BaseScreenIconAndTextState {
        return initialScreenState
    }

    fun closeScreen() {
        if (selfCreation) {
            logWithAttributes(tag = "SubsSelfCreation") { "Subs account created - navigate logout" }
            analyticsVerifyIdentityProvider.trackIdentityCheckCompleted()
            // Self-creation ends in a logout, and this method does no navigation of its own.
            logoutManager.logout(LogoutReason.SWITCH_ACCOUNT)
        } else {
            // Popping up to the list route with inclusive = true also removes the earlier list
            // entry, so the new list replaces it rather than stacking on top.
            navigate(
                subcontractorNavigation.subcontractorListRoute,
                popUpTo = subcontractorNavigation.subcontractorListRoute,
                inclusive = true
            )
        }
    }

    /**
     * This matches the key in SubcontractorCreateViewModel, so both screens read the same flag.
     */
    companion object {
        private const val SUBS_SELF_CREATION = "subs_self_creation"
    }
}
