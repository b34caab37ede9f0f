/*
 * Models how the feedback flow ended: submitted items (possibly null), skipped, or dismissed.
 */
package com.jalravo.driverapp.feature.orderfeedback.data.model

import androidx.annotation.Keep
import com.jalravo.driverapp.api.model.request.OrderFeedbackItem

@Keep
sealed class OrderFeedbackResult {
    class Success(val reasons: Array<OrderFeedbackItem>?) : OrderFeedbackResult()
    object Skipped : OrderFeedbackResult()
    object Dismissed : OrderFeedbackResult()
}
