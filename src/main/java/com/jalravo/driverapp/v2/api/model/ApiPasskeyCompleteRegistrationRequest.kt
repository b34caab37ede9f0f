package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body that completes a passkey registration with the authenticator response.
 */
@JsonClass(generateAdapter = true)
public data class ApiPasskeyCompleteRegistrationRequest(
    @Json(name = "security_principal_id") val securityPrincipalId: String,
    @Json(name = "provider") val provider: String = "rider_passkey",
    @Json(name = "attestation_object") val attestationObject: String,
    @Json(name = "client_data_json") val clientDataJson: String,
    @Json(name = "client_extension_json") val clientExtensionJson: String? = null,
    @Json(name = "transports") val transports: List<String>,
)
