package app.rider

import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.ApiRequestBuilders
import driver.storage.RiderInfoStore
import io.reactivex.rxjava3.core.Completable

/**
 * Sends this device's details (push token, app and device info) to the rider's device_update
 * endpoint. The token is read once per update; without an authorized token the details go
 * without one.
 */
class DeviceUpdateRepository(
    private val api: ApiInterface,
    private val requestBuilders: ApiRequestBuilders,
    private val riderInfo: RiderInfoStore,
    private val pushTokenSource: TokenSource,
    private val featureFlag: FeatureFlag,
) {

    fun updateDevice(): Completable =
        pushTokenSource.token
            .map { state -> requestBuilders.apiDeviceRequest((state as? AuthState.Authorized)?.token) }
            .flatMapCompletable { request ->
                // The rider is addressed by DRN id where geosharding is on, as the availability
                // call does.
                val rider = riderInfo.rider
                val drnId = rider.drnId
                if (featureFlag.isMobileGeoshardingEnabled() && drnId != null) {
                    api.updateDeviceDetails(drnId, request)
                } else {
                    api.updateDeviceDetails(rider.id, request)
                }
            }
}
