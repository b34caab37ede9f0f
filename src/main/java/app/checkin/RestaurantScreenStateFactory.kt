/*
 * Builds the immutable view states for the go-to-restaurant and confirm-at-restaurant screens,
 * plus the too-far-from-restaurant dialog. goToRestaurantState chooses between a travel bar and an
 * arrive bar. It decides from a per-pickup field, a missing ETA, or computeArrivalWindow.
 * confirmAtRestaurantState decides from the current geofence status and the pickup's enforcement
 * field. Both screens share buildPickupStop. withLoading only rewrites the button of a state
 * already produced here.
 */
package app.checkin

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.checkin.nfc.GoToRestaurantViewModel.GeofenceUnlockTimer
import app.checkin.nfc.GoToRestaurantViewModel.ViewState
import app.dialog.RiderIconDialogState
import app.geofence.GeofenceRepository.GeofenceData
import app.geofence.GeofenceRepository.GeofenceStatus
import app.home.state.ButtonColors
import app.home.state.ButtonSize
import app.home.state.UiKitButtonState
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaAddressState
import app.cyvavia.ui.EvtaNiaButtonState
import app.util.AppConfig
import app.util.DateTimeHelper
import com.jalravo.driverapp.core.compose.R
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.repository.RiderAction

internal class RestaurantScreenStateFactory(
    private val strings: Strings,
    private val commonToActionStatusConverters: EvtaNiaCardMapper,
    private val buildProvider: AppConfig,
    private val errorConverter: ErrorConverter,
    private val dateTimeUtils: DateTimeHelper
) {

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

    /**
     * Cards are listed in a fixed order: order-ready time first, then the restaurant note.
     * listOfNotNull drops either card when its mapper returns null. Unlike the customer stop,
     * there is no tip tag.
     */
    private fun buildPickupStop(pickup: Pickup): EvtaNiaAddressState {
        val title = pickup.restaurant.name
        val subtitle = pickup.restaurant.address
        val orderReady = commonToActionStatusConverters.buildCollectionTimeCard(pickup.orderReadyAt)
        val deliveryCard = commonToActionStatusConverters.buildNoteCard(pickup.restaurant.deliveryNote)

        return EvtaNiaAddressState(
            title = title,
            null,
            isTitleBold = true,
            subtitle = subtitle,
            actions = listOfNotNull(orderReady, deliveryCard).toImmutableList()
        )
    }

    private fun buildTravelSwipeBar(
        defaultText: String,
        routeDistance: Int?,
        onButtonClick: () -> Unit
    ): EvtaNiaButtonState {
        // With a route distance, the distance is formatted into the collect string; with null, the
        // caller's default text is used.
        val buttonText = routeDistance?.let { strings.get(R.string.transit_flow_swipe_bar_travel_to_collect, it) } ?: defaultText
        val buttonState = UiKitButtonState(
            text = buttonText,
            type = ButtonColors.Outlined,
            size = ButtonSize.LARGE,
            buttonClickListener = onButtonClick,
        )
        return EvtaNiaButtonState (
            uiKitButtonState = buttonState,
        )
    }

    fun toError(throwable: Throwable) = errorConverter.convert(throwable, positiveCallback = ::noop)

    private fun noop() = Unit

    /**
     * Returns (showTravelBar, timer). If now is after the restaurant ETA, it returns false and
     * null, so the arrive bar shows. Otherwise the countdown is whole seconds times 1000: ETA
     * 12:00:40 and now 12:00:00 give 40000 ms.
     */
    private fun computeArrivalWindow(action: RiderAction.GoToRestaurant): Pair<Boolean, GeofenceUnlockTimer?> {
        val to = dateTimeUtils.parseZoned(action.pickup.estimatedArrivalAtRestaurant)
        val from = dateTimeUtils.nowZoned()
        return if (from > to) false to null
        else {
            true to GeofenceUnlockTimer(
                unlockDateTime = to.toLocalDateTime(),
                unlockMilliseconds = (to.toEpochSecond() - from.toEpochSecond()) * 1_000
            )
        }
    }

    fun withLoading(appState: ViewState.Valid, isLoading: Boolean): ViewState.Valid {
        val riderButtonState = appState.riderButtonState
        val uiKitButtonState = riderButtonState.uiKitButtonState.copy(
            enabled = !isLoading,
            isLoading = isLoading
        )
        return appState.copy(riderButtonState = riderButtonState.copy(uiKitButtonState = uiKitButtonState))
    }

    fun confirmAtRestaurantState(
        action: RiderAction.ConfirmAtRestaurant,
        routeDistance: Int?,
        geofenceData: GeofenceData.RestaurantGeofenceData?,
        showTooFarFromRestaurantCallback: () -> Unit,
        confirmAtRestaurantCallback: () -> Unit
    ): ViewState.Valid {
        // The prompt needs all three conditions: geofence data present, status Outside, and
        // enforcement on for this pickup. Null geofence data or an unknown status falls through to
        // the collect bar.
        val shouldOleePrompt = (geofenceData?.status is GeofenceStatus.Outside) && action.pickup.enforcePickupInsideGeofence
        val swipeBar = if (shouldOleePrompt) {
            buildTravelSwipeBar(strings.get(R.string.transit_flow_title_go_to_entrance), routeDistance, showTooFarFromRestaurantCallback)
        } else {
            buildArriveSwipeBar(strings.get(R.string.transit_flow_swipe_bar_collect_order), confirmAtRestaurantCallback)
        }
        // The header uses the go-to-entrance title whichever swipe bar was chosen, and this step
        // never carries a timer.
        return ViewState.Valid(
            feeAndHeaderState = CyvaViaAndHeaderState(strings.get(R.string.transit_flow_title_go_to_entrance), null),
            restaurantAddressState = buildPickupStop(action.pickup),
            geofenceUnlockTimer = null,
            riderButtonState = swipeBar
        )
    }

    fun goToRestaurantState(
        action: RiderAction.GoToRestaurant,
        routeDistance: Int?,
        showTooFarFromRestaurantCallback: () -> Unit,
        arriveAtRestaurantCallback: () -> Unit
    ): ViewState.Valid {
        val pair = when {
            // A pickup field, rather than a dev flag, skips the time gate. It is checked before
            // the ETA, so it wins even when the ETA is null.
            action.pickup.removeRestaurantGeofenceUnlockTimer -> true to null
            // With no ETA and no skip, the rider can arrive immediately; no timer is shown.
            action.pickup.estimatedArrivalAtRestaurant == null -> false to null
            else -> computeArrivalWindow(action)
        }

        val showTravelSwipeBar = pair.first
        val timer = pair.second
        val swipeBar = if (showTravelSwipeBar) {
            // The travel bar's click goes to the too-far callback; only the arrive bar calls
            // arriveAtRestaurantCallback.
            buildTravelSwipeBar(strings.get(R.string.go_to_restaurant), routeDistance, showTooFarFromRestaurantCallback)
        } else {
            buildArriveSwipeBar(strings.get(R.string.transit_flow_swipe_bar_arrived_at_restaurant), arriveAtRestaurantCallback)
        }

        return ViewState.Valid(
            feeAndHeaderState = CyvaViaAndHeaderState(strings.get(R.string.go_to_restaurant), null),
            restaurantAddressState = buildPickupStop(action.pickup),
            geofenceUnlockTimer = timer,
            riderButtonState = swipeBar,
        )
    }

    fun tooFarDialog(
        onOkClick: () -> Unit,
        onForceArriveClick: () -> Unit
    ): RiderIconDialogState {
        val message = buildString {
            append(strings.get(R.string.transit_flow_too_far_from_restaurant_dialog_subtitle))

            // only on test builds, add the staging message
            if (buildProvider.isTestBuild)
                // A blank line separates the staging note from the subtitle.
                append("\n\n").append(strings.get(R.string.transit_flow_too_far_from_staging_message))

        }
        return RiderIconDialogState(
            title = strings.get(R.string.transit_flow_too_far_from_restaurant_dialog_title),
            text = message,
            iconState = null,
            primaryAction = UiKitButtonState(
                text = strings.get(android.R.string.ok),
                type = ButtonColors.Filled,
                buttonClickListener = onOkClick
            ),
            extraActions =
                if (buildProvider.isTestBuild) {
                    // On non-test builds, extraActions is null rather than an empty list, so
                    // consumers of RiderIconDialogState must accept null.
                    persistentListOf(
                        UiKitButtonState(
                            text = "Force Arrive",
                            type = ButtonColors.Outlined,
                            isDestructive = true,
                            buttonClickListener = onForceArriveClick,
                        )
                    )
                } else null
        )
    }
}
