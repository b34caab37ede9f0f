/*
 * Nullable title, message, and confirm and cancel button texts for a rejection prompt.
 */
package com.jalravo.driverapp.api.model

class ApiAcceptanceBoostRejection(
  val title: String?,
  val message: String?,
  val confirm_button: String?,
  val cancel_button: String?
)
