/*
 * Defines the two body shapes of an order feedback request, one keyed by order_assignment_id and
 * one by delivery_drn_id, each with a result and optional reasons. moshiFactory registers both
 * under a "type" discriminator, so Moshi picks the subclass when reading and writes the label when
 * serializing.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Api model request for giving feedback about an order
 */
sealed class OrderFeedbackRequest {
    @JsonClass(generateAdapter = true)
    data class OrderFeedbackIdRequest(
        val result: String,
        val order_assignment_id: Long,
        val reasons: Array<OrderFeedbackItem>? = null
    ) : OrderFeedbackRequest()

    @JsonClass(generateAdapter = true)
    data class OrderFeedbackDrnRequest(
        val result: String,
        val delivery_drn_id: String,
        val reasons: Array<OrderFeedbackItem>? = null
    ) : OrderFeedbackRequest()

    companion object {
        private const val FEEDBACK_ID = "feedback_id"
        private const val FEEDBACK_DRN = "feedback_drn"
        /**
         * No default subtype is registered, so decoding a "type" label other than these two fails.
         */
        fun moshiFactory(): JsonAdapter.Factory = PolymorphicJsonAdapterFactory.of(OrderFeedbackRequest::class.java, "type")
            .withSubtype(
                OrderFeedbackIdRequest::class.java,
                FEEDBACK_ID
            )
            .withSubtype(
                OrderFeedbackDrnRequest::class.java,
                FEEDBACK_DRN
            )
    }
}
