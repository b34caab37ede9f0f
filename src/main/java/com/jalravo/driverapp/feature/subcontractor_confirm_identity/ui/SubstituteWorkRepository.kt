/*
 * Wraps the two right-to-work RiderApi calls so callers get a Result2 instead of an exception, and
 * anything thrown becomes a Failure wrapping a SimpleDomainException.
 */
package com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui

import app.rider.api.RiderApi
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.toSuccess
import com.jalravo.driverapp.toUnitResult
import javax.inject.Inject

class SubstituteWorkRepository @Inject constructor(
    private val api: RiderApi,
) {

    suspend fun rightToWorkSubmitted(): Result2<Unit, Throwable> =
        try {
            api.fetchRightToWorkSubmitted().toUnitResult()
        } catch (throwable: Throwable) {
            Result2.Failure(SimpleDomainException(throwable))
        }

    suspend fun fetchWorkUrl(): Result2<String, Throwable> =
        try {
            // Only the url of the fetched response is returned, and the rest of the response is
            // dropped.
            api.fetchRightToWork().url.toSuccess()
        } catch (throwable: Throwable) {
            Result2.Failure(SimpleDomainException(throwable))
        }
}
