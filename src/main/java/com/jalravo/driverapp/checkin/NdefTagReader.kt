/*
 * Collects NFC tags reported by the platform into a flow and runs a write-then-read exchange on an
 * NDEF tag. Tags passed to connectToTag are stored in a state flow, and observers get only the
 * non-null ones. readCard writes a text record carrying the pickup id, then reads back the first
 * record and decodes it as NDEF text. If the text is 68 characters long, it returns a card id cut
 * from it together with the full text. Failures come back as NfcError values instead of
 * exceptions.
 */
package com.jalravo.driverapp.checkin

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.Ndef
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.checkin.NfcTagUtils.NfcError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import logging2.logError
import logging2.logUnknownError
import nfc.card.NdefOperations
import java.io.IOException

class NdefTagReader(
    private val ndefWrapper: NdefOperations,
) : NfcTagUtils {

    /**
     * Decodes an NDEF Text payload: bit 7 of the status byte selects UTF-16 when set, and the low
     * six bits give the language code length to skip. For example, status 0x02 means UTF-8 with
     * the text starting at index 3. An empty payload throws here, and readCard reports that as
     * UnknownError.
     */
    private fun decodeTextPayload(payload: ByteArray): String {
        val statusByte = payload[0]
        val utf8 = (statusByte.toInt() and 0x80) == 0
        val encoding = if (utf8) Charsets.UTF_8 else Charsets.UTF_16
        val languageCodeLength = statusByte.toInt() and 0x3F
        val length = payload.size - languageCodeLength - 1
        return String(payload, languageCodeLength + 1, length, encoding)
    }

    /**
     * As a StateFlow it keeps only the latest tag, and setting an equal tag again does not
     * re-emit.
     */
    private val tagChannel = MutableStateFlow<Tag?>(null)

    /**
     * Emits the scanned tags and clears the stored tag once collection completes
     */
    private val tagFlow = tagChannel
        .asStateFlow()
        .filterNotNull()
        .onCompletion { tagChannel.value = null }

    override fun observeTags() = tagFlow

    /**
     * Passing null clears the stored tag, and filterNotNull keeps observers from seeing it.
     */
    override fun connectToTag(tag: Tag?) {
        tagChannel.value = tag
    }

    override fun readCard(
        ndef: Ndef,
        pickupId: String
    ): Result2<Pair<String, String>, NfcError> {
        val record = NdefRecord.createTextRecord("", "${pickupId}")
        val msg = NdefMessage(record)

        // Connect, write, read and close run in this order on one connection, and the close only
        // runs when no step throws.
        try {
            ndefWrapper.connectNdef(ndef)
            ndefWrapper.writeNdefMessage(ndef, msg)
            val payload = ndefWrapper.readFirstRecord(ndef)?.payload
            ndefWrapper.closeNdef(ndef)

            return if (payload != null) {
                val stakeholderIdDrn = decodeTextPayload(payload)
                // Only a 68-character text is accepted; any other length fails and reports the
                // length it got.
                val processedStakeholderIdDrn = stakeholderIdDrn.takeIf { it.length == 68 }
                    ?: return Result2.ResultFailure(
                        NfcError.UnexpectedRecordLength(stakeholderIdDrn.length)
                    )

                // Characters 37 through 50 (14 in all) become the card id, while the second
                // element of the pair is the whole 68-character text.
                val cardId = processedStakeholderIdDrn.substring(37, 51)
                val processedStakeholderId = processedStakeholderIdDrn.substring(52)

                Result2.ResultSuccess(Pair(cardId, processedStakeholderIdDrn))
            } else {
                Result2.ResultFailure(NfcError.NoRecordFound)
            }
        } catch (e: Exception) {
            // Closing is retried here, but a failure to close is only logged so the original
            // exception is the one reported.
            runCatching { ndefWrapper.closeNdef(ndef) }
                .onFailure {
                    logError(it) { closingFailedMessage() }
                }

            // TagLostException extends IOException, so it must be matched first or it would be
            // reported as IOError.
            val nfcError = when (e) {
                is TagLostException -> NfcError.TagLost(e)
                is IOException -> NfcError.IOError(e)
                else -> {
                    logUnknownError(e) { unknownErrorMessage() }
                    NfcError.UnknownError(e)
                }
            }

            return Result2.ResultFailure(nfcError)
        }
    }

    companion object {
        private fun closingFailedMessage() = "NDEF - closing failed."

        private fun unknownErrorMessage() = "NFC Tag Scanning unknown error"
    }
}
