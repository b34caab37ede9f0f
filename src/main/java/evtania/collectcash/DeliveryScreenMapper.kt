/*
 * Assembles the full deliver-order screen state from a delivery: the header, the customer address
 * card, a single order card split into normal and age-restricted items, the bottom button, and two
 * cash notes. Callers build the state once with buildScreenState and then use withLoading to
 * toggle the button's loading state without rebuilding the rest. The cash notes appear only when
 * some CollectCash action is partially collected. The restricted section's icons depend on the
 * first VerifyAge action's outcome. The mapper holds no state of its own between calls.
 */
package evtania.collectcash

import acceptance.DeliveryData
import app.banner.CheckBoxState
import app.banner.OrderCardState
import app.banner.RestrictedItemState
import app.checkin.EvtaNiaCardMapper
import app.delivery.action.DeliverOrderViewModel
import app.home.state.ButtonSize
import app.home.state.UiKitButtonState
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaAddressState
import app.cyvavia.ui.EvtaNiaButtonState
import app.ui.StartContent
import app.ui.TitleContent
import app.ui.UiKitDefaultRowState
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.DeliveryItem
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.evtania.feature.evtania.OrderPartitioner
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class DeliveryScreenMapper(
    private val strings: Strings,
    private val commonToActionStatusConverters: EvtaNiaCardMapper,
    private val restrictedItemsConverter: RestrictedItemsConverter,
    private val deliveryItemsMapper: OrderPartitioner,
    private val errorConverter: ErrorConverter,
) {

    /**
     * Callbacks are not called here, only stored in the returned state. orderTicked and
     * deliveryData.tickBoxEnabled together decide whether the button is usable.
     */
    internal fun buildScreenState(
        orderTicked: Boolean,
        deliveryData: DeliveryData,
        orderTickBoxClicked: (Boolean) -> Unit,
        deliverButtonClicked: () -> Unit
    ): DeliverOrderViewModel.ViewState.Valid {
        val delivery = deliveryData.delivery
        val riderAndHeaderState = createHeader()
        val customerStateAddress = buildCustomerInfo(delivery)
        // The cash rows are only shown once a cash collection has been partially completed
        val hasPartiallyCollectedItems = delivery.actions.any {
            // Both cash rows use this one flag, so they are always shown or hidden together.
            it is DeliveryAction.CollectCash && it.collectionStatus is DeliveryAction.CollectCash.CollectionStatus.PartiallyCollected
        }
        return DeliverOrderViewModel.ViewState.Valid(
            feeAndHeaderState = riderAndHeaderState,
            customerStateAddress = customerStateAddress,
            riderButtonState = buildSwipeBar(
                deliveryData = deliveryData,
                orderTicked = orderTicked,
                deliverButtonClicked = deliverButtonClicked
            ),
            orders = buildOrders(
                delivery = delivery,
                tickBoxEnabled = deliveryData.tickBoxEnabled,
                orderTickBoxClicked = orderTickBoxClicked,
            ),
            supportRowState = if (hasPartiallyCollectedItems) buildCashTroubleInstruction() else null,
            paidInFullNoteState = if (hasPartiallyCollectedItems) buildCashPaymentAssurance() else null
        )
    }

    /**
     * Error dialogs built here get an empty positive callback, so confirming them only dismisses
     * the dialog.
     */
    fun mapError(throwable: Throwable) = errorConverter.convert(throwable, positiveCallback = {})

    /**
     * The fee is always null on this screen, so only the title is shown.
     */
    private fun createHeader() = CyvaViaAndHeaderState(
        header = strings.get(R.string.title_deliver_order),
        fee = null
    )

    /**
     * Always returns a list with exactly one card, for the delivery's single order.
     */
    private fun buildOrders(
        delivery: Delivery,
        tickBoxEnabled: Boolean,
        orderTickBoxClicked: (Boolean) -> Unit,
    ): ImmutableList<OrderCardState> {
        // The first list feeds the normal item rows and the second feeds the restricted section;
        // an item lands in only one of the two.
        val (deliveryItems, restrictedItems) = deliveryItemsMapper.partition(delivery.items)
        return (
            listOf(
                OrderCardState(
                    orderId = delivery.orderId.toString(),
                    title = strings.get(R.string.transit_flow_order_card_item_title, delivery.number),
                    items = commonToActionStatusConverters.toItemRows(deliveryItems),
                    restrictedItemState = buildRestrictedItems(
                        delivery = delivery,
                        restrictedItems = restrictedItems
                    ),
                    checkBoxState = CheckBoxState(
                        enabled = tickBoxEnabled,
                        action = { ticked, _ -> orderTickBoxClicked(ticked) }
                    ),
                    expandState = commonToActionStatusConverters.buildSummary(delivery),
                    longClickAction = null
                )
            )
        ).toImmutableList()
    }

    /**
     * Returns null when there are no restricted items, which hides the section.
     */
    private fun buildRestrictedItems(delivery: Delivery, restrictedItems: List<DeliveryItem>): RestrictedItemState? {
        // Only the first VerifyAge action counts, and a delivery with none is treated as not yet
        // verified (None), so restricted items then show the prompt icon.
        val value = delivery.actions.filterIsInstance<DeliveryAction.VerifyAge>().firstOrNull()?.outcome
            ?: AgeVerificationOutcome.None
        return if (restrictedItems.isNotEmpty()) {
            restrictedItemsConverter.buildRestrictedItemsSection(
                verifyAgeOutcome = value,
                restrictedItems = restrictedItems,
            )
        } else null
    }

    private fun buildSwipeBar(
        deliveryData: DeliveryData,
        orderTicked: Boolean,
        deliverButtonClicked: () -> Unit
    ): EvtaNiaButtonState {
        // The text and the enabled flag travel together as a pair. Branch order sets precedence:
        // an unticked tick box wins over any override. For example, tickBoxEnabled true,
        // orderTicked false, and an override present gives the tick-orders text, disabled.
        val buttonText: Pair<String, Boolean> = when {
            deliveryData.tickBoxEnabled && !orderTicked -> {
                strings.get(R.string.transit_flow_swipe_bar_tick_orders_to_continue) to false
            }

            // The override supplies both the text and whether the button can be pressed.
            deliveryData.buttonTextOverride != null -> {
                deliveryData.buttonTextOverride.text to deliveryData.buttonTextOverride.enabled
            }

            else -> strings.get(R.string.transit_flow_swipe_bar_complete_delivery) to true
        }
        return EvtaNiaButtonState(
            uiKitButtonState = UiKitButtonState(
                text = buttonText.first,
                enabled = buttonText.second,
                size = ButtonSize.LARGE,
                buttonClickListener = deliverButtonClicked
            )
        )
    }

    /**
     * Shown with a warning icon beside the payment assurance text.
     */
    private fun buildCashPaymentAssurance() = UiKitDefaultRowState(
        titleContent = TitleContent(
            title = strings.get(R.string.transit_flow_deliver_order_cash_on_delivery_payment_assurance)
        ),
        leftContent = StartContent.Icon(icon = R.drawable.uikit_ic_warning_circle)
    )

    /**
     * Uses the secondary title style and has no icon, unlike the assurance row.
     */
    private fun buildCashTroubleInstruction() = UiKitDefaultRowState(
        titleContent = TitleContent(
            title = strings.get(R.string.transit_flow_deliver_order_cash_on_delivery_trouble_instruction),
            titleType = UiKitDefaultRow.TitleType.SECONDARY
        ),
    )

    /**
     * The action list holds at most the note card; when buildNoteCard returns null, the list is
     * empty.
     */
    private fun buildCustomerInfo(delivery: Delivery): EvtaNiaAddressState {
        val title = delivery.customerName
        val subtitle = delivery.customerAddress
        return EvtaNiaAddressState(
            title = title,
            titleBulletTint = null,
            isTitleBold = true,
            subtitle = subtitle,
            actions = listOfNotNull(
                commonToActionStatusConverters.buildNoteCard(delivery.deliveryNote)
            ).toImmutableList()
        )
    }

    /**
     * Only the button's enabled and isLoading flags change; all other state is copied as is. While
     * loading, the button is disabled, so it cannot be pressed twice.
     */
    fun withLoading(
        screenState: DeliverOrderViewModel.ViewState.Valid,
        loading: Boolean
    ): DeliverOrderViewModel.ViewState.Valid {
        return screenState.copy(
            riderButtonState = screenState.riderButtonState.copy(
                uiKitButtonState = screenState.riderButtonState.uiKitButtonState.copy(
                    enabled = !loading,
                    isLoading = loading
                )
            )
        )
    }
}
