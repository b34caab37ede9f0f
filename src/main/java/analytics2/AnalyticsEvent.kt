/*
 * Event record defaulting to a random UUID id and an epoch-seconds timestamp.
 */
package analytics2

import java.util.UUID

data class AnalyticsEvent(
        val id: String = UUID.randomUUID().toString(),
        val name: String,
        val timestamp: Long = System.currentTimeMillis() / 1000,
        val properties: Map<String, Any> = mutableMapOf()
)
