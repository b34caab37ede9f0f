package app.analytics

import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest

/**
 * Event names are free strings and are not checked here.
 */
interface AnalyticsTracker {

    /**
     * properties defaults to a fresh getEventProperties() call on each trackEvent call, not a
     * shared value.
     */
    fun trackEvent(
        eventName: String,
        properties: ApiEventPropertiesRequest = getEventProperties(),
        latency: Long? = null,
        additionalProperties: Map<String, Any?> = emptyMap()
    )

    fun trackSegmentEvent(eventName: String, parameters: Map<String, Any?> = emptyMap())

    fun getEventProperties(): ApiEventPropertiesRequest

    /**
     * The form the trackers call: the event with the current default properties, a timer's
     * duration as its latency and extra parameters beside the properties.
     */
    fun trackEventDefaults(
        name: String,
        properties: ApiEventPropertiesRequest = getEventProperties(),
        timerSeconds: Long? = null,
        extraMapParams: Map<String, Any?> = emptyMap()
    ) = trackEvent(name, properties, timerSeconds, extraMapParams)
}

val AnalyticsTracker.eventProperties: ApiEventPropertiesRequest
    get() = getEventProperties()
