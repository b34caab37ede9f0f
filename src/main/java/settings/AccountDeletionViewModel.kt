/*
 * Drives the date-of-birth screen that confirms account deletion. It builds one initial state
 * whose input and button callbacks point back into this view model. Each typed value is checked
 * with DateValidator, and the confirm button is enabled only while the text passes. Pressing the
 * button checks the input again, marks the button as loading and asks AccountDeletionRepository to
 * delete the account. On success the user is logged out with the account-deletion reason, and a
 * SimpleDomainException failure is shown as a dialog. Updates copy currentState through
 * enqueueState, so each change builds on the latest state rather than the initial one.
 */
package settings

import account.AccountDeletionRepository
import app.account.tracking.AccountDeletionListener
import app.banner.RiderTextInputState
import app.coroutines.launchWithErrorHandler
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.rider.LogoutController
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.feature.settings.R
import com.jalravo.driverapp.feature.settings.ui.DateValidator
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.Strings
import ui.state.AccountDeletionBodyState
import ui.state.AccountDeletionState

internal class AccountDeletionViewModel(
    private val accountDeletionRepository: AccountDeletionRepository,
    private val errorConverter: ErrorConverter,
    private val logoutManager: LogoutController,
    private val strings: Strings,
    private val dateValidator: DateValidator,
    private val analyticsAccountDeletionProvider: AccountDeletionListener
) : BaseViewModel2<AccountDeletionState>() {

    /**
     * Built once at construction with an empty input and a disabled button, so nothing can be
     * submitted until onTextChange has seen a valid date; method references make the UI call back
     * into this instance.
     */
    private val state = AccountDeletionState(
        title = strings.get(R.string.settings_account_deletion_app_updates_delete_title),
        description = AccountDeletionBodyState(
            description = strings.get(R.string.settings_account_deletion_app_updates_delete_dob_description1),
            footer = strings.get(R.string.settings_account_deletion_app_updates_delete_description2)
        ),
        riderTextInputState = RiderTextInputState(
            value = "",
            label = strings.get(R.string.settings_account_deletion_app_updates_delete_dob_form),
            placeholder = strings.get(R.string.settings_account_deletion_app_updates_delete_dob_field),
            isError = false,
            isVisible = true
        ),
        buttonState = UiKitButtonState(
            text = strings.get(R.string.settings_account_deletion_app_updates_confirm_button),
            enabled = false,
            buttonClickListener = ::deleteAccount
        ),
        textChanged = ::onTextChange,
    )

    init {
        analyticsAccountDeletionProvider.trackViewedAccountDeletion()
    }

    override fun createInitialState(): AccountDeletionState = state

    /**
     * The press is tracked whether or not the input is valid, and validation runs again here
     * instead of relying on the button's enabled flag, so an invalid value in currentState never
     * reaches the repository.
     */
    private fun deleteAccount() {
        analyticsAccountDeletionProvider.trackPressedDeleteAccount()
        val date = currentState.riderTextInputState.value
        if (isDateValid(date)) requestAccountDeletion(date)
    }

    private fun requestAccountDeletion(date: String) {
        // Loading is switched on before the request starts; it is switched off after logout on
        // success, and on failure only when the error is a SimpleDomainException.
        setLoading(true)
        scope.launchWithErrorHandler {
            when (val result = accountDeletionRepository.deleteAccount(date)) {
                is Result2.ResultSuccess -> {
                    logoutManager.logout(LogoutReason.ACCOUNT_DELETION)
                    setLoading(false)
                }

                is Result2.ResultFailure -> {
                    val error = result.error

                    if (error is SimpleDomainException) {
                        val dialog = errorConverter.convert(error) {}
                        showDialog(dialog)
                        setLoading(false)
                    }
                }
            }
        }
    }

    /**
     * The raw text is always stored, even when invalid, so the field keeps what was typed; for
     * example a half-typed date fails, which sets isError, shows the warning and disables the
     * button, while a valid date sets the message to an empty string and enables the button.
     */
    private fun onTextChange(text: String) {
        val isDateValid = isDateValid(text)
        enqueueState { currentState.copy(
            riderTextInputState = currentState.riderTextInputState.copy(
                value = text,
                errorMessage = if (!isDateValid)
                    strings.get(R.string.settings_account_deletion_value_error_warning)
                else
                    "",
                isError = !isDateValid
            ),
            buttonState = currentState.buttonState.copy(
                enabled = isDateValid
            )
        )
        }

    }

    /**
     * Copies only the button's isLoading flag and leaves the input value and the enabled flag as
     * they are.
     */
    private fun setLoading(isLoading: Boolean) {
        enqueueState { currentState.copy(buttonState = currentState.buttonState.copy(isLoading = isLoading)) }
    }

    private fun isDateValid(text: String): Boolean = dateValidator.isValidDate(text)
}
