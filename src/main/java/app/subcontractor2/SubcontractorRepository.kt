/*
 * Wraps the rider API's substitute calls for adding, removing and listing subcontractors, giving
 * each outcome as a Result2. Each method catches any Throwable from the call or from mapping and
 * returns it as a ResultFailure wrapping SimpleDomainException, so callers get failures as values.
 * Listing drops entries without an account uuid and replaces the remaining null fields with empty
 * strings.
 */
package app.subcontractor2

import app.rider.api.RiderApi
import app.subcontractor.CreateSubcontractorRequest
import app.subcontractor.Subcontractor
import app.util.DateTimeHelper
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.toSuccess
import com.jalravo.driverapp.toUnitResult
import com.jalravo.driverapp.v2.api.model.request.AddSubcontractorsApi

class SubcontractorRepository(
    private val apiService: RiderApi,
    private val dateTimeUtils: DateTimeHelper,
) {
    /**
     * Only the birth date is changed on the way out, being formatted by formatLocalIsoDate, while
     * the other fields pass through as given.
     */
    suspend fun addSubcontractor(newSubcontractorModel: CreateSubcontractorRequest): Result2<Unit, Throwable> = try {
        val request = AddSubcontractorsApi(
            firstName = newSubcontractorModel.firstName,
            lastName = newSubcontractorModel.lastName,
            phoneNumber = newSubcontractorModel.phoneNumber,
            emailAddress = newSubcontractorModel.emailAddress,
            dateOfBirth = dateTimeUtils.formatLocalIsoDate(newSubcontractorModel.dateOfBirth)
        )

        apiService.addSubstitutes(request).toUnitResult()
    } catch (throwable: Throwable) {
        Result2.ResultFailure(SimpleDomainException(throwable))
    }

    suspend fun removeSubcontractor(uuid: String): Result2<Unit, Throwable> = try {
        // The uuid is sent as given, and any error thrown by the call ends up as a failure.
        apiService.deleteSubstitute(uuid).toUnitResult()
    } catch (throwable: Throwable) {
        Result2.ResultFailure(SimpleDomainException(throwable))
    }

    suspend fun getSubcontractors(): Result2<List<Subcontractor>, Throwable> = try {
        // Entries whose substituteAccountUuid is null or empty are filtered out first, so three
        // substitutes with one blank uuid give two Subcontractors.
        apiService.fetchSubstitutes().substitutes
            .filter { !it.substituteAccountUuid.isNullOrEmpty() }
            .map {
                // After the filter the uuid fallback cannot apply, but the name, phone and email
                // fallbacks can.
                Subcontractor(
                    uuid = it.substituteAccountUuid ?: "",
                    firstName = it.firstName ?: "",
                    lastName = it.lastName ?: "",
                    phone = it.phoneNumber ?: "",
                    emailAddress = it.emailAddress ?: ""
                )
            }.toSuccess()
    } catch (throwable: Throwable) {
        Result2.ResultFailure(SimpleDomainException(throwable))
    }
}
