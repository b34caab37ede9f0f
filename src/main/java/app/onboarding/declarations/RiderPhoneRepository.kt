/*
 * Reads and updates the rider's phone number through the rider API, keyed by the DRN id held in
 * the rider info store. Both calls switch to AppServices.primaryService and catch anything thrown
 * inside. The update turns a failure into Result2.ResultFailure, and the fetch turns it into null.
 * A missing DRN is logged and then thrown, so it takes the same failure path as an API error.
 */
package app.onboarding.declarations

import app.coroutines.AppServices
import app.rider.api.RiderApi
import driver.storage.RiderInfoStore
import logging2.logNonFatalMessage
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.toSuccess
import com.jalravo.driverapp.v2.api.model.ApiRiderPhoneUpdateRequest
import kotlinx.coroutines.withContext

class RiderPhoneRepository(
    private val apiInterfaceV2: RiderApi,
    private val riderInfo: RiderInfoStore,
) {

    suspend fun updatePhoneNumber(phoneNumber: String): Result2<Unit, Throwable> = runCatching {
        withContext(AppServices.primaryService) {
            val drnId = riderInfo.rider.drnId ?: run {
                logNonFatalMessage { "DRN is null" }
                // Throwing here, rather than returning, lets the getOrElse below wrap the error in
                // SimpleDomainException like any API failure.
                throw IllegalArgumentException(Unit.toString())
            }
            apiInterfaceV2.updatePhoneNumber(drnId, ApiRiderPhoneUpdateRequest(phoneNumber))
            Unit.toSuccess()
        }
    }.getOrElse { Result2.ResultFailure(SimpleDomainException(it)) }

    // A missing or empty number is logged and still returned as loaded.
    suspend fun getPhoneNumber(): String? = runCatching {
        withContext(AppServices.primaryService) {
            val drnId = riderInfo.rider.drnId ?: run {
                logNonFatalMessage { "DRN is null" }
                throw IllegalArgumentException(Unit.toString())
            }
            apiInterfaceV2.fetchProfileByDrn(
                drnId,
            ).personalDetails?.phone.let {
                // A null phone throws here, so getOrNull gives null, the same as a network or DRN
                // failure.
                requireNotNull(it)
            }
        }
    }.getOrNull().also {
        // Both null and "" reach this log.
        if (it.isNullOrEmpty()) {
            logNonFatalMessage { getEmptyPhoneMessage() }
        }
    }

    private fun getEmptyPhoneMessage(): String {
        return "Rider Checklist - Phone Number Empty!, the check will be hidden"
    }
}
