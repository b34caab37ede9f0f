package app.rider.data

import app.coroutines.AppServices
import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.toUnitResult
import driver.storage.RiderInfoStore
import kotlinx.coroutines.withContext

/**
 * Calls the rider profile endpoint for the currently stored rider.
 */
class RiderRepository(
    private val apiInterface: RiderApi,
    private val riderInfo: RiderInfoStore,
    private val featureFlag: DevFlagStore
) {
    /**
     * Calls the profile endpoint by DRN id when the flag is on and the rider has one,
     * otherwise by numeric id. Any failure is returned wrapped in [SimpleDomainException].
     */
    suspend fun refreshRiderRegistration(): Result2<Unit, Throwable> {
        return try {
            withContext(AppServices.primaryService) {
                // The rider is read inside the try block, so a failure here is wrapped just like
                // an API failure.
                val rider = riderInfo.currentRider
                val drnId = rider.drnId

                // The DRN call needs both the flag on and a non-null drnId. A rider without one
                // falls back to the numeric id even when the flag is on.
                val deleteProfileCallToApi = if (featureFlag.isFlag59() && drnId != null) {
                    apiInterface.deleteProfileByDrn(drnId)
                } else {
                    apiInterface.deleteProfile(rider.id)
                }

                deleteProfileCallToApi.toUnitResult()
            }
        } catch (exception: Throwable) {
            Result2.ResultFailure(error = SimpleDomainException(exception))
        }
    }
}
