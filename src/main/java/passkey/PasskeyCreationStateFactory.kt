/*
 * Builds the passkey creation screen state and its busy variant. createInitialState looks up every
 * text through the injected Strings and wires the three caller-supplied callbacks into the top bar
 * and buttons. updateButtons takes a state built that way and returns a locked copy.
 */
package passkey

import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.passkey.feature.internal.R
import app.banner.IconState
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState

class PasskeyCreationStateFactory(
    private val strings: Strings
) {
    /**
     * Each callback is stored unchanged in the returned state, and whatever renders that state
     * invokes it. The factory keeps no reference to the callbacks.
     */
    fun createInitialState(
        passkeyButtonClicked: () -> Unit,
        navigationButtonClicked: () -> Unit,
        cancelButtonClicked: () -> Unit
    ): PasskeyCreationState {
        // The subtitle is a raw string that is trimmed after both body texts are inserted. With
        // single-line bodies, the result is body1, a blank line, then body2.
        return PasskeyCreationState(
            iconState = IconState(
                id = R.drawable.uikit_illustration_badge_rocket,
                contentDescription = "Passkey icon"
            ),
            title = strings.get(R.string.login_with_passkey_passkey_creation_intro_screen_title),
            subtitle = """
                ${strings.get(R.string.login_with_passkey_passkey_creation_intro_screen_body1)}
                
                ${strings.get(R.string.login_with_passkey_passkey_creation_intro_screen_body2)}
        """
                .trimIndent(),
            footer = strings.get(R.string.login_with_passkey_passkey_creation_setting_one_pk_pacc),
            topBarState =
                UiKitAppBarState(
                    colorType = AppBarStyle.SURFACE,
                    title = strings.get(R.string.login_with_passkey_passkey_creation_intro_screen_bar_title),
                    navigation =
                        AppBarAction(
                            icon = R.drawable.uikit_ic_arrow_left,
                            contentDescription = null,
                            onClick = navigationButtonClicked
                        )
                ),
            createPasskeyButton =
                UiKitButtonState(
                    text = strings.get(R.string.login_with_passkey_passkey_creation_intro_screen_button_confirmation),
                    buttonClickListener = passkeyButtonClicked
                ),
            cancelButton =
                UiKitButtonState(
                    text = strings.get(R.string.login_with_passkey_passkey_creation_intro_screen_button_no),
                    type = ButtonColors.Outlined,
                    buttonClickListener = cancelButtonClicked
                )
        )
    }

    // Puts the create button into loading, disables cancel and makes back navigation do nothing.
    fun updateButtons(state: PasskeyCreationState): PasskeyCreationState {
        // Because this uses copy, the texts, icon and top bar title carry over. The back action is
        // rebuilt whole, repeating the arrow icon, so that only its click handler changes. Calling
        // this again on its own output gives the same result.
        return state.copy(
            topBarState =
                state.topBarState.copy(
                    navigation =
                        AppBarAction(
                            icon = R.drawable.uikit_ic_arrow_left,
                            contentDescription = null,
                            onClick = ::noOp
                        )
                ),
            createPasskeyButton = state.createPasskeyButton.copy(isLoading = true),
            cancelButton = state.cancelButton.copy(enabled = false)
        )
    }

    /**
     * Passed as ::noOp so that the top bar keeps a click handler that ignores taps while the
     * create button is loading.
     */
    private fun noOp() {
        // no op
    }
}
