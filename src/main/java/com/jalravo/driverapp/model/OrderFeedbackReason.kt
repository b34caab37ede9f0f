/*
 * One feedback reason: its code is fixed, while message and type can be changed.
 */
package com.jalravo.driverapp.model

data class OrderFeedbackReason(
    val code: String?,
    var message: String?,
    var type: String?
)
