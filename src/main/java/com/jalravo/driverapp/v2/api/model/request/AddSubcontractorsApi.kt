package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonClass

/**
 * All five fields are required and non-null, so Moshi rejects a JSON null or a missing key for any
 * of them.
 */
@JsonClass(generateAdapter = true)
data class AddSubcontractorsApi(
    val first_name: String,
    val last_name: String,
    val phone_number: String,
    val email_address: String,
    val date_of_birth: String,
)
