/*
 * Holds the token response; access_token, refresh_token and expires_in are required, while both
 * sub DRN fields may be null.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * subDrnPart splits subDrn on colons and takes index 3, so "a:b:c:d:e" gives "d"; fewer segments
 * or a null subDrn give null.
 */
@JsonClass(generateAdapter = true)
data class ApiIdentityTokens(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "sub_drn")
    val subDrn: String?,
    @Json(name = "sub_drn_id")
    val subDrnId: String?,
    @Json(name = "expires_in")
    val expiresIn: Long,
) {
    // Fourth colon-separated segment of the sub DRN, if present
    val subDrnPart: String?
        get() = subDrn?.split(":")?.getOrNull(3)
}
