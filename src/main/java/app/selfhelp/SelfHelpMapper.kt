/*
 * Converts the self-help API response into the app's self-help model. mapSelfHelp is the entry
 * point: it filters orders by the known customer locations, then sends global topics (with the
 * restaurant location) and each order's topics (with that order's customer location) through
 * mapTopic. mapTopic passes one component list to three mappers, which build information
 * components, soft actions and hard actions by finding components by their type string. A missing
 * required field throws ApiMappingException and fails the whole mapping, while optional fields
 * fall back to empty lists, null or defaults. The only state is the injected date-time helper,
 * which turns timestamp strings into LocalDateTime values.
 */
package app.selfhelp

import app.util.DateTimeHelper
import com.jalravo.driverapp.api.model.ApiLeaveOrderLocation
import com.jalravo.driverapp.api.model.ApiLeaveOrderLocationPopup
import com.jalravo.driverapp.api.model.ApiSelfHelp
import com.jalravo.driverapp.api.model.ApiSelfHelpComponent
import com.jalravo.driverapp.api.model.ApiSelfHelpOrder
import com.jalravo.driverapp.api.model.ApiSelfHelpTopic
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderPopupInfo
import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderReason
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpInformationComponent
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpItem
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction.WelreViaAction
import com.jalravo.driverapp.model.Position
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state; dateTimeUtils is used only to parse the estimate and arrival timestamps
 * of components.
 */
class SelfHelpMapper(
	private val dateTimeUtils: DateTimeHelper
) {

	/**
	 * customerLocationsByOrder does two jobs: it decides which orders are kept and supplies each
	 * kept order's customer location.
	 */
	fun mapSelfHelp(
		apiSelfHelp: ApiSelfHelp,
		restaurantLocation: Position?,
		customerLocationsByOrder: Map<Long, Position>
	): SelfHelp {
		// filter out orders that don't have a customer location
		val orders = if (customerLocationsByOrder.isEmpty()) {
			// An empty map turns filtering off, so every order is kept and each is mapped with a
			// null customer location.
			apiSelfHelp.orders
		} else {
			// Example: keys {1, 2} and orders 1, 2, 3 keep only orders 1 and 2. An order with a
			// null order_id is dropped here, but when the map is empty it reaches mapOrder, which
			// throws.
			apiSelfHelp.orders?.filter { it.order_id in customerLocationsByOrder.keys }
		}
		// A null global, null topics or null orders list gives an empty list instead of an error.
		return SelfHelp(
			global = apiSelfHelp.global?.topics?.map { mapTopic(it, restaurantLocation) } ?: emptyList(),
			items = orders?.map { mapOrder(it, customerLocationsByOrder[it.order_id]) } ?: emptyList()
		)
	}

	/**
	 * Global topics pass only the restaurant location and order topics pass only the customer
	 * location, so the other distance component is always dropped for that topic.
	 */
	private fun mapTopic(
		apiSelfHelpTopic: ApiSelfHelpTopic,
		restaurantLocation: Position? = null,
		customerLocation: Position? = null
	): SelfHelpAction {
		// Only a missing code throws; a code that is present but not recognised becomes UNKNOWN.
		val code = apiSelfHelpTopic.code?.let {
			mapActionCode(it)
		} ?: throw ApiMappingException("code is null converting self_help topic")
		val title = apiSelfHelpTopic.title ?: throw ApiMappingException("title is null converting self_help topic")
		val hint = apiSelfHelpTopic.subtitle
		// All three mappers read the same component list. Each one takes only the types it
		// recognises, so a component of any other type is ignored.
		val informationComponents = apiSelfHelpTopic.components?.let {
			mapInformationComponents(it, restaurantLocation, customerLocation)
		} ?: emptyList()
		val softActions = apiSelfHelpTopic.components?.let { mapSoftActions(it) } ?: emptyList()
		val hardActions = apiSelfHelpTopic.components?.let { mapHardActions(it) } ?: emptyList()
		return SelfHelpAction(
			code = code,
			title = title,
			subtitle = hint,
			components = informationComponents,
			softActions = softActions,
			hardAction = hardActions
		)
	}

	/**
	 * order_drn_id is passed through even when null. A null topics list throws, but an empty list
	 * gives an item with no actions.
	 */
	fun mapOrder(
		apiSelfHelpOrder: ApiSelfHelpOrder,
		customerLocation: Position?
	): SelfHelpItem {
		val orderId = apiSelfHelpOrder.order_id ?: throw ApiMappingException("order id is null converting self_help order")
		val orderDrnId = apiSelfHelpOrder.order_drn_id
		val actions = apiSelfHelpOrder.topics?.map { mapTopic(it, customerLocation = customerLocation) }
			?: throw ApiMappingException("topics is null converting self_help order")
		return SelfHelpItem(orderId, orderDrnId, actions)
	}

	/**
	 * Each type is looked up with find, so only the first component of a type counts. Output order
	 * follows these add calls, not the API order: [gps_signal_strength, food_ready_estimate]
	 * becomes [FoodReadyEstimate, GPSSignalStrength].
	 */
	internal fun mapInformationComponents(
		apiComponents: List<ApiSelfHelpComponent>,
		restaurantLocation: Position?,
		customerLocation: Position?
	): List<SelfHelpInformationComponent> {
		val components = mutableListOf<SelfHelpInformationComponent?>().apply {
			add(
				apiComponents.find { it.type == "food_ready_estimate" }
					?.let {
						SelfHelpInformationComponent.FoodReadyEstimate(
							dateTimeUtils.parseZoned(it.estimated_ready_time).toLocalDateTime()
						)
					}
			)
			add(
				apiComponents.find { it.type == "delivery_estimate" }
					?.let {
						// Reads estimated_ready_time, the same field the food-ready estimate uses.
						SelfHelpInformationComponent.DeliveryEstimate(
							dateTimeUtils.parseZoned(it.estimated_ready_time).toLocalDateTime()
						)
					}
			)
			add(
				apiComponents.find { it.type == "time_since_arrival" }
					?.let {
						// Stores the arrival moment rather than a duration.
						SelfHelpInformationComponent.TimeWaited(
							dateTimeUtils.parseZoned(it.arrived_at).toLocalDateTime()
						)
					}
			)
			// The component carries no data here; only its presence matters. takeIf drops it when
			// the location is null, which is why the !! below cannot fail.
			add(
				apiComponents.find { it.type == "distance_from_restaurant" }
					?.takeIf { restaurantLocation != null }
					?.let { SelfHelpInformationComponent.DistanceFromRestaurant(restaurantLocation!!) }
			)
			add(
				apiComponents.find { it.type == "distance_from_customer" }
					?.takeIf { customerLocation != null }
					?.let { SelfHelpInformationComponent.DistanceFromCustomer(customerLocation!!) }
			)
			add(
				apiComponents.find { it.type == "gps_signal_strength" }
					?.let {
						// A single object with no fields, so a matching component only switches it
						// on.
						SelfHelpInformationComponent.GPSSignalStrength
					}
			)
		}
		// Removes the null slots left by component types that were absent or skipped.
		return components.filterNotNull()
	}

	/**
	 * Uses the same first-match-per-type rule as the information components, and output follows
	 * this fixed order.
	 */
	internal fun mapSoftActions(apiComponents: List<ApiSelfHelpComponent>): List<SelfHelpSoftAction> {
		return mutableListOf<SelfHelpSoftAction?>().apply {
			add(
				apiComponents.find { it.type == "report_long_wait" }
					?.let {
						// path and action_title are required; bullets are optional and default to
						// an empty list.
						SelfHelpSoftAction.ReportLongWaitAction(
							path = it.path ?: throw ApiMappingException("path is null converting self_help report_long_wait component"),
							title = it.action_title ?: throw ApiMappingException("action_title is null converting self_help report_long_wait component"),
							bullets = it.bullets ?: emptyList()
						)
					}
			)
			// A send_alerts component is valid only alongside a leave_order or rebound_order
			// partner. The two must agree on timing fields, and a mismatch throws.
			add(
				apiComponents.find { it.type == "send_alerts" }
					?.let { alert ->
						// send_alerts is paired with either a leave_order or a rebound_order component
						var component = apiComponents.find { it.type == "leave_order" }
						val initialCustomerRequest: WelreViaAction.WelreViaType
						// When both partners exist, leave_order wins. The partner found decides
						// lastStepType: Leave for leave_order, Return for rebound_order.
						if (component == null) {
							component = apiComponents.find { it.type == "rebound_order" }
								?: throw ApiMappingException("leave_order or rebound_order component is missing while send_alerts component is present")
							initialCustomerRequest = WelreViaAction.WelreViaType.Return
						} else {
							initialCustomerRequest = WelreViaAction.WelreViaType.Leave
						}

						// The minute count below is based on the partner's value, not the alert's.
						val alertNthTimeSecs = component.minimum_after_alert_secs?.toLong() ?: 1L

						// minimumAfterAlertMins forces the seconds to at least 1, then truncates
						// to whole minutes: 150 gives 2, and 59 gives 0. The two secs fields must
						// be present on the alert and equal the partner's values; a null partner
						// value never matches, so it throws.
						WelreViaAction(
							title = alert.type ?: throw ApiMappingException("type is null converting self_help send_alerts component"),
							path = alert.path ?: throw ApiMappingException("path is null converting self_help send_alerts component"),
							minimumAfterAlertSecs = (alert.minimum_after_alert_secs
								?: throw ApiMappingException("minimum_after_alert_secs is null converting self_help send_alerts component"))
								.toLong()
								.takeIf { it == component.minimum_after_alert_secs?.toLong() }
								?: throw ApiMappingException("send_alerts.minimum_after_alert_secs does not match minimum_after_alert_secs"),
							minimumAfterAlertMins = TimeUnit.SECONDS.toMinutes(alertNthTimeSecs.coerceAtLeast(1)),
							minimumWaitTimeSecs = (alert.minimum_wait_time_secs
								?: throw ApiMappingException("minimum_wait_time_secs is null converting self_help send_alerts component"))
								.toLong()
								.takeIf { it == component.minimum_wait_time_secs?.toLong() }
								?: throw ApiMappingException("send_alerts.minimum_wait_time_secs does not match minimum_wait_time_secs"),
							arrivedAtTime = alert.arrived_at
								.also {
									// The raw strings are compared before parsing, so the same
									// instant written differently still throws. If both are null
									// this check passes, and the null check below throws.
									if (it != component.arrived_at) {
										throw ApiMappingException("send_alerts.arrived_at does not match arrived_at")
									}
								}
								?.let { dateTimeUtils.parseZoned(it).toLocalDateTime() }
								?: throw ApiMappingException("arrived_at is null converting self_help send_alerts component"),
							reasons = component.leave_order_locations
								?.map { mapLeaveOrderReason(it) } ?: emptyList(),
							lastStepType = initialCustomerRequest
						)
					}
			)
			// path is optional and falls back to an empty string; action_title and subtitle are
			// required.
			add(
				apiComponents.find { it.type == "call_restaurant" }
					?.let {
						SelfHelpSoftAction.CallRestaurantAction(
							path = it.path ?: "",
							title = it.action_title ?: throw ApiMappingException("action_title is null converting self_help call_restaurant action"),
							subtitle = it.subtitle ?: throw ApiMappingException("subtitle is null converting self_help call_restaurant action")
						)
					}
			)
			add(
				apiComponents.find { it.type == "receipt_scan_take_photo" }
					?.let {
						// path is always an empty string here; every other field is required.
						SelfHelpSoftAction.ManualReceiptScan(
							path = "",
							title = it.subtitle ?: throw ApiMappingException("subtitle is null converting self_help call_restaurant action"),
							type = it.type ?: throw ApiMappingException("type is null converting self_help call_restaurant action"),
							subtitle = it.subtitle ?: throw ApiMappingException("subtitle is null converting self_help call_restaurant action"),
							description = it.description ?: throw ApiMappingException("description is null converting self_help call_restaurant action"),
							navigationTitle = it.navigationTitle ?: throw ApiMappingException("navigationTitle is null converting self_help call_restaurant action"),
							actionTitle = it.action_title ?: throw ApiMappingException("action_title is null converting self_help call_restaurant action")
						)
					}
			)
		}.filterNotNull()
	}

	/**
	 * abandon_order and reject_order each contribute at most their first match. Every
	 * abandon_order_item is then appended in API order, so this list can hold several detailed
	 * actions.
	 */
	internal fun mapHardActions(apiComponents: List<ApiSelfHelpComponent>): List<SelfHelpHardAction> {
		return mutableListOf<SelfHelpHardAction?>().apply {
			add(
				apiComponents.find { it.type == "abandon_order" }
					?.let { mapAbandonOrderAction(it) }
			)
			add(
				apiComponents.find { it.type == "reject_order" }
					?.let { mapRejectOrderAction(it) }
			)
			val abandonOrderCompletions = apiComponents.filter { it.type == "abandon_order_item" }.map {
				mapDetailedAction(it)
			}
			addAll(abandonOrderCompletions)
		}.filterNotNull()
	}

	private fun mapAbandonOrderAction(apiSelfHelpComponent: ApiSelfHelpComponent): SelfHelpHardAction.AbandonOrderAction {
		return SelfHelpHardAction.AbandonOrderAction(
			path = apiSelfHelpComponent.path ?: throw ApiMappingException("path is null converting self_help abandon_order component"),
			title = apiSelfHelpComponent.action_title ?: throw ApiMappingException("action_title is null converting self_help abandon_order component"),
			description = apiSelfHelpComponent.description ?: throw ApiMappingException("description is null converting self_help abandon_order component"),
			warning = apiSelfHelpComponent.warning ?: throw ApiMappingException("warning is null converting self_help abandon_order component")
		)
	}

	/**
	 * subtitle and warning are required, while description may be null.
	 */
	private fun mapRejectOrderAction(apiSelfHelpComponent: ApiSelfHelpComponent): SelfHelpHardAction.RejectOrder {
		return SelfHelpHardAction.RejectOrder(
			path = apiSelfHelpComponent.path ?: throw ApiMappingException("path is null converting self_help reject component"),
			title = apiSelfHelpComponent.action_title ?: throw ApiMappingException("action_title is null converting self_help reject order component"),
			subtitle = apiSelfHelpComponent.subtitle ?: throw ApiMappingException("description is null converting self_help reject order component"),
			description = apiSelfHelpComponent.description,
			warning = apiSelfHelpComponent.warning ?: throw ApiMappingException("warning is null converting self_help reject component")
		)
	}

	/**
	 * path, title, action_title and warning are required; a missing type falls back to an empty
	 * string.
	 */
	private fun mapDetailedAction(apiSelfHelpComponent: ApiSelfHelpComponent): SelfHelpHardAction.DetailedAction {
		return SelfHelpHardAction.DetailedAction(
			path = apiSelfHelpComponent.path ?: throw ApiMappingException("path is null converting self_help modal component"),
			title = apiSelfHelpComponent.title ?: throw ApiMappingException("action_title is null converting self_help modal component"),
			subtitle = apiSelfHelpComponent.subtitle,
			actionTitle = apiSelfHelpComponent.action_title ?: throw ApiMappingException("warning is null converting self_help modal component"),
			header = apiSelfHelpComponent.header,
			footer = apiSelfHelpComponent.footer,
			description = apiSelfHelpComponent.description,
			bullets = apiSelfHelpComponent.bullets ?: emptyList(),
			type = apiSelfHelpComponent.type ?: "",
			warning = apiSelfHelpComponent.warning ?: throw ApiMappingException("warning is null converting self_help modal component")
		)
	}

	/**
	 * Matching is exact and case-sensitive, so any other spelling maps to UNKNOWN.
	 */
	private fun mapActionCode(apiCode: String): SelfHelpActionCode {
		return when (apiCode) {
			"CANT_USE_TAG" -> SelfHelpActionCode.CANT_USE_TAG
			"DO_NOT_WANT_DELIVER_ORDER" -> SelfHelpActionCode.DO_NOT_WANT_DELIVER_ORDER
			"CANNOT_FIND_RESTAURANT_LOCATION" -> SelfHelpActionCode.CANNOT_FIND_RESTAURANT_LOCATION
			"RESTAURANT_IS_CLOSED" -> SelfHelpActionCode.RESTAURANT_IS_CLOSED
			"WRONG_CUSTOMER_LOCATION" -> SelfHelpActionCode.WRONG_CUSTOMER_LOCATION
			"DELAYED_TRAVELLING_TO_RESTAURANT" -> SelfHelpActionCode.DELAYED_TRAVELLING_TO_RESTAURANT
			"CANT_SCAN_RECEIPT" -> SelfHelpActionCode.CANT_SCAN_RECEIPT
			"MECHANICAL_PROBLEM" -> SelfHelpActionCode.MECHANICAL_PROBLEM
			"RESTAURANT_TAKING_TOO_LONG" -> SelfHelpActionCode.RESTAURANT_TAKING_TOO_LONG
			"CANNOT_FIND_CUSTOMER" -> SelfHelpActionCode.CANNOT_FIND_CUSTOMER
			"WRONG_RESTAURANT_LOCATION" -> SelfHelpActionCode.WRONG_RESTAURANT_LOCATION
			else -> SelfHelpActionCode.UNKNOWN
		}
	}

	private fun mapLeaveOrderReason(apiLeaveOrderLocation: ApiLeaveOrderLocation): LeaveOrderReason {
		// Only "link_destructive" gives a Link, which keeps just code and message. Any other
		// style, including null, gives a SingleChoice, which is light only when the style is
		// "radio_button_light". upload_picture defaults to false.
		return if (apiLeaveOrderLocation.style == "link_destructive") {
			LeaveOrderReason.Link(
				code = apiLeaveOrderLocation.code ?: throw ApiMappingException("code is null converting self_help leave_order component"),
				message = apiLeaveOrderLocation.message ?: throw ApiMappingException("message is null converting self_help leave_order component")
				)
		} else {
			LeaveOrderReason.SingleChoice(
				code = apiLeaveOrderLocation.code ?: throw ApiMappingException("code is null converting self_help leave_order component"),
				message = apiLeaveOrderLocation.message ?: throw ApiMappingException("message is null converting self_help leave_order component"),
				popupInfo = mapLeaveOrderPopup(apiLeaveOrderLocation.pop_up_info),
				light = apiLeaveOrderLocation.style == "radio_button_light",
				uploadPicture = apiLeaveOrderLocation.upload_picture ?: false,
				uploadPictureMessage = apiLeaveOrderLocation.upload_picture_message
			)
		}
	}

	/**
	 * No popup gives null. A popup that is present must have a title, while subtitle and hint are
	 * optional.
	 */
	private fun mapLeaveOrderPopup(popup: ApiLeaveOrderLocationPopup?): LeaveOrderPopupInfo? {
		return popup?.let {
			LeaveOrderPopupInfo(
				title = it.title ?: throw ApiMappingException("title is null converting self_help leave_order component"),
				subtitle = it.subtitle,
				hint = it.hint
			)
		}
	}
}
