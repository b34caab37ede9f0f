/*
 * Lets the presenter show reasons along with a selection map that the list edits in place, and
 * close the screen.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view

import com.jalravo.driverapp.api.model.request.OrderFeedbackItem
import com.jalravo.driverapp.feature.orderfeedback.data.model.FeedbackReason
import app.ui.common.PresenterView

interface OrderFeedbackView : PresenterView {
    fun showFeedbackReasons(
        feedbackReasons: Array<FeedbackReason>,
        selectedReasons: MutableMap<Int, OrderFeedbackItem>
    )

    fun close()
}
