/*
 * Groups a nullable ApiSelfGlobal with a nullable list of ApiSelfHelpOrder.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiSelfHelp(val global: ApiSelfGlobal?,
                  val orders: List<ApiSelfHelpOrder>?
)
