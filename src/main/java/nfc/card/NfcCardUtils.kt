/*
 * Matches a scanned tag id against a check-in's NFC cards and formats byte arrays as uppercase
 * hex.
 */
@file:OptIn(ExperimentalUnsignedTypes::class)

package nfc.card

import com.jalravo.driverapp.model.NfcCard
import com.jalravo.driverapp.model.RestaurantCheckIn

fun findNfcCard(checkIn: RestaurantCheckIn, tagId: String): NfcCard? {
    return findCardById(checkIn,tagId)
}

private fun findCardById(checkIn: RestaurantCheckIn, tagId: String): NfcCard? {
    // Case is ignored, the first match wins, and null means no card matched.
    return checkIn.nfcCards.find { it.id.equals(tagId, ignoreCase = true) }
}

fun ByteArray.toHexString() = toUByteArray().joinToString("") { formatByte(it) }

private fun formatByte (ub: UByte): CharSequence = ub.toByte().toHex()
