/*
 * Describes a challenge and its tasks as Moshi decodes them, with @Json mapping snake_case keys to
 * the properties. Every property is non-null except durationSeconds, so ApiChallengeJsonAdapter
 * rejects a null or missing value for any other top-level field.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiChallenge(
    @Json(name = "drn_id") val drnId: String,
    val bonus: String,
    @Json(name = "starts_at") val startsAt: String,
    @Json(name = "ends_at") val endsAt: String,
    @Json(name = "duration_seconds") val durationSeconds: Long?,
    val status: String,
    val type: String,
    val tasks: List<Task>
) {
    @JsonClass(generateAdapter = true)
    data class Task(
        val type: String,
        val progress: Progress,
        val members: List<Member>
    ) {
        @JsonClass(generateAdapter = true)
        data class Progress(
            val completed: Int,
            val total: Int
        )

        /**
         * All Member fields, completed_at included, are kept as raw Strings with no parsing.
         */
        @JsonClass(generateAdapter = true)
        data class Member(
            val type: String,
            @Json(name = "drn_id") val drnId: String,
            @Json(name = "completed_at") val completedAt: String,
            @Json(name = "zone_code") val zoneCode: String,
            @Json(name = "restaurant_name") val restaurantName: String,
            @Json(name = "order_number") val orderNumber: String
        )
    }
}
