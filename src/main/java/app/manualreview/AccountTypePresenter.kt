/*
 * Holds the account-type clarification screen state and turns a Next tap into a one-shot
 * navigation action. The state factory builds the initial state with callbacks bound to this
 * presenter and produces each updated copy when a type is picked. On Next, the presenter derives
 * the selected type, reports it to the tracker and pushes an Action onto a channel that the screen
 * reads through actionsFlow. Building the presenter reports a dismissed event straight away.
 */
package app.manualreview

import app.accounttype.clarification.AccountTypeClarificationScreenState
import app.zalmerix.state.AccountType
import app.zalmerix.state.AccountTypeStateFactory
import app.mvi.BaseViewModel2
import app.pickup.tracking.IdentityCheckTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import logging2.recordWithAttributes

class AccountTypePresenter(
    private val stateHandler: AccountTypeStateFactory,
    private val analyticsProvider: IdentityCheckTracker,
) : BaseViewModel2<AccountTypeClarificationScreenState>() {
    /**
     * Built once during construction; createInitialState hands back this same object, and later
     * changes go through setState.
     */
    private val state = stateHandler.createInitialState(
        onAccountTypeSelected = ::onAccountTypeSelected,
        onNextButtonClick = ::onNextButtonTapped,
    )

    /**
     * CONFLATED keeps only the newest unread action, so trySend never suspends and a second tap
     * before collection replaces the first; receiveAsFlow gives each action to a single collector.
     */
    private val actions = Channel<Action>(Channel.CONFLATED)
    val actionsFlow: Flow<Action> = actions.receiveAsFlow()

    interface Action {
        data object ZalmeRix : Action
        data object CreateSubsAccount : Action
    }

    /**
     * Runs once per presenter instance, so every new instance records the dismissed event.
     */
    init {
        analyticsProvider.trackIdentityCheckDismissed()
    }

    private fun onAccountTypeSelected(accountType: AccountType) {
        recordWithAttributes(tag = "verifyIdentity") { "account type selected $accountType" }
        setState(stateHandler.withAccountType(currentState, accountType))
    }

    private fun onNextButtonTapped() {
        val accountType = stateHandler.deriveAccountType(currentState)
        recordWithAttributes(tag = "verifyIdentity") { "Next button tapped with $accountType selected" }
        // True only for MainAccount; SubstituteAccount or any other value reports false.
        analyticsProvider.trackAccountHolderSelection(isMainAccountHolderSelected = accountType == AccountType.MainAccount)
        // Any other selection emits no action
        when (accountType) {
            AccountType.MainAccount -> Action.ZalmeRix
            AccountType.SubstituteAccount -> Action.CreateSubsAccount
            else -> null
        }
            ?.let { actions.trySend(it) }
    }

    override fun createInitialState() = state

    companion object {
        internal const val maxVisibleItems = 8
    }
}
