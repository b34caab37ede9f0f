package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

/**
 * Only duration_seconds may be null or absent. Every other property here is required, and parsing
 * fails without it.
 */
@JsonClass(generateAdapter = true)
data class ApiChallenge(
    val drn_id: String,
    val bonus: String,
    val starts_at: String,
    val ends_at: String,
    val duration_seconds: Long?,
    val status: String,
    val type: String,
    val tasks: List<Task>
) {
    /**
     * type, progress and members are all required; parsing fails if any is null or missing.
     */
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

        @JsonClass(generateAdapter = true)
        data class Member(
            val type: String,
            val drn_id: String,
            val completed_at: String,
            val zone_code: String,
            val restaurant_name: String,
            val order_number: String
        )
    }
}
