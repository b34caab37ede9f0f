/*
 * Matches a scanned NFC tag to a card listed in the pickup's restaurant check-in, then reads it
 * with the reader for that card's version. processTag converts the tag id to hex to look up the
 * card. It reads V0 cards through NDEF via nfcTagUtils and hands V1 cards to
 * nfcInteractionProtected. Any other version is logged and returned as UnknownError.
 */
package com.jalravo.driverapp.checkin

import android.nfc.Tag
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.checkin.NfcTagUtils.NfcError
import com.jalravo.driverapp.model.NfcCard
import com.jalravo.driverapp.model.NfcCardVersion
import com.jalravo.driverapp.model.Pickup
import logging.logDebug
import logging.logNonFatalWithAttributes
import nfc.card.NdefOperations
import nfc.card.findNfcCard
import nfc.card.toHexString

class DefaultNfcTagProcessor(
    private val nfcTagUtils: NfcTagUtils,
    private val ndefWrapper: NdefOperations,
    private val nfcInteractionProtected: NxpCardReader,
) : NfcTagProcessor {

    private fun readNdefCard(
        tag: Tag,
        pickupDrnId: String
    ): Result2<Pair<String, String>, NfcError> {
        // A tag with no NDEF support yields NdefNull instead of a read attempt.
        val ndef = ndefWrapper.getNdef(tag) ?: return Result2.Failure(NfcError.NdefNull)
        return nfcTagUtils.readCard(ndef, pickupDrnId)
    }

    override fun processTag(tag: Tag, pickup: Pickup): Result2<Pair<String, String>, NfcError> {
        val tagId = tag.id.toHexString()
        logDebug { tagIdMessage(tagId) }
        val card = findNfcCard(pickup.restaurantCheckIn, tagId)
        // This throws instead of returning a failure, and it runs before the unknown-card check,
        // so a pickup without a pickupDrnId throws even for a wrong tag.
        val pickupDrnId = pickup.pickupDrnId ?: throw IllegalArgumentException("Pickup Drn null")

        // WrongTag carries the hex id so callers can report which tag failed to match.
        if (card == null) return Result2.Failure(NfcError.WrongTag(tagId))

        return when (card.version) {
            NfcCardVersion.V0 -> readNdefCard(tag, pickupDrnId)
            NfcCardVersion.V1 -> nfcInteractionProtected.readCard(tag, card, pickupDrnId)
            else -> {
                // The same message is built twice: once for the non-fatal log and once for the
                // error returned.
                logNonFatalWithAttributes { wrongCardMessage(card) }
                Result2.Failure(NfcError.UnknownError(Throwable(wrongCardMessage(card))))
            }
        }
    }

    private fun tagIdMessage(tagId: String) = "NFC - TagId (cardId) - $tagId"
    private fun wrongCardMessage(card: NfcCard) = "Trying to handle card action which is wrong! $card"
}
