/*
 * Describes one earnings transaction with an amount, date, event type string and reference
 * pointers, and lists the known event type values.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.annotations.SerializedName

data class ApiEarningsTransaction(
        val id: Long,
        val drn_id: String?,
        val date: String,
        val event_type: String,
        val amount: Double,
        @field:SerializedName("references") override val referencePointers: List<ApiEarningsReferencePointer>
) : ApiEarningsReferences {
    companion object {
        const val TYPE_DELIVERY = "delivery"
        const val TYPE_STACKED_DELIVERY = "stacked_delivery"
        const val TYPE_ASSIGNMENT = "assignment"
        const val TYPE_PETROL = "petrol"
        const val TYPE_SURGE = "surge"
        const val TYPE_CASH_PAYMENT = "cash_payment"
        const val TYPE_REWARD = "reward"
        const val TYPE_SESSION_WORKED = "session_worked"
        const val TYPE_TIP = "tip"
    }
}
