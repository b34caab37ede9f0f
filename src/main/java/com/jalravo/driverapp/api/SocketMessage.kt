package com.jalravo.driverapp.api

import bytes.ByteData
import com.google.gson.l

/**
 * Sealed, so every variant needs a matching name in the type extension.
 */
sealed class SocketMessage {
    data class Track(val body: l) : SocketMessage()
    data class Text(val data: String): SocketMessage()
    data class Byte(val data: ByteData) : SocketMessage()
}
