/*
 * Connectivity states for the banner; Dismiss shows none.
 */
package app.banner

enum class ConnectivityState {
    Reconnecting,
    NoInternetConnection,
    Reconnected,
    Unreachable,
    Dismiss
}
