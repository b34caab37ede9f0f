/*
 * Answers login status from the rider store's current rider, resolved through the provider on each
 * call.
 */
package driver.storage

import javax.inject.Provider
import login.LoginStatus

class RiderLoginChecker(
    private val riderInfo: Provider<RiderInfoStore>
) : LoginStatus {

    override fun isLoggedIn(): Boolean {
        return riderInfo.get().rider.isLoggedIn()
    }

}
