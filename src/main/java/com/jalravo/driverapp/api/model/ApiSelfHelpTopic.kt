/*
 * Read-only topic record with nullable text fields and a nullable list of ApiSelfHelpComponent.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiSelfHelpTopic(val code: String?,
                       val title: String?,
                       val subtitle: String?,
                       val components: List<ApiSelfHelpComponent>?)
