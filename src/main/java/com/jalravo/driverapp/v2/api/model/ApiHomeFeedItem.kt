/*
 * Declares the home feed item shapes that Moshi decodes. The factory from moshiFactory reads each
 * item's "type" string and passes the object to the generated adapter of the matching subtype.
 * That adapter fills hasError from "has_error" and the payload from "data". Any label not
 * registered in the factory decodes as UnknownItem. The factory has to be added to the Moshi
 * builder before an adapter for ApiHomeFeedItem is requested.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Subtypes override hasError so their generated adapters read it from JSON, then pass the value
 * up to the base.
 */
sealed class ApiHomeFeedItem(
    open val hasError: Boolean
) {
    /**
     * When "has_error" is absent, hasError keeps its default of false. A missing or null "data"
     * becomes null because the property is nullable and has no default.
     */
    @JsonClass(generateAdapter = true)
    data class Planner(
        @Json(name = "has_error") override val hasError: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(hasError) {
        /**
         * Both lists are non-null, so if either key is missing or null, the whole Planner item
         * fails to decode.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            val surges: List<PlannerSurge>,
            @Json(name = "rider_slots") val riderSlots: List<RiderSlot>
        )

        /**
         * Times, amount and timezone stay raw strings, so any parsing is left to the code that
         * reads them.
         */
        @JsonClass(generateAdapter = true)
        data class PlannerSurge(
            val message: String,
            val amount: String,
            @Json(name = "starts_at") val startsAt: String,
            @Json(name = "ends_at") val endsAt: String,
            val timezone: String
        )

        /**
         * slotDrnId is the only nullable field here; every other key must be present, or decoding
         * throws.
         */
        @JsonClass(generateAdapter = true)
        data class RiderSlot(
            @Json(name = "slot_id") val slotId: Long,
            @Json(name = "slot_drn_id") val slotDrnId: String?,
            @Json(name = "zone_code") val zoneCode: String,
            @Json(name = "starts_at") val startsAt: String,
            val duration: Int,
            val timezone: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class OrderForecast(
        @Json(name = "has_error") override val hasError: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(hasError) {
        /**
         * Needs all seven weekday keys, from "sun" to "sat", each holding a string.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            val sun: String,
            val mon: String,
            val tue: String,
            val wed: String,
            val thu: String,
            val fri: String,
            val sat: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Challenge(
        @Json(name = "has_error") override val hasError: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(hasError) {
        /**
         * Nests a second object, so the JSON takes the form data.challenge.
         */
        @JsonClass(generateAdapter = true)
        data class Data(val challenge: ApiChallenge)
    }

    /**
     * Unlike the other subtypes, the JSON "data" key here holds an array, which is mapped straight
     * onto actions.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(
        @Json(name = "has_error") override val hasError: Boolean = false,
        @Json(name = "data") val actions: List<ApiHomeAction>?
    ) : ApiHomeFeedItem(hasError)

    @JsonClass(generateAdapter = true)
    data class SurgeGroups(
        @Json(name = "has_error") override val hasError: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(hasError) {
        /**
         * Reads "surge_groups" inside "data"; if that key is missing, the whole SurgeGroups item
         * fails to decode.
         */
        @JsonClass(generateAdapter = true)
        data class Data(@Json(name = "surge_groups") val surgeGroups: List<SurgeGroup>)

        @JsonClass(generateAdapter = true)
        data class SurgeGroup(
            val summary: String,
            @Json(name = "surge_group_type") val surgeGroupType: String,
            @Json(name = "amount_range") val amountRange: ApiAmountRange,
            @Json(name = "time_slot") val timeSlot: ApiHomeFeedSurgeTimeSlot,
            val surges: List<Surge>
        )

        @JsonClass(generateAdapter = true)
        data class ApiHomeFeedSurgeTimeSlot(
            @Json(name = "starts_at") val startsAt: String,
            @Json(name = "ends_at") val endsAt: String
        )

        /**
         * campaignDrns must be an array, though it may be empty.
         */
        @JsonClass(generateAdapter = true)
        data class Surge(
            @Json(name = "zone_code") val zoneCode: String,
            @Json(name = "zone_drn_id") val zoneDrnId: String,
            @Json(name = "campaign_drns") val campaignDrns: List<String>,
            @Json(name = "fee_boost") val feeBoost: FeeBoost
        )

        @JsonClass(generateAdapter = true)
        data class FeeBoost(
            val type: String,
            val value: String
        )

        /**
         * min and max are decoded as numbers; nothing here checks that min is at most max.
         */
        @JsonClass(generateAdapter = true)
        data class ApiAmountRange(
            val min: Double,
            val max: Double
        )
    }

    @JsonClass(generateAdapter = true)
    data class AcceptanceRate(
        @Json(name = "has_error") override val hasError: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(hasError) {
        /**
         * Every field is nullable, so an empty "data" object still decodes.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            val title: String?,
            val message: String?,
            val statistics: List<ApiAcceptanceRateStatistics>?
        )
    }

    /** Fallback for feed items whose "type" is not recognised. */
    object UnknownItem : ApiHomeFeedItem(false)

    companion object {
        /**
         * Labels are matched exactly against the "type" value. An unregistered label is skipped
         * and returns the shared UnknownItem object. For example, "type": "promo" yields
         * UnknownItem, with hasError set to false.
         */
        fun moshiFactory(): JsonAdapter.Factory = PolymorphicJsonAdapterFactory
            .of(ApiHomeFeedItem::class.java, "type")
            .withSubtype(SurgeGroups::class.java, "surge_groups")
            .withSubtype(AcceptanceRate::class.java, "acceptance_rate")
            .withSubtype(Planner::class.java, "planner")
            .withSubtype(OrderForecast::class.java, "order_forecast")
            .withSubtype(Challenge::class.java, "challenge")
            .withSubtype(Actions::class.java, "actions")
            .withDefaultValue(UnknownItem)
    }
}
