/*
 * Moshi request body whose generated adapter writes id, partial and the nullable date_of_birth
 * under these exact property names.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgeVerification(
    val id: String,
    val partial: Boolean,
    val date_of_birth: String?,
)
