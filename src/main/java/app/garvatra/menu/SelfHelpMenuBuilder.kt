/*
 * Builds the rider help menu as an ordered list of sections, chosen by the rider's current action.
 * buildSections blocks for the first emitted action, then pairs that action's self-help data with
 * restaurant and, after pickup, customer contact details. Delivery-side actions narrow self-help
 * items to the delivery's order. A new-order action hands the whole menu to the home help
 * provider. An unrecognised action logs an error, calls the close callback and yields no sections.
 */
package app.garvatra.menu

import app.call.state.VoipCallService
import javax.inject.Provider
import app.garvatra.menu.GarvaTraHelpItem.HelpDestination
import app.garvatra.menu.GarvaTraHelpItem.HelpLabel
import app.rider.PickupActions
import app.rider.RiderActionRepository
import app.support2.SupportRoutes
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.in_app_support.R
import com.jalravo.driverapp.feature.selfhelp.error.NoSelfHelpException
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpItem
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.repository.RiderAction
import logging2.logThrowable

class SelfHelpMenuBuilder(
	private val riderActionStatus: RiderActionRepository,
	private val homeHelp: Provider<RiderSupportSectionProvider>,
	private val strings: Strings,
	private val featureFlag: DevFlagStore,
	private val checkInRepository: PickupActions,
	private val voipCallProvider: VoipCallService,
) : GarvaTraSectionProvider {

	/**
	 * Overwritten by every build that has self-help data, and set to null when that data has no
	 * items.
	 */
	private var lastOrderNumber: String? = null

	/**
	 * Keeps the global actions but drops items for other orders: with items for orders 10 and 11
	 * and orderId 11, only the order-11 item remains. Null input, or any exception inside
	 * runCatching, yields null, so no global or per-order sections are built.
	 */
	private fun filterItemsByOrderId(selfHelp: SelfHelp?, orderId: Long): SelfHelp? =
		runCatching {
			selfHelp?.let {
				SelfHelp(
					global = selfHelp.global,
					items = selfHelp.items.filter { it.orderId == orderId }
				)
			}
		}.getOrNull()

	private fun createOptionalSection(): GarvaTraHelpSection? =
		when {
			featureFlag.isFlag66() -> GarvaTraMenu.debugSection
			else -> null
		}

	private fun getCurrentRiderAction(): RiderAction {
		// blockingFirst holds the calling thread until the observable emits, and throws if it
		// completes without emitting.
		return riderActionStatus.observeRiderActions().blockingFirst()
	}

	private fun buildActionTarget(
		selfHelpAction: SelfHelpAction,
		selfHelpItem: SelfHelpItem?,
	): HelpDestination {
		// Receipt-scan problems open the manual scan screen with only the order id. Every other
		// code opens the details screen with the action id, order id and order number, where the
		// last two are null for global actions.
		return when (selfHelpAction.code) {
			SelfHelpActionCode.CANT_SCAN_RECEIPT ->
				SupportRoutes.receiptManualScanScreen.destinationAction(
					listOf(selfHelpItem?.orderId.toString())
				)

			else ->
				SupportRoutes.selfHelpDetailsScreen.destinationAction(
					listOf(
						selfHelpAction.id,
						selfHelpItem?.orderId?.toString(),
						selfHelpItem?.orderNumber
					)
				)
		}
	}

	private fun buildItemSection(
		selfHelpItem: SelfHelpItem?,
		selfHelpActions: List<SelfHelpAction>?,
		global: Boolean = false
	): GarvaTraHelpSection? {
		// A null action list returns null so the caller drops the section; an empty list still
		// yields a section with no rows.
		val items = selfHelpActions?.map {
			GarvaTraHelpItem(
				title = HelpLabel.Text(it.title),
				subtitle = it.subtitle?.let { text -> HelpLabel.Text(text) },
				endIcon = R.drawable.uikit_ic_chevron_right,
				destination = buildActionTarget(it, selfHelpItem),
			)
		} ?: return null
		val orderNumber = selfHelpItem?.orderNumber
		val orderLabel = orderNumber?.let { strings.get(R.string.self_help_order_id, it) }

		// Only per-order sections with an order number get a title; the global section is always
		// untitled.
		return GarvaTraHelpSection(
			title =
				if (orderLabel != null && !global) {
					orderLabel
				} else {
					null
				},
			items = items
		)
	}

	private fun buildItemSections(selfHelp: SelfHelp?): List<GarvaTraHelpSection>? {
		// Items whose action list is null contribute no section.
		return selfHelp?.items?.mapNotNull { buildItemSection(it, it.actions) }
	}

	/**
	 * Returns null instead of an empty list when neither phone number exists, so the caller omits
	 * the calling section entirely. The restaurant row is always a plain call, and a missing name
	 * is formatted as an empty string.
	 */
	private fun buildCallingRows(callingInfo: CallingInfo): List<GarvaTraHelpItem>? {
		val restaurantRow =
			callingInfo.restaurantPhoneNumber?.let { number ->
				GarvaTraHelpItem(
					title =
						HelpLabel.Text(
							strings.get(
								R.string.rider_support_help_menu_call_restaurant_customer_title,
								callingInfo.restaurantName.orEmpty()
							)
						),
					destination =
						HelpDestination.Call(number),
					type = UiKitDefaultRow.TitleType.ACTION,
				)
			}

		val customerRow =
			callingInfo.customerPhoneNumber?.let { number ->
				val destination =
					if (voipCallProvider.isRegistered() && callingInfo.offerInboundVoipCall) {
						HelpDestination.VoipCall(
							phone = number,
							routingCode = callingInfo.customerRoutingCode,
							relationDrn = callingInfo.deliveryDrn,
							orderNumber = callingInfo.orderNumber
						)
					} else if (featureFlag.isFlag3()) {
						HelpDestination.Call(number, callingInfo.customerRoutingCode)
					} else {
						HelpDestination.Call(number)
					}

				GarvaTraHelpItem(
					title =
						HelpLabel.Text(
							strings.get(
								R.string.rider_support_help_menu_call_restaurant_customer_title,
								callingInfo.customerName.orEmpty()
							)
						),
					destination = destination,
					type = UiKitDefaultRow.TitleType.ACTION,
				)
			}

		return listOfNotNull(restaurantRow, customerRow).takeUnless { it.isEmpty() }
	}

	/**
	 * False for any action other than PickupOrder.
	 */
	private fun isCheckedInAtCurrentPickup(): Boolean =
		(riderActionStatus.currentAction() as? RiderAction.PickupOrder)?.let { pickupOrder ->
			checkInRepository.canComplete(pickupOrder.assignment.currentPickup)
		} ?: false

	private fun buildMenu(closeCallback: () -> Unit): List<GarvaTraHelpSection> {
		val currentAction = getCurrentRiderAction()

		// Pickup-side actions keep all self-help items and pass no delivery, so they get no
		// customer row.
		val (selfHelp, callingInfo) = when (currentAction) {
			is RiderAction.GoToRestaurant ->
				currentAction.selfHelp to
					buildCallingInfo(
						restaurant = currentAction.pickup.restaurant
					)

			is RiderAction.ConfirmAtRestaurant ->
				currentAction.selfHelp to
					buildCallingInfo(
						restaurant = currentAction.pickup.restaurant
					)

			is RiderAction.PickupOrder ->
				currentAction.selfHelp to
					buildCallingInfo(
						restaurant = currentAction.assignment.currentPickup.restaurant
					)

			is RiderAction.GoToCustomer ->
				filterItemsByOrderId(currentAction.selfHelp, currentAction.delivery.orderId) to
					buildCallingInfo(currentAction.restaurant, currentAction.delivery)

			is RiderAction.ConfirmAtCustomer ->
				filterItemsByOrderId(currentAction.selfHelp, currentAction.delivery.orderId) to
					buildCallingInfo(currentAction.restaurant, currentAction.delivery)

			is RiderAction.SingleDeliver ->
				filterItemsByOrderId(currentAction.selfHelp, currentAction.delivery.orderId) to
					buildCallingInfo(currentAction.restaurant, currentAction.delivery)

			is RiderAction.NewOrder -> {
				// Returns early, so the steps below, including storing the order number, are
				// skipped.
				return homeHelp
					.get()
					.buildSections(closeCallback)
			}

			else -> {
				// The close callback runs before the empty list is returned.
				logThrowable(NoSelfHelpException())
				closeCallback()
				return emptyList()
			}
		}

		selfHelp?.let {
			storeFirstOrderNumber(selfHelp)
		}

		// Built with no item, so its details destinations carry null order id and number.
		val globalSection = buildItemSection(null, selfHelp?.global, global = true)
		// When checked in and ready to pickup hide self-help items including "can't scan receipt" buttons
		val itemSections =
			if (isCheckedInAtCurrentPickup()) {
				// While checked in, only the per-order sections are hidden; the global, calling
				// and FAQ sections remain.
				null
			} else {
				buildItemSections(selfHelp)
			}
		val callingRows = buildCallingRows(callingInfo)
		val callingSection = callingRows?.section()
		val faqSection = listOf(GarvaTraMenu.faqItem).section()
		val riderSupportSection = homeHelp.get().buildRiderSupportItems()?.section()
		val optionalSection = createOptionalSection()

		// Section order: global, per-order items, calling, FAQ, rider support, then debug; null
		// sections are dropped.
		return listOfNotNull(globalSection) +
			(itemSections ?: emptyList()) +
			listOfNotNull(
				callingSection,
				faqSection,
				riderSupportSection,
				optionalSection,
			)
	}

	private fun storeFirstOrderNumber(selfHelp: SelfHelp) {
		lastOrderNumber = selfHelp.items.firstOrNull()?.orderNumber
	}

	/**
	 * Without a delivery, every customer field is null and inbound VoIP is false.
	 */
	private fun buildCallingInfo(restaurant: Restaurant, delivery: Delivery? = null): CallingInfo =
		CallingInfo(
			restaurantPhoneNumber = restaurant.phone,
			restaurantName = restaurant.name,
			customerPhoneNumber = delivery?.customerPhone,
			customerName = delivery?.customerName,
			customerRoutingCode = delivery?.routingCode,
			deliveryDrn = delivery?.deliveryDrn,
			orderNumber = delivery?.displayNumber,
			offerInboundVoipCall = delivery?.offerInboundVoipCall ?: false
		)

	override fun buildSections(closeCallback: () -> Unit) = buildMenu(closeCallback)

	internal data class CallingInfo(
		val restaurantPhoneNumber: String?,
		val restaurantName: String?,
		val customerPhoneNumber: String?,
		val customerName: String?,
		val customerRoutingCode: String?,
		val deliveryDrn: String?,
		val orderNumber: String?,
		val offerInboundVoipCall: Boolean,
	)
}
