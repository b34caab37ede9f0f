package app.analytics2

/**
 * Stored form of an event, with properties kept as JSON text.
 */
data class AnalyticsEventData(
    val uuid: String,
    val name: String,
    val timestamp: Long,
    val properties: String,  // JSON string of properties
    val status: String
)
