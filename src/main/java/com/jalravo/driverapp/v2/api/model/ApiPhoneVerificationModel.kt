/*
 * Checklist entry for phone verification, supplying ChecklistItem's type and declarationId, with
 * declarationId read from the declaration_id key.
 */
package com.jalravo.driverapp.v2.api.model

import checklist.ChecklistItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPhoneVerificationModel(
    override val type: String,
    @Json(name = "declaration_id") override val declarationId: String,
) : ChecklistItem
