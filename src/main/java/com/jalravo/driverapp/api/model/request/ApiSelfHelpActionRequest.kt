/*
 * Self-help action body: nullable coordinates plus two strings defaulting to null.
 */
package com.jalravo.driverapp.api.model.request

data class ApiSelfHelpActionRequest(
  val newGeoLat: Double?,
  val newGeoLong: Double?,
  val requested_alert_at: String? = null,
  val can_leave_order_at: String? = null
)
