/*
 * A single flat JSON object of event properties, serialized with Moshi. It combines device and app
 * state (model, OS, battery, locale, display, power saving), rider and installation identity, and
 * location with accuracy. It also carries order, pickup, delivery and invoice identifiers, each in
 * a numeric and a string form, plus many Boolean flags and context fields for particular screens
 * and actions. Callers must supply every parameter that has no default, including all the
 * upper-case and rc_ Boolean flags, the two nullable fields drnMarket and mapRoutes,
 * installationId, rider_use_sync_v5, incremental_rollout, inflight_pickups and
 * rider_currency_formatting_override. Everything else can be omitted. Most properties are var, so
 * an instance can be filled in or changed after construction. Only batteryPercentage,
 * batteryCharging and inflight_pickups are fixed once built.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEventPropertiesRequest(

	var deviceType: String,

	var deviceModel: String,

	var osVersion: String,

	var appVersion: String,

	var appBuild: Int,

	var locale: String,

	var platform: String,

	val batteryPercentage: Int,

	val batteryCharging: Boolean,

	var businessGroup: String,

	var riderId: Long,

	var drnMarket: String?,

	var riderDrnId: String? = null,

	var geoLat: Double? = null,

	var geoLong: Double? = null,

	var gpsAccuracy: Float? = null,

	var mapRoutes: String?,

	var assignmentDrnId: String? = null,

	var pickupDrnIds: List<String>? = null,

	var pickupIds: List<Long>? = null,

	var orderId: Long? = null,

	var orderDrnId: String? = null,

	var orderAssignmentId: Long? = null,

	var deliveryDrnId: String? = null,

	var pickupId: Long? = null,

	var pickupDrnId: String? = null,

	var deliveryIds: List<Long>? = null,

	var deliveryDrnIds: List<String>? = null,

	var isLastOrder: Boolean? = null,

	var orderStatus: String? = null,

	var zone: String? = null,

	var availabilityStatus: String? = null,

	var timeView: String? = null,

	var headline: String? = null,

	var reason: String? = null,

	var tooltipID: String? = null,

	var countryCode: String? = null,

	var zendeskUrl: String? = null,

	var earningsViewedOrderIds: List<String>? = null,

	var earningsViewedOrderDrnIds: List<String>? = null,

	var invoiceId: Long? = null,

	var invoiceDrnId: String? = null,

	var installationId: String,

	var chatText: String? = null,

	var chatTextId: String? = null,

	var isCanned: Boolean? = null,

	var length: Int? = null,

	var type: String? = null,

	var orderIds: List<Long>? = null,

	var orderDrnIds: List<String>? = null,

	var rc_001_c: Boolean,

	var rc_002_c: Boolean,

	var rc_003_c: Boolean,

	var rc_005_c: Boolean,

	var origin: String? = null,

	var RONX_1237_c: Boolean,

	var RIDER_1413_v2_c: Boolean,

	var displayTheme: String = "unknown",

	var displayDensity: Float = 0f,

	var androidDisplayConfig: Map<String, String>? = null,

	var powerSaveModeOn :Boolean = false,

	var ui_name: String? = null,

	var RIDER_1506_c: Boolean,

	var RIDER_1938_c: Boolean,

	var RIDER_1912_c: Boolean,

	var backendNextExpectedResponse: String? = null,

	var clientNextExpectedResponse: String? = null,

	var RIDER_189_c: Boolean,

	var target_time_range: List<Long>? = null,

	var target_time_seconds: Long? = null,

	var target_time_delivery_id: Long? = null,

	var target_time_remaining_seconds: Long? = null,

	var RIDER_2185_c: Boolean,

	var layoutDirection: Int? = null,

	var RIDER_2253_c: Boolean,

	var RIDER_2379_c: Boolean,

	var radius_in_meter: Int? = null,

	var order_assignment_id: Long? = null,

	var delivery_drn_id: String? = null,

	var RIDER_2675_c: Boolean,

	var estimated_ready_time: String? = null,

	var estimated_order_id: Long? = null,

	var estimated_order_drn_id: String? = null,

	var action_type: String? = null,

	var RIDER_3254_c: Boolean,

	var RPE_394_c: Boolean,

	var RIDER_3301_c: Boolean,

	var RIDER_3039_c:Boolean,

	var validation_code: String? =null,

	var validation_mode: String? =null,

	var error_type: String? =null,

	var RIDER_3403a_c :Boolean,

	var RIDER_3403b_c :Boolean,

	var RIDER_3403c_c :Boolean,

	var screen :String? = null,

	var surge_groups :SurgeGroupsData? = null,

	var time_spent_in_millis: Long? = null,

	var starts_at: String? = null,

	var ends_at: String? = null,

	var surge_group_type : String? = null,

	var amount_range : AmountRange? = null,

	var campaign_drns : List<String>? = null,

	var low_demand_warning_enabled : Boolean? = null,

	var demand : String? = null,

	var peak : String? = null,

	var is_geofence_lock_active : Boolean? = null,

	var RMF_375_c: Boolean,
	var LDP_c: Boolean,

	var LDP_v: String? = null,

	var status: String? = null,
	var identity_check_initiated_from: String? = null,
	var identity_verification_attempt_id: String? = null,
	var valid_identification_document: Boolean? = null,

	var manual_verification_launch: String? = null,

	var push_notification_pickup_id: String? = null,

	var push_notification_pickup_drn_id: String? = null,

	var push_notification_delivery_id: String? = null,

	var push_notification_delivery_drn_id: String? = null,

	var push_notification_delivery_ids: List<String>? = null,

	var push_notification_delivery_drn_ids: List<String>? = null,

	var at_rx_pickup_id: Long? = null,

	var at_rx_pickup_drn_id: String? = null,

	var at_rx_delivery_ids: List<Long>? = null,

	var at_rx_delivery_drn_ids: List<String>? = null,

	var at_rx_delivery_id: Long? = null,

	var at_rx_delivery_drn_id: String? = null,

	var at_rx_price: Double? = null,

	var at_rx_currency: String? = null,

	var virtual_space_app : Map<String,String>? = null,

	var rooting : Map<String,String>? = null,

	var clicked_bad_call_prompt_selection :String? = null,

	var rider_use_sync_v5 : Boolean,

	var primary_reducer : String? = null,

	var secondary_reducer : String? = null,

	var reducer_differences : List<String>? = null,

	var incremental_rollout : Boolean,

	var declaration_id : String? = null,

	val inflight_pickups: Boolean,

	var cMac : String? = null,

	var selection:String? = null,

	var source: String? = null,

	var dac7: Boolean = false,

	var taxDocumentDrnId: String? = null,
	var androidSyncedNtpUtcTimestamp: Long? = null,

	var check_in_fail_reason :String? = null,

	var card_id :String? = null,

	var error :String? = null,

	var contains_adult_item: Boolean? = null,

	var required_age: List<Int>? = null,

	var main_account_holder: Boolean? = null,

	var go_online_blocking: Boolean? = null,

	var rider_currency_formatting_override: Boolean,

	var items_fees: String? = null,

	var additional_fees: String? = null,

	var total_order_fees: String? = null,

	var pay_restaurant_fees: List<String>? = null,

	var pre_order_tip_fees: String? = null,

	var collect_cash_fees: String? = null
)
