/*
 * Carries two optional URL strings read from snake_case JSON keys, both null by default.
 */
package com.ixsafen.api.client.token.sdk.model

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class SDKTokenUrl(
        @SerialName("ixsafen_api_url") val baseUrl: String? = null,
        @SerialName("auth_url") val authUrl: String? = null,
): Serializable
