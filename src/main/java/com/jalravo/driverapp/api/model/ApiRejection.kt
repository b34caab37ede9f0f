/*
 * Holds a nullable list of rejection reasons that defaults to null.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiRejection(
    val reasons: List<ApiReason>? = null
)
