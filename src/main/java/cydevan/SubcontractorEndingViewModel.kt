/*
 * Shows a fixed screen where a substitute account holder can stop subcontracting: an app bar with
 * a close action, a description naming the parent account holder, and a stop button. The state is
 * built once in init and returned by createInitialState. Tapping stop opens a confirmation dialog.
 * Confirming sets the button to disabled and loading, then calls refreshRiderRegistration in the
 * view model scope. Success logs the rider out with the STOP_SUBCONTRACTING reason, while failure
 * restores the button and shows an error dialog built by errorConverter.
 */
package cydevan

import app.coroutines.launchWithErrorHandler
import app.dialog.RiderAlertDialogState
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.rider.LogoutController
import app.rider.data.RiderRepository
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.R
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.Strings
import driver.storage.RiderInfoStore
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState

class SubcontractorEndingViewModel(
    private val subcontractorRepository: RiderRepository,
    private val logoutManager: LogoutController,
    private val strings: Strings,
    private val errorConverter: ErrorConverter,
    riderInfo: RiderInfoStore
) : BaseViewModel2<CydeVanScreenState>() {

    /**
     * Parent names are read once at construction and shared by the screen description and the
     * confirmation dialog text.
     */
    private val parentFirstName: String
    private val parentLastName: String
    private val screenState: CydeVanScreenState

    init {
        val accountType = riderInfo.currentRider.accountType
        // Only a SubstituteAccountHolder carries parent details; any other account type, or a null
        // name, falls back to an empty string so both format calls still get two arguments.
        if (accountType is Rider.AccountType.SubstituteAccountHolder) {
            parentFirstName = accountType.parentAccountDetails.firstName ?: ""
            parentLastName = accountType.parentAccountDetails.lastName ?: ""
        } else {
            parentFirstName = ""
            parentLastName = ""
        }

        val appBar = UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = strings.get(R.string.profile_overview_rider_subtitution_subcontractors),
            navigation = AppBarAction(
                icon = R.drawable.uikit_ic_cross,
                contentDescription = null,
                onClick = ::closeScreen
            )
        )

        val description = strings.get(
            R.string.rider_substitution_subcontractors_ending_subcontractorship_description,
            parentFirstName,
            parentLastName
        )

        // The button does not stop subcontracting itself; it only opens the confirmation dialog.
        val stopButton = UiKitButtonState(
            text = strings.get(R.string.rider_substitution_subcontractors_ending_subcontractorship_stop_button),
            enabled = true,
            type = ButtonColors.Outlined,
            buttonClickListener = ::showConfirmation
        )

        screenState = CydeVanScreenState(
            appBar,
            description,
            stopButton
        )
    }

    /**
     * Returns the state built in init, so every call yields the same instance.
     */
    override fun createInitialState(): CydeVanScreenState = screenState

    private fun closeScreen() {
        navigate(CommonRoutes.closeRoute)
    }

    private fun showConfirmation() {
        showDialog(
            RiderAlertDialogState(
                title = strings.get(R.string.rider_substitution_dialog_subcontractors_access_title),
                text = strings.get(
                    R.string.rider_substitution_dialog_subcontractors_access_subtitle,
                    parentFirstName,
                    parentLastName
                ),
                positive = RiderAlertDialogState.Action(
                    text = strings.get(R.string.rider_substitution_subcontractors_ending_subcontractorship_stop_button),
                    onClick = ::cydeVan
                ),
                negative = RiderAlertDialogState.Action(
                    text = strings.get(R.string.rider_substitution_dialog_cancel_button),
                    onClick = ::noOp
                )
            )
        )
    }

    private fun noOp() {
    }

    private fun cydeVan() {
        // Disabling the button before the request keeps a second tap from launching another
        // refresh while one is in flight.
        setState(
            currentState.copy(
                stopContractingButtonState = currentState.stopContractingButtonState.copy(
                    enabled = false,
                    isLoading = true
                )
            )
        )

        scope.launchWithErrorHandler {
            when (val effect = subcontractorRepository.refreshRiderRegistration()) {
                is Result2.ResultSuccess -> {
                    // On success the button is left disabled and loading, and the logout is the
                    // only follow-up.
                    logoutManager.logout(LogoutReason.STOP_SUBCONTRACTING)
                }

                is Result2.ResultFailure -> {
                    // Failure re-enables the button and clears loading so the rider can start
                    // again from the confirmation dialog.
                    setState(
                        currentState.copy(
                            stopContractingButtonState = currentState.stopContractingButtonState.copy(
                                enabled = true,
                                isLoading = false
                            )
                        )
                    )
                    // The callback on the converted dialog dismisses that dialog.
                    val dialogState = errorConverter.convert(effect.error) {
                        dismissDialog()
                    }
                    showDialog(dialogState)
                }
            }
        }
    }
}
