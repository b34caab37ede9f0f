/*
 * Turns a Firebase RemoteMessage's data map into a RemoteNotification: an action chosen by the
 * "type" entry, tracking data, title, body and a sound flag. Action mappers parse the nested
 * "screen_attributes" JSON with Moshi. A parse failure becomes an ApiMappingException that
 * mapActionByType logs before returning a null action, while a missing field is only logged and
 * passed on as null. As a side effect, an "identity_check_status" entry replaces the
 * identity-check configuration held in FeatureConfigurations.
 */
package app.notification2

import app.featureconfig.FeatureConfigurations
import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.request.ApiScreenAttributes
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.NotificationAction
import com.jalravo.driverapp.model.NotificationTrackingData
import com.jalravo.driverapp.model.RemoteNotification
import com.jalravo.driverapp.v2.api.model.ApiZalmeRixCheck
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import logging2.logErrorWithAttributes
import logging2.logThrowable

class RemoteNotificationMapper(
    private val moshi: Moshi,
    private val dateTimeUtils: DateTimeHelper,
    private val featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations
) {

    /**
     * Both a Moshi exception and a null result land in the catch. The bad payload is logged
     * without its content and yields null.
     */
    private fun parseIdentityCheck(apiZalmeRixCheck: String): ApiZalmeRixCheck? {
        return try {
            runCatching { moshi.adapter(ApiZalmeRixCheck::class.java).fromJson(apiZalmeRixCheck) }
                .getOrNull()
                ?: throw IllegalArgumentException("Something went wrong with parsing! payload is $apiZalmeRixCheck")
        } catch (ex: Exception) {
            logThrowable(ApiMappingException("Error parsing identity_check_status"))
            null
        }
    }

    /**
     * Gives null when there is no "type" entry. That case reaches the else branch of
     * mapActionByType and makes buildTrackingData return null.
     */
    fun getNotificationType(remoteMessage: RemoteMessage) = remoteMessage.data["type"]

    /**
     * Empty data skips type mapping entirely and gives no action.
     */
    private fun mapAction(remoteMessage: RemoteMessage) = if (remoteMessage.data.isEmpty()) null else mapActionByType(remoteMessage)

    /**
     * Unknown types give null. An ApiMappingException from any mapper is logged here and also
     * gives null, so a malformed screen_attributes payload does not fail toRemoteNotification.
     */
    private fun mapActionByType(remoteMessage: RemoteMessage): NotificationAction? {
        try {
            return when (getNotificationType(remoteMessage)) {
                NOTIFICATION_TYPE_SLOT_BECAME_AVAILABLE -> mapSlotBecameAvailable(remoteMessage)
                NOTIFICATION_TYPE_SLOT_STARTED -> mapSlotStarted(remoteMessage)
                NOTIFICATION_TYPE_SLOT_STARTING -> mapSlotStarting(remoteMessage)
                NOTIFICATION_TYPE_SLOT_MISSED -> NotificationAction.OpenHomeScreen(null)
                NOTIFICATION_TYPE_SLOTS_WILL_BE_RELEASED -> NotificationAction.OpenPlanner
                NOTIFICATION_TYPE_SLOT_ENDING -> mapSlotEnding(remoteMessage)
                NOTIFICATION_TYPE_SLOTS_RELEASED -> mapSlotsReleased(remoteMessage)
                NOTIFICATION_TYPE_IDENTITY_CHECK -> NotificationAction.OpenHomeScreen(null)
                NOTIFICATION_TYPE_NEW_STACKED_ORDER -> mapNewCyriRen(remoteMessage)
                NOTIFICATION_TYPE_INFLIGHT_MULTI_PICKUP -> mapInflightMultiPickup(remoteMessage)
                else -> null
            }
        } catch (e: ApiMappingException) {
            logThrowable(e)
        }
        return null
    }

    /**
     * An absent entry is parsed as "" and fails, and a JSON null gives null. These and any other
     * Moshi error are rethrown as ApiMappingException naming the type, so callers get either a
     * non-null object or that exception.
     */
    private fun parseScreenAttributes(remoteMessage: RemoteMessage): ApiScreenAttributes {
        try {
            return runCatching {
                moshi.adapter(ApiScreenAttributes::class.java)
                    .fromJson(remoteMessage.data["screen_attributes"] ?: "")
            }.getOrNull() ?: throw IllegalArgumentException("Something went wrong with parsing! payload is ${remoteMessage.data}")
        } catch (ex: Exception) {
            throw ApiMappingException("Error parsing screen_attributes from notification of type ${getNotificationType(remoteMessage)}")
        }
    }

    private fun mapSlotBecameAvailable(remoteMessage: RemoteMessage): NotificationAction {
        val payload: ApiScreenAttributes = parseScreenAttributes(remoteMessage)
        // A missing zone_code or slot_id is logged but still passed into OpenBrowseSessions as
        // null.
        val zoneCode: String? = payload.zone_code.also {
            if (it == null) {
                logThrowable(ApiMappingException("zone_code missing while mapping notification of type ${NOTIFICATION_TYPE_SLOT_BECAME_AVAILABLE}"))
            }
        }

        val slotId = payload.slot_id.also {
            if (it == null) {
                logThrowable(ApiMappingException("slot_id missing while mapping notification of type ${NOTIFICATION_TYPE_SLOT_BECAME_AVAILABLE}"))
            }
        }
        // slot_drn_id is forwarded only while isFlag59 is on; otherwise it is null.
        val slotDrnId: String? = if (featureFlag.isFlag59()) payload.slot_drn_id else null
        return NotificationAction.OpenBrowseSessions(zoneCode, slotId, slotDrnId)
    }

    private fun mapSlotEnding(remoteMessage: RemoteMessage): NotificationAction {
        // Example: subtype "next_available.surge" parses zone_code and opens browse sessions. No
        // subtype, or "last_slot", opens home without logging. An unknown subtype such as "x" is
        // logged and then also opens home.
        return when (val subType = remoteMessage.data[MESSAGE_KEY_SUBTYPE]) {
            SUBTYPE_NEXT_AVAILABLE,
            SUBTYPE_NEXT_AVAILABLE_SURGE,
            SUBTYPE_NEXT_AVAILABLE_SURGE_WHOLE -> {
                val zoneCode = parseScreenAttributes(remoteMessage).zone_code.also {
                    if (it == null) {
                        logThrowable(ApiMappingException("zone_code missing while mapping notification of type $NOTIFICATION_TYPE_SLOT_ENDING subtype $subType"))
                    }
                }
                NotificationAction.OpenBrowseSessions(zoneCode, null, null)
            }
            null,
            SUBTYPE_LAST_SLOT -> {
                NotificationAction.OpenHomeScreen(null)
            }
            else -> {
                logThrowable(ApiMappingException("Unknown subtype $subType when mapping notification of type $NOTIFICATION_TYPE_SLOT_ENDING"))
                NotificationAction.OpenHomeScreen(null)
            }
        }
    }

    /**
     * Only the zone code is used. It is logged when absent and still passed as null.
     */
    private fun mapSlotStarted(remoteMessage: RemoteMessage): NotificationAction {
        val zoneCode = parseScreenAttributes(remoteMessage).zone_code.also {
            if (it == null) {
                logThrowable(ApiMappingException("zone_code missing while mapping notification of type $NOTIFICATION_TYPE_SLOT_STARTED"))
            }
        }
        return NotificationAction.OpenHomeScreen(zoneCode)
    }

    /**
     * Same mapping as mapSlotStarted: a home screen action with the zone code, which is null if
     * absent.
     */
    private fun mapSlotStarting(remoteMessage: RemoteMessage): NotificationAction {
        val zoneCode = parseScreenAttributes(remoteMessage).zone_code.also {
            if (it == null) {
                logThrowable(ApiMappingException("zone_code missing while mapping notification of type $NOTIFICATION_TYPE_SLOT_STARTING"))
            }
        }
        return NotificationAction.OpenHomeScreen(zoneCode)
    }

    /**
     * Catches any exception itself, including the parse failure. Failures of this type are
     * therefore logged under releasedParseErrorMessage and give a null action. A missing
     * released_date becomes "" before it is handed to parseDate.
     */
    private fun mapSlotsReleased(remoteMessage: RemoteMessage): NotificationAction? {
        try {
            val releasedDate = parseScreenAttributes(remoteMessage).released_date
                    ?: ""
            return NotificationAction.OpenBrowseSessionsNewRelease(dateTimeUtils.parseDate(releasedDate))
        } catch (ex: Exception) {
            logErrorWithAttributes(ex, messageProvider = { releasedParseErrorMessage() })
            return null
        }
    }

    private fun releasedParseErrorMessage() = "Data Parsing failed for 'slot_released' notification"

    /**
     * Reads the ids from the top-level data map, not from screen_attributes. Any absent key is
     * passed as null.
     */
    private fun mapNewCyriRen(remoteMessage: RemoteMessage): NotificationAction {
        return NotificationAction.AtRestaurantCyriRen(
            remoteMessage.data[MESSAGE_KEY_PICKUP_ID],
            remoteMessage.data[MESSAGE_KEY_PICKUP_DRN_ID],
            remoteMessage.data[MESSAGE_KEY_DELIVERY_ID],
            remoteMessage.data[MESSAGE_KEY_DELIVERY_DRN_ID]
        )
    }

    /**
     * Uses the plural delivery keys, passing their raw string values through unparsed.
     */
    private fun mapInflightMultiPickup(remoteMessage: RemoteMessage): NotificationAction {
        return NotificationAction.InflightMultiPickupCyriRen(
            remoteMessage.data[MESSAGE_KEY_PICKUP_ID],
            remoteMessage.data[MESSAGE_KEY_PICKUP_DRN_ID],
            remoteMessage.data[MESSAGE_KEY_DELIVERY_IDS],
            remoteMessage.data[MESSAGE_KEY_DELIVERY_DRN_IDS]
        )
    }

    /**
     * Without a type there is no tracking data at all, even when a subtype is present.
     */
    private fun buildTrackingData(remoteMessage: RemoteMessage) = getNotificationType(remoteMessage)?.let {
        NotificationTrackingData(type = it, subtype = remoteMessage.data[MESSAGE_KEY_SUBTYPE])
    }

    fun toRemoteNotification(remoteMessage: RemoteMessage): RemoteNotification {
        val action = mapAction(remoteMessage)
        val data = buildTrackingData(remoteMessage)
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]
        // Only the text "true", in any letter case, turns sound on. An absent entry or any other
        // value gives false.
        val useSound = remoteMessage.data["use_sound"]?.toString()?.toBoolean() ?: false
        // Applied for any notification type, before the result is built. The "identity_check" type
        // itself only maps to opening the home screen.
        remoteMessage.data["identity_check_status"]?.toString()?.let {
            handleIdentityCheck(it)
        }

        return RemoteNotification(action, data, title, body, useSound)
    }

    /**
     * A payload that fails to parse still replaces the configuration. Each field falls back: the
     * CheckStatus and CheckType lookups receive an empty string, and both review flags become
     * false.
     */
    private fun handleIdentityCheck(apiZalmeRixCheckPayload: String) {
        val identityCheck = parseIdentityCheck(apiZalmeRixCheckPayload)
        featureConfigurations.zalmeRixConfiguration =
            ZalmeRixConfiguration(

                checkStatus = ZalmeRixConfiguration.CheckStatus.get(identityCheck?.checkStatus.orEmpty()),
                checkType = ZalmeRixConfiguration.CheckType.get(identityCheck?.checkType.orEmpty()),
                isManualReviewEnabled = identityCheck?.isManualReviewEnabled?:false,
                isIxsafenReviewEnabled = identityCheck?.isIxsafenReviewEnabled?:false
            )
    }

    /**
     * Keys and values as they appear in the message data. Subtypes are matched exactly, so
     * "next_available.surge.whole" is its own case and not a prefix match.
     */
    companion object {
        private const val NOTIFICATION_TYPE_SLOT_BECAME_AVAILABLE = "slot_became_available"
        private const val NOTIFICATION_TYPE_SLOT_STARTED = "slot_started"
        private const val NOTIFICATION_TYPE_SLOT_STARTING = "slot_starting"
        private const val NOTIFICATION_TYPE_SLOT_MISSED = "slot_missed"
        private const val NOTIFICATION_TYPE_SLOTS_WILL_BE_RELEASED = "slots_will_be_released"
        private const val NOTIFICATION_TYPE_SLOT_ENDING = "slot_ending"
        private const val NOTIFICATION_TYPE_SLOTS_RELEASED = "slots_released"
        private const val NOTIFICATION_TYPE_IDENTITY_CHECK = "identity_check"
        private const val NOTIFICATION_TYPE_NEW_STACKED_ORDER = "new_stacked_order"
        private const val NOTIFICATION_TYPE_INFLIGHT_MULTI_PICKUP = "rider_api.new_stacked_pickup"

        private const val MESSAGE_KEY_SUBTYPE = "subtype"
        private const val MESSAGE_KEY_PICKUP_ID = "pickup_id"
        private const val MESSAGE_KEY_PICKUP_DRN_ID = "pickup_drn_id"
        private const val MESSAGE_KEY_DELIVERY_ID = "delivery_id"
        private const val MESSAGE_KEY_DELIVERY_DRN_ID = "delivery_drn_id"
        private const val MESSAGE_KEY_DELIVERY_IDS = "delivery_ids"
        private const val MESSAGE_KEY_DELIVERY_DRN_IDS = "delivery_drn_ids"

        private const val SUBTYPE_NEXT_AVAILABLE = "next_available"
        private const val SUBTYPE_NEXT_AVAILABLE_SURGE = "next_available.surge"
        private const val SUBTYPE_NEXT_AVAILABLE_SURGE_WHOLE = "next_available.surge.whole"
        private const val SUBTYPE_LAST_SLOT = "last_slot"
    }
}
