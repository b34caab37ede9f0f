package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body that starts a passkey login for the account identified by [securityPrincipalId].
 */
@JsonClass(generateAdapter = true)
public data class ApiPasskeyStartLoginRequest(
    @Json(name = "security_principal_id") val securityPrincipalId: String,
    val provider: String = "rider_passkey",
)
