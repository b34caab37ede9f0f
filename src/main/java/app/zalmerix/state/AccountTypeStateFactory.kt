/*
 * Builds and updates the state of the account-type clarification screen, where the user says
 * whether they hold the main account. createInitialState wires two radio rows and a disabled next
 * button. A row click only reports its AccountType through the supplied callback; withAccountType
 * is what marks the choice in the state. deriveAccountType reads the choice back from the rows'
 * checked flags.
 */
package app.zalmerix.state

import app.accounttype.clarification.AccountTypeClarificationScreenState
import app.zalmerix.state.AccountType.MainAccount
import app.zalmerix.state.AccountType.SubstituteAccount
import app.home.state.UiKitButtonState
import app.ui.FormElementContent
import app.ui.TitleContent
import app.ui.UiKitDefaultRowState
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.feature.confirmidentityv2.R
import com.jalravo.driverapp.model.Strings

class AccountTypeStateFactory(
    private val strings: Strings
) {

    /**
     * Clicking a row passes MainAccount or SubstituteAccount to onAccountTypeSelected and leaves
     * this state unchanged. The next button stays disabled until a later withAccountType call
     * enables it.
     */
    fun createInitialState(
        onAccountTypeSelected: (AccountType) -> Unit,
        onNextButtonClick: () -> Unit
    ) = AccountTypeClarificationScreenState(
        screenTitle = strings[R.string.identity_check_process_verification_title],
        imageDrawable = R.drawable.drawable_account_clarification,
        title = strings[R.string.ixsafen_onboarding_verify_identity_main_acc_holder_step_title],
        description = strings[R.string.ixsafen_onboarding_verify_identity_main_acc_holder_description_text],
        mainAccountRowState = UiKitDefaultRowState(
            titleContent = TitleContent(strings[R.string.ixsafen_onboarding_verify_identity_main_acc_holder_row_title]),
            formElement = FormElementContent(
                type = UiKitDefaultRow.FormElementType.RADIO_BUTTON
            ) {
                onAccountTypeSelected(MainAccount)
            }
        ),
        subsAccountRowState = UiKitDefaultRowState(
            titleContent = TitleContent(strings[R.string.ixsafen_onboarding_verify_identity_not_main_acc_holder_row_title]),
            formElement = FormElementContent(
                type = UiKitDefaultRow.FormElementType.RADIO_BUTTON
            ) {
                onAccountTypeSelected(SubstituteAccount)
            }
        ),
        buttonState = UiKitButtonState(
            text = strings[R.string.ixsafen_onboarding_verify_identity_action_button_next],
            enabled = false,
            buttonClickListener = onNextButtonClick
        )
    )

    // Yields null when both rows report the same checked state.
    fun deriveAccountType(currentState: AccountTypeClarificationScreenState): AccountType? {
        // A missing form element on the main row counts as unchecked. With main checked and
        // substitute unchecked this yields MainAccount; the reverse yields SubstituteAccount.
        val isMainAccount = currentState.mainAccountRowState.formElement?.checked ?: false
        val isSubstituteAccount = currentState.subsAccountRowState.formElement?.checked
        return if (isMainAccount != isSubstituteAccount) {
            when (isMainAccount) {
                true -> MainAccount
                false -> SubstituteAccount
            }
        } else {
            null
        }
    }

    /**
     * Sets the chosen row's checked flag and clears the other, e.g. SubstituteAccount gives main
     * false and substitute true. A row without a form element keeps null, and the next button is
     * enabled for either choice.
     */
    fun withAccountType(
        currentState: AccountTypeClarificationScreenState,
        accountType: AccountType
    ) = currentState.copy(
        mainAccountRowState = currentState.mainAccountRowState.copy(
            formElement = currentState.mainAccountRowState.formElement?.copy(
                checked = accountType.isMainAccount
            )
        ),
        subsAccountRowState = currentState.subsAccountRowState.copy(
            formElement = currentState.subsAccountRowState.formElement?.copy(
                checked = !accountType.isMainAccount
            )
        ),
        buttonState = currentState.buttonState.copy(
            enabled = true,
        )
    )
}
