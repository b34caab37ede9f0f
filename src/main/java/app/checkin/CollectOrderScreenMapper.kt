/*
 * Turns a pickup order action and the rider's state events into the collect order screen's view
 * state: a header, the restaurant address block, one order card per delivery, the main collect
 * button, info banners and an optional scan-to-collect button. toScreenState walks the deliveries
 * once and collects two facts along the way (an inflight stack and a restaurant cash payment),
 * which then choose the banners and the button's label and callback. Dev flags and the scan state
 * held by PickupScanApi are read at build time, so the same action can map to different states
 * once scans change. withLoading adjusts an already built state, while toErrorState and
 * buildCashPaymentConfirmation produce dialogs that sit outside the screen state.
 */
package app.checkin

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.checkin.nfc.CollectPickupViewModel
import app.home.state.ButtonSize
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.banner.EvtaNiaState as BannerColor
import app.banner.CheckBoxState
import app.banner.ColorSpec
import app.banner.IconState
import app.banner.InlineTooltipState
import app.banner.OrderActionItemState
import app.banner.OrderCardState
import app.banner.OrderItemState
import app.banner.RestrictedItemState
import app.banner.QuaroNexBannerState
import app.dialog.RiderIconDialogState
import app.dialog.RiderAlertDialogState
import app.rider.GlobalInfoStore
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaAddressState
import app.cyvavia.ui.EvtaNiaButtonState
import rider.pickup.PickupScanApi
import ui.kit.theme.ThemeAccessors
import ui.tags.TagColors
import ui.tags.UIKitTagState
import logging2.w
import kotlinx.collections.immutable.toImmutableList
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.isCashOnDeliveryOrder
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.evtania.feature.evtania.OrderPartitioner
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter

/**
 * Builds the view states of the collect order screen.
 */
class CollectOrderScreenMapper(
    private val strings: Strings,
    private val commonToActionStatusConverters: EvtaNiaCardMapper,
    private val deliveryItemsMapper: OrderPartitioner,
    private val errorConverter: ErrorConverter,
    private val featureFlag: DevFlagStore,
    private val collectCashAmountConverter: CollectCashAmountFormatter,
    private val globalInfoRepository: GlobalInfoStore,
    private val collectedOrdersHolder: PickupScanApi,
) {
    /**
     * Builds the yes/no dialog for confirming the cash payment at the restaurant; the yes callback
     * becomes the primary action and the no callback goes into an outlined extra button.
     */
    fun buildCashPaymentConfirmation(
        negativeActionCallback: () -> Unit,
        positiveActionCallback: () -> Unit,
    ): RiderIconDialogState =
        RiderIconDialogState(
            title = strings.get(R.string.transit_flow_collect_order_cash_on_delivery_payment_confirmation_title),
            text = strings.get(R.string.transit_flow_collect_order_cash_on_delivery_payment_confirmation_body),
            iconState = IconState(id = R.drawable.uikit_illustration_badge_coinjar_2),
            primaryAction = UiKitButtonState(
                text = strings.get(R.string.transit_flow_collect_order_cash_on_delivery_payment_confirmation_cta_yes),
                buttonClickListener = positiveActionCallback,
            ),
            extraActions = listOf(
                UiKitButtonState(
                    text = strings.get(R.string.transit_flow_collect_order_cash_on_delivery_payment_confirmation_cta_no),
                    type = ButtonColors.Outlined,
                    buttonClickListener = negativeActionCallback,
                ),
            ).toImmutableList(),
        )

    /**
     * The callbacks are not called here; they are only wired into the card, checkbox and button
     * states. The two flags below are set inside the eager map, so they are final by the time the
     * button and banners are built after it.
     */
    fun toScreenState(
        action: RiderAction.PickupOrder,
        events: List<RiderStateEvent>,
        orderTickedClicked: (checked: Boolean, orderId: String) -> Unit,
        cashPaymentCallback: () -> Unit,
        collectButtonCallback: () -> Unit,
        scanToCollectCallback: () -> Unit,
        orderCardClickAction: (orderNumber: String) -> Unit,
    ): CollectPickupViewModel.ViewState.ValidState {
        val parcelCount = action.assignment.currentPickup.deliveries.size
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so 3 deliveries give the plural form filled with 3.
        val cardTitle = strings.getQuantity(R.plurals.transit_flow_title_collect_order, parcelCount, parcelCount)
        val riderBannerState = CyvaViaAndHeaderState(cardTitle, null)

        val addressState = buildPickupHeader(action)

        // Becomes true if any delivery on this pickup is matched by an InflightDelivery event; it
        // drives the additional order banner.
        var containsInflightStack = false

        // Becomes true if any delivery produced a restaurant payment row; the button only uses it
        // together with the cash on delivery flag.
        var containsRestaurantPayment = false
        val orderCardState = action.assignment.currentPickup.deliveries.map { delivery ->
            val orderRestaurantPaymentRow = restaurantPaymentRow(delivery)
            if (orderRestaurantPaymentRow != null) {
                containsRestaurantPayment = true
            }

            // Items are split into regular rows and age restricted ones; restricted items are left
            // out of the normal rows and shown in their own block below.
            val (regularItems, restrictedItems) = deliveryItemsMapper.partition(delivery.items)

            // A delivery counts as additional when any event is an InflightDelivery with the same
            // deliveryDrnId; such a card gets the new tag.
            val isAdditional = events.any { (it is RiderStateEvent.UpdateState.InflightDelivery) && it.deliveryDrnId == delivery.deliveryDrnId }
            if (isAdditional) {
                containsInflightStack = true
            }

            val orderId = delivery.orderId.toString()
            // The checkbox is shown only when canPerformPickup returns false for this order id.
            val isTickBoxVisible = !collectedOrdersHolder.canPerformPickup(orderId, action)
            OrderCardState(
                orderId = orderId,
                title = strings.get(R.string.transit_flow_order_card_item_title, delivery.number),
                tag = UIKitTagState(
                    label = strings.get(R.string.new_badge),
                    color = TagColors.DefaultTagColors,
                ).takeIf { isAdditional },
                items = commonToActionStatusConverters.toItemRows(regularItems),
                restrictedItemState = restrictedItems.takeIf { it.isNotEmpty() }?.let { restrictedItems ->
                    RestrictedItemState(
                        title = strings.get(R.string.transit_flow_deliver_order_age_restricted_items_age_restricted_items_label),
                        restrictedItems = restrictedItems.map {
                            // Each restricted item shows its quantity as, for example, "2x" and
                            // keeps its mods as detail lines.
                            OrderItemState(
                                name = it.name,
                                countText = "${it.quantity}x",
                                orderItemDetails = it.mods.toImmutableList(),
                                iconState = IconState(
                                    id = R.drawable.uikit_ic_profile_card,
                                    tint = { ColorSpec.AttributeColor(R.attr.foreground_neutral_subtle_on_elevation_base).resolve() },
                                ),
                            )
                        }.toImmutableList(),
                    )
                },
                checkBoxState = CheckBoxState(
                    enabled = true,
                    action = { checked, tickedOrderId ->
                        onOrderTicked(orderTickedClicked, checked, tickedOrderId)
                    },
                ).takeIf { isTickBoxVisible },
                actions = listOfNotNull(orderRestaurantPaymentRow).toImmutableList(),
                expandState = commonToActionStatusConverters.buildSummary(delivery),
                tooltipState = InlineTooltipState(
                    title = strings.get(R.string.transit_flow_order_number_tooltip_title),
                    subtitle = strings.get(R.string.transit_flow_order_number_tooltip_body),
                ).takeIf {
                    // The order number tooltip appears only when the big order number has not been
                    // shown yet and the pickup has exactly one delivery.
                    !globalInfoRepository.isBigOrderNumberShown && (action.assignment.currentPickup.deliveries.size == 1)
                },
                longClickAction = { onOrderCardClicked(orderCardClickAction, delivery) },
            )
        }

        // The cash payment path needs both a payment row on some delivery and the cash on delivery
        // flag.
        val isRestaurantPayment = containsRestaurantPayment && featureFlag.isCashOnDeliveryEnabled()

        // Receipt scanning is on when either the pickup's receipt detection says so or the dev
        // flag is set; the same check is repeated for the scan-to-collect button.
        val buttonState = buildCollectButton(
            action = action,
            isReceiptScanningEnabled = action.assignment.currentPickup.receiptDetection.enabled || featureFlag.isReceiptScanningEnabled(),
            isRestaurantPayment = isRestaurantPayment,
            restaurantCashPaymentCallback = cashPaymentCallback,
            collectButtonCallback = collectButtonCallback,
        )
        // A large delivery means the pickup holds exactly one delivery and the current delivery is
        // shared by more than one rider.
        val infoBanners = buildBanners(
            containsAnInflightStack = containsInflightStack,
            containsLargeDelivery = action.assignment.currentPickup.deliveries.size == 1 && action.assignment.currentDelivery.totalRiders > 1,
        )

        return CollectPickupViewModel.ViewState.ValidState(
            feeAndHeaderState = riderBannerState,
            restaurantAddressState = addressState,
            riderButtonState = buttonState,
            orders = orderCardState.toImmutableList(),
            quaroNexBannerState = infoBanners.toImmutableList(),
            scanToCollect = buildScanToCollectButton(
                isReceiptScanningEnabled = action.assignment.currentPickup.receiptDetection.enabled || featureFlag.isReceiptScanningEnabled(),
                action = action,
                scanToCollectCallback = scanToCollectCallback,
            ),
        )
    }

    /**
     * Returns a row only when the cash on delivery flag is on and the chosen action is a
     * RestaurantPayment; otherwise it returns null, which listOfNotNull then drops from the card's
     * actions.
     */
    private fun restaurantPaymentRow(delivery: Delivery): OrderActionItemState? {
        val restaurantPaymentAction = findRestaurantPaymentAction(delivery.actions)
        return when {
            featureFlag.isCashOnDeliveryEnabled() && restaurantPaymentAction is DeliveryAction.RestaurantPayment -> {
                val amount = collectCashAmountConverter.formatAmount(restaurantPaymentAction.amount, restaurantPaymentAction.amountFormatter)
                val fullText = strings.get(R.string.transit_flow_collect_order_cash_on_delivery_cash_instructions, amount)

                OrderActionItemState(
                    title = buildAnnotatedString {
                        append(fullText)
                        // The bold span covers the first place where the formatted amount appears
                        // in the sentence, so only the amount is bold.
                        val start = fullText.indexOf(amount)
                        addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold),
                            start = start,
                            end = start + amount.length,
                        )
                    },
                    titleColor = { ThemeAccessors.uiKitColors.textPrimary },
                    leftIcon = app.banner.IconStateV2(
                        id = R.drawable.uikit_ic_cash,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_warning_subtle_on_elevation_base),
                    ),
                    onClickAction = {
                        w { "clicked cash on delivery row at Collect Order page with no action" }
                    },
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * With the flag on and a cash on delivery order, picks the first RestaurantPayment action;
     * otherwise it takes the first action of any kind, or null for an empty list, and the caller
     * checks its type.
     */
    private fun findRestaurantPaymentAction(deliveryActions: List<DeliveryAction>): DeliveryAction? {
        return if (featureFlag.isCashOnDeliveryEnabled() && deliveryActions.isCashOnDeliveryOrder()) {
            deliveryActions.first { it is DeliveryAction.RestaurantPayment }
        } else {
            deliveryActions.firstOrNull()
        }
    }

    /**
     * Forwards the checkbox change as it is.
     */
    private fun onOrderTicked(orderTickedClicked: (checked: Boolean, orderId: String) -> Unit, checked: Boolean, orderId: String) {
        orderTickedClicked(checked, orderId)
    }

    /**
     * The card's long click reports the delivery number, not the order id used by the checkbox.
     */
    private fun onOrderCardClicked(orderCardClickAction: (orderNumber: String) -> Unit, delivery: Delivery) {
        orderCardClickAction(delivery.number)
    }

    /**
     * The error dialog's positive button only closes it, since its callback does nothing.
     */
    fun toErrorState(throwable: Throwable): RiderAlertDialogState =
        errorConverter.convert(throwable, positiveCallback = ::noOpClick)

    private fun noOpClick() {}

    /**
     * Shows a spinner on the collect button and disables it while loading, and sets enabled back
     * to true when loading ends, which replaces whatever isScanRequired gave at build time; all
     * other fields are kept by copy.
     */
    fun withLoading(
        screenState: CollectPickupViewModel.ViewState.ValidState,
        loading: Boolean,
    ): CollectPickupViewModel.ViewState.ValidState {
        val oldButtonState = screenState.riderButtonState
        return screenState.copy(
            riderButtonState = oldButtonState.copy(
                uiKitButtonState = oldButtonState.uiKitButtonState.copy(
                    enabled = !loading,
                    isLoading = loading,
                ),
            ),
        )
    }

    /**
     * The cash payment callback replaces the collect callback when the restaurant must be paid in
     * cash. The button's enabled state follows isScanRequired for this action.
     */
    private fun buildCollectButton(
        action: RiderAction.PickupOrder,
        isReceiptScanningEnabled: Boolean,
        isRestaurantPayment: Boolean,
        restaurantCashPaymentCallback: () -> Unit,
        collectButtonCallback: () -> Unit,
    ): EvtaNiaButtonState {
        val callback = if (isRestaurantPayment) restaurantCashPaymentCallback else collectButtonCallback
        // With receipt scanning on, the label is the cash CTA or go to customer; otherwise
        // collectButtonLabel also looks at whether any scans exist.
        val text = if (isReceiptScanningEnabled) receiptScanButtonLabel(isRestaurantPayment) else collectButtonLabel(isRestaurantPayment)
        return EvtaNiaButtonState(
            uiKitButtonState = UiKitButtonState(
                text = text,
                enabled = collectedOrdersHolder.isScanRequired(action),
                size = ButtonSize.LARGE,
                buttonClickListener = callback,
            ),
        )
    }

    private fun receiptScanButtonLabel(isRestaurantPayment: Boolean): String = when (isRestaurantPayment) {
        true -> strings.get(R.string.transit_flow_collect_order_cash_on_delivery_cta)
        false -> strings.get(R.string.go_to_customer)
    }

    /**
     * Before any scan, the label asks the rider to tick orders; after that it is the cash CTA for
     * a restaurant payment or the single collect label.
     */
    private fun collectButtonLabel(isRestaurantPayment: Boolean): String =
        if (!collectedOrdersHolder.hasScans) {
            strings.get(R.string.transit_flow_swipe_bar_tick_orders_to_continue)
        } else {
            when (isRestaurantPayment) {
                true -> strings.get(R.string.transit_flow_collect_order_cash_on_delivery_cta)
                false -> strings.get(R.string.collect_orders_single)
            }
        }

    /**
     * The header shows the restaurant's name and address, followed by up to three cards; a builder
     * that returns null leaves its card out.
     */
    private fun buildPickupHeader(action: RiderAction.PickupOrder): EvtaNiaAddressState {
        val currentPickup = action.assignment.currentPickup
        return EvtaNiaAddressState(
            title = currentPickup.restaurant.name,
            subtitle = currentPickup.restaurant.address,
            actions = listOfNotNull(
                commonToActionStatusConverters.buildCollectionTimeCard(currentPickup.orderReadyAt),
                commonToActionStatusConverters.buildPickupFeeCard(currentPickup.fee),
                commonToActionStatusConverters.buildNoteCard(currentPickup.restaurant.deliveryNote),
            ).toImmutableList(),
        )
    }

    /**
     * Banners come in a fixed order, additional order first and large order second, both in Berry;
     * the list is empty when neither case applies.
     */
    private fun buildBanners(containsAnInflightStack: Boolean, containsLargeDelivery: Boolean): List<QuaroNexBannerState> = buildList {
        if (containsAnInflightStack) {
            add(
                QuaroNexBannerState(
                    title = strings.get(R.string.transit_flow_collect_order_additional_order_banner),
                    color = BannerColor.Berry,
                ),
            )
        }

        if (containsLargeDelivery) {
            add(
                QuaroNexBannerState(
                    title = strings.get(R.string.transit_flow_collect_order_large_order_info_title),
                    color = BannerColor.Berry,
                    subtitle = strings.get(R.string.transit_flow_collect_order_large_order_info_message),
                ),
            )
        }
    }

    /**
     * Returns null when receipt scanning is off, so no scan-to-collect button is shown.
     */
    private fun buildScanToCollectButton(
        isReceiptScanningEnabled: Boolean,
        action: RiderAction.PickupOrder,
        scanToCollectCallback: () -> Unit,
    ): UiKitButtonState? {
        if (!isReceiptScanningEnabled) {
            return null
        }

        val scans = collectedOrdersHolder.scanCount

        // Zero scans give a disabled tick-orders label; one scan gives the singular label with 1;
        // any other count, for example 4, gives the plural label with 4, and both of these are
        // enabled.
        val (label, enabled) = when (scans) {
            0 -> strings.get(R.string.transit_flow_collect_order_tick_orders_collect_button) to false
            1 -> strings.get(R.string.transit_flow_collect_order_tick_scan_to_collect_singular_button, scans) to true
            else -> strings.get(R.string.transit_flow_collect_order_tick_scan_to_collect_plural_button, scans) to true
        }

        return UiKitButtonState(
            text = label,
            type = ButtonColors.Outlined,
            icon = R.drawable.uikit_ic_camera,
            enabled = enabled,
            buttonClickListener = scanToCollectCallback,
        )
    }
}
