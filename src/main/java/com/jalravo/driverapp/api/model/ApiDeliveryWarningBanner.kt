/*
 * Nullable enabled flag and content text for a delivery warning banner.
 */
package com.jalravo.driverapp.api.model

class ApiDeliveryWarningBanner(
  val enabled: Boolean?,
  val content: String?
)
