package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Subtypes override has_error so their generated adapters read it from JSON, then pass the value
 * up to the base.
 */
sealed class ApiHomeFeedItem(
    open val has_error: Boolean
) {
    /**
     * has_error defaults to false when absent, and data is nullable so an item can arrive without
     * a payload.
     */
    @JsonClass(generateAdapter = true)
    data class Planner(
        override val has_error: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(has_error) {
        @JsonClass(generateAdapter = true)
        data class Data(
            val surges: List<PlannerSurge>,
            val rider_slots: List<RiderSlot>
        )

        @JsonClass(generateAdapter = true)
        data class PlannerSurge(
            val message: String,
            val amount: String,
            val starts_at: String,
            val ends_at: String,
            val timezone: String
        )

        /**
         * Only slot_drn_id may be null; a missing value in any other field fails decoding.
         */
        @JsonClass(generateAdapter = true)
        data class RiderSlot(
            val slot_id: Long,
            val slot_drn_id: String?,
            val zone_code: String,
            val starts_at: String,
            val duration: Int,
            val timezone: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class OrderForecast(
        override val has_error: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(has_error) {
        /**
         * All seven weekdays are non-null with no default, so one missing day makes this item fail
         * to decode.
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
        override val has_error: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(has_error) {
        @JsonClass(generateAdapter = true)
        data class Data(val challenge: ApiChallenge)
    }

    @JsonClass(generateAdapter = true)
    data class Actions(
        override val has_error: Boolean = false,
        val data: List<ApiHomeAction>?
    ) : ApiHomeFeedItem(has_error)

    @JsonClass(generateAdapter = true)
    data class SurgeGroups(
        override val has_error: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(has_error) {
        @JsonClass(generateAdapter = true)
        data class Data(val surge_groups: List<SurgeGroup>)

        @JsonClass(generateAdapter = true)
        data class SurgeGroup(
            val summary: String,
            val surge_group_type: String,
            val amount_range: ApiAmountRange,
            val time_slot: ApiHomeFeedSurgeTimeSlot,
            val surges: List<Surge>
        )

        @JsonClass(generateAdapter = true)
        data class ApiHomeFeedSurgeTimeSlot(
            val starts_at: String,
            val ends_at: String
        )

        @JsonClass(generateAdapter = true)
        data class Surge(
            val zone_code: String,
            val zone_drn_id: String,
            val campaign_drns: List<String>,
            val fee_boost: FeeBoost
        )

        @JsonClass(generateAdapter = true)
        data class FeeBoost(
            val type: String,
            val value: String
        )

        @JsonClass(generateAdapter = true)
        data class ApiAmountRange(
            val min: Double,
            val max: Double
        )
    }

    @JsonClass(generateAdapter = true)
    data class AcceptanceRate(
        override val has_error: Boolean = false,
        val data: Data?
    ) : ApiHomeFeedItem(has_error) {
        @JsonClass(generateAdapter = true)
        data class Data(
            val title: String?,
            val message: String?,
            val statistics: List<ApiAcceptanceRateStatistics>?
        )
    }

    /** Fallback for feed items whose "type" is not recognised. */
    object UnknownItem : ApiHomeFeedItem(false)

    /**
     * Register this factory with Moshi to decode ApiHomeFeedItem, since the sealed base has no
     * generated adapter of its own.
     */
    companion object {
        /**
         * Each item's "type" field picks the subtype. A type with no registered label decodes to
         * UnknownItem instead of failing the whole feed, so labels must match the server's strings
         * exactly.
         */
        fun createPolymorphicFactory(): JsonAdapter.Factory = PolymorphicJsonAdapterFactory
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
