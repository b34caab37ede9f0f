/*
 * Builds the immutable view states for the go-to-customer and confirm-at-customer screens, plus
 * the dialog shown when the rider is too far from the customer. goToCustomerState picks one of two
 * swipe bars: a travel bar that routes clicks to the too-far callback, or an arrive bar that
 * routes them to the arrive callback. The choice comes from a dev flag, a missing ETA, or
 * computeArrivalWindow. Both screen builders share buildCustomerStop for the address card.
 * withLoading only rewrites the button inside a state already built here, so it must be called on
 * a Valid state returned by those builders.
 */
package app.checkin

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import app.checkin.nfc.GoToCustomerViewModel.GeofenceUnlockTimer
import app.checkin.nfc.GoToCustomerViewModel.ViewState
import app.dialog.RiderIconDialogState
import app.home.state.ButtonColors
import app.home.state.ButtonSize
import app.home.state.UiKitButtonState
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaAddressState
import app.cyvavia.ui.EvtaNiaButtonState
import app.util.AppConfig
import app.util.DateTimeHelper
import ui.tags.TagColors
import ui.tags.UIKitTagState
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.core.compose.R
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.repository.RiderAction

internal class ArrivalScreenStateFactory(
    private val strings: Strings,
    private val commonToActionStatusConverters: EvtaNiaCardMapper,
    private val buildProvider: AppConfig,
    private val errorConverter: ErrorConverter,
    private val dateTimeUtils: DateTimeHelper,
    private val featureFlag: DevFlagStore
) {

    /**
     * The tip tag appears only when showTip is true and the delivery has a tip; both callers pass
     * true. listOfNotNull drops the note card when buildNoteCard returns null, so actions can be
     * empty.
     */
    private fun buildCustomerStop(delivery: Delivery, showTip: Boolean): EvtaNiaAddressState {
        val title = delivery.customerName
        val subtitle = delivery.customerAddress
        val deliveryCard = commonToActionStatusConverters.buildNoteCard(delivery.deliveryNote)
        val tip = if (showTip) delivery.tip else null
        val tipTag = tip?.let { UIKitTagState(strings.get(R.string.order_tip, tip), color = TagColors.SuccessTagColors) }

        return EvtaNiaAddressState(
            title = title,
            null,
            titleTag = tipTag,
            isTitleBold = true,
            subtitle = subtitle,
            actions = listOfNotNull(deliveryCard).toImmutableList()
        )
    }

    private fun buildArriveSwipeBar(
        defaultText: String,
        onButtonClick: () -> Unit
    ): EvtaNiaButtonState {
        val buttonState = UiKitButtonState(
            text = defaultText,
            type = ButtonColors.Filled,
            size = ButtonSize.LARGE,
            buttonClickListener = onButtonClick,
        )
        return EvtaNiaButtonState(
            uiKitButtonState = buttonState
        )
    }

    private fun buildTravelSwipeBar(
        defaultText: String,
        routeDistance: Int?,
        onButtonClick: () -> Unit
    ): EvtaNiaButtonState {
        // With a route distance, the distance is formatted into the travel string; with null, the
        // caller's default text is shown instead.
        val buttonText = routeDistance?.let { strings.get(R.string.transit_flow_swipe_bar_travel_to_deliver, it) } ?: defaultText
        val buttonState = UiKitButtonState(
            text = buttonText,
            // The rider-fee theme (app.cyvavia.ui.CyvaViaTheme) is another version's; Outlined is this version's nearest.
            type = ButtonColors.Outlined,
            size = ButtonSize.LARGE,
            buttonClickListener = onButtonClick,
        )
        return EvtaNiaButtonState (
            uiKitButtonState = buttonState,
        )
    }

    /**
     * Errors are converted with a no-op positive callback, so pressing the error's positive button
     * triggers no further action from this factory.
     */
    fun toError(throwable: Throwable) = errorConverter.convert(throwable, positiveCallback = ::noop)

    private fun noop() = Unit

    /**
     * Returns (showTravelBar, timer). Once now is past the ETA, it returns false and null, which
     * selects the arrive bar. Otherwise the timer counts down to the ETA at whole-second
     * resolution: ETA 10:05:00 and now 10:02:30 give 150 s, so 150000 ms. When now equals the ETA,
     * it yields true with 0 ms.
     */
    private fun computeArrivalWindow(action: RiderAction.GoToCustomer): Pair<Boolean, GeofenceUnlockTimer?> {
        val to = dateTimeUtils.parseZoned(action.delivery.estimatedArrivalAtCustomer)
        val from = dateTimeUtils.nowZoned()
        return if (from > to) false to null
        else {
            true to GeofenceUnlockTimer(
                unlockDateTime = to.toLocalDateTime(),
                unlockMilliseconds = (to.toEpochSecond() - from.toEpochSecond()) * 1_000
            )
        }
    }

    /**
     * Only the button changes: loading disables it and shows its spinner, and clearing loading
     * re-enables it. All other fields are copied unchanged.
     */
    fun withLoading(appState: ViewState.Valid, isLoading: Boolean): ViewState.Valid {
        val riderButtonState = appState.riderButtonState
        val uiKitButtonState = riderButtonState.uiKitButtonState.copy(
            enabled = !isLoading,
            isLoading = isLoading
        )
        return appState.copy(riderButtonState = riderButtonState.copy(uiKitButtonState = uiKitButtonState))
    }

    /**
     * The confirm step never has a timer and always shows the arrive bar with the deliver-order
     * text.
     */
    fun confirmAtCustomerState(
        action: RiderAction.ConfirmAtCustomer,
        confirmAtCustomerCallback: () -> Unit
    ): ViewState.Valid {
        return ViewState.Valid(
            feeAndHeaderState = CyvaViaAndHeaderState(strings.get(R.string.transit_flow_title_find_customer), null),
            customerAddressState = buildCustomerStop(action.delivery, true),
            geofenceUnlockTimer = null,
            riderButtonState = buildArriveSwipeBar(strings.get(R.string.transit_flow_swipe_bar_deliver_order), confirmAtCustomerCallback),
        )
    }

    fun goToCustomerState(
        action: RiderAction.GoToCustomer,
        routeDistance: Int?,
        showTooFarFromCustomerCallback: () -> Unit,
        arriveAtCustomerCallback: () -> Unit
    ): ViewState.Valid {
        // Branch order matters: the dev flag wins even when the ETA is missing, giving the travel
        // bar with no timer. A missing ETA without the flag gives the arrive bar at once.
        val pair = when {
            featureFlag.isRemoveTimeGatedCustomerGeofenceEnabled() -> true to null
            action.delivery.estimatedArrivalAtCustomer == null -> false to null
            else -> computeArrivalWindow(action)
        }

        val showTravelSwipeBar = pair.first
        val timer = pair.second
        // The travel bar's click opens the too-far path rather than arriving; only the arrive bar
        // calls arriveAtCustomerCallback.
        val swipeBar = if (showTravelSwipeBar) {
            buildTravelSwipeBar(strings.get(R.string.go_to_customer), routeDistance, showTooFarFromCustomerCallback)
        } else {
            buildArriveSwipeBar(strings.get(R.string.transit_flow_swipe_bar_arrived_at_customer), arriveAtCustomerCallback)
        }

        return ViewState.Valid(
            feeAndHeaderState = CyvaViaAndHeaderState(strings.get(R.string.go_to_customer), null),
            customerAddressState = buildCustomerStop(action.delivery, true),
            geofenceUnlockTimer = timer,
            riderButtonState = swipeBar,
        )
    }

    fun tooFarDialog(
        onOkClick: () -> Unit,
        onContactSupportClick: () -> Unit,
        onForceArriveClick: () -> Unit
    ): RiderIconDialogState {
        // only on test builds, show the force arrive button
        val debugButton = if (buildProvider.isTestBuild) {
            // Built only on test builds; listOfNotNull then drops the null, so extraActions holds
            // the support button alone in other builds.
            UiKitButtonState(
                text = "Force Arrive",
                type = ButtonColors.Tonal,
                isDestructive = true,
                buttonClickListener = onForceArriveClick,
            )
        } else null

        return RiderIconDialogState(
            title = strings.get(R.string.transit_flow_too_far_from_customer_dialog_title),
            text = strings.get(R.string.transit_flow_too_far_from_customer_dialog_message),
            iconState = null,
            primaryAction = UiKitButtonState(
                text = strings.get(R.string.transit_flow_too_far_from_customer_dialog_primary_button),
                type = ButtonColors.Filled,
                buttonClickListener = onOkClick
            ),
            extraActions = listOfNotNull(
                UiKitButtonState(
                    text = strings.get(R.string.transit_flow_too_far_from_customer_dialog_secondary_button),
                    type = ButtonColors.Outlined,
                    isDestructive = true,
                    buttonClickListener = onContactSupportClick,
                ),
                debugButton
            ).toPersistentList()
        )
    }
}
