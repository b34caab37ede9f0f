package app.alnovel

/**
 * Data class representing the payload of a check-in scan.
 * lat and lng are 0.0 when no location was known.
 */
data class CheckInPayload(
  val payload: String,
  val pickupDrn: String,
  val scanTime: String,
  val lat: Double,
  val lng: Double,
  val cardId: String
)
