/*
 * Immutable value holders for a challenge: a bonus, a start and end time, a duration, a status and
 * a type, plus nested tasks that each carry a progress count and member entries.
 */
package com.jalravo.driverapp.api.model

data class ApiChallenge(
        val drn_id: String,
        val bonus: String,
        val starts_at: String,
        val ends_at: String,
        val duration_seconds: Long,
        val status: String,
        val type: String,
        val tasks: List<Task>
) {

    /**
     * Nesting makes the inner types ApiChallenge.Task.Progress and ApiChallenge.Task.Member.
     */
    data class Task(
            val type: String,
            val progress: Progress,
            val members: List<Member>
    ) {
        data class Progress(
                val completed: Int,
                val total: Int
        )

        /**
         * Every Member field is a non-null String.
         */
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
