/*
 * Assembles the common property set attached to rider analytics events and flattens it into a
 * key-value map. get() starts from buildBaseRequest, which captures device, locale, battery,
 * display, rider, feature-flag and configuration values. It then fills assignment identifiers,
 * status labels and location according to whether the rider has an order action, is on call, or
 * neither. toMap copies the fixed fields unconditionally and adds each optional field only when it
 * is non-null, including fields that get() never sets, such as chat or invoice data. The builder
 * keeps no state between calls, so every get() reads the injected stores afresh.
 */
package analytics

import android.content.res.Configuration
import app.device.BatteryMonitor
import app.featureconfig.FeatureConfigurations
import app.geofence.LocationProvider
import app.rider.GlobalInfoStore
import app.util.DeviceInfo2
import app.util.LocaleProvider
import com.jalravo.driverapp.AndroidHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.repository.RiderAction
import driver.storage.RiderInfoStore
import driver.storage.RoutePreferences
import com.lyft.kronos.KronosClock

/**
 * Implements EventPropertiesSource over twelve injected collaborators, all held in read-only
 * properties. The builder has no mutable fields of its own, so one instance can serve repeated
 * calls, and each call produces a new request.
 */
class RiderEventPropertiesBuilder(
    private val driverappPreferences: RoutePreferences,
    private val riderInfo: RiderInfoStore,
    private val locationRepository: LocationProvider,
    private val localeUtil: LocaleProvider,
    private val appInfoProvider: DeviceInfo2,
    private val batteryStatus: BatteryMonitor,
    private val assignmentRepository: RiderActionStorage,
    private val globalInfoRepository: GlobalInfoStore,
    private val featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations,
    private val androidHelper: AndroidHelper,
    private val kronosClock: KronosClock
) : EventPropertiesSource {

    /**
     * Creates a new request on every call, so battery level, charging state, power-save mode,
     * night-mode flags and the clock timestamp reflect the moment get() runs. Some flags are fixed
     * literals, while others are read from featureFlag or derived from featureConfigurations.
     */
    private fun buildBaseRequest(): ApiEventPropertiesRequest {
        // rc_003_c is the inverse of customerPin, so a configuration with customerPin true reports
        // false. RIDER_3403b_c and RIDER_3403c_c record only whether the chat key and help number
        // are present, not their values. dac7 falls back to false when belmeMexConfiguration or
        // its dac7Configuration is null.
        return ApiEventPropertiesRequest(
            deviceType = "phone",
            deviceModel = appInfoProvider.deviceModel,
            osVersion = appInfoProvider.deviceManufacturer,
            appVersion = appInfoProvider.brand,
            appBuild = appInfoProvider.screenWidth,
            locale = localeUtil.getLanguageTag(),
            platform = "android",
            riderId = riderInfo.currentRider.id,
            drnMarket = riderInfo.currentRider.drnMarket,
            mapRoutes = mapSettingLabel(driverappPreferences.mapSetting),
            zone = riderInfo.lastWorkingZone.code,
            batteryPercentage = batteryStatus.getBatteryLevel(),
            batteryCharging = batteryStatus.isCharging(),
            businessGroup = "Rider",
            installationId = globalInfoRepository.installationId,
            rc_001_c = true,
            rc_002_c = true,
            rc_003_c = !featureConfigurations.evtaNiaAcceptanceRenderConfiguration.customerPin,
            rc_005_c = true,
            RONX_1237_c = featureFlag.isRonx1237Enabled(),
            RIDER_1413_v2_c = true,
            displayTheme = themeName(androidHelper.getNightModeFlags()),
            displayDensity = androidHelper.density,
            androidDisplayConfig = androidHelper.getDisplayMetricsInfo(),
            powerSaveModeOn = androidHelper.isPowerSaveMode(),
            layoutDirection = androidHelper.getLayoutDirectionValue(),
            RIDER_1506_c = false,
            RIDER_1938_c = featureFlag.isRider1938Enabled(),
            RIDER_1912_c = true,
            RIDER_189_c = false,
            RIDER_2185_c = featureFlag.isRider2185Enabled(),
            RIDER_2253_c = featureFlag.isRider2253Enabled(),
            RIDER_2379_c = featureFlag.isRider2379Enabled(),
            RIDER_2675_c = featureFlag.isRider2675Enabled(),
            RIDER_3254_c = featureFlag.isRider3254Enabled(),
            RPE_394_c = featureFlag.isRpe394Enabled(),
            RIDER_3301_c = featureFlag.isRider3301Enabled(),
            RIDER_3039_c = featureFlag.isRider3039Enabled(),
            RIDER_3403a_c = featureConfigurations.supportConfiguration.enabled,
            RIDER_3403b_c = featureConfigurations.supportConfiguration.zendeskChatKey != null,
            RIDER_3403c_c = featureConfigurations.supportConfiguration.riderHelpNumber != null,
            RMF_375_c = featureFlag.isDrnEnabled(),
            LDP_c = featureFlag.isLdpEnabled(),
            LDP_v = featureFlag.getLdpVariant(),
            incremental_rollout = true,
            inflight_pickups = true,
            rider_use_sync_v5 = true,
            dac7 = featureConfigurations.belmeMexConfiguration?.dac7Configuration?.enabled ?: false,
            androidSyncedNtpUtcTimestamp = kronosClock.getCurrentTimeMs(),
            rider_currency_formatting_override = featureConfigurations.currencyFormattingOverrideConfiguration != null
        )
    }

    /**
     * Turns the current rider action into the orderStatus label used by get(). It reads the action
     * from assignmentRepository again rather than receiving it as an argument, so the label
     * reflects whatever that store returns at this call.
     */
    private fun riderActionLabel(): String {
        // Type checks let several action classes share one label; for example, both GoToRestaurant
        // and ConfirmAtRestaurant give Travelling to Restaurant. Any action that matches no branch
        // yields Unknown rather than causing a compile error.
        return when (assignmentRepository.getCurrentAction()) {
            is RiderAction.NewOrder -> "Waiting to Accept"
            is RiderAction.GoToRestaurant, is RiderAction.ConfirmAtRestaurant -> "Travelling to Restaurant"
            is RiderAction.PickupOrder -> "Waiting at Restaurant"
            is RiderAction.GoToCustomer, is RiderAction.ConfirmAtCustomer -> "Travelling to Customer"
            is RiderAction.SingleDeliver -> "Arrived at Customer"
            // Idle is matched by equality rather than by a type check, unlike the is branches
            // above, so it is compared as a single value.
            RiderAction.Idle -> "Standby"
            else -> "Unknown"
        }
    }

    /**
     * Copies the fields that every event carries into a map keyed by their wire names. These
     * entries are included even when the value is null, unlike the optional fields that toMap adds
     * afterwards. Most keys equal the property name, but declaration_id is emitted as
     * DeclarationID.
     */
    private fun ApiEventPropertiesRequest.toPropertyMap(): MutableMap<String, Any?> {
        // mutableMapOf yields a LinkedHashMap, so iteration order follows this listing, and later
        // additions in toMap come after it. The map must stay mutable because toMap writes into
        // it.
        val properties = mutableMapOf<String, Any?>(
            "deviceType" to deviceType,
            "deviceModel" to deviceModel,
            "osVersion" to osVersion,
            "appVersion" to appVersion,
            "appBuild" to appBuild,
            "locale" to locale,
            "platform" to platform,
            "batteryPercentage" to batteryPercentage,
            "batteryCharging" to batteryCharging,
            "businessGroup" to businessGroup,
            "riderId" to riderId,
            "riderDrnId" to riderDrnId,
            "drnMarket" to drnMarket,
            "installationId" to installationId,
            "rc_001_c" to rc_001_c,
            "rc_002_c" to rc_002_c,
            "rc_003_c" to rc_003_c,
            "rc_005_c" to rc_005_c,
            "RONX_1237_c" to RONX_1237_c,
            "RIDER_1413_v2_c" to RIDER_1413_v2_c,
            "displayTheme" to displayTheme,
            "displayDensity" to displayDensity,
            "androidDisplayConfig" to androidDisplayConfig,
            "powerSaveModeOn" to powerSaveModeOn,
            "RIDER_1506_c" to RIDER_1506_c,
            "RIDER_1938_c" to RIDER_1938_c,
            "RIDER_1912_c" to RIDER_1912_c,
            "clientNextExpectedResponse" to clientNextExpectedResponse,
            "backendNextExpectedResponse" to backendNextExpectedResponse,
            "RIDER_189_c" to RIDER_189_c,
            "RIDER_2185_c" to RIDER_2185_c,
            "layoutDirection" to layoutDirection,
            "RIDER_2253_c" to RIDER_2253_c,
            "RIDER_2379_c" to RIDER_2379_c,
            "RIDER_2675_c" to RIDER_2675_c,
            "RIDER_3254_c" to RIDER_3254_c,
            "RPE_394_c" to RPE_394_c,
            "RIDER_3301_c" to RIDER_3301_c,
            "RIDER_3039_c" to RIDER_3039_c,
            "RIDER_3403a_c" to RIDER_3403a_c,
            "RIDER_3403b_c" to RIDER_3403b_c,
            "RIDER_3403c_c" to RIDER_3403c_c,
            "RMF_375_c" to RMF_375_c,
            "LDP_c" to LDP_c,
            "LDP_v" to LDP_v,
            "status" to status,
            "incremental_rollout" to incremental_rollout,
            "DeclarationID" to declaration_id,
            "inflight_pickups" to inflight_pickups,
            "dac7" to dac7
        )

        return properties
    }

    // Maps the UI_MODE_NIGHT_* bits of the current configuration to a theme label
    private fun themeName(mode: Int): String {
        // Exact equality against the two constants means the argument must hold only the
        // night-mode bits. UI_MODE_NIGHT_UNDEFINED, or any value with other bits set, falls
        // through to unknown.
        return when (mode) {
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            Configuration.UI_MODE_NIGHT_NO -> "light"
            else -> "unknown"
        }
    }

    /**
     * Produces the routing mode label reported as mapRoutes. The when has no else branch, so it
     * must list every TravelMode constant, and the compiler rejects it if one is left out.
     */
    private fun mapSettingLabel(mapSetting: RoutePreferences.TravelMode): String {
        return when (mapSetting) {
            RoutePreferences.TravelMode.DRIVING -> "Driving"
            RoutePreferences.TravelMode.CYCLING -> "Cycling"
            RoutePreferences.TravelMode.WALKING -> "Walking"
        }
    }

    /**
     * Flattens a request into the read-only map sent with an event. Each optional field below is
     * written only when it is non-null, so missing data produces no key rather than a null entry.
     * Numeric fields are converted to a fixed type such as Long, Double, Float or Int. A later
     * write to an existing key overwrites the earlier value.
     */
    override fun toMap(properties: ApiEventPropertiesRequest): Map<String, Any?> {
        val map = properties.toPropertyMap()

        // For example, after addLocation has set coordinates, geoLat and geoLong appear as Double
        // and gpsAccuracy as Float. When no location was available, all three keys are absent.
        properties.geoLat?.let { map["geoLat"] = it.toDouble() }
        properties.geoLong?.let { map["geoLong"] = it.toDouble() }
        properties.gpsAccuracy?.let { map["gpsAccuracy"] = it.toFloat() }
        // buildBaseRequest always assigns mapRoutes a label. It is added here rather than in
        // toPropertyMap, so a null value would leave no key.
        properties.mapRoutes?.let { map["mapRoutes"] = it }
        properties.assignmentDrnId?.let { map["assignmentDrnId"] = it }
        properties.pickupIds?.let { map["pickupIds"] = it }
        properties.pickupDrnIds?.let { map["pickupDrnIds"] = it }
        properties.orderId?.let { map["orderId"] = it.toLong() }
        properties.orderDrnId?.let { map["orderDrnId"] = it }
        // The orderAssignmentId property is emitted under the key assignmentId, while
        // order_assignment_id further down keeps its own key, so both keys can appear in one map.
        properties.orderAssignmentId?.let { map["assignmentId"] = it.toLong() }
        properties.deliveryDrnId?.let { map["deliveryDrnId"] = it }
        properties.pickupId?.let { map["pickupId"] = it.toLong() }
        properties.pickupDrnId?.let { map["pickupDrnId"] = it }
        properties.deliveryIds?.let { map["deliveryIds"] = it }
        properties.deliveryDrnIds?.let { map["deliveryDrnIds"] = it }
        properties.isLastOrder?.let { map["isLastOrder"] = it }
        properties.orderStatus?.let { map["orderStatus"] = it }
        // zone was already set from the last working zone code in buildBaseRequest, so this key is
        // present whenever that code is non-null.
        properties.zone?.let { map["zone"] = it }
        properties.availabilityStatus?.let { map["availabilityStatus"] = it }
        properties.timeView?.let { map["timeView"] = it }
        properties.headline?.let { map["headline"] = it }
        properties.reason?.let { map["reason"] = it }
        properties.tooltipID?.let { map["tooltipID"] = it }
        properties.countryCode?.let { map["countryCode"] = it }
        properties.zendeskUrl?.let { map["zendeskUrl"] = it }
        properties.earningsViewedOrderIds?.let { map["earningsViewedOrderIds"] = it }
        properties.earningsViewedOrderDrnIds?.let { map["earningsViewedOrderDrnIds"] = it }
        properties.invoiceId?.let { map["invoiceId"] = it.toLong() }
        properties.invoiceDrnId?.let { map["invoiceDrnId"] = it }
        properties.chatText?.let { map["chatText"] = it }
        properties.chatTextId?.let { map["chatTextId"] = it }
        properties.isCanned?.let { map["isCanned"] = it }
        properties.length?.let { map["length"] = it.toInt() }
        properties.type?.let { map["type"] = it }
        properties.orderIds?.let { map["orderIds"] = it }
        properties.orderDrnIds?.let { map["orderDrnIds"] = it }
        properties.origin?.let { map["origin"] = it }
        properties.ui_name?.let { map["ui_name"] = it }
        properties.target_time_range?.let { map["target_time_range"] = it }
        properties.target_time_seconds?.let { map["target_time_seconds"] = it.toLong() }
        properties.target_time_delivery_id?.let { map["target_time_delivery_id"] = it.toLong() }
        properties.target_time_remaining_seconds?.let { map["target_time_remaining_seconds"] = it.toLong() }
        properties.radius_in_meter?.let { map["radius_in_meter"] = it.toInt() }
        properties.order_assignment_id?.let { map["order_assignment_id"] = it.toLong() }
        properties.estimated_order_id?.let { map["estimated_order_id"] = it.toLong() }
        properties.estimated_ready_time?.let { map["estimated_ready_time"] = it }
        properties.action_type?.let { map["action_type"] = it }
        properties.validation_code?.let { map["validation_code"] = it }
        properties.validation_mode?.let { map["validation_mode"] = it }
        properties.error_type?.let { map["error_type"] = it }
        properties.screen?.let { map["screen"] = it }
        properties.surge_groups?.let { map["surge_groups"] = it }
        properties.time_spent_in_millis?.let { map["time_spent_in_millis"] = it.toLong() }
        properties.starts_at?.let { map["starts_at"] = it }
        properties.ends_at?.let { map["ends_at"] = it }
        properties.surge_group_type?.let { map["surge_group_type"] = it }
        properties.amount_range?.let { map["amount_range"] = it }
        properties.campaign_drns?.let { map["campaign_drns"] = it }
        properties.low_demand_warning_enabled?.let { map["low_demand_warning_enabled"] = it }
        properties.demand?.let { map["demand"] = it }
        properties.peak?.let { map["peak"] = it }
        properties.is_geofence_lock_active?.let { map["is_geofence_lock_active"] = it }
        // LDP_c and LDP_v are written without a null check, so these keys exist even when their
        // values are null.
        map["LDP_c"] = properties.LDP_c
        map["LDP_v"] = properties.LDP_v
        properties.delivery_drn_id?.let { map["delivery_drn_id"] = it }
        properties.estimated_order_drn_id?.let { map["estimated_order_drn_id"] = it }
        properties.identity_check_initiated_from?.let { map["identity_check_initiated_from"] = it }
        properties.identity_verification_attempt_id?.let { map["identity_verification_attempt_id"] = it }
        properties.valid_identification_document?.let { map["valid_identification_document"] = it }
        properties.manual_verification_launch?.let { map["manual_verification_launch"] = it }
        properties.push_notification_pickup_id?.let { map["push_notification_pickup_id"] = it }
        properties.push_notification_pickup_drn_id?.let { map["push_notification_pickup_drn_id"] = it }
        properties.push_notification_delivery_id?.let { map["push_notification_delivery_id"] = it }
        properties.push_notification_delivery_ids?.let { map["push_notification_delivery_ids"] = it }
        properties.push_notification_delivery_drn_id?.let { map["push_notification_delivery_drn_id"] = it }
        properties.push_notification_delivery_drn_ids?.let { map["push_notification_delivery_drn_ids"] = it }
        properties.at_rx_delivery_ids?.let { map["at_rx_delivery_ids"] = it }
        properties.at_rx_delivery_drn_ids?.let { map["at_rx_delivery_drn_ids"] = it }
        properties.at_rx_pickup_id?.let { map["at_rx_pickup_id"] = it.toLong() }
        properties.at_rx_pickup_drn_id?.let { map["at_rx_pickup_drn_id"] = it }
        properties.at_rx_delivery_id?.let { map["at_rx_delivery_id"] = it.toLong() }
        properties.at_rx_delivery_drn_id?.let { map["at_rx_delivery_drn_id"] = it }
        properties.at_rx_price?.let { map["at_rx_price"] = it.toDouble() }
        properties.at_rx_currency?.let { map["at_rx_currency"] = it }
        properties.virtual_space_app?.let { map["virtual_space_app"] = it }
        properties.rooting?.let { map["rooting"] = it }
        properties.clicked_bad_call_prompt_selection?.let { map["clicked_bad_call_prompt_selection"] = it }
        // These four keys are always written, null or not. rider_use_sync_v5 is always true from
        // buildBaseRequest, while the three reducer fields are never set anywhere in this class.
        map["rider_use_sync_v5"] = properties.rider_use_sync_v5
        map["primary_reducer"] = properties.primary_reducer
        map["secondary_reducer"] = properties.secondary_reducer
        map["reducer_differences"] = properties.reducer_differences
        properties.cMac?.let { map["cMac"] = it }
        // selection is emitted under the capitalised key Selection.
        properties.selection?.let { map["Selection"] = it }
        properties.source?.let { map["source"] = it }
        properties.taxDocumentDrnId?.let { map["taxDocumentDrnId"] = it }
        // The clock timestamp captured in buildBaseRequest is normalised to Long.
        properties.androidSyncedNtpUtcTimestamp?.let { map["androidSyncedNtpUtcTimestamp"] = it.toLong() }
        properties.check_in_fail_reason?.let { map["check_in_fail_reason"] = it }
        properties.card_id?.let { map["card_id"] = it }
        properties.contains_adult_item?.let { map["contains_adult_item"] = it }
        properties.required_age?.let { map["required_age"] = it }
        properties.main_account_holder?.let { map["main_account_holder"] = it }
        properties.go_online_blocking?.let { map["go_online_blocking"] = it }
        // Always written; it records only whether a currency formatting override configuration
        // existed when the request was built.
        map["rider_currency_formatting_override"] = properties.rider_currency_formatting_override
        properties.items_fees?.let { map["items_fees"] = it }
        properties.additional_fees?.let { map["additional_fees"] = it }
        properties.total_order_fees?.let { map["total_order_fees"] = it }
        properties.pay_restaurant_fees?.let { map["pay_restaurant_fees"] = it }
        properties.collect_cash_fees?.let { map["collect_cash_fees"] = it }
        properties.pre_order_tip_fees?.let { map["pre_order_tip_fees"] = it }
        properties.error?.let { map["error"] = it }

        // toMap copies the entries into a new read-only map in the same order, so later changes to
        // the working map cannot affect what the caller receives.
        return map.toMap()
    }

    /**
     * Mutates the given request in place from the last known location. If the provider returns
     * null, geoLat, geoLong and gpsAccuracy keep the values they already had.
     */
    override fun addLocation(properties: ApiEventPropertiesRequest) {
        val location = locationRepository.getLastLocation()
        location?.let {
            properties.geoLat = it.latitude
            properties.geoLong = it.longitude
            properties.gpsAccuracy = it.accuracy
        }
    }

    /**
     * Fills the request for one of three mutually exclusive states, checked in order. An order
     * action takes precedence over being on call, and only when neither holds is the rider marked
     * Unavailable. Location is attached only in the first two states, so events from an
     * unavailable rider carry no coordinates.
     */
    override fun get(): ApiEventPropertiesRequest {
        val request = buildBaseRequest()

        when {
            // Any of these getters may return null. The ?. calls on order identifiers pass null
            // through, so orderId and orderIds stay null when no identifiers are stored, and toMap
            // then omits them.
            assignmentRepository.getCurrentAction().isOrderAction() -> {
                request.assignmentDrnId = assignmentRepository.getAssignmentId()
                request.pickupIds = assignmentRepository.getRestaurantAssignmentIds()
                request.orderAssignmentId = assignmentRepository.getCurrentOrderAssignmentId()
                request.pickupId = assignmentRepository.getRestaurantAssignmentId()
                request.orderId = assignmentRepository.getCurrentOrderIdentifier()?.id
                request.orderIds = assignmentRepository.getOrderIdentifiers()?.map { it.id }
                request.deliveryIds = assignmentRepository.getOrderAssignmentIds()

                // DRN identifiers are only reported while the DRN flag is on
                when (featureFlag.isDrnEnabled()) {
                    true -> {
                        // mapNotNull and filterNotNull drop missing DRN ids. For example, three
                        // orders where one lacks a drnId yield a two-element orderDrnIds, which no
                        // longer lines up index for index with orderIds.
                        request.pickupDrnIds = assignmentRepository.getPickupDrnIds()
                        request.deliveryDrnId = assignmentRepository.getCurrentDeliveryDrnId()
                        request.pickupDrnId = assignmentRepository.getCurrentPickupDrnId()
                        request.orderDrnId = assignmentRepository.getCurrentOrderIdentifier()?.drnId
                        request.orderDrnIds = assignmentRepository.getOrderIdentifiers()?.mapNotNull { it.drnId }
                        request.deliveryDrnIds = assignmentRepository.getDeliveryDrnIds()?.filterNotNull()
                    }
                    else -> {}
                }

                request.isLastOrder = riderInfo.isLastOrder
                request.availabilityStatus = "On order"
                request.orderStatus = riderActionLabel()
                // This is null when there is no assignment or no current pickup, and in that case
                // toMap omits is_geofence_lock_active.
                request.is_geofence_lock_active = assignmentRepository.getAssignment()?.currentPickup?.enforcePickupInsideGeofence
                request.contains_adult_item = assignmentRepository.hasAdultItem()
                request.required_age = assignmentRepository.getRequiredAges()

                addLocation(request)
            }
            // Reached only when the current action is not an order action. The rider is reported
            // as Available with Standby status, and a location is attached.
            riderInfo.isOnCall -> {
                request.availabilityStatus = "Available"
                request.orderStatus = "Standby"
                addLocation(request)
            }
            else -> {
                // No location and no orderStatus are set in this branch, so toMap emits neither
                // key unless they were set elsewhere.
                request.availabilityStatus = "Unavailable"
            }
        }

        // riderDrnId is in the fixed key set of toPropertyMap. When the DRN flag is off, the key
        // is still emitted, with a value this method never assigned.
        when (featureFlag.isDrnEnabled()) {
            true -> request.riderDrnId = riderInfo.currentRider.drnId
            else -> {}
        }

        return request
    }
}
