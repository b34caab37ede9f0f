/*
 * Keeps the rider's working status (zone, on-call, last order) in a BehaviorSubject that observers
 * get from register(). Availability, resume and last-order calls run on the io scheduler and
 * report on the main scheduler. Each call's results update RiderInfoStore, the on-call service and
 * analytics. The subject sees Loading while a call is in flight. A failed call or check emits an
 * Error and then a Data rebuilt from the store, so observers always return to a usable state.
 * Availability and resume calls clear the shared CompositeDisposable first, which cancels any
 * earlier call still running; last-order calls only add to it.
 */
package app.workingstatus

import app.analytics.AppEvents
import app.config2.SetupRefresher
import app.geofence.LocationProvider
import app.rider.WorkingStatusController
import app.util.LocationPermissionNotGrantedException
import app.util.MainThreadRunner
import app.util.MockLocationException
import app.util.PermissionChecker
import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.OnCallServiceNavigator
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.ApiRequestBuilders
import com.jalravo.driverapp.api.model.ApiAvailability
import com.jalravo.driverapp.api.model.request.ApiAvailabilityType
import com.jalravo.driverapp.exception.UpdateLastOrderException
import com.jalravo.driverapp.feature.zonepicker.ZoneMapper
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import driver.storage.RiderInfoStore
import driver.workstatus.WorkingStatusException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Provider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.logMessage
import logging.logWarning
import lifecycle.Clearable
import rxutils.SchedulerProvider

/**
 * Class to manage the working status of the rider. This handles:
 * 1) Sending goingOnline/offline calls to api
 * 2) Sending endOfShift call to api
 * 3) Storing locally if rider is on call or not
 */
class WorkingStatusManagerImpl(private val riderInfo: RiderInfoStore,
                               private val api: ApiInterface,
                               private val apiRequestBuilders: ApiRequestBuilders,
                               private val riderActionStatus: Provider<out Clearable>,
                               private val schedulerProvider: SchedulerProvider,
                               private val threadUtil: MainThreadRunner,
                               private val permissionHelper: PermissionChecker,
                               private val zoneMapper: ZoneMapper,
                               private val locationRepository: LocationProvider,
                               private val serviceInteractor: OnCallServiceNavigator, private val featureFlag: FeatureFlag,
                               private val incrementalRollout: SetupRefresher,
                               private val analyticsProvider: AppEvents) : WorkingStatusController, Clearable {

    /**
     * Holds Loading, Error or Data; get() reads only Data, so it returns null whenever the latest
     * event is Loading or Error.
     */
    private val statusSubject = BehaviorSubject.create<Lce<WorkingStatus>>()
    private val disposables = CompositeDisposable()

    init {
        // Seeds the subject from stored values, so a subscriber to register() gets a status at
        // once, before any network call.
        statusSubject.onNext(Lce.Data(WorkingStatus(riderInfo.zone,
            riderInfo.isOnCall,
            riderInfo.isLastOrder)))
    }

    override fun reset() {
        // Passes true, which sends setLastOrder; refreshStatus passes false, which sends
        // removeLastOrder.
        threadUtil.runOnMainThread { updateLastOrder(true) }
    }

    override fun setZone(zone: String) {
        logMessage(tag = "FOREGROUND_SERVICE") { "WorkingStatusManagerImpl: start()" }
        threadUtil.runOnMainThread {
            // The zone is sent only with START; this path counts as not user-triggered for
            // analytics.
            requestAvailability(ApiAvailabilityType.START, zone, false)
        }
    }

    override fun refreshStatus() {
        threadUtil.runOnMainThread { updateLastOrder(false) }
    }

    override fun clear() {
      logMessage(tag = "FOREGROUND_SERVICE") { "WorkingStatusManagerImpl: onLogout() calling stopService()" }
        // Only stops the on-call service; the stored status and the subject are left unchanged.
        stopService2()

    }

    override fun get(): WorkingStatus? = (statusSubject.value as? Lce.Data<WorkingStatus>)?.data

    override fun startShift() {
        val currentRider = riderInfo.rider

        // The drnId is used only when geosharding is enabled and the rider has one; otherwise the
        // plain rider id is sent.
        val call = if (featureFlag.isMobileGeoshardingEnabled() && currentRider.drnId != null) {
            api.resumeWork(currentRider.drnId!!)
        } else {
            api.resumeWork(currentRider.id)
        }

        // Cancels any availability or last-order call still in flight before the resume call is
        // subscribed.
        disposables.clear()
        disposables.add(call.subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe({
              logWarning { "RiderActionStatus clear() called from WorkingStatusManager success" }

                // The action status is cleared on success, and onResumeError clears it on failure
                // too.
                riderActionStatus.get().clear()
            }, this::onResumeError))
    }

    /**
     * Does nothing unless the current value is Data with lastOrder set, so it is skipped while a
     * call is loading.
     */
    override fun endShift() {
        get()?.takeIf { it.lastOrder }?.let { stopShift() }
    }

    override fun stopShift(userTriggered: Boolean) {

        logMessage(tag = "FOREGROUND_SERVICE") { "WorkingStatusManagerImpl: stop()" }

        threadUtil.runOnMainThread {
            requestAvailability(ApiAvailabilityType.END, null, userTriggered)
        }
    }

    override fun setWorkingStatus(workingStatus: WorkingStatus) {
        // Publishes the given status and switches the service without writing it to
        // RiderInfoStore.
        statusSubject.onNext(Lce.Data(workingStatus))

        if (workingStatus.isOnCall) {
            logMessage(tag = "FOREGROUND_SERVICE") { "WorkingStatusManagerImpl: restore() calling startService()" }

            startService2()
        } else {
            logMessage(tag = "FOREGROUND_SERVICE") { "WorkingStatusManagerImpl: restore() calling stopService()" }

            stopService2()
        }
    }

    override fun register(): Observable<Lce<WorkingStatus>> = statusSubject

    private fun requestAvailability(request: ApiAvailabilityType, zone: String?, userTriggered: Boolean) {

        // The mock-location and permission checks guard only START; END always reaches the API.
        if (request == ApiAvailabilityType.START) {
            if (locationRepository.isMockLocation()) {
                // Error is followed by the stored status, so get() is not left returning null
                // after a rejected start.
                statusSubject.onNext(Lce.Error(MockLocationException()))
                statusSubject.onNext(Lce.Data(WorkingStatus(riderInfo.zone,
                    riderInfo.isOnCall,
                    riderInfo.isLastOrder)))
                return
            }

            if (!permissionHelper.hasFeatureEnabled) {
                statusSubject.onNext(Lce.Error(LocationPermissionNotGrantedException()))
                statusSubject.onNext(Lce.Data(WorkingStatus(riderInfo.zone,
                    riderInfo.isOnCall,
                    riderInfo.isLastOrder)))
                return
            }
        }

        val currentRider = riderInfo.rider

        val call = if (featureFlag.isMobileGeoshardingEnabled() && currentRider.drnId != null) {
            api.availability(currentRider.drnId!!, apiRequestBuilders.availabilityRequest(request, zone, userTriggered))
        } else {
            api.availability(currentRider.id,
                apiRequestBuilders.availabilityRequest(request, zone, userTriggered))
        }

        // Clearing before Loading cancels an earlier request, so only the newest request's result
        // is applied and published.
        disposables.clear()
        statusSubject.onNext(Lce.Loading)

        // doOnNext and doOnError sit upstream of observeOn, so the store, service and analytics
        // updates run on the thread the call emits on, not on the main scheduler.
        disposables.add(call.map(this::toWorkingStatus)
            .doOnNext { applyAvailabilityResult(userTriggered, it) }
            .doOnError { onAvailabilityError(userTriggered, it) }
            .map(this::toDataEvent)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe(this::publishData, this::onUpdateError))
    }

    /**
     * A null zone from the API stays null and is not passed to the mapper.
     */
    private fun toWorkingStatus(apiAvailability: ApiAvailability) = WorkingStatus(apiAvailability.zone?.let(
        zoneMapper::mapZone),
        apiAvailability.onCall,
        apiAvailability.lastOrder)

    private fun applyAvailabilityResult(userTriggered: Boolean, workingStatus: WorkingStatus) {
        applyAvailability(workingStatus)
        updateServiceState(workingStatus, userTriggered)
    }

    private fun onAvailabilityError(userTriggered: Boolean, throwable: Throwable) {
        analyticsProvider.availabilityErrorEvent(userTriggered)
    }

    private fun toDataEvent(workingStatus: WorkingStatus): Lce.Data<WorkingStatus> {
        return Lce.Data(workingStatus)
    }

    private fun publishData(workingStatus: Lce.Data<WorkingStatus>) {
        statusSubject.onNext(workingStatus)
    }

    private fun onUpdateError(throwable: Throwable) {
        // applyAvailability did not run on failure, so the store still holds the state from before
        // the request.
        statusSubject.onNext(Lce.Error(WorkingStatusException(throwable, zoneMapper)))
        statusSubject.onNext(Lce.Data(WorkingStatus(riderInfo.zone,
            riderInfo.isOnCall,
            riderInfo.isLastOrder)))
    }

    private fun startService2() {
        serviceInteractor.startOnCallService()
    }

    private fun stopService2() {
        serviceInteractor.stopOnCallService()
    }

    private fun updateServiceState(workingStatus: WorkingStatus, userTriggered: Boolean) {
        if (workingStatus.onCall) {
            analyticsProvider.goingOnlineEvent(userTriggered)
        } else {
            analyticsProvider.goingOfflineEvent(userTriggered)
        }
    }

    private fun applyAvailability(workingStatus: WorkingStatus) {

        riderInfo.isOnCall = workingStatus.onCall

        // A null zone leaves lastWorkingZone as it was.
        workingStatus.zone?.let { riderInfo.lastWorkingZone = it }

        if (workingStatus.onCall) {
            logMessage(tag = "FOREGROUND_SERVICE") { "WorkingStatusManagerImpl: updateAvailability() calling startService()" }

            startService2()
            // Going on call also asks for a setup fetch.
            incrementalRollout.requestSetupFetch(fetchSetup = true)
            riderInfo.isLastOrder = workingStatus.lastOrder

        } else {
            logMessage(tag = "FOREGROUND_SERVICE") { "WorkingStatusManagerImpl: updateAvailability() calling stopService()" }

            stopService2()
            // Going off call always clears the last-order flag, whatever the API returned.
            riderInfo.isLastOrder = false
        }
    }

    private fun updateLastOrder(lastOrder: Boolean) {

        val currentRider = riderInfo.rider

        val call = if (featureFlag.isMobileGeoshardingEnabled() && currentRider.drnId != null) {
            if (lastOrder) api.setLastOrder(currentRider.drnId!!) else api.removeLastOrder(
                currentRider.drnId!!
            )
        } else {
            if (lastOrder) api.setLastOrder(currentRider.id) else api.removeLastOrder(currentRider.id)
        }

        // An availability request in flight (the shift that endShift ends as the last order is unassigned) is left to
        // finish. Emits Loading, so get() returns null until the call completes or fails.
        statusSubject.onNext(Lce.Loading)

        disposables.add(call
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe({ onLastOrderUpdated(lastOrder) }, this::onLastOrderError))
    }

    private fun onLastOrderUpdated(lastOrder: Boolean) {
        riderInfo.isLastOrder = lastOrder
        // Zone and on-call come from the store; only lastOrder takes the value just confirmed by
        // the API.
        statusSubject.onNext(Lce.Data(WorkingStatus(riderInfo.zone,
            riderInfo.isOnCall,
            lastOrder)))
    }

    private fun onLastOrderError(throwable: Throwable) {
        statusSubject.onNext(Lce.Error(UpdateLastOrderException(throwable)))
        // The store's last-order flag was not changed, so the previous value is republished.
        statusSubject.onNext(Lce.Data(WorkingStatus(riderInfo.zone,
            riderInfo.isOnCall,
            riderInfo.isLastOrder)))
    }

    private fun onResumeError(throwable: Throwable) {
      logWarning(throwable) { "RiderActionStatus clear() called from WorkingStatusManager error" }

        riderActionStatus.get().clear()
    }


    private companion object
}
