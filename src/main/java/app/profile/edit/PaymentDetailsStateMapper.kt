/*
 * Turns profile domain data into UI state for the profile overview, contact, vehicle, email, phone
 * and payment-detail screens, and turns edited payment values back into update requests. Most
 * public methods only wrap their input in the matching state class, so the output for a given
 * input is fixed. Both payment screens share private helpers that choose the label, display text,
 * keyboard type and allowed characters from the field id and format. The overview also reads the
 * injected identity-check configuration and dev flags each time it is built, so its result can
 * change between calls.
 */
package app.profile.edit

import android.text.InputType
import app.featureconfig.FeatureConfigurations
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.PaymentDetailsValidationDomainException
import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.PaymentDetailsField
import com.jalravo.driverapp.model.PaymentFieldUpdate
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.VehicleType

class PaymentDetailsStateMapper(
    private val featureConfigurations: FeatureConfigurations,
    private val featureFlag: DevFlagStore,
    private val strings: Strings
) {
    /**
     * Builds the overview from one profile. The payment section shows whenever
     * paymentDetailsFields is non-null, even if the list is empty. The edit button uses the short
     * label only when there is no emergency contact.
     */
    fun profileOverview(profile: Profile): RiderProfileUiState.Loaded {
        return RiderProfileUiState.Loaded(
            riderName = profile.riderName,
            riderEmail = profile.riderEmail,
            riderPhone = profile.riderPhone,
            vehicleName = profile.vehicleName,
            vehicleRegistrationNumber = profile.vehicleRegistrationNumber,
            vehicleImageResource = when (profile.vehicleType) {
                // ElectricBicycle shares the Bicycle badge, and any vehicle type not listed here
                // maps to 0 rather than to a drawable.
                VehicleType.PedestrianWalker -> R.drawable.global_badge_rider_walking
                VehicleType.Bicycle -> R.drawable.global_badge_rider_bicycle
                VehicleType.ElectricBicycle -> R.drawable.global_badge_rider_bicycle
                VehicleType.ScooterOrMotorcycle -> R.drawable.global_badge_rider_moped
                VehicleType.MotorVehicle -> R.drawable.global_badge_rider_car
                VehicleType.EScooter -> R.drawable.global_badge_rider_scooter
                else -> 0
            },
            editButtonLabel = StringSpecification.Resource(if (profile.emergencyContact == null) R.string.profile_overview_edit_contacts_short else R.string.profile_overview_edit_contacts),
            paymentDetailsVisible = profile.paymentDetailsFields != null,
            zalmeRixUiModel = identityCheckState(),
            isSubcontractorMenuVisible = featureFlag.isAllowSubstituteAccountEnabled(),
        )
    }

    fun profileOverviewError(error: ErrorDataFullscreen): RiderProfileUiState.ErrorFullScreen =
        RiderProfileUiState.ErrorFullScreen(error)

    fun profileContact(profile: Profile): ProfileDetailsUiState.Loaded {
        return ProfileDetailsUiState.Loaded(
            riderEmail = profile.riderEmail,
            riderPhone = profile.riderPhone,
            emergencyContact = profile.emergencyContact?.let {
                EmergencyContactUiModel(
                    name = it.name,
                    phone = it.phone
                )
            }
        )
    }

    fun profileError(error: ErrorDataFullscreen): ProfileDetailsUiState.ErrorFullScreen =
        ProfileDetailsUiState.ErrorFullScreen(error)

    /**
     * Emits one read-only UI model per field, in input order, using the same label and text
     * helpers as the edit screen.
     */
    fun paymentDetailsReadOnly(paymentDetails: List<PaymentDetailsField>): PaymentDetailsUiState.Loaded {
        return PaymentDetailsUiState.Loaded(paymentDetails.map { paymentDetails ->
            PaymentDetailsFieldUiModel(
                fieldId = paymentDetails.id,
                hint = fieldLabel(paymentDetails.id),
                content = fieldText(paymentDetails)
            )
        })
    }

    fun paymentReadOnlyError(error: ErrorDataFullscreen): PaymentDetailsUiState.ErrorFullScreen =
        PaymentDetailsUiState.ErrorFullScreen(error)

    fun vehicleDetails(profile: Profile): ProfileVehicleState.VehicleDetails =
        ProfileVehicleState.VehicleDetails(
            vehicleName = profile.vehicleName,
            vehicleRegistrationNumber = profile.vehicleRegistrationNumber
        )

    fun vehicleError(error: ErrorDataFullscreen): ProfileVehicleState.VehicleError =
        ProfileVehicleState.VehicleError(error)

    fun emailInput(email: String?): EmailEditUiState.Editing = EmailEditUiState.Editing(email)

    fun emailEmptyError(): EmailEditUiState.Validation {
        return EmailEditUiState.Validation(StringSpecification.Resource(R.string.profile_edit_email_error_empty))
    }

    fun emailValidationError(emailValidationResult: String): EmailEditUiState.Validation {
        return EmailEditUiState.Validation(StringSpecification.Text(emailValidationResult))
    }

    fun emailError(error: ErrorDataFullscreen): EmailEditUiState.ErrorFullScreen {
        return EmailEditUiState.ErrorFullScreen(error)
    }

    fun nameAndPhoneInput(name: String?, phoneNumber: String?): ContactEditUiState.Editing {
        return ContactEditUiState.Editing(name, phoneNumber)
    }

    fun nameAndPhoneValidation(
        nameValidationResult: String?,
        phoneNumberValidationResult: String?
    ): ContactEditUiState.Validation {
        // Each message is wrapped separately, so a null result leaves that field without an error
        // while the other can still show one.
        return ContactEditUiState.Validation(
            textOrNull(nameValidationResult),
            textOrNull(phoneNumberValidationResult)
        )
    }

    fun nameAndPhoneError(error: ErrorDataFullscreen): ContactEditUiState.ErrorFullScreen {
        return ContactEditUiState.ErrorFullScreen(error)
    }

    fun phoneInput(phoneNumber: String?): PhoneEditUiState.Editing = PhoneEditUiState.Editing(phoneNumber)

    fun phoneEmptyError(): PhoneEditUiState.Validation {
        return PhoneEditUiState.Validation(StringSpecification.Resource(R.string.profile_edit_phone_error_empty))
    }

    fun phoneValidationError(phoneValidationResult: String): PhoneEditUiState.Validation {
        return PhoneEditUiState.Validation(StringSpecification.Text(phoneValidationResult))
    }

    fun phoneError(error: ErrorDataFullscreen): PhoneEditUiState.ErrorFullScreen {
        return PhoneEditUiState.ErrorFullScreen(error)
    }

    /**
     * The edit screen shows values formatted as on the read-only screen. For example, a sort code
     * value "123456" with format "dd-dd-dd" appears as "12-34-56", and its allowed characters are
     * the digits and hyphen.
     */
    fun paymentDetailsState(paymentDetails: List<PaymentDetailsField>): PaymentDetailsEditUiState.Fields {
        return PaymentDetailsEditUiState.Fields(paymentDetails.map { paymentDetails ->
            PaymentDetailsEditFieldUiModel(
                id = paymentDetails.id,
                name = fieldLabel(paymentDetails.id),
                value = fieldText(paymentDetails),
                inputType = inputType(paymentDetails.id),
                allowedCharacters = formatMask(paymentDetails.id, paymentDetails.format),
                format = paymentDetails.format
            )
        })
    }

    fun paymentDetailsError(error: ErrorDataFullscreen): PaymentDetailsEditUiState.ErrorFullScreen {
        return PaymentDetailsEditUiState.ErrorFullScreen(error)
    }

    /**
     * Produces one entry per domain validation error, keyed by field id. The server-given reason
     * is shown as literal text, not as a resource.
     */
    fun paymentValidationErrors(exception: PaymentDetailsValidationDomainException): PaymentDetailsEditUiState.Validation {
        return PaymentDetailsEditUiState.Validation(exception.validationErrors.map { error ->
            PaymentDetailsEditFieldValidationUiModel(
                error.id,
                StringSpecification.Text(error.reason)
            )
        })
    }

    /**
     * Maps each edited value to an update in the same order. Nothing is filtered, so empty or
     * unchanged values are sent as well.
     */
    fun toPaymentFieldUpdates(paymentDetailsUpdate: List<FieldValue>): List<PaymentFieldUpdate> {
        return paymentDetailsUpdate.map { fieldUpdate ->
            PaymentFieldUpdate(
                id = fieldUpdate.fieldId,
                value = fieldUpdate.value
            )
        }
    }

    /**
     * A mask is returned only when both the id is the sort code and the format is exactly
     * "dd-dd-dd". A sort code with any other format, or no format, gets null.
     */
    private fun formatMask(id: String, format: String?): String? {
        return when {
            id == SORT_CODE && format == SORT_CODE_FORMAT -> SORT_CODE_MASK
            else -> null
        }
    }

    /**
     * Any id not listed falls back to showing the raw id string as its label.
     */
    private fun fieldLabel(id: String): StringSpecification {
        return when (id) {
            SORT_CODE -> StringSpecification.Resource(R.string.profile_payment_details_sort_code)
            BANK_CODE -> StringSpecification.Resource(R.string.profile_payment_details_bank_code)
            BRANCH_CODE -> StringSpecification.Resource(R.string.profile_payment_details_branch_code)
            IBAN -> StringSpecification.Resource(R.string.profile_payment_details_iban)
            SWIFT -> StringSpecification.Resource(R.string.profile_payment_details_swift)
            BIC -> StringSpecification.Resource(R.string.profile_payment_details_bic)
            BSB -> StringSpecification.Resource(R.string.profile_payment_details_bsb)
            ACCOUNT_NUMBER -> StringSpecification.Resource(R.string.profile_payment_details_account_number)
            ACCOUNT_NAME -> StringSpecification.Resource(R.string.profile_payment_details_account_name)
            LOCAL_BANK_CODE -> StringSpecification.Resource(R.string.profile_payment_details_local_bank_code)
            else -> StringSpecification.Text(id)
        }
    }

    /**
     * A null value gives StringSpecification.Null. Hyphenation depends only on the format, not the
     * id, and works from the left: "12345" becomes "12-34-5", and a value that is already
     * "12-34-56" becomes "12--3-4--5-6".
     */
    private fun fieldText(paymentDetails: PaymentDetailsField): StringSpecification {
        return paymentDetails.value?.let {
            val text = when (paymentDetails.format) {
                SORT_CODE_FORMAT -> it.chunkAndJoin(interval = 2, seperator = "-")
                else -> it
            }
            StringSpecification.Text(text)
        } ?: StringSpecification.Null
    }

    /**
     * Splits the string into pieces of interval length, with the last piece possibly shorter, and
     * joins them. The call site passes named arguments, so the parameter order does not matter.
     */
    private fun String.chunkAndJoin(seperator: CharSequence, interval: Int): String =
        chunked(interval).joinToString(separator = seperator)

    /**
     * Numeric keyboard for codes and account numbers, upper-case text for IBAN, SWIFT and BIC, and
     * plain text for everything else, including unknown ids.
     */
    private fun inputType(id: String): Int {
        return when (id) {
            BSB, SORT_CODE, BANK_CODE, BRANCH_CODE, LOCAL_BANK_CODE, ACCOUNT_NUMBER -> InputType.TYPE_CLASS_NUMBER
            IBAN, SWIFT, BIC -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * The model, and so the title lookup, is always built before takeIf decides whether to return
     * it. The last flag is true only for status REQUIRED.
     */
    private fun identityCheckState(): ProfileZalmeRixUiModel? {
        //either show identity check menu item if feature flag or config status is not unknown
        val configuration = featureConfigurations.zalmeRixConfiguration
        return ProfileZalmeRixUiModel(
            identityCheckTitle(configuration),
            configuration.checkStatus,
            configuration.checkType,
            configuration.checkStatus == ZalmeRixConfiguration.CheckStatus.REQUIRED
        ).takeIf { featureFlag.isZalmeRixEnabled() || configuration.checkStatus != ZalmeRixConfiguration.CheckStatus.UNKNOWN }
    }

    /**
     * Each status that needs attention gets its own title; any other status, or a null
     * configuration, gets the generic title. An exception from strings.get inside runCatching also
     * falls back to the generic title, which is looked up on every call before the result is
     * checked.
     */
    private fun identityCheckTitle(configuration: ZalmeRixConfiguration?) =
        runCatching {
            when (configuration?.checkStatus) {
                ZalmeRixConfiguration.CheckStatus.REQUIRED -> strings.get(R.string.home_screen_drawer_swipey_panel_identity_check_verification)
                ZalmeRixConfiguration.CheckStatus.REQUIRED_SOON -> strings.get(R.string.home_screen_drawer_swipey_panel_identity_check_notification)
                ZalmeRixConfiguration.CheckStatus.IN_PROGRESS -> strings.get(R.string.home_screen_drawer_swipey_panel_identity_check_pending)
                else -> strings.get(R.string.identity_check_process_verification_title)
            }
        }.getOrDefault(strings.get(R.string.identity_check_process_verification_title))

    /**
     * Returns null for null input, so callers can pass optional validation results straight
     * through.
     */
    private fun textOrNull(text: String?): StringSpecification.Text? {
        return text?.let {
            StringSpecification.Text(
                value = text
            )
        }
    }

    /**
     * The ids must equal the ids carried by PaymentDetailsField exactly, since every helper uses
     * plain string equality and ids are case-sensitive.
     */
    companion object {
        /**
         * Digits and hyphen, the characters that can appear in a sort code after hyphenation.
         */
        private const val SORT_CODE_MASK = "1234567890-"
        private const val SORT_CODE_FORMAT = "dd-dd-dd"
        private const val SORT_CODE = "sort_code"
        private const val BANK_CODE = "bank_code"
        private const val BRANCH_CODE = "branch_code"
        private const val IBAN = "iban"
        private const val SWIFT = "swift"
        private const val BIC = "bic"
        private const val BSB = "bsb"
        private const val ACCOUNT_NUMBER = "account_number"
        private const val ACCOUNT_NAME = "account_name"
        private const val LOCAL_BANK_CODE = "local_bank_code"
    }
}
