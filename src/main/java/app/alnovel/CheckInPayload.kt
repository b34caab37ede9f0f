package app.alnovel

/**
 * Data class representing the payload of a check-in scan.
 */
data class CheckInPayload(
  val payload: String,
  val pickupDrn: String,
  val scanTime: String,
  val lat: Double,
  val long: Double,
  val cardId: String
)
