/*
 * Generic envelope pairing a success flag, false by default, with optional service data.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiSetupEndpointWrapper<T>(
        val success: Boolean = false,
        val data: ApiSetupServiceData<T>? = null
)
