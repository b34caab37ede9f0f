/*
 * Drives the login welcome screen: it builds one fixed screen state whose buttons and support icon
 * are bound to this view model's own navigation and URL-opening methods, and it watches logout
 * status from the moment it is created. Clicks on login or support pass a route to the base
 * class's navigate. The apply click opens an external URL and falls back to an install-browser
 * dialog if that throws. Each requested logout reaching this screen is cancelled, and only an
 * authentication reason adds an error dialog.
 */
package login

import ui.kit.theme.ThemeAccessors
import app.banner.IconState
import app.banner.createInstallBrowserDialog
import app.dialog.RiderAlertDialogState
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.nav.login.LoginRoutes
import app.navigation4.IntentLauncher
import app.rider.LogoutController
import app.util.AppConfig
import app.util.WebBrowserLauncher
import com.jalravo.driverapp.feature.login_v2.R
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import com.jalravo.driverapp.model.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging2.logWarningWithAttributes

class LoginWelcomeViewModel(
    private val strings: Strings,
    private val logoutManager: LogoutController,
    private val uriNavigationUtils: IntentLauncher,
    private val buildProvider: AppConfig,
    private val googlePlayHelper: WebBrowserLauncher
) : BaseViewModel2<LoginWelcomeViewModel.LoginWelcomeState>() {

    /**
     * Built once when the view model is constructed, so every string lookup happens here; the
     * click listeners are bound references to this instance's private methods.
     */
    private val initialState = LoginWelcomeState(
        welcomeTitle = strings[R.string.login_header_title],

        applyButtonState = UiKitButtonState(
            text = strings[R.string.login_onboarding_link],
            buttonClickListener = ::navigateToApplyUrl
        ),

        loginButtonState = UiKitButtonState(
            text = strings[R.string.login_passcode_card_cta],
            type = ButtonColors.Outlined,
            buttonClickListener = ::login
        ),

        support = IconState(
            id = R.drawable.uikit_ic_question_circle,
            tint = { ThemeAccessors.uiKitColors.iconSurface }
        ),

        supportCallback = ::support

    )

    init {
        // Runs for as long as the base class's scope lives and handles each emitted status in
        // arrival order.
        scope.launch {
            logoutManager.logoutStatus.collect {
                handleStatus(it)
            }
        }
    }

    override fun createInitialState(): LoginWelcomeState {
        return initialState
    }

    private fun login() = navigate(LoginRoutes.enterUuidRoute)

    private fun support() = navigate(LoginRoutes.supportRoute)

    private fun navigateToApplyUrl() {
        // Any Throwable from openUrl is caught here, for example when no app can open the link, so
        // a failed launch shows a dialog instead of crashing.
        try {
            uriNavigationUtils.openUrl(buildProvider.riderHubApplyUrl)
        } catch (e: Throwable) {
            showDialog(
                createInstallBrowserDialog(strings, googlePlayHelper::openWebBrowserSearch)
            )
        }
    }

    /**
     * The dialog text always reports code 401, whatever error led here, and its OK action has an
     * empty handler.
     */
    private fun showApiError() {
        showDialog(
            RiderAlertDialogState(
                title = strings[R.string.api_error_occurred],
                text = strings[R.string.error_response_code, 401],
                positive = RiderAlertDialogState.Action(
                    text = strings[android.R.string.ok],
                    onClick = { }
                )
            )
        )
    }

    /**
     * Cancels a requested logout, logs its reason and shows an error dialog
     * when the reason is [LogoutReason.AUTHENTICATION].
     */
    private suspend fun CoroutineScope.handleStatus(logoutStatus: LogoutStatus) {
        when (logoutStatus) {
            is LogoutStatus.NotRequested -> {}
            is LogoutStatus.Requested -> {
                // The cancel is issued before the reason is checked, so every requested logout is
                // stopped here; reasons other than AUTHENTICATION end after the warning log.
                logoutManager.cancelLogout()
                logWarningWithAttributes { "Force log out - logout reason: ${logoutStatus.reason}" }

                when (logoutStatus.reason) {
                    LogoutReason.AUTHENTICATION -> showApiError()
                    else -> {}
                }
            }
        }
    }

    /**
     * Holds the whole screen as immutable values, so the UI reads all its text and click handlers
     * from this one object.
     */
    data class LoginWelcomeState(
        val welcomeTitle: String,
        val applyButtonState: UiKitButtonState,
        val loginButtonState: UiKitButtonState,
        val support: IconState,
        val supportCallback: () -> Unit
    )
}
