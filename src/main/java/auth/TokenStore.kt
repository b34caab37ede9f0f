package auth

import auth2.AuthRepository

/**
 * The stored session as a whole: the tokens of [AuthRepository], and logout, which forgets them.
 */
interface TokenStore : AuthRepository {
    fun logout()
}
