/*
 * Carries non-null access and refresh tokens plus expires_in; as a data class it compares by
 * value.
 */
package com.jalravo.driverapp.api.model

data class ApiIdentityTokens(val access_token: String, val refresh_token: String, val expires_in: Long)
