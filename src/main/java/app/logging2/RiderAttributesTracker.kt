/*
 * Keeps a set of rider, assignment, device and location attributes on a Datadog logger and copies
 * them onto tracing spans. On ON_CREATE it subscribes to rider actions once setup reports
 * complete, to location updates and to working-status data. Each emission stores the latest value
 * in a field and rebuilds the whole attribute map, so the attributes reflect the last event of
 * each kind. ON_DESTROY disposes every subscription. A session ID generated once per instance goes
 * into every snapshot.
 */
package app.logging2

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.geofence.LocationProvider
import com.datadog.android.log.Logger as Logger2
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController
import app.setup.StartupConfigRepository
import io.opentracing.Span
import app.telemetry.formatTime
import app.tracing.LifecycleSpanObserver
import app.util.DateTimeHelper
import com.jalravo.driverapp.DeviceInfo2
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import com.jalravo.driverapp.repository.RiderAction
import driver.storage.RiderInfoStore
import javax.inject.Provider as InstanceProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID
import com.lyft.kronos.KronosClock

class RiderAttributesTracker(
    private val logger: Logger2,
    private val riderInfo: RiderInfoStore,
    private val assignmentRepository: RiderActionStorage,
    private val androidHelper: DeviceInfo2,
    private val riderActionStatus: InstanceProvider<RiderActionRepository>,
    private val workingStatusManager: WorkingStatusController,
    private val setupRepository: StartupConfigRepository,
    private val locationRepository: LocationProvider,
    private val kronosClock: KronosClock,
    private val dateTimeUtils: DateTimeHelper
) : LifecycleSpanObserver {

    private val sessionId = UUID.randomUUID().toString()
    private val disposables = CompositeDisposable()

    /**
     * Until the first value arrives, this and lastRiderAction are left out of the map rather than
     * mapped to null, so logAttributes neither sets nor removes their keys.
     */
    private var riderAvailability: String? = null
    private var lastRiderAction: RiderAction? = null
    private var lastLocation: Location? = null

    /**
     * Prefers the DRN ID, then a non-zero SQL ID as text, and otherwise maps the key to null so
     * that logAttributes removes it. For example, drnId null with sqlId 42 gives "42", and sqlId 0
     * gives null.
     */
    private fun putRiderId(
        map: MutableMap<String, String?>,
        key: String,
        sqlId: Long?,
        drnId: String?
    ) {
        if (drnId != null) {
            map[key] = drnId
        } else if (sqlId != null && sqlId != 0L) {
            map[key] = sqlId.toString()
        } else {
            map[key] = null
        }
    }

    private fun buildAttributes(): Map<String, String?> {
        val rider = riderInfo.currentRider

        return buildMap {
            putRiderId(this, "usr.id", rider.id, rider.drnId)
            putRiderId(this, "rider.id", rider.id, rider.drnId)
            put("rider.zone", riderInfo.zone.code)
            put("rider.market", rider.drnMarket)
            put("rider.status", if (riderInfo.isOnCall) "online" else "offline")

            put("assignment.id", assignmentRepository.getAssignmentId())
            val currentAssignment = assignmentRepository.getAssignment()
            put("assignment.current_pickup_id", currentAssignment?.currentPickup?.pickupDrnId)
            put("assignment.current_delivery_id", currentAssignment?.currentDelivery?.deliveryDrnId)
            put("assignment.current_order_id", currentAssignment?.currentDelivery?.orderDrnId)
            // Gives "true" when pickups or deliveries hold more than one entry, "false" for a
            // single-leg assignment, and null when there is no assignment. For example, 2 pickups
            // and 1 delivery give "true".
            val isStackOrder = if ((currentAssignment?.pickups == null || currentAssignment.pickups.size <= 1) &&
                (currentAssignment?.deliveries == null || currentAssignment.deliveries.size <= 1)) {
                if (assignmentRepository.getAssignment() != null) "false" else null
            } else "true"
            put("assignment.is_stack_order", isStackOrder)
            put("device.battery_percentage", getBatteryLevel())
            put("usr.language", androidHelper.getLanguageName())
            // Without a location these become the text "null" rather than a null value, so the
            // keys stay on the logger instead of being removed.
            put("rider.location.latitude", lastLocation?.latitude.toString())
            put("rider.location.longitude", lastLocation?.longitude.toString())
            put("rider.location.timestamp", lastLocation?.formatTime(dateTimeUtils, kronosClock).toString())
            getLastKnownLocation().let {
                put("rider.location.last_known.latitude", it?.latitude.toString())
                put("rider.location.last_known.longitude", it?.longitude.toString())
                put(
                    "rider.location.last_known.timestamp",
                    it?.formatTime(dateTimeUtils, kronosClock).toString()
                )
            }

            riderAvailability?.let {
                put("rider.availability", it)
            }

            lastRiderAction?.let { put("state.rider", it.toString()) }

            if (sessionId.isNotEmpty()) {
                put("app.session", sessionId)
            }
        }
    }

    private fun getBatteryLevel(): String {
        // For example, 57 becomes "57%".
        return androidHelper.getBatteryLevelPercent()?.let { "$it%" } ?: "NOT AVAILABLE"
    }

    private fun getLastKnownLocation(): Location? {
        return locationRepository.getLastLocation()
    }
    /**
     * A null value removes its key, so a value that has gone away stops being attached to later
     * logs.
     */
    private fun logAttributes() {
        val attributes = buildAttributes()
        attributes.forEach {
            if (it.value != null) {
                logger.addAttribute(it.key, it.value!!)
            } else {
                logger.removeAttribute(it.key)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // riderActionStatus.get() is deferred until setup emits true. Each further true
            // emission starts another inner subscription through flatMap.
            Lifecycle.Event.ON_CREATE -> {
                // Logs rider actions
                disposables.add(
                    setupRepository.observeSetupComplete()
                        .filter { it }
                        .flatMap { riderActionStatus.get().observeRiderActions() }
                        .subscribe { onRiderAction(it) }
                )
                disposables.add(
                    locationRepository.observeLocations()
                        .subscribe { onLocationUpdate(it) }
                )

                // Log rider availability
                workingStatusManager.register()
                    .filter { it is Lce.Data<*> }
                    .subscribe { onWorkingStatus(it) }
                    .let(disposables::add)
            }

            // After dispose, any disposable added later is disposed at once, so another ON_CREATE
            // on this instance would not resubscribe.
            Lifecycle.Event.ON_DESTROY -> disposables.dispose()
            else -> Unit // ignore
        }
    }

    private fun onLocationUpdate(location: Location) {
        lastLocation = location
        logAttributes()
    }

    private fun onRiderAction(riderAction: RiderAction) {
        lastRiderAction = riderAction
        logAttributes()
    }

    /**
     * The ON_CREATE filter passes only Lce.Data, so the safe cast yields the data.
     */
    private fun onWorkingStatus(lce: Lce<WorkingStatus>) {
        // On call maps to "start", otherwise "end".
        riderAvailability = (lce as? Lce.Data<WorkingStatus>)?.let {
            if (it.data.onCall) "start" else "end"
        }
        logAttributes()
    }

    /**
     * Builds a fresh snapshot for each span and skips null values, because span tags have no
     * removal step.
     */
    override fun onSpan(span: Span) {
        buildAttributes().forEach {
            if (it.value != null) {
                span.setTag(it.key, it.value!!)
            }
        }
    }
}
