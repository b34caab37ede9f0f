/*
 * Login state: Authorized carries a token string, while Unauthorized is one shared object.
 */
package app.rider

sealed class AuthState {
    class Authorized(val token: String) : AuthState()
    object Unauthorized : AuthState()
}
