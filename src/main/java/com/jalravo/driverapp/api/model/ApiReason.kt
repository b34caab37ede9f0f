/*
 * An optional code and message, both defaulting to null, kept from shrinking.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiReason(
    val code: String? = null,
    val message: String? = null
)
