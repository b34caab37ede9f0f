package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonClass

/**
 *  Single feedback entity to be used as a reason in an order feedback request
 */
@JsonClass(generateAdapter = true)
class OrderFeedbackItem(val code: String? = null, var text: String? = null)
