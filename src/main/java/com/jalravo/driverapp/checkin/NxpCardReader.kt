/*
 * Performs an authenticated write to an NXP card over ISO-DEP and then reads the card back through
 * NDEF. readCard connects, sends a select, runs a two-step authentication with the card's hex key
 * through AesCrypto, and writes the pickup DRN. It then closes ISO-DEP and hands the tag to
 * readTagPayload. Each command's last two response bytes go to ResponseStatusChecker, and any
 * failure ends up as NfcNxpError.
 */
package com.jalravo.driverapp.checkin

import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.NfcCard
import logging2.logInfo
import nfc.card.AesCrypto
import nfc.card.NdefOperations
import nfc.card.ResponseStatusChecker
import nfc.card.dropLastTwoBytes
import nfc.card.hexToBytes
import nfc.card.toBytes
import nfc.card.takeLastTwoBytes
import nfc.card.toHexString

class NxpCardReader(
    private val resultCodes: ResponseStatusChecker,
    private val cipher: AesCrypto,
    private val ndefWrapper: NdefOperations,
) {

    /**
     * Sends instruction 0x71 with an empty header and checks its status bytes. It returns the
     * response without those bytes as the encrypted challenge, and runCatching captures any
     * failure.
     */
    private fun authenticatePart1(isoDep: IsoDep) = runCatching {
        val apdu = buildApdu(instruction = 0x71u, header = ubyteArrayOf())
        val response = transceive2(isoDep, apdu)

        response
            .takeLastTwoBytes()
            .let { (firstStatusCode, secondStatusCode) ->
                resultCodes.checkAuthEv2First1(firstStatusCode, secondStatusCode)
            }

        response.dropLastTwoBytes()
    }

    /**
     * Decrypts the challenge, rotates it, and prepends 16 random bytes before encrypting. The
     * result goes out with instruction 0xAF. This step is not wrapped, so a status failure throws
     * into readCard's catch.
     */
    private fun authenticatePart2(
        isoDep: IsoDep,
        encryptedChallenge: UByteArray,
        key: UByteArray,
    ) {
        val decryptedChallenge = cipher.decrypt(key, encryptedChallenge)
        val decryptedPartResponse = cipher.rotateBytes(decryptedChallenge)
        val randomBytes = cipher.randomBytes(16)
        val encryptedResponse = cipher.encrypt(key, randomBytes + decryptedPartResponse)

        val apdu = buildApdu(instruction = 0xafu, header = encryptedResponse)
        val (firstStatusCode, secondStatusCode) = transceive2(isoDep, apdu).takeLastTwoBytes()

        resultCodes.checkAuthEv2First2(firstStatusCode, secondStatusCode)
    }

    private fun selectApplication(isoDep: IsoDep) = runCatching {
        val (firstStatusCode, secondStatusCode) = transceive2(
            isoDep, payload = ubyteArrayOf()
        ).takeLastTwoBytes()
        resultCodes.checkIsoSelectFile(firstStatusCode, secondStatusCode)
    }

    /**
     * check throws IllegalStateException on a mismatch, and otherwise the same array is returned.
     */
    private fun checkResponseSize(response: UByteArray, size: Int) = response.also {
        check(response.size == size) {
            "Invalid response size"
        }
    }

    /**
     * The frame is CLA 0x90, INS, P1 0, P2 0, Lc, header, data and a trailing Le 0x00. A 16-byte
     * header with no data gives 22 bytes with Lc 0x10. toUByte keeps only the low eight bits of
     * Lc.
     */
    private fun buildApdu(instruction: UByte, header: UByteArray, data: UByteArray = UByteArray(0)) =
        ubyteArrayOf(
            0x90u,
            instruction,
            0x00u,
            0x00u,
            (header.size + data.size).toUByte()
        ) + header + data + 0x00.toUByte()

    fun readCard(
        tag: Tag,
        nfcCard: NfcCard,
        pickupDrn: String
    ): Result2<Pair<String, String>, NfcTagUtils.NfcError> {
        val isoDep: IsoDep = IsoDep.get(tag)

        try {
            isoDep.connect()

            // onFailure is inline, so this return exits readCard directly.
            selectApplication(isoDep).onFailure { exception ->
                logInfo { isoSelectFailedMessage() }

                return Result2.ResultFailure(
                    NfcTagUtils.NfcError.NfcNxpError(
                        exception
                    )
                )
            }

            // getOrThrow cannot throw here because the failure path has already returned. A
            // challenge that is not 16 bytes makes check throw, and the catch below handles it.
            val encryptedChallenge = authenticatePart1(isoDep)
                .onFailure { exception ->
                    logInfo { authP1FailedMessage() }

                    return Result2.ResultFailure(
                        NfcTagUtils.NfcError.NfcNxpError(
                            exception
                        )
                    )
                }
                .getOrThrow()
                .let { checkResponseSize(it, 16) }

            val key = nfcCard.key.hexToBytes()
            authenticatePart2(isoDep, encryptedChallenge, key)

            logInfo { authP2SuccessMessage() }

            writePickupDrn(isoDep, pickupDrn)

            logInfo { writeSuccessMessage() }

            // ISO-DEP is closed before the NDEF read because Android allows only one tag
            // technology to be connected at a time.
            isoDep.close()
            return readTagPayload(tag)
        } catch (exception: Throwable) {
            isoDep.close()
            return Result2.ResultFailure(NfcTagUtils.NfcError.NfcNxpError(exception))
        }
    }

    private fun transceive2(isoDep: IsoDep, payload: UByteArray) =
        isoDep.transceive(payload.toByteArray()).toUByteArray()

    private fun writePickupDrn(isoDep: IsoDep, pickupDrn: String) {
        val pickupDrnBytes = pickupDrnString(pickupDrn).toByteArray().toUByteArray()
        // The length covers the fixed beginning plus the DRN's bytes, encoded by toBytes and sent
        // as part of the header.
        val messageLengthLittleEndian = (NDEF_BEGINNING.size + pickupDrnBytes.size).toBytes()
        val payload = NDEF_BEGINNING + pickupDrnBytes

        val apdu = buildApdu(
            instruction = 0x8Du,
            header = NDEF_PREFIX + messageLengthLittleEndian,
            data = payload
        )

        transceive2(isoDep, apdu)
            .takeLastTwoBytes()
            .let { (firstStatusCode, secondStatusCode) ->
                resultCodes.checkWriteData(firstStatusCode, secondStatusCode)
            }
    }

    private fun readTagPayload(tag: Tag): Result2<Pair<String, String>, NfcTagUtils.NfcError> {
        // A tag without NDEF support fails with NdefNull before any connection is made.
        val ndef = ndefWrapper.getNdef(tag) ?: return Result2.ResultFailure(
            NfcTagUtils.NfcError.NdefNull
        )

        return try {
            ndefWrapper.connectNdef(ndef)
            val payload = ndefWrapper.readFirstRecord(ndef)?.payload
            ndefWrapper.closeNdef(ndef)

            if (payload != null) {
                // Destructuring needs at least three parts, and a shorter list throws into the
                // catch below.
                val (stakeholderId, id, pickupId) = String(payload).split("")

                // Keeps the last 32 characters of the first part, all of the second and the first
                // 16 of the third. For example, parts of 40, 4 and 20 characters give 32 + 4 + 16
                // = 52.
                val processedStakeholderId = "${stakeholderId.takeLast(32)}$id${pickupId.take(16)}"
                // The card id is the tag's hardware id in hex, not something taken from the
                // payload.
                val cardId = tag.id.toHexString()
                tag.logInfo { readSuccessMessage(cardId, processedStakeholderId) }

                Result2.ResultSuccess(Pair(cardId, processedStakeholderId))
            } else {
                Result2.ResultFailure(NfcTagUtils.NfcError.NoRecordFound)
            }

        } catch (e: Throwable) {
            ndefWrapper.closeNdef(ndef)
            Result2.ResultFailure(NfcTagUtils.NfcError.NfcNxpError(e))
        }
    }

    private fun pickupDrnString(pickupDrn: String) = "${pickupDrn}"

    private companion object {
        val NDEF_BEGINNING = ubyteArrayOf()
        val NDEF_PREFIX = ubyteArrayOf()

        fun isoSelectFailedMessage() = "NFC - iso select failed"

        fun authP1FailedMessage() = "NFC - auth ev1 P1 failed"

        fun authP2SuccessMessage() = "NFC - auth ev1 P2 success"

        fun writeSuccessMessage() = "NFC - write success"

        fun readSuccessMessage(cardId: String, payload: String) =
            "NFC - Read successful - CardId - $cardId : Payload - $payload"
    }

}
