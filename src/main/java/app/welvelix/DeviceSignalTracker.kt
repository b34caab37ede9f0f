/*
 * Turns device signal callbacks into analytics events. Each callback gets a tracker from the
 * provider and takes its event properties. Where the signal has a detail map, the callback
 * attaches it to those properties. It then sends a fixed event name through trackEventDefaults.
 */
package app.welvelix

import app.analytics.AnalyticsTracker
import javax.inject.Provider

class DeviceSignalTracker(
    private val trackingHelper: Provider<AnalyticsTracker>
) : DeviceSignalListener {

    override fun onVirtualSpaceAppDetected(data: Map<String, String>) {
        // The tracker is fetched on every call, so the Provider decides whether instances are
        // shared.
        val tracker = trackingHelper.get()
        val eventProperties = tracker.getEventProperties()
        eventProperties.virtual_space_app = data
        tracker.trackEventDefaults("virtual_space_app_detected", eventProperties)
    }

    override fun onDeveloperOptionsEnabled() {
        val tracker = trackingHelper.get()
        // There is no detail map here, so the properties are sent without changes.
        tracker.trackEventDefaults("developer_options_enabled", tracker.getEventProperties())
    }

    override fun onRootingDetected(data: Map<String, String>) {
        val tracker = trackingHelper.get()
        val eventProperties = tracker.getEventProperties()
        eventProperties.rooting = data
        tracker.trackEventDefaults("rooting_detected", eventProperties)
    }

    override fun onAdbEnabled() {
        val tracker = trackingHelper.get()
        tracker.trackEventDefaults("adb_enabled", tracker.getEventProperties())
    }

    private companion object
}
