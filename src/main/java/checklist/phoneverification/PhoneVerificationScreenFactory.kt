/*
 * Builds the UI state for a phone-verification checklist flow and returns updated copies of it as
 * the user acts. The create methods produce whole screens: a self-declaration, an error screen
 * with a retry button, a blank placeholder, and a confirm-number screen holding the phone number.
 * The update methods each take the current UiState and return a changed copy, and never mutate it.
 * The checkbox, confirm, phone-text and error updaters act on a PhoneVerificationState, and
 * loading and the checkbox also act on a BaseChecklistScreenState. For any other state, the
 * confirm, loading, phone-text and error updaters log a non-fatal and return the state unchanged.
 * The screens start with the checkbox unchecked and the button disabled, because the checkbox
 * toggle works out the next checked value from the button's enabled flag.
 */
package checklist.phoneverification

import androidx.compose.ui.text.AnnotatedString
import app.banner.ColorSpec
import app.banner.IconState
import app.banner.IconStateV2
import app.banner.RiderTextInputState
import app.checklist.phone.ChecklistPhoneViewModel.UiState
import app.checklist2.BaseChecklistScreenState
import app.checklist2.ChecklistScreenState
import app.checklist2.PhoneVerificationState
import app.declarations.model.Declaration as Declaration2
import app.dialog.RiderAlertDialogState
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.ui.TitleContent
import app.ui.UiKitDefaultRowState
import app.util.IconResolver
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.checklist.R
import com.jalravo.driverapp.model.Strings
import logging2.logNonFatalWithAttributes

/**
 * Holds no mutable state of its own. Each call looks up its strings through strings.get at that
 * moment, so the text always follows the current resources.
 */
class PhoneVerificationScreenFactory(
    private val strings: Strings,
    private val icons: IconResolver,
    private val errorConverter: ErrorConverter,
) {

    // Checkbox row template that each screen copies for its bottom section.
    @Suppress("DEPRECATION")
    private val defaultRow = UiKitDefaultRowState(
        title = "",
        formElementType = UiKitDefaultRow.FormElementType.CHECKBOX,
        formElementChecked = false,
        onClickAction = {},
    )

    /**
     * Builds a screen whose button stays disabled until toggleCheckboxState runs. The icon falls
     * back to the plus-extra-choices badge when declaration.icon is null, or when the resolver
     * gives back null.
     */
    fun createDeclarationScreen(
        declaration: Declaration2,
        popBackStack: () -> Unit,
        checkbox: () -> Unit,
        submit: () -> Unit,
    ): UiState {
        val title = strings.get(R.string.identity_check_process_verification_title)
        val button = UiKitButtonState(
            text = strings.get(R.string.intro_screen_daily_checklist_self_declaration_agree_button),
            enabled = false,
            buttonClickListener = submit,
        )
        // The click is wrapped so the row calls the given checkbox callback, and the long-click
        // handler is cleared on this copy of the template.
        val bottomSection = defaultRow.copy(
            titleContent = TitleContent(declaration.confirmationText),
            onClickAction = { checkbox() },
            onLongClickAction = null,
        )
        return UiState(
            topBarTitle = title,
            topBarNavigationAction = popBackStack,
            checklist = BaseChecklistScreenState(
                title = declaration.title,
                bannerInfo = declaration.bannerInfo,
                icon = IconState(
                    id = declaration.icon?.let { icons.getIllustrationBadgeIcon(it) } ?: R.drawable.uikit_illustration_badge_plus_extra_choices,
                ),
                content = declaration.content,
                bottomSection = bottomSection,
                buttonState = button,
            ),
        )
    }

    /**
     * This screen has no bottom section and uses an empty top-bar title. Only the button, through
     * tryAgain, and the back action lead anywhere from it.
     */
    fun createErrorScreen(
        popBackStack: () -> Unit,
        tryAgain: () -> Unit,
    ): UiState {
        return UiState(
            topBarTitle = "",
            topBarNavigationAction = popBackStack,
            checklist = BaseChecklistScreenState(
                title = strings.get(R.string.intro_screen_daily_checklist_self_declaration_error_handling_title),
                bannerInfo = null,
                icon = IconState(
                    id = R.drawable.uikit_illustration_badge_gears,
                ),
                content = strings.get(R.string.intro_screen_daily_checklist_self_declaration_error_handling_subtitle),
                bottomSection = null,
                buttonState = UiKitButtonState(
                    text = strings.get(R.string.intro_screen_daily_checklist_self_declaration_error_handling_button),
                    buttonClickListener = tryAgain,
                ),
            ),
        )
    }

    /**
     * Shows ChecklistScreenState.Empty with only a back action. toggleCheckboxState passes this
     * state through unchanged.
     */
    fun createBlankScreen(
        popBackStack: () -> Unit,
    ): UiState {
        return UiState(
            topBarTitle = "",
            topBarNavigationAction = popBackStack,
            checklist = ChecklistScreenState.Empty,
        )
    }

    /**
     * Opens in read-only mode (isEditMode false), showing the number with an Edit button wired to
     * enableEditMode. The text input is already filled with the same number, so it shows that
     * value once edit mode is turned on.
     */
    @Suppress("LongParameterList")
    fun createConfirmNumberScreen(
        phoneNumber: String,
        popBackStack: () -> Unit,
        checkbox: () -> Unit,
        textChangeCallback: (String) -> Unit,
        enableEditMode: () -> Unit,
        submit: () -> Unit,
    ): UiState {
        val bottomSection = defaultRow.copy(
            titleContent = TitleContent(strings.get(R.string.intro_screen_daily_checklist_confirm_number_call_customers_confirmation_checkbox)),
            onClickAction = { checkbox() },
            onLongClickAction = null,
        )
        val buttonState = UiKitButtonState(
            text = strings.get(R.string.intro_screen_daily_checklist_self_declaration_agree_button),
            enabled = false,
            buttonClickListener = submit,
        )
        // Joins three subtitle strings, with a blank line after each one, the last included.
        // Subtitles "A", "B" and "C" give "A\n\nB\n\nC\n\n".
        val subtitleText = AnnotatedString.Builder().apply {
            append(strings.get(R.string.intro_screen_daily_checklist_confirm_number_call_customers_subtitle1))
            append("\n\n")
            append(strings.get(R.string.intro_screen_daily_checklist_confirm_number_call_customers_subtitle2))
            append("\n\n")
            append(strings.get(R.string.intro_screen_daily_checklist_confirm_number_call_customers_subtitle3))
            append("\n\n")
        }.toAnnotatedString()

        // The AnnotatedString is flattened with toString(), so content is plain text and carries
        // no span styling.
        val baseChecklistScreen = BaseChecklistScreenState(
            title = strings.get(R.string.intro_screen_daily_checklist_confirm_number_call_customers_title),
            bannerInfo = null,
            icon = IconState(
                id = R.drawable.uikit_illustration_badge_mobile_exclamation_2,
            ),
            content = subtitleText.toString(),
            bottomSection = bottomSection,
            buttonState = buttonState,
        )
        return UiState(
            topBarTitle = strings.get(R.string.intro_screen_daily_checklist_confirm_number_screen),
            topBarNavigationAction = popBackStack,
            checklist = PhoneVerificationState(
                baseChecklistScreenState = baseChecklistScreen,
                phoneNumberInputState = RiderTextInputState(value = phoneNumber),
                readOnlyState = PhoneVerificationState.ReadOnlyState(
                    iconState = IconStateV2(
                        id = R.drawable.uikit_ic_phone,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_neutral_subtle_on_elevation_base),
                    ),
                    phoneNumber = phoneNumber,
                    buttonState = UiKitButtonState(
                        type = ButtonColors.Tonal,
                        text = strings.get(R.string.intro_screen_daily_checklist_confirm_number_call_customers_edit_button),
                        buttonClickListener = enableEditMode,
                    ),
                ),
                isEditMode = false,
                textChangeCallback = textChangeCallback,
            ),
        )
    }

    /**
     * With enabled true, it switches to edit mode, hides the checkbox row, and turns the button
     * into an enabled Save button. With enabled false, it goes back to read-only with the Agree
     * text, a disabled button, and loading cleared.
     */
    fun withConfirmEnabled(
        currentState: UiState,
        enabled: Boolean,
    ): UiState {
        return when (val checklist = currentState.checklist) {
            is PhoneVerificationState -> currentState.copy(
                checklist = checklist.copy(
                    baseChecklistScreenState = checklist.baseChecklistScreenState.copy(
                        hideBottomSection = enabled,
                        buttonState = updateConfirmButton(checklist.baseChecklistScreenState.buttonState, enabled),
                    ),
                    isEditMode = enabled,
                ),
            )

            else -> {
                // Any state other than PhoneVerificationState is logged as a non-fatal and
                // returned exactly as it came in.
                logNonFatalWithAttributes { missingPhoneStateMessageForNormalize() }
                currentState
            }
        }
    }

    /**
     * copy keeps the button's listener and type, so only the text, enabled and loading flags
     * change.
     */
    private fun updateConfirmButton(
        buttonState: UiKitButtonState,
        enabled: Boolean
    ): UiKitButtonState {
        return if (enabled) {
            buttonState.copy(
                text = strings.get(R.string.intro_screen_daily_checklist_confirm_number_deliver_orders_save_button),
                enabled = true,
            )
        } else {
            buttonState.copy(
                text = strings.get(R.string.intro_screen_daily_checklist_self_declaration_agree_button),
                enabled = false,
                isLoading = false,
            )
        }
    }

    /**
     * enabled is always set to the opposite of isLoading. Calling it with false therefore enables
     * the button even if it was disabled before loading began.
     */
    fun withLoadingState(
        currentState: UiState,
        isLoading: Boolean
    ): UiState {
        return when (val checklist = currentState.checklist) {
            is PhoneVerificationState -> currentState.copy(
                checklist = checklist.copy(
                    baseChecklistScreenState = checklist.baseChecklistScreenState.copy(
                        buttonState = checklist.baseChecklistScreenState.buttonState.copy(
                            enabled = !isLoading,
                            isLoading = isLoading,
                        ),
                    ),
                ),
            )

            is BaseChecklistScreenState -> currentState.copy(
                checklist = checklist.copy(
                    buttonState = checklist.buttonState.copy(
                        enabled = !isLoading,
                        isLoading = isLoading,
                    ),
                ),
            )

            else -> {
                logNonFatalWithAttributes { unknownStateMessage() }
                currentState
            }
        }
    }

    /**
     * The when covers BaseChecklistScreenState, Empty and PhoneVerificationState and has no else,
     * so this updater never logs. Empty comes back as it was.
     */
    fun toggleCheckboxState(currentState: UiState): UiState {
        return currentState.copy(
            checklist = when (val checklist = currentState.checklist) {
                is BaseChecklistScreenState -> toggleCheckbox(checklist)
                ChecklistScreenState.Empty -> checklist
                is PhoneVerificationState -> checklist.copy(
                    baseChecklistScreenState = toggleCheckbox(checklist.baseChecklistScreenState),
                )
            },
        )
    }

    /**
     * Only value is replaced. Any isError and errorMessage set by withPhoneError stay in place.
     */
    fun withPhoneNumberText(currentState: UiState, text: String): UiState {
        return when (val checklist = currentState.checklist) {
            is PhoneVerificationState -> currentState.copy(
                checklist = checklist.copy(
                    phoneNumberInputState = checklist.phoneNumberInputState.copy(
                        value = text,
                    ),
                ),
            )

            else -> {
                logNonFatalWithAttributes { missingPhoneStateMessage() }
                currentState
            }
        }
    }

    /**
     * emptyPhone true, the default, uses the empty-phone login message, and false uses the
     * confirm-number error text. Both set isError to true, and no method here sets it back to
     * false.
     */
    fun withPhoneError(currentState: UiState, emptyPhone: Boolean = true): UiState {
        val errorText = when (emptyPhone) {
            true -> strings.get(R.string.login_phone_card_error_empty)
            else -> strings.get(R.string.intro_screen_daily_checklist_confirm_number_error_modal)
        }
        return when (val checklist = currentState.checklist) {
            is PhoneVerificationState -> currentState.copy(
                checklist = checklist.copy(
                    phoneNumberInputState = checklist.phoneNumberInputState.copy(
                        isError = true,
                        errorMessage = errorText,
                    ),
                ),
            )

            else -> {
                logNonFatalWithAttributes { missingPhoneStateMessageForSubmit() }
                currentState
            }
        }
    }

    /**
     * Hands the throwable to errorConverter along with an empty trailing lambda.
     */
    fun convertError(throwable: Throwable): RiderAlertDialogState {
        return errorConverter.convert(throwable) {}
    }

    /**
     * The new checked value is the negation of the button's enabled flag, not of the row's own
     * checked flag. With enabled false, both the button and the checkbox become true. If
     * bottomSection or its formElement is null, only the button changes.
     */
    private fun toggleCheckbox(checklist: BaseChecklistScreenState): BaseChecklistScreenState {
        val isChecked = !checklist.buttonState.enabled
        return checklist.copy(
            buttonState = checklist.buttonState.copy(enabled = isChecked),
            bottomSection = checklist.bottomSection?.let { row -> row.copy(formElement = row.formElement?.copy(checked = isChecked)) },
        )
    }

    /**
     * The three missing-phone message functions below return the same text, so the logged message
     * alone doesn't show which updater received the wrong state.
     */
    private fun unknownStateMessage(): String {
        return "Unknown State"
    }

    private fun missingPhoneStateMessage(): String {
        return "State is not a PhoneVerificationState"
    }

    private fun missingPhoneStateMessageForSubmit(): String {
        return "State is not a PhoneVerificationState"
    }

    private fun missingPhoneStateMessageForNormalize(): String {
        return "State is not a PhoneVerificationState"
    }
}
