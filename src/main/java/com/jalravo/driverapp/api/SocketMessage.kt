/*
 * The kinds of payload a socket message can carry: a JSON object, plain text, or raw bytes.
 */
package com.jalravo.driverapp.api

import okio.ByteString
import com.google.gson.JsonObject

sealed class SocketMessage {
    data class Track(val body: JsonObject) : SocketMessage()
    data class Text(val data: String): SocketMessage()
    data class Byte(val data: ByteString) : SocketMessage()
}
