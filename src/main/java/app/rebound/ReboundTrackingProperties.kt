/*
 * Bundles the three return fields sent with tracking events.
 */
package app.rebound

data class ReboundTrackingProperties(
    val returnLocation: String,
    val returnFeeAmount: String,
    val timestampReturnBy: String
) {
    /**
     * Builds a new mutable map on each call under snake_case event keys, so callers can add extra
     * entries.
     */
    fun toMap(): MutableMap<String, String> = mutableMapOf(
        "return_dropoff_location" to returnLocation,
        "return_fee_amount" to returnFeeAmount,
        "timestamp_return_by_deadline" to timestampReturnBy
    )
}
