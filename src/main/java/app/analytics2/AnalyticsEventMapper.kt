/*
 * Converts between AnalyticsEvent and the flat AnalyticsEventData record. It writes the properties
 * map to a JSON string with one shared Gson instance, and reads it back through a private type
 * token so that Gson yields a Map<String, Any>.
 */
package app.analytics2

import analytics2.AnalyticsEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AnalyticsEventMapper {
    private val gson = Gson()
    
    fun toEvent(data: AnalyticsEventData): AnalyticsEvent {
        return AnalyticsEvent(
            id = data.uuid,
            name = data.name,
            timestamp = data.timestamp,
            properties = gson.fromJson(data.properties, MapTypeToken().type)
        )
    }
    
    /**
     * toEvent never reads status, so the caller must supply it again on each write.
     */
    fun toData(event: AnalyticsEvent, status: String): AnalyticsEventData {
        return AnalyticsEventData(
            uuid = event.id,
            name = event.name,
            timestamp = event.timestamp,
            properties = gson.toJson(event.properties),
            status = status
        )
    }
    
    // Captures the generic map type for Gson deserialization
    private class MapTypeToken : TypeToken<Map<String, Any>>()
}
