package login

/**
 * Tells whether a rider is logged in; analytics flushes only then.
 */
interface LoginStatus {
    fun isLoggedIn(): Boolean
}
