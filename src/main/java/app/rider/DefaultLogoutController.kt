/*
 * Records logout requests and clears each Clearable in the injected set. The status starts as
 * NotRequested and is exposed read-only. logout logs the reason, sets Requested, then runs the
 * clear pass; cancelLogout only resets the status and undoes no clearing.
 */
package app.rider

import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Provider
import logging2.logNonFatalWithAttributes
import lifecycle.Clearable

class DefaultLogoutController(
    private val logoutList: Provider<Set<@JvmSuppressWildcards Clearable>>
) : LogoutController {

    private val mutableStatus: MutableStateFlow<LogoutStatus> = MutableStateFlow(
        LogoutStatus.NotRequested)
    override val logoutStatus: StateFlow<LogoutStatus> =
        mutableStatus.asStateFlow()

    private fun notifyLogoutListeners() {
        // The set is fetched from the Provider on each logout, not at construction.
        for (listener in logoutList.get()) {
            listener.clear()
        }
    }

    override fun logout(reason: LogoutReason) {
        logNonFatalWithAttributes(
            attributes = mapOf("app.logout_reason" to reason.toString())
        ) {
            "Rider logged out"
        }
        mutableStatus.value = LogoutStatus.Requested(reason)
        notifyLogoutListeners()
    }

    override fun cancelLogout() {
        mutableStatus.value = LogoutStatus.NotRequested
    }

    companion object
}
