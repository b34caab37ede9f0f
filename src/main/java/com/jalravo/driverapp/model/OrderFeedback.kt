/*
 * Feedback for an order is either Data with its id and reasons, or the Void singleton.
 */
package com.jalravo.driverapp.model

sealed class OrderFeedback {
    data class Data(
        val id: Long,
        val drnId: String?,
        val feedbackReasons: Array<OrderFeedbackReason>
    ) : OrderFeedback()

    object Void : OrderFeedback()
}
