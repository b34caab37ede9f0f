/*
 * Request body for starting passkey registration: three required strings with snake_case JSON
 * names, and a provider that defaults when the caller does not set one.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPasskeyStartRegistrationRequest(
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "security_principal_id")
    val securityPrincipalId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "provider")
    val provider: String = "rider_passkey",
)
