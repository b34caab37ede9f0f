/*
 * Builds and updates the state for the steps shown when the customer can't be reached. One initial
 * build creates four base step states, and the other methods copy either those bases or a current
 * WelreViaState.Data with single fields changed. The bases are lateinit fields, so
 * buildInitialState must run before any method that reads them, or Kotlin throws
 * UninitializedPropertyAccessException; a later build replaces them. Steps 2 and 3 start locked
 * and disabled, and the stopwatch and door variants unlock them with new icons. The dialog
 * builders turn call-status data or string resources into dialog states.
 */
package app.welrevia

import androidx.compose.ui.text.buildAnnotatedString
import app.delivery.cantreach.WelreViaState
import app.delivery.cantreach.WelreViaStepState
import app.delivery.cantreach.TopIconType
import app.dialog.RiderIconDialogState
import callstatus.WelreViaCallStatus
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.welrevia.R
import com.jalravo.driverapp.model.Strings
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import kotlinx.collections.immutable.persistentListOf

class WelreViaStateFactory(
    private val strings: Strings,
    private val errorConverter: ErrorConverter,
) {
    /**
     * Set only in buildInitialState and reused as templates by the copy helpers below.
     */
    private lateinit var chatEnabledStep: WelreViaStepState
    private lateinit var callEnabledStep: WelreViaStepState
    private lateinit var lockedNotifyButton: WelreViaStepState
    private lateinit var lockedLastStepButton: WelreViaStepState

    /**
     * Delegates to the converter with a no-op positive callback, so the positive action of the
     * resulting error triggers nothing here.
     */
    fun errorState(error: Throwable) = errorConverter.convert(error, positiveCallback = { })

    fun callEnabledStepWithIcon(iconType: TopIconType) = callEnabledStep.copy(topIconType = iconType)

    fun chatEnabledStepWithIcon(iconType: TopIconType) = chatEnabledStep.copy(topIconType = iconType)

    /**
     * Starts from the enabled stopwatch variant, then disables it again and swaps in the green
     * tick icon.
     */
    fun lockedNotifyGreenTick() = lockedNotifyStopwatchButton().copy(topIconType = TopIconType.GREEN_TICK, enabled = false)

    fun buildInitialState(
        deliveryDrnId: String,
        customerName: String,
        callCustomer: () -> Unit,
        isReboundType: Boolean,
        openCustomerChat: () -> Unit,
        notifyCustomer: () -> Unit,
        lastStep: () -> Unit
    ): WelreViaState.Data {
        chatEnabledStep = WelreViaStepState(
            text = strings.get(R.string.cant_reach_customer_step_one_message),
            icon = R.drawable.uikit_ic_bubble_text,
            callback = openCustomerChat,
        )

        callEnabledStep = WelreViaStepState(
            text = strings.get(R.string.cant_reach_customer_step_one_call),
            icon = R.drawable.uikit_ic_phone,
            callback = callCustomer,
        )

        lockedNotifyButton = WelreViaStepState(
            text = strings.get(R.string.cant_reach_customer_step_two_tell_you_leave, customerName),
            icon = R.drawable.uikit_ic_lock_closed,
            enabled = false,
            callback = notifyCustomer,
        )
        // With isReboundType true the last step reads "Choose when to take the order back" with
        // the undo icon; otherwise it uses the step-three string with the lock icon. Both cases
        // start disabled.
        lockedLastStepButton = WelreViaStepState(
            text = if (isReboundType) "Choose when to take the order back" else strings.get(R.string.cant_reach_customer_step_three_you_left),
            icon = if (isReboundType) R.drawable.uikit_ic_undo else R.drawable.uikit_ic_lock_closed,
            enabled = false,
            callback = lastStep,
        )

        // Step 1 pairs the chat and call steps, while steps 2 and 3 start locked; the step titles
        // are formatted with 1, 2 and 3.
        return WelreViaState.Data(
            deliveryDrnId = deliveryDrnId,
            title = strings.get(R.string.cant_reach_customer_section_main_title, customerName),
            description = strings.get(R.string.cant_reach_customer_self_help_body),
            enabled = true,
            step1Title = strings.get(R.string.cant_reach_customer_steps_title, 1),
            step1 = chatEnabledStep to callEnabledStep,
            step2Title = strings.get(R.string.cant_reach_customer_steps_title, 2),
            step2 = lockedNotifyButton,
            step3Title = strings.get(R.string.cant_reach_customer_steps_title, 3),
            step3 = lockedLastStepButton,
        )
    }

    /**
     * Re-enables the section and restores the main title and body that withFarFromCustomerTitle
     * replaces.
     */
    fun updateTitleForCustomer(
        current: WelreViaState.Data,
        customerName: String,
    ) = current.copy(
        title = strings.get(R.string.cant_reach_customer_section_main_title, customerName),
        description = strings.get(R.string.cant_reach_customer_self_help_body),
        enabled = true,
    )

    fun getLockedLastStepButton(): WelreViaStepState {
        return lockedLastStepButton
    }

    /**
     * Only step 2's loading flag changes; every other field of current is kept.
     */
    fun withLoadingState(current: WelreViaState.Data, isLoading: Boolean) =
        current.copy(step2 = current.step2.copy(isLoading = isLoading))

    fun buildWelreViaModal(
        modal: WelreViaCallStatus.Modal,
        call: () -> Unit,
        dismiss: () -> Unit,
    ): RiderIconDialogState {
        val cancel = UiKitButtonState(
            text = modal.cancel,
            type = ButtonColors.Outlined,
            buttonClickListener = dismiss,
        )
        // Uses the modal's own texts verbatim, with call on the filled primary button and dismiss
        // on the outlined cancel button.
        return RiderIconDialogState(
            title = modal.title,
            text = modal.description,
            iconState = null,
            primaryAction = UiKitButtonState(
                text = modal.action,
                type = ButtonColors.Filled,
                buttonClickListener = call,
            ),
            extraActions = persistentListOf(cancel),
        )
    }

    /**
     * Built fresh on each call without the lateinit bases, so it can be used before
     * buildInitialState; the step is disabled and its callback does nothing.
     */
    fun chatUnavailableStep() = WelreViaStepState(
        text = strings.get(R.string.cant_reach_customer_step_one_message_unavailable),
        icon = R.drawable.uikit_ic_bubble_text,
        enabled = false,
        callback = {
            // Provide a default onClick for unavailable step
        }
    )

    fun getLockedNotifyButton(): WelreViaStepState {
        return lockedNotifyButton
    }

    /**
     * Keeps the locked notify button's text and callback, but enables it and shows a stopwatch
     * icon.
     */
    fun lockedNotifyStopwatchButton() = lockedNotifyButton.copy(icon = R.drawable.uikit_ic_stopwatch, enabled = true)

    /**
     * Replaces the title and description with the far-from-customer texts and disables the
     * section.
     */
    fun withFarFromCustomerTitle(current: WelreViaState.Data, customerName: String) = current.copy(
        title = strings.get(R.string.cant_reach_customer_order_delivery_screen_far_from_customer_title, customerName),
        description = strings.get(R.string.cant_reach_customer_order_delivery_screen_far_from_customer_subtitle),
        enabled = false
    )

    fun buildFarFromCustomerModal(
        dismiss: () -> Unit,
    ) = RiderIconDialogState(
        title = strings.get(R.string.cant_reach_customer_order_delivery_screen_far_from_customer_modal_title),
        text = buildAnnotatedString {
            // The two subtitles are joined by a blank line, and toString drops any styling,
            // leaving plain text.
            append(
                strings.get(R.string.cant_reach_customer_order_delivery_screen_far_from_customer_modal_subtitle1),
            )
            append("\n\n")
            append(
                strings.get(R.string.cant_reach_customer_order_delivery_screen_far_from_customer_modal_subtitle2),
            )
        }.toString(),
        iconState = null,
        primaryAction = UiKitButtonState(
            text = strings.get(android.R.string.ok),
            type = ButtonColors.Filled,
            buttonClickListener = dismiss,
        ),
    )

    fun lockedLastStepDoorButton() = lockedLastStepButton.copy(icon = R.drawable.uikit_ic_door, enabled = true)

    /**
     * Writes the time into step2's timeLeft; withSecondStepTime writes into step3's.
     */
    fun withFirstStepTime(current: WelreViaState.Data, time: String?) =
        current.copy(step2 = current.step2.copy(timeLeft = time))

    fun withSecondStepTime(current: WelreViaState.Data, time: String?) =
        current.copy(step3 = current.step3.copy(timeLeft = time))

    /**
     * The door and stopwatch State variants keep the new icon but disable the step again.
     */
    fun lockedLastStepDoorState() = lockedLastStepDoorButton().copy(enabled = false)

    fun lockedNotifyStopwatchState() = lockedNotifyStopwatchButton().copy(enabled = false)

    private companion object
}
