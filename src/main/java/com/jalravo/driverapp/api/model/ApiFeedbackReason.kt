/*
 * Moshi-mapped holder of three mutable nullable strings, each defaulting to null.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiFeedbackReason(
        var code: String? = null,
        var message: String? = null,
        var type: String? = null)
