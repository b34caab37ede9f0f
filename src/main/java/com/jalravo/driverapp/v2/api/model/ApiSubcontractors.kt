package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

/**
 * The rider's substitutes (subcontractors), as fetchSubstitutes returns them.
 */
@JsonClass(generateAdapter = true)
data class ApiSubcontractors(
    val substitutes: List<SubcontractorApiModel>
)
