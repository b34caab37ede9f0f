package com.jalravo.driverapp.feature.rideractionstatus

/**
 * Pairs each warning banner constant with a string, including "null".
 */
enum class WarningBannerType(val value: String) {
  DeliveryWarningBanner("delivery_warning_banner"),
  NULL("null");
}
