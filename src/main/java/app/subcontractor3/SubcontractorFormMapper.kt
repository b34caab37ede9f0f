/*
 * Builds and updates the immutable state of the form that creates a subcontractor or substitute
 * login. buildScreenState produces the starting state. Its title, subtitle, footer and button text
 * depend on the self-creation flag. Every field starts empty except the phone, which holds the
 * country code. Each with* method returns a copy with one part replaced, so callers must pass back
 * the latest state they received. The dialog helpers turn errors or missing details into alert
 * dialog states.
 */
package app.subcontractor3

import app.dialog.RiderAlertDialogState
import app.dialog.RiderAlertDialogState.Action
import app.home.state.UiKitButtonState
import app.rider.CountryCodeProvider
import app.rider.IdProvider
import app.banner.RiderTextInputState
import ui.appbar.UiKitAppBarState
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import app.util.DateTimeHelper
import subcontractor.ui.CreateSubcontractorLoginScreenState
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.subcontractor_main_holder.R
import com.jalravo.driverapp.model.Strings
import java.time.LocalDate

/**
 * Holds no screen state of its own; every method builds or copies a state object instead of
 * mutating one.
 */
class SubcontractorFormMapper(
    private val strings: Strings,
    private val errorConverter: ErrorConverter,
    private val countryCodeProvider: CountryCodeProvider,
    private val privacyPolicyUrlProvider: IdProvider,
    private val dateTimeUtils: DateTimeHelper,
) {
    /**
     * The two click callbacks go into the state unchanged. isSubsSelfCreation true picks the
     * create-substitute-account strings for title, subtitle, footer and button; false picks the
     * account-holder subcontractor strings.
     */
    fun buildScreenState(
        upButtonClick: () -> Unit,
        addSubcontractorButtonClick: () -> Unit,
        isSubsSelfCreation: Boolean,
    ): CreateSubcontractorLoginScreenState {
        return CreateSubcontractorLoginScreenState(
            topBarState = UiKitAppBarState(
                colorType = AppBarStyle.SURFACE,
                title = strings.get(
                    if (isSubsSelfCreation) {
                        R.string.rider_substitution_create_substitute_account_screen_title
                    } else {
                        R.string.rider_substitution_account_holders_subcontractors_login_title
                    }
                ),
                navigation = AppBarAction(
                    onClick = upButtonClick,
                    icon = R.drawable.uikit_ic_arrow_left,
                    contentDescription = null,
                ),
            ),
            subtitle = strings.get(
                if (isSubsSelfCreation) {
                    R.string.rider_substitution_create_substitute_account_page_description
                } else {
                    R.string.rider_substitution_account_holders_subcontractors_login_subtitle
                }
            ),
            firstNameInputState = createFirstNameField(),
            surnameInputState = createSurnameField(),
            phoneInputState = createPhoneField(),
            emailAddressInputState = createEmailField(),
            dateOfBirthInputState = createDobField(),
            footerText = strings.get(
                if (isSubsSelfCreation) {
                    R.string.rider_substitution_create_substitute_account_login_hint
                } else {
                    R.string.rider_substitution_account_holders_subcontractors_details_footnote
                }
            ),
            privacyPolicyText = strings.get(R.string.rider_substitution_account_holders_privacy_policy_link),
            privacyPolicyUrl = privacyPolicyUrlProvider.getId(),
            addSubcontractorButtonState = UiKitButtonState(
                text = strings.get(
                    if (isSubsSelfCreation) {
                        R.string.rider_substitution_create_substitute_account_button_text
                    } else {
                        R.string.rider_substitution_add_subcontractor_button
                    }
                ),
                enabled = true,
                buttonClickListener = addSubcontractorButtonClick,
            ),
        )
    }

    /**
     * The lambda handed to the converter is empty, so no caller action is wired to the resulting
     * dialog.
     */
    fun mapErrorToDialog(throwable: Throwable): RiderAlertDialogState {
        return errorConverter.convert(throwable) {}
    }

    /**
     * Replaces only the value and keeps the label and other field settings; the name is stored as
     * given, with no trimming or validation.
     */
    fun withFirstName(currentState: CreateSubcontractorLoginScreenState, name: String): CreateSubcontractorLoginScreenState {
        return currentState.copy(firstNameInputState = currentState.firstNameInputState.copy(value = name))
    }

    fun withSurname(currentState: CreateSubcontractorLoginScreenState, name: String): CreateSubcontractorLoginScreenState {
        return currentState.copy(surnameInputState = currentState.surnameInputState.copy(value = name))
    }

    /**
     * The incoming text replaces the whole value, including the country code that createPhoneField
     * put there.
     */
    fun withPhone(currentState: CreateSubcontractorLoginScreenState, phoneNumber: String): CreateSubcontractorLoginScreenState {
        return currentState.copy(phoneInputState = currentState.phoneInputState.copy(value = phoneNumber))
    }

    fun withEmail(currentState: CreateSubcontractorLoginScreenState, email: String): CreateSubcontractorLoginScreenState {
        return currentState.copy(emailAddressInputState = currentState.emailAddressInputState.copy(value = email))
    }

    /**
     * A non-null date is formatted with formatSlashDate. A null date keeps the current text; for
     * example, a value of "" with dob null stays "".
     */
    fun withDob(currentState: CreateSubcontractorLoginScreenState, dob: LocalDate?): CreateSubcontractorLoginScreenState {
        val date = dob?.let { dateTimeUtils.formatSlashDate(it) } ?: currentState.dateOfBirthInputState.value
        // Also sets isLoading back to false, so a date update ends any loading started by
        // withLoading.
        return currentState.copy(
            dateOfBirthInputState = currentState.dateOfBirthInputState.copy(value = date),
            isLoading = false,
        )
    }

    /**
     * Only flips isLoading; field values and the button's enabled flag stay as they were.
     */
    fun withLoading(currentState: CreateSubcontractorLoginScreenState): CreateSubcontractorLoginScreenState {
        return currentState.copy(isLoading = true)
    }

    /**
     * Only a positive OK action is given, and its click does nothing beyond what the dialog itself
     * does.
     */
    fun createMissingDetailsDialog(): RiderAlertDialogState =
        RiderAlertDialogState(
            title = strings[R.string.rider_substitution_dialog_account_holders_missing_details_title],
            text = strings[R.string.rider_substitution_dialog_account_holders_missing_details_subtitle],
            positive = Action(
                text = strings[R.string.rider_substitution_dialog_ok_button],
                onClick = {},
            ),
        )

    private fun createFirstNameField() =
        RiderTextInputState(
            value = "",
            label = strings[R.string.rider_substitution_account_holders_subcontractors_details_first_name],
        )

    private fun createSurnameField() =
        RiderTextInputState(
            value = "",
            label = strings[R.string.rider_substitution_account_holders_subcontractors_details_surname],
        )

    /**
     * Unlike the other fields, this one starts with the country code instead of an empty string.
     */
    private fun createPhoneField() =
        RiderTextInputState(
            value = countryCodeProvider.getCountryCode(),
            label = strings[R.string.rider_substitution_account_holders_subcontractors_details_phone],
        )

    private fun createEmailField() =
        RiderTextInputState(
            value = "",
            label = strings[R.string.rider_substitution_account_holders_subcontractors_details_email],
        )

    /**
     * readOnly blocks typing, so withDob is the only method here that changes this field's value.
     */
    private fun createDobField() =
        RiderTextInputState(
            value = "",
            label = strings[R.string.rider_substitution_account_holders_subcontractors_details_dob_label],
            placeholder = strings[R.string.rider_substitution_account_holders_subcontractors_details_dob_placeholder],
            readOnly = true,
        )
}
