/*
 * Holds an array of feedback reasons, serialized by Moshi through its adapter.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiFeedback(
		var reasons: Array<ApiFeedbackReason>
)
