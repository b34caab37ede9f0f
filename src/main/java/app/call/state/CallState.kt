/*
 * Closed set of call phases, some carrying a connect time or the exception that caused them.
 */
package app.call.state

sealed interface CallState {
    object Idle : CallState

    object Connecting : CallState

    data class Connected(val callConnectedTimeMillis: Long) : CallState

    data class ConnectFailure(val exception: Exception) : CallState

    /**
     * Unlike ConnectFailure, the exception here may be null.
     */
    data class Disconnected(val exception: Exception?) : CallState

    object Ending : CallState
}
