/*
 * Turns order-offer models into the immutable state of the order acceptance screen, along with the
 * dialogs and the loading and countdown changes that follow it. The three screen builders (whole
 * assignment, AT_RX and PICKUP) each assemble a CashOrderState.Valid with the same parts. Those
 * parts are a fee-and-header row from buildFeeRow, restaurant cards from
 * restaurantCardStateHandler, customer cards from customerCardStateHandler, a separator arrow, an
 * accept button and an optional footer caveat from the render configuration. No callback passed in
 * is invoked here; each is handed on into the states or the card factories. withLoading and
 * updateCountdown return changed copies of a state that one of the builders has already produced.
 */
package app.checkin

import app.banner.ColorSpec
import app.banner.IconStateV2
import app.dialog.RiderAlertDialogState
import app.featureconfig.FeatureConfigurations
import app.home.state.ButtonSize
import app.home.state.UiKitButtonState
import app.orders.agerestricted.AgeRestrictedItemState
import app.orders.agerestricted.AgeRestrictedItemsInfoDialogState
import app.orders.agerestricted.CashOrderState
import app.orders.agerestricted.ReboundInfoDialogState
import app.rider.TransitState
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaButtonState
import app.util.AmountFormatter
import app.util.isBlankOrEmpty
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.core.compose.R
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.model.AcceptanceBoost
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.PickupFee
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.deliveriesIncludingUnacceptedDeliveries

/**
 * AcceptanceScreenMapper
 *
 * Maps assignments and pickups to the state of the order acceptance screen.
 * Uses RestaurantCardStateHandler and CustomerCardStateHandler as factories
 * to create card states only.
 */
class AcceptanceScreenMapper(
    private val strings: Strings,
    private val featureConfigurations: FeatureConfigurations,
    private val currencyUtils: AmountFormatter,
    private val errorConverter: ErrorConverter,
    private val featureFlag: DevFlagStore,
    private val restaurantCardStateHandler: AcceptanceStateFactory,
    private val customerCardStateHandler: AcceptanceCardMapper,
) {

    /**
     * Builds the accept button used only by buildAssignmentScreen; the AT_RX and PICKUP screens
     * build their own button with a fixed accept label.
     */
    private fun buildAcceptButton(
        hasCollectCash: Boolean,
        acceptButtonCallback: () -> Unit,
    ): EvtaNiaButtonState {
        // The cash-on-delivery label needs both the dev flag and a cash delivery; if either is
        // false, the plain swipe-bar accept label is used.
        val labelRes = if (featureFlag.isCashOnDeliveryCtaEnabled && hasCollectCash) R.string.transit_flow_accept_order_cash_on_delivery_cta_accept
        else R.string.transit_flow_swipe_bar_accept

        return EvtaNiaButtonState(
            UiKitButtonState(
                text = strings.get(labelRes),
                size = ButtonSize.LARGE,
                buttonClickListener = acceptButtonCallback,
            )
        )
    }

    /**
     * The Acceptance Boost description to display in the section header.
     * Returns null unless the fee data is present AND the feature is on
     * AND the pickup carries boost data.
     */
    private fun findAcceptanceBoostDescription(pickup: Pickup): String? {
        (pickup.fee as? PickupFee.Data)
            ?.takeIf { featureFlag.isAcceptanceBoostEnabled }
            ?: return null
        // The fee check above only gates the result; its value is dropped. A boost that is not
        // AcceptanceBoost.Data also gives null.
        val boost = pickup.acceptanceBoost as? AcceptanceBoost.Data
        return boost?.description
    }

    /**
     * Returns null only when there is no preformatted currency and no fee items; the caller then
     * leaves the fee row without an amount.
     */
    private fun formatFee(fee: PickupFee.Data, showPlusSymbol: Boolean): String? {
        // A preformatted server string wins. Otherwise all item amounts are summed and formatted
        // with the first item's currency, defaulting to 2 decimals. For example, items of 300 and
        // 150 become one amount of 450 in the first item's currency.
        val amount = fee.formattedCurrency
            ?: if (fee.items.isEmpty()) return null else currencyUtils.formatAmount(
                amount = fee.items.sumOf { it.amount },
                currencyCode = fee.items.first().currencyCode,
                currencySymbol = fee.items.first().currencySymbol,
                numDecimals = fee.items.first().numDecimals ?: 2
            )

        // With showPlusSymbol, a formatted "4.50" becomes "+ 4.50"; the follow-up screens use this
        // to show an added fee.
        return (if (showPlusSymbol) "+ " else "") + amount
    }

    /**
     * Always returns a row carrying the title. Fee text, boost description and attention message
     * are added only when the render configuration allows fees.
     */
    private fun buildFeeRow(
        title: String,
        fee: PickupFee?,
        feeBoostDescription: String?,
        showPlusSymbol: Boolean
    ): CyvaViaAndHeaderState {
        // Starts as a header-only row, so every early exit still gives the screen a valid header.
        var feeRowState = CyvaViaAndHeaderState(
            header = title,
            fee = null
        )
        val renderFees =
            featureConfigurations.evtaNiaAcceptanceRenderConfiguration.fee
        // With fee rendering off, errors and boost descriptions are dropped too, not only the
        // amount.
        if (!renderFees) return feeRowState

        when (fee) {
            is PickupFee.Error -> {
                feeRowState = feeRowState.copy(
                    attentionMessage = fee.errorMessage
                )
            }
            is PickupFee.Data -> {
                // If formatting yields null, the row stays header-only and the boost description
                // is dropped with it.
                formatFee(fee, showPlusSymbol)?.let {
                    feeRowState = feeRowState.copy(
                        fee = it,
                        feeBoostDescription = feeBoostDescription
                    )
                }
            }
            else -> Unit
        }

        return feeRowState
    }

    /** Pure copy — flips enabled + isLoading on the button state. */
    fun withLoading(screenState: CashOrderState.Valid, loading: Boolean): CashOrderState.Valid =
        screenState.copy(
            riderButtonState = screenState.riderButtonState.copy(
                uiKitButtonState = screenState.riderButtonState.uiKitButtonState.copy(
                    enabled = !loading,
                    isLoading = loading,
                )
            )
        )

    /** Builds the age restricted items dialog content from an assigned delivery. */
    fun buildDeliveryDetails(
        delivery: Delivery,
        onDismiss: () -> Unit
    ): AgeRestrictedItemsInfoDialogState {
        // Only items with a non-null requiredAge are listed, so a delivery with none yields an
        // empty item list.
        return AgeRestrictedItemsInfoDialogState(
            orderNumber = delivery.number,
            items = delivery.items.filter { it.requiredAge != null }
                .map { item ->
                    AgeRestrictedItemState(
                        name = item.name,
                        quantity = item.quantity,
                        modifiers = item.mods.toPersistentList(),
                    )
                }.toPersistentList(),
            onDismiss = onDismiss,
        )
    }

    fun buildReboundAcceptance(
        rebound: Rebound,
        onAccept: () -> Unit,
        onDismiss: () -> Unit,
    ): ReboundInfoDialogState {
        // Title and items are taken straight from the rebound's acceptance terms; the callbacks
        // are stored for the dialog to invoke.
        return ReboundInfoDialogState(
            title = rebound.acceptanceTsAndCs.title,
            items = rebound.acceptanceTsAndCs.items.toPersistentList(),
            onAccept = onAccept,
            onDismiss = onDismiss
        )
    }

    /**
     * Builds the acceptance screen for an assignment. Pickups and deliveries
     * are numbered only when there is more than one of them; the separator
     * arrow is shown only when both sides have cards.
     */
    fun buildAssignmentScreen(
        assignment: Assignment,
        acceptButtonCallback: () -> Unit,
        showCashOrderExplanatoryDialogCallback: (() -> Unit),
        showAgeRestrictedItemsInfoDialogCallback: (Delivery) -> Unit,
        showReboundInfoDialogCallback: (Rebound) -> Unit,
    ): CashOrderState.Valid {
        // Gives one restaurant card per pickup, in assignment order; -1 is the index passed for a
        // lone pickup.
        val restaurantAddressState = assignment.pickups
            .mapIndexed { index, pickup ->
                restaurantCardStateHandler.createAcceptanceState(
                    restaurant = pickup.restaurant,
                    orderReadyAt = pickup.orderReadyAt,
                    deliveries = pickup.deliveries,
                    restaurantIndex = if (assignment.pickups.size > 1) index else -1,
                    cashOnDeliveryCallback = showCashOrderExplanatoryDialogCallback,
                )
            }
            .toImmutableList()

        val customerAddressState = assignment.deliveries
            .mapIndexed { index, delivery ->
                val rebound = assignment.rebounds.find { it.deliveryDrnId == delivery.deliveryDrnId }
                customerCardStateHandler.buildDeliverySection(
                    delivery,
                    if (assignment.deliveries.size > 1) index else -1,
                    showAgeRestrictedItemsInfoDialogCallback,
                    rebound?.let { it to showReboundInfoDialogCallback }
                )
            }
            .toImmutableList()
        val arrow = if (restaurantAddressState.isNotEmpty() && customerAddressState.isNotEmpty()) arrowIcon else null

        // The fee and boost come only from currentPickup, not from all pickups. No plus sign is
        // used because this is the first offer, not an addition.
        val feeRowState = buildFeeRow(
            title = strings.get(R.string.new_order),
            fee = assignment.currentPickup.fee,
            feeBoostDescription = findAcceptanceBoostDescription(assignment.currentPickup),
            showPlusSymbol = false,
        )

        // One CollectCash action in any delivery is enough to request the cash label, which still
        // depends on the dev flag.
        val hasCashOnDelivery = assignment.deliveries.flatMap { it.actions }.any { it is DeliveryAction.CollectCash }
        val buttonState = buildAcceptButton(hasCashOnDelivery, acceptButtonCallback)

        // A blank or empty caveat becomes null, so no empty footer text is set.
        val mpsCopy = featureConfigurations
            .evtaNiaAcceptanceRenderConfiguration
            .mpsCopy
            ?.takeIf { !it.isBlankOrEmpty() }

        return CashOrderState.Valid(
            feeAndHeaderState = feeRowState,
            restaurantAddressState = restaurantAddressState,
            separatorIcon = arrow,
            customerAddressState = customerAddressState,
            riderButtonState = buttonState,
            footerCaveat = mpsCopy,
        )
    }

    /**
     * AT_RX screen: offers one more delivery from the pickup held in the state.
     */
    fun buildAtRxScreen(
        atRxState: TransitState.InTransit,
        acceptButtonCallback: () -> Unit,
        showCashOrderExplanatoryDialogCallback: () -> Unit,
        showAgeRestrictedItemsInfoDialogCallback: (Delivery) -> Unit,
        showReboundInfoDialogCallback: (Rebound) -> Unit,
    ): CashOrderState.Valid {
        // Only the single unaccepted delivery is shown, unnumbered (-1), with its rebound callback
        // attached when the state holds a rebound.
        val customerAddressState = customerCardStateHandler.buildDeliverySection(
            atRxState.unacceptedDelivery,
            -1,
            showAgeRestrictedItemsInfoDialogCallback,
            atRxState.rebound?.let { it to showReboundInfoDialogCallback }
        )

        // The restaurant card is given just the unaccepted delivery, so it describes only the new
        // order and not the ones already accepted.
        val restaurantAddressState = restaurantCardStateHandler.createAcceptanceState(
            restaurant = atRxState.pickup.restaurant,
            orderReadyAt = atRxState.pickup.orderReadyAt,
            deliveries = listOf(atRxState.unacceptedDelivery),
            restaurantIndex = -1,
            cashOnDeliveryCallback = showCashOrderExplanatoryDialogCallback,
        )

        // The title names the restaurant, and the fee is the unaccepted-delivery fee prefixed with
        // "+ ".
        val feeRowState = buildFeeRow(
            title = strings.get(
                R.string.transit_flow_stacking_acceptance_screen_another_order,
                atRxState.pickup.restaurant.name
            ),
            fee = atRxState.pickup.unacceptedDeliveryFee,
            feeBoostDescription = findAcceptanceBoostDescription(atRxState.pickup),
            showPlusSymbol = true,
        )

        // Unlike buildAcceptButton, this button never switches to the cash-on-delivery label.
        val buttonState = EvtaNiaButtonState(
            uiKitButtonState = UiKitButtonState(
                text = strings.get(R.string.accept),
                size = ButtonSize.LARGE,
                buttonClickListener = acceptButtonCallback,
            )
        )

        val mpsCopy = featureConfigurations
            .evtaNiaAcceptanceRenderConfiguration
            .mpsCopy
            ?.takeIf { !it.isBlankOrEmpty() }

        // Both sides always hold exactly one card here, so the arrow is set without the emptiness
        // check used for assignments.
        return CashOrderState.Valid(
            feeAndHeaderState = feeRowState,
            restaurantAddressState = persistentListOf(
                restaurantAddressState
            ),
            separatorIcon = arrowIcon,
            customerAddressState = persistentListOf(
                customerAddressState
            ),
            riderButtonState = buttonState,
            footerCaveat = mpsCopy,
        )
    }

    /**
     * PICKUP screen: offers the deliveries of the pickup, including the unaccepted ones.
     */
    fun buildPickupScreen(
        assignment: Assignment,
        pickup: Pickup,
        acceptButtonCallback: () -> Unit,
        verifyAgeInfoCallback: (Delivery) -> Unit,
        cashOnDeliveryCallback: () -> Unit,
        showReboundInfoDialogCallback: (Rebound) -> Unit,
    ): CashOrderState.Valid {
        // Numbering applies only when the pickup has more than one delivery, counting unaccepted
        // ones; rebounds are looked up in the whole assignment by deliveryDrnId.
        val customerAddressState = pickup.deliveriesIncludingUnacceptedDeliveries
            .mapIndexed { index, delivery ->
                customerCardStateHandler.buildDeliverySection(
                    delivery,
                    if (pickup.deliveriesIncludingUnacceptedDeliveries.size > 1) index else -1,
                    verifyAgeInfoCallback,
                    assignment.rebounds.find { it.deliveryDrnId == delivery.deliveryDrnId }
                        ?.let { it to showReboundInfoDialogCallback }
                )
            }
            .toImmutableList()

        // One card for the pickup's restaurant, covering all its deliveries, including unaccepted
        // ones.
        val restaurantAddressState = restaurantCardStateHandler.createAcceptanceState(
            restaurant = pickup.restaurant,
            orderReadyAt = pickup.orderReadyAt,
            deliveries = pickup.deliveriesIncludingUnacceptedDeliveries,
            restaurantIndex = -1,
            cashOnDeliveryCallback = cashOnDeliveryCallback,
        )

        // Same header and plus-prefixed fee as the AT_RX screen, taken from this pickup's
        // unaccepted-delivery fee.
        val feeRowState = buildFeeRow(
            title = strings.get(
                R.string.transit_flow_stacking_acceptance_screen_another_order,
                pickup.restaurant.name
            ),
            fee = pickup.unacceptedDeliveryFee,
            feeBoostDescription = findAcceptanceBoostDescription(pickup),
            showPlusSymbol = true,
        )

        val buttonState = EvtaNiaButtonState(
            uiKitButtonState = UiKitButtonState(
                text = strings.get(R.string.accept),
                size = ButtonSize.LARGE,
                buttonClickListener = acceptButtonCallback,
            )
        )

        val mpsCopy = featureConfigurations
            .evtaNiaAcceptanceRenderConfiguration
            .mpsCopy
            ?.takeIf { !it.isBlankOrEmpty() }

        return CashOrderState.Valid(
            feeAndHeaderState = feeRowState,
            restaurantAddressState = persistentListOf(restaurantAddressState),
            separatorIcon = arrowIcon,
            customerAddressState = customerAddressState,
            riderButtonState = buttonState,
            footerCaveat = mpsCopy,
        )
    }

    /**
     * The converter gets an empty callback, so the resulting dialog state runs nothing extra when
     * it is acted on.
     */
    fun convertError(throwable: Throwable): RiderAlertDialogState = errorConverter.convert(throwable) {}

    /**
     * Changes only the button's countdown fields. For example, 3000 ms left of a 10000 ms timeout
     * gives startProgress 0.3. The ratio is not clamped, so remaining above the timeout gives more
     * than 1.
     */
    fun updateCountdown(
        screenState: CashOrderState.Valid,
        timeoutMillis: Long,
        remainingMillis: Long
    ): CashOrderState.Valid =
        screenState.copy(
            riderButtonState = screenState.riderButtonState.copy(
                startProgress = (remainingMillis.toFloat() / timeoutMillis.toFloat()),
                remainingMillis = remainingMillis,
            ),
        )

    /**
     * Created on first use and then shared by every screen this mapper builds.
     */
    private val arrowIcon: IconStateV2 by lazy {
        IconStateV2(
            id = R.drawable.uikit_ic_arrow_down,
            tint = ColorSpec.AttributeColor(R.attr.foreground_neutral_subtle_on_elevation_base)
        )
    }

    private companion object
}
