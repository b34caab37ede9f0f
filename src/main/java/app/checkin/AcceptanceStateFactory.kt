/*
 * Builds the display state for a restaurant pickup card on the order acceptance screen: a title,
 * an optional address subtitle and up to three action rows. createAcceptanceState is the public
 * entry point. It asks the card mapper for a collection-time row, then builds a multi-order banner
 * and a cash-on-delivery row itself. Rows that come back null are dropped, and the rest keep a
 * fixed order. The restaurantInfo feature flag decides whether the card shows the restaurant's
 * name and address or a generic or numbered label.
 */
package app.checkin

import ui.kit.theme.ThemeAccessors
import com.jalravo.driverapp.core.compose.R
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter
import app.banner.ColorSpec
import app.banner.IconStateV2
import app.featureconfig.FeatureConfigurations
import app.cyvavia.ui.EvtaNiaActionItemState
import app.cyvavia.ui.EvtaNiaAddressState
import app.ui.text.fromPlainText
import app.ui.text.highlightWords
import kotlinx.collections.immutable.toImmutableList

class AcceptanceStateFactory(
    private val strings: Strings,
    private val commonToActionStatusConverters: EvtaNiaCardMapper,
    private val collectCashAmountConverter: CollectCashAmountFormatter,
    private val featureConfigurations: FeatureConfigurations
) {

    /**
     * Returns null when no delivery carries a RestaurantPayment action, so createAcceptanceState
     * leaves this row out.
     */
    private fun buildCashOnDeliveryItem(
        deliveries: List<Delivery>,
        cashOnDeliveryCallback: () -> Unit,
    ): EvtaNiaActionItemState? {
        val actions = deliveries.flatMap { it.actions }
        val cashActions = actions.filterIsInstance<DeliveryAction.RestaurantPayment>()
        if (cashActions.isEmpty()) return null

        // Payments from all deliveries are summed into one figure, so two payments of 10 and 5
        // show as 15. The first payment action's formatter is applied to the whole total.
        val amount = cashActions.sumOf { it.amount }
        val formatter = cashActions.first().amountFormatter
        val formattedAmount = collectCashAmountConverter.formatAmount(amount, formatter)

        val text = strings[
                R.string.transit_flow_accept_order_cash_on_delivery_cash_instructions, formattedAmount
        ]

        return EvtaNiaActionItemState(
            leftIcon = IconStateV2(
                id = R.drawable.uikit_ic_cash,
                tint = ColorSpec.AttributeColor(attr = R.attr.foreground_warning_subtle_on_elevation_base)
            ),
            text = text.highlightWords(formattedAmount),
            rightIcon = IconStateV2(
                id = R.drawable.uikit_ic_warning_circle,
                tint = ColorSpec.AttributeColor(attr = R.attr.foreground_action_subtle_on_elevation_base)
            ),
            rightIconClick = cashOnDeliveryCallback
        )
    }

    /**
     * The banner appears only for two or more deliveries. Zero or one delivery gives null, and the
     * row is omitted.
     */
    private fun buildMultiOrderBanner(numberOfDeliveries: Int): EvtaNiaActionItemState? {
        return if (numberOfDeliveries > 1) {
            EvtaNiaActionItemState(
                leftIcon = IconStateV2(
                    id = R.drawable.uikit_ic_megaphone,
                    tint = ColorSpec.AttributeColor(attr = R.attr.foreground_warning_subtle_on_elevation_base)
                ),
                text = strings[R.string.transit_flow_acceptance_screen_multiple_orders_banner, numberOfDeliveries].fromPlainText(),
            )
        } else null
    }

    fun createAcceptanceState(
        restaurant: Restaurant,
        orderReadyAt: String?,
        deliveries: List<Delivery>,
        restaurantIndex: Int,
        cashOnDeliveryCallback: () -> Unit
    ): EvtaNiaAddressState {
        val isRestaurantInfo = featureConfigurations.evtaNiaAcceptanceRenderConfiguration.restaurantInfo
        val collectionTime = commonToActionStatusConverters.buildCollectionTimeCard(orderReadyAt)
        val cashOnDelivery = buildCashOnDeliveryItem(
            deliveries = deliveries,
            cashOnDeliveryCallback = cashOnDeliveryCallback
        )
        val multiOrderBanner = buildMultiOrderBanner(deliveries.size)


        // The list order sets the display order, collection time first. listOfNotNull skips any
        // row whose builder returned null.
        val actions = listOfNotNull(
            collectionTime,
            multiOrderBanner,
            cashOnDelivery
        )

        // Restaurant info mode always shows the name. Otherwise -1 selects the generic label, and
        // any other index is zero-based and passed as index + 1, so index 0 is displayed as 1.
        val title = when {
            isRestaurantInfo -> restaurant.name
            restaurantIndex == -1 -> strings[R.string.restaurant]
            else -> strings[R.string.transit_flow_stacking_multi_pick_up_swipey_panel_restaurant, restaurantIndex + 1]
        }

        // The address is shown only in restaurant info mode. Otherwise the subtitle is null.
        val subtitle = if (isRestaurantInfo) restaurant.address else null

        return EvtaNiaAddressState(
            title = title,
            titleBulletTint = { ThemeAccessors.uiKitColors.textSecondary },
            isTitleBold = true,
            subtitle = subtitle,
            actions = actions.toImmutableList(),
        )
    }
}
