/*
 * Holds an enabled flag, an optional response of type T and a variant string.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiSetupServiceData<T>(
        var enabled: Boolean = false,
        var response: T? = null,
        val variant: String? = null
)
