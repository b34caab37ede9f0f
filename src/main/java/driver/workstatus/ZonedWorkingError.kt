/*
 * DomainError carrying title, message and type plus an optional Zone.
 */
package driver.workstatus

import com.jalravo.driverapp.error.DomainError
import com.jalravo.driverapp.model.Zone

class ZonedWorkingError(title: String?, message: String?, errorType: String?, private val zone: Zone?): DomainError(title, message, errorType)
