/*
 * Captures telemetry from the on-call location stream. Each fix that passes the accuracy and
 * spacing filters is paired with the latest rider action, mapped together with the current battery
 * level, saved through the repository and handed to the reporter as its last known event. start
 * subscribes and begins flushing only when the dev flag is on and a configuration exists, and stop
 * tears both down.
 */
package app.telemetry

import android.location.Location
import app.device.BatteryMonitor
import app.featureconfig.FeatureConfigurations
import app.geofence.OnCallLocationService
import app.rider.RiderActionRepository
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.TelemetryConfiguration
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import logging2.logException

class TelemetryTracker(
        private val featureFlag: DevFlagStore,
        private val telemetryRepository: TelemetryRepository,
        private val batteryStatus: BatteryMonitor,
        private val onCallLocationForService: OnCallLocationService,
        private val mapper: TelemetryRequestMapper,
        private val scheduler: Scheduler,
        private val featureConfigurations: FeatureConfigurations,
        private val pickupStateProvider: RiderActionRepository,
        private val processor: TelemetryReporter
) : TelemetryScheduler {

    private var disposableLocations: Disposable? = null
    private var disposableActions: Disposable? = null
    /**
     * Holds the last accepted fix, which serves as the reference for the time-spacing filter.
     */
    private var lastLocation: Location? = null

    private fun subscribe(telemetryConfiguration: TelemetryConfiguration) {
        // Disposing any earlier subscription keeps repeated start calls from stacking streams.
        disposableLocations?.dispose()
        disposableLocations = onCallLocationForService.locationStream
                .filter {
                    // The filter reads lastLocation, which is updated only after a fix is paired
                    // with an action. Fixes that arrive before the first rider action are dropped
                    // and do not move the spacing reference.
                    it.isAccurate(telemetryConfiguration.minimumLocationAccuracyMeters) &&
                            it.isDistinctInTime(telemetryConfiguration.distinctLocationTimeMs)
                }
                .withLatestFrom(pickupStateProvider.observeRiderActions(), { location, action ->
                    lastLocation = location
                    location to action
                })
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe({ (location, action) ->
                    val locationInfo = mapper.createLocationInfo(location, action)
                    // The local batteryStatus shadows the BatteryMonitor field only after the
                    // level has been read from it.
                    val batteryStatus = mapper.createBatteryStatus(batteryStatus.getBatteryLevel())
                    val event = telemetryRepository.saveTelemetry(TelemetryInfo(locationInfo, batteryStatus))
                    processor.setLastKnownEvent(event)
                }, { logException(it) })
    }

    private fun Location.isAccurate(minimumLocationAccuracyMeters: Int?): Boolean {
        // The comparison is strict, so with a 20 m limit an accuracy of 20.0 is rejected.
        return minimumLocationAccuracyMeters == null || accuracy < minimumLocationAccuracyMeters
    }

    private fun Location.isDistinctInTime(distinctLocationTimeMs: Int?): Boolean {
        // The gap is truncated to whole milliseconds and must exceed the limit: with 5000, a gap
        // of exactly 5_000_000_000 ns is dropped.
        return distinctLocationTimeMs == null || lastLocation == null || (elapsedRealtimeNanos - lastLocation!!.elapsedRealtimeNanos) / 1_000_000 > distinctLocationTimeMs
    }

    override fun start() {
        val configuration = featureConfigurations.telemetryConfiguration
        if (featureFlag.isTelemetryEnabled() && configuration != null) {
            subscribe(configuration)
            processor.startFlushing()
        }
    }

    override fun stop() {
        disposableLocations?.dispose()
        disposableActions?.dispose()
        processor.stopFlushing()
    }
}
