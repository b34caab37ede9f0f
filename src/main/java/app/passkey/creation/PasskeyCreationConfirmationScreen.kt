/*
 * Builds a fixed success state for the passkey creation confirmation view once, during
 * construction, from localized strings and drawable resources. The view model then serves that
 * state as its initial state. The close action in the app bar and the finish button both navigate
 * to the common close route. Building an instance also reports to the tracking dependency that the
 * success view was shown.
 */
package app.passkey.creation

import analytics.passkey.PasskeyTracking
import app.banner.IconState
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.passkey.feature.internal.R
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState

class PasskeyCreationConfirmationScreen(
    strings: Strings,
    passkeyTracking: PasskeyTracking
) : BaseViewModel2<PasskeySuccessState>() {
    /**
     * Assigned once in init; createInitialState returns this same instance.
     */
    private val successState: PasskeySuccessState

    init {
        val topIcon = IconState(
            id = R.drawable.uikit_illustration_badge_success,
            contentDescription = "success icon"
        )
        // Taken from the confirmation-screen title resource and passed below as the state's title.
        val passkeyScreenContinueBtnText =
            strings.get(R.string.login_with_passkey_passkey_creation_confirmation_screen_title)
        // Taken from the intro screen's bar-title resource and shown in the app bar.
        val passkeyScreenTitle =
            strings.get(R.string.login_with_passkey_passkey_creation_intro_screen_bar_title)
        val appBarAction = AppBarAction(
            icon = R.drawable.uikit_ic_cross,
            onClick = { onCloseClick() },
            contentDescription = null
        )
        val appBarState = UiKitAppBarState(
            title = passkeyScreenTitle,
            colorType = AppBarStyle.SURFACE,
            navigation = appBarAction
        )
        val passkeyScreenBody =
            strings.get(R.string.login_with_passkey_passkey_creation_confirmation_screen_body)
        val finishButton = UiKitButtonState(
            text = strings.get(R.string.login_with_passkey_passkey_creation_confirmation_screen_button),
            buttonClickListener = { onContinueClick() },
        )

        successState = PasskeySuccessState(
            iconState = topIcon,
            title = passkeyScreenContinueBtnText,
            topBarState = appBarState,
            body = passkeyScreenBody,
            finishButtonState = finishButton,
        )

        // Fires each time an instance is constructed, not each time the state is rendered.
        passkeyTracking.passkeyCreationSuccessShown()
    }

    private fun onCloseClick() {
        navigate(
            CommonRoutes.closeRoute
        )
    }

    private fun onContinueClick() {
        navigate(
            CommonRoutes.closeRoute
        )
    }

    override fun createInitialState(): PasskeySuccessState {
        return successState
    }
}
