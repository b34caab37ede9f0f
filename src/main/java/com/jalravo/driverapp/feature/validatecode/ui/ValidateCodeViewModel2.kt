/*
 * Drives the code-not-working buttons of the validate-code screen from the rider action stream.
 * subscribeToRiderActions first hides the buttons, then maps each RiderAction to an ActionOutcome.
 * A SingleDeliver for this order with an unconfirmed ValidateCode action shows both buttons, while
 * an unassignment or any other case emits a Close side effect. The give-to-customer button asks
 * for a confirmation dialog through navigationEvents; confirming records the handover in the store
 * and rebuilds both buttons, which makes the support button visible. Tapping support records the
 * contact and chooses chat, phone or nothing from the dev flag and the support configuration.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.featureconfig.FeatureConfigurations
import app.handover.OrderHandoverStore
import app.mvi.BaseViewModel
import app.mvi.Event
import app.navigation.origin.OriginListener
import app.rider.RiderActionRepository
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.validatecode.R
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.ui.widget.ActionButton
import com.jalravo.driverapp.ui.widget.ActionButtonStyles
import logging2.logThrowable
import rxutils.SchedulerProvider
import validation.ui.ValidationListener

class ValidateCodeViewModel2(
    private val pickupStateProvider: RiderActionRepository,
    private val codeNotWorkingProvider: OrderHandoverStore,
    private val featureConfigurations: FeatureConfigurations,
    private val featureFlag: DevFlagStore,
    private val schedulerProvider: SchedulerProvider,
    private val analyticsValidateCodeProvider: ValidationListener,
    private val analyticsSupportProvider: OriginListener,
) : BaseViewModel() {

    /**
     * Holds Hidden until the first usable rider action, then Data with both button configs. Writes
     * go through value, so they must run on the main thread.
     */
    private val mutableViewState: MutableLiveData<ButtonsUiState> = MutableLiveData()

    /**
     * Side effects for the screen: closing, showing the confirm dialog, opening support chat or
     * calling a number.
     */
    private val mutableNavigationEvents: MutableLiveData<Event<SideEffect>> = MutableLiveData()

    val viewState: LiveData<ButtonsUiState>
        get() = mutableViewState

    val navigationEvents: LiveData<Event<SideEffect>>
        get() = mutableNavigationEvents

    /**
     * Stream errors and CloseScreenWithException outcomes both end here. The throwable is logged
     * and also sent with Close, unlike the unassigned case, which closes with a null throwable.
     */
    private fun handleError(throwable: Throwable) {
        logThrowable(throwable)
        mutableNavigationEvents.value = Event(SideEffect.Close(throwable = throwable))
    }

    /**
     * Result of judging one rider action against the order on screen; handleRiderAction turns each
     * case into a view state or a Close event.
     */
    sealed class ActionOutcome {
        object Proceed : ActionOutcome()

        data class CloseScreenWithException(val throwable: Throwable) : ActionOutcome()

        object Unassigned : ActionOutcome()
    }

    /**
     * The confirmation flag is read once and captured by the click lambda, so a config built
     * before confirmation keeps ignoring clicks; confirmCodeNotWorking rebuilds it to pick up the
     * new value. The button stays hidden until the handover is confirmed, and its enabled state
     * follows whether support was already contacted.
     */
    private fun buildSupportAction(orderId: Long): ActionButton.Config {
        val givenToCustomerConfirmed = codeNotWorkingProvider.isGivenToCustomerConfirmed(orderId)
        val supportConfiguration = featureConfigurations.supportConfiguration
        return ActionButton.Config(
            icon = iconForSupport(orderId, supportConfiguration),
            label = labelForSupport(supportConfiguration),
            buttonStyle = ActionButtonStyles.Default,
            isEnabled = codeNotWorkingProvider.isContactedRiderSupport(orderId),
            isVisible = givenToCustomerConfirmed,
            onClicked = { onSupportClicked(givenToCustomerConfirmed, orderId) }
        )
    }

    private fun onSupportClicked(
        givenToCustomerConfirmed: Boolean,
        orderId: Long
    ) {
        if (givenToCustomerConfirmed) {
            performSupport(orderId)
        }
    }

    /**
     * Cases are checked in order: the lock icon while the handover is unconfirmed, then chat if
     * the dev flag is on or chat support is enabled, then phone if a help number exists. For
     * example, enabled support with chat off and a help number gives the phone icon.
     */
    private fun iconForSupport(orderId: Long, supportConfiguration: SupportConfiguration): Int {
        return when {
            !codeNotWorkingProvider.isGivenToCustomerConfirmed(orderId) -> {
                R.drawable.uikit_ic_lock_closed
            }

            featureFlag.isFlag94() -> {
                R.drawable.uikit_ic_bubble_text
            }

            supportConfiguration.enabled && supportConfiguration.chatEnabled -> {
                R.drawable.uikit_ic_bubble_text
            }

            supportConfiguration.enabled && supportConfiguration.riderHelpNumber != null -> {
                R.drawable.uikit_ic_phone
            }

            else -> {
                logThrowable(IllegalStateException("No contact support available"))
                // Fallback when no support channel is configured
                R.drawable.uikit_ic_phone
            }
        }
    }

    /**
     * Mirrors iconForSupport without the lock case, so an unconfirmed order still gets a chat or
     * call label, while the button itself stays hidden until confirmation.
     */
    private fun labelForSupport(supportConfiguration: SupportConfiguration): StringSpecification {
        return when {
            featureFlag.isFlag94() -> {
                StringSpecification.Resource(R.string.transit_flow_code_not_working_step2_chat_button_label)
            }

            supportConfiguration.enabled && supportConfiguration.chatEnabled -> {
                StringSpecification.Resource(R.string.transit_flow_code_not_working_step2_chat_button_label)
            }

            supportConfiguration.enabled && supportConfiguration.riderHelpNumber != null -> {
                StringSpecification.Resource(R.string.transit_flow_code_not_working_step2_call_button_label)
            }

            else -> {
                logThrowable(IllegalStateException("No contact support available"))
                // Fallback when no support channel is configured
                StringSpecification.Resource(R.string.transit_flow_code_not_working_step2_call_button_label)
            }
        }
    }

    /**
     * Always visible, but enabled only once the order is marked as given to the customer in the
     * handover store.
     */
    private fun buildMenuAction(orderId: Long): ActionButton.Config {
        return ActionButton.Config(
            icon = R.drawable.uikit_ic_hamburger,
            label = StringSpecification.Resource(R.string.transit_flow_code_not_working_step1_button_label),
            buttonStyle = ActionButtonStyles.Default,
            isEnabled = codeNotWorkingProvider.isGivenToCustomerConfirmed(orderId),
            isVisible = true,
            onClicked = { onMenuClicked(orderId) }
        )
    }

    private fun onMenuClicked(orderId: Long) {
        showConfirmDialog(orderId)
    }

    /**
     * Only SingleDeliver is examined further. Any other action type besides Unassigned closes the
     * screen with an UnsupportedOperationException.
     */
    private fun toOutcome(action: RiderAction, orderId: Long): ActionOutcome {
        return when (action) {
            is RiderAction.SingleDeliver -> {
                outcomeFromDelivery(action.delivery, orderId)
            }

            is RiderAction.Unassigned -> {
                ActionOutcome.Unassigned
            }

            else -> {
                ActionOutcome.CloseScreenWithException(UnsupportedOperationException("$action not supported"))
            }
        }
    }

    private fun handleRiderAction(
        action: RiderAction,
        orderId: Long
    ) {
        when (val outcome: ActionOutcome = toOutcome(action, orderId)) {
            ActionOutcome.Proceed -> {
                showContent(orderId)
            }

            ActionOutcome.Unassigned -> {
                // If order has been unassigned, no no sense in showing the user the validation screen
                mutableNavigationEvents.value = Event(SideEffect.Close(throwable = null))
            }

            is ActionOutcome.CloseScreenWithException -> {
                handleError(outcome.throwable)
            }
        }
    }

    private fun outcomeFromDelivery(delivery: Delivery, orderId: Long): ActionOutcome {
        // A delivery for another order id closes the screen with an error instead of showing
        // buttons.
        return if (delivery.orderId != orderId) {
            ActionOutcome.CloseScreenWithException(UnsupportedOperationException("order id not found when rider action update"))
        } else {
            // Only the first ValidateCode action of the delivery is judged. If there is none, null
            // is passed, which closes the screen.
            outcomeFromValidateCode(delivery.actions.filterIsInstance<DeliveryAction.ValidateCode>().firstOrNull())
        }
    }

    /**
     * Buttons are shown only while the code still needs validating; an already confirmed action
     * closes the screen with an error.
     */
    private fun outcomeFromValidateCode(validateCodeAction: DeliveryAction.ValidateCode?): ActionOutcome {
        return when {
            validateCodeAction == null -> {
                ActionOutcome.CloseScreenWithException(UnsupportedOperationException("no validate code action found when rider action update"))
            }

            validateCodeAction.confirmed -> {
                ActionOutcome.CloseScreenWithException(UnsupportedOperationException("validate code action confirmed when rider action update"))
            }

            else -> ActionOutcome.Proceed
        }
    }

    private fun onRiderAction(orderId: Long, action: RiderAction) {
        handleRiderAction(action, orderId)
    }

    private fun onRiderActionError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Support is marked as contacted before a channel is chosen, so even the fallback branch
     * records it. The view state is not rebuilt here, so the enabled flag changes only when the
     * buttons are next built. The branches follow iconForSupport's order: the dev flag emits
     * Nothing, chat emits Done, and a help number emits CallRiderSupport with that number.
     */
    private fun performSupport(orderId: Long) {
        analyticsValidateCodeProvider.onResendRequested()
        codeNotWorkingProvider.markContactedRiderSupport(orderId)
        val supportConfiguration: SupportConfiguration =
            featureConfigurations.supportConfiguration
        val riderHelpNumber: String? = supportConfiguration.riderHelpNumber
        when {
            featureFlag.isFlag94() -> {
                analyticsSupportProvider.onOriginReset()
                mutableNavigationEvents.value = Event(SideEffect.Nothing)
            }

            supportConfiguration.enabled && supportConfiguration.chatEnabled -> {
                analyticsSupportProvider.onOriginChanged("Code Not Working")
                mutableNavigationEvents.value = Event(SideEffect.Done)
            }

            supportConfiguration.enabled && riderHelpNumber != null -> {
                analyticsSupportProvider.onOriginCleared("Code Not Working")
                mutableNavigationEvents.value =
                    Event(SideEffect.CallRiderSupport(riderHelpNumber))
            }

            else -> {
                // No side effect is emitted in this branch, so the screen stays as it is and only
                // the log records the missing channel.
                analyticsSupportProvider.onOriginUpdated("Code Not Working")
                logThrowable(Throwable("Code not working, no chat or phone available"))
            }
        }
    }

    /**
     * The dialog callback closes over orderId, so confirming later acts on the same order.
     */
    private fun showConfirmDialog(orderId: Long) {
        analyticsValidateCodeProvider.onBackPressed()
        mutableNavigationEvents.value = Event(SideEffect.ShowGiveOrderToCustomerDialog { confirmCodeNotWorking(orderId) })
    }

    /**
     * Refreshes only when buttons are already shown. If the state is still Hidden or unset, the
     * cast yields null: the handover is still recorded, but an IllegalStateException is logged
     * instead of a state update.
     */
    private fun confirmCodeNotWorking(orderId: Long) {
        analyticsValidateCodeProvider.hideProgress()
        codeNotWorkingProvider.markGivenToCustomerConfirmed(orderId)
        (mutableViewState.value as? ButtonsUiState.Data)
            ?.copy(
                giveOrderToCustomerButton = buildMenuAction(orderId),
                contactSupportButton = buildSupportAction(orderId)
            )
            ?.let {
                mutableViewState.value = it
            }
            ?: logThrowable(IllegalStateException("Trying to refresh data when data is not available"))
    }

    /**
     * Both configs read the handover store at this moment, so later store changes appear only
     * after another rebuild.
     */
    private fun showContent(orderId: Long) {
        mutableViewState.value = ButtonsUiState.Data(
            giveOrderToCustomerButton = buildMenuAction(orderId),
            contactSupportButton = buildSupportAction(orderId),
        )
    }

    /**
     * Buttons are set to Hidden as the subscription starts, before any action arrives. subscribeOn
     * runs that subscription, including the doOnSubscribe write to LiveData, on the main
     * scheduler. Each call adds another subscription to the base view model's disposables.
     */
    fun subscribeToRiderActions(orderId: Long) {
        analyticsValidateCodeProvider.onRetry()
        disposables.add(
            pickupStateProvider.observeRiderActions()
                .doOnSubscribe { mutableViewState.value = ButtonsUiState.Hidden }
                .subscribeOn(schedulerProvider.mainScheduler())
                .subscribe({ onRiderAction(orderId, it) }, { onRiderActionError(it) })
        )
    }
}
