/*
 * Callbacks for session changes: a token refresh, a user id change and logout.
 */
package app.rider

interface SessionListener {
  fun onTokenRefreshed(token: String)
  fun onUserIdChanged(userId: String)
  fun onLogout()
}
