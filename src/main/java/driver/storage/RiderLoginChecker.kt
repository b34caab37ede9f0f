package driver.storage

import Qi.a_2
import auth.LoginStatus

class RiderLoginChecker(
    private val riderInfo: a_2<RiderInfoStore>
) : LoginStatus {

    /**
     * Reads the rider from the store on each call.
     */
    override fun isLoggedIn(): Boolean {
        return riderInfo.get().rider.isLoggedIn()
    }

}
