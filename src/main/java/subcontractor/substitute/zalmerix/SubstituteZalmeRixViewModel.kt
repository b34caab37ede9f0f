/*
 * Drives the substitute identity-check screen. It builds one fixed initial state from Strings and
 * exposes it through BaseViewModel2. Each of its two button callbacks disables both buttons, shows
 * a spinner on the pressed one and runs one repository call in scope, then navigates or shows a
 * converted error. Both callbacks restore initialState afterwards, so the buttons come back
 * enabled. The app bar's back arrow logs the user out instead of navigating back.
 */
package subcontractor.substitute.zalmerix

import app.util.encodeBase64
import app.coroutines.launchWithErrorHandler
import app.featureconfig.FeatureConfigurations
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.rider.LogoutController
import app.substitute.SubstituteRoutes
import com.jalravo.driverapp.Result2.ResultFailure
import com.jalravo.driverapp.Result2.ResultSuccess
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteWorkRepository
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.R
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.Strings
import driver.substitution.errors.SubstitutionErrorConverter
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState

/**
 * Strings is not kept as a property; it is read only while building initialState, so all texts are
 * fixed when the view model is created.
 */
class SubstituteZalmeRixViewModel(
    strings: Strings,
    private val logoutManager: LogoutController,
    private val subsNavigation: SubstituteRoutes,
    private val featureConfigurations: FeatureConfigurations,
    private val repository: SubstituteWorkRepository,
    private val subsErrorConverter: SubstitutionErrorConverter,
) : BaseViewModel2<SubstituteZalmeRixScreenState>() {
    //region Internal State
    private val initialState =
        SubstituteZalmeRixScreenState(
            topBarState =
                UiKitAppBarState(
                    colorType = AppBarStyle.SURFACE,
                    title =
                        strings.get(
                            R.string.identity_check_process_verification_title,
                        ),
                    subtitle = null,
                    navigation =
                        AppBarAction(
                            contentDescription = null,
                            icon = R.drawable.uikit_ic_arrow_left,
                            onClick = { logoutManager.logout(LogoutReason.MANUAL) },
                        ),
                ),
            mainText =
                strings.get(
                    R.string.identity_check_process_verification_rider_substitution_description,
                ),
            iconRes = R.drawable.verify_your_identity_ic,
            nextButtonState =
                UiKitButtonState(
                    text =
                        strings.get(
                            R.string.rider_substitution_continue_button,
                        ),
                    type = ButtonColors.Filled,
                    enabled = true,
                    buttonClickListener = ::continuePressed,
                ),
            startChecksButtonState =
                UiKitButtonState(
                    text =
                        strings.get(
                            R.string.identity_check_process_verification_rider_substitution_start_button,
                        ),
                    type = ButtonColors.Outlined,
                    enabled = true,
                    buttonClickListener = ::startChecksPressed,
                ),
        )
    //endregion

    //region BaseViewModel2 Implementation
    override fun createInitialState(): SubstituteZalmeRixScreenState = initialState
    //endregion

    private fun saveDefaultConfiguration() {
        // Stores a fresh default ZalmeRix configuration in the feature configurations; it is
        // called only after the right-to-work submission succeeds.
        featureConfigurations.zalmeRixConfiguration = ZalmeRixConfiguration.createDefault()
    }

    //region callbacks
    private fun continuePressed() {
        // Both buttons are disabled before the request starts, so neither stays enabled while it
        // runs, and only the continue button shows loading.
        setState(readOnlyState.value.copy(nextButtonState = readOnlyState.value.nextButtonState.copy(isLoading = true, enabled = false), startChecksButtonState = readOnlyState.value.startChecksButtonState.copy(enabled = false)))
        scope.launchWithErrorHandler {
            // A failure shows the converted error and keeps the user on this screen, while a
            // success saves the default configuration and goes to the home route.
            when (val result = repository.rightToWorkSubmitted()) {
                is ResultFailure -> {
                    showError(
                        subsErrorConverter.convertError(result.error),
                    )
                }

                is ResultSuccess -> {
                    // The configuration is saved before navigating away, not after.
                    saveDefaultConfiguration()
                    navigate(subsNavigation.homeRoute)
                }
            }
            // Runs after either branch, restoring the initial texts and re-enabling both buttons;
            // if the block throws before reaching it, this reset is skipped.
            setState(initialState)
        }
    }

    private fun startChecksPressed() {
        // Mirrors continuePressed, but the spinner is on the start-checks button.
        setState(readOnlyState.value.copy(nextButtonState = readOnlyState.value.nextButtonState.copy(enabled = false), startChecksButtonState = readOnlyState.value.startChecksButtonState.copy(enabled = false, isLoading = true)))
        scope.launchWithErrorHandler {
            when (val result = repository.fetchWorkUrl()) {
                is ResultFailure -> {
                    // Errors here go through convert with an empty lambda, unlike convertError in
                    // continuePressed.
                    showError(
                        subsErrorConverter.convert(result.error) { },
                    )
                }

                is ResultSuccess -> {
                    // Passes the fetched URL, Base64-encoded as the route decodes it, as the argument of the external-browser route.
                    navigate(subsNavigation.launchExternalBrowserRoute, result.data.encodeBase64())
                }
            }
            // Same reset as in continuePressed, so the buttons are enabled again after the browser
            // route is opened.
            setState(initialState)
        }
    }
    //endregion
}
