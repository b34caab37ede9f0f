/*
 * Events a socket reports: lifecycle changes, failures carrying their cause, and received
 * messages.
 */
package com.jalravo.driverapp.api

sealed class SocketEvent {
    object Open : SocketEvent()
    object Connecting : SocketEvent()
    data class Failure(val throwable: Throwable) : SocketEvent()
    data class Message(val message: SocketMessage) : SocketEvent()
    object Disconnected : SocketEvent()
}
