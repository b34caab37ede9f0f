package app.rider

import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.LogoutStatus
import flow.MutableStateFlow
import flow.NavigationActionFlow
import flow.StateFlowFactory
import flow.asReadOnly
import javax.inject.Provider
import logging2.logNonFatalWithAttributes
import lifecycle.Clearable

class DefaultLogoutController(
    private val logoutList: Provider<Set<@JvmSuppressWildcards Clearable>>
) : LogoutController {

    /**
     * Starts as NotRequested; cancelLogout returns it to this value.
     */
    private val mutableStatus: MutableStateFlow<LogoutStatus> = StateFlowFactory.create(
        LogoutStatus.NotRequested)
    override val logoutStatus: NavigationActionFlow<LogoutStatus> =
        mutableStatus.asReadOnly()

    private fun notifyLogoutListeners() {
        // The set is taken from the provider at each logout, not at construction.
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
        // Status is published before clearing, so observers see Requested even if a clear()
        // throws.
        mutableStatus.value = LogoutStatus.Requested(reason)
        notifyLogoutListeners()
    }

    /**
     * Only resets the status; anything already cleared by logout stays cleared.
     */
    override fun cancelLogout() {
        mutableStatus.value = LogoutStatus.NotRequested
    }

    companion object
}
