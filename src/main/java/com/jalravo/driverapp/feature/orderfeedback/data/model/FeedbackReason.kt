/*
 * Describes one feedback reason, which the adapter shows as a checkbox or free-text row depending
 * on its type.
 */
package com.jalravo.driverapp.feature.orderfeedback.data.model

import androidx.annotation.Keep

@Keep
data class FeedbackReason(var code: String?, var message: String?, var type: String?) {

    companion object {
        const val TYPE_CHECKBOX = "checkbox"
        const val TYPE_TEXT = "text"
    }
}
