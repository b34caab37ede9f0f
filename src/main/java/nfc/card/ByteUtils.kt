/*
 * Extension helpers that convert between bytes, hex strings and integers, and strip or read the
 * two trailing status bytes of a response.
 */
@file:OptIn(ExperimentalUnsignedTypes::class)

package nfc.card

import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.text.HexFormat
import kotlin.text.toHexString

@OptIn(ExperimentalStdlibApi::class)
fun Byte.toHex(): String = toHexString(HexFormat.UpperCase)

fun UByteArray.takeLastTwoBytes(): Pair<Byte,Byte> {
    require(size >= 2) { "UByteArray should have at least 2 bytes" }
    return this[size-2].toByte() to last().toByte()
}

// Little-endian, lowest three bytes only.
fun Int.toBytes(): UByteArray {
    val buffer = ByteBuffer.allocate(Int.SIZE_BYTES * 2).order(ByteOrder.LITTLE_ENDIAN)
    buffer.putInt(this)
    // For 0x123456 this yields 56 34 12, and any bits above the lowest 24 are dropped.
    return buffer.array().take(3).toByteArray().toUByteArray()
}

fun UByteArray.dropLastTwoBytes(): UByteArray {
    require(size >= 2) { "UByteArray should have at least 2 bytes" }
    return dropLast(2).toUByteArray()
}

fun String.hexToBytes(): UByteArray {
    // Two characters make one byte, so "0AFF" becomes 0A FF. A non-hex character makes toInt
    // throw.
    return this.chunked(2)
        .map { it.toInt(16).toUByte() }
        .toUByteArray()
}
