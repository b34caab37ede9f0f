/*
 * Labels each socket message kind, and the exhaustive when needs a branch for any new subclass.
 */
package com.jalravo.driverapp.api

val SocketMessage.type: String get() = when(this) {
    is SocketMessage.Track -> "track"
    is SocketMessage.Text -> "text"
    is SocketMessage.Byte -> "byte"
}
