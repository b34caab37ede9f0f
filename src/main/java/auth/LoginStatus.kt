package auth

/**
 * Whether a rider is logged in on this device.
 */
interface LoginStatus {
    fun isLoggedIn(): Boolean
}
