/*
 * Wraps a single nullable delivery warning banner, which stays null when absent.
 */
package com.jalravo.driverapp.api.model

class ApiAdditionalInfo(
  val delivery_warning_banner: ApiDeliveryWarningBanner?
)
