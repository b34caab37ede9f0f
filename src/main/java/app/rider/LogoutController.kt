/*
 * Contract for requesting and cancelling logout while publishing the current logout status as a
 * StateFlow.
 */
package app.rider

import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import kotlinx.coroutines.flow.StateFlow

interface LogoutController {

    fun logout(reason: LogoutReason)

    fun cancelLogout()

    val logoutStatus: StateFlow<LogoutStatus>
}
