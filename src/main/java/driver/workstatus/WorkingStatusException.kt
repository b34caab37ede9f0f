/*
 * Wraps a failed working-status call as a DomainException and exposes its decoded error body as a
 * ZonedWorkingError with a mapped zone.
 */
package driver.workstatus

import com.jalravo.driverapp.api.model.ApiWorkingStatusError
import com.jalravo.driverapp.error.DomainException
import com.jalravo.driverapp.feature.zonepicker.ZoneMapper

class WorkingStatusException(raw: Throwable, private val zoneMapper: ZoneMapper): DomainException(raw) {

    /**
     * Computed once at construction; a null decode or any exception while mapping gives null.
     */
    val error: ZonedWorkingError? = try {
        toDomainError(getErrorOrNull<ApiWorkingStatusError>())
    } catch (ex: Exception) {
        null
    }

    private fun toDomainError(apiError: ApiWorkingStatusError?): ZonedWorkingError? {
        if (apiError == null) return null
        return ZonedWorkingError(
            apiError.error_title,
            apiError.error_message,
            apiError.error_type,
            apiError.zone?.let { zoneMapper.mapZone(it) }
        )
    }
}
