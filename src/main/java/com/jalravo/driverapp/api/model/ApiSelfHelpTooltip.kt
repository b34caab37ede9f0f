/*
 * Read-only tooltip record in which every field is nullable, including the Int appearance_delay.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiSelfHelpTooltip(val id: String?,
                         val title: String?,
                         val description: String?,
                         val appearance_delay: Int?)
