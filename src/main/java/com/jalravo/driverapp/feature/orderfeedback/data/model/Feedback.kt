/*
 * Holds the array of feedback reasons as one kept model object.
 */
package com.jalravo.driverapp.feature.orderfeedback.data.model

import androidx.annotation.Keep

@Keep
class Feedback(var reasons: Array<FeedbackReason>)
