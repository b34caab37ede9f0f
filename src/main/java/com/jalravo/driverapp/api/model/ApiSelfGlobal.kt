/*
 * Read-only wrapper for a nullable list of ApiSelfHelpTopic; its Moshi adapter is generated.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiSelfGlobal(val topics: List<ApiSelfHelpTopic>?
)
