/*
 * Validates the two status bytes SW1 and SW2 that card commands return, and throws
 * NFCInteractionError on any unexpected pair. Each public check compares SW1 first, then SW2. For
 * a wrong SW2 it looks up a readable reason in a table for that command. The expected pairs are 91
 * AF for authentication part one, 91 00 for part two and for writes, and 90 00 for select file.
 */
package nfc.card

import com.jalravo.driverapp.checkin.NFCInteractionError

class ResponseStatusChecker {

    private val sw2Default = 0x00.toByte()
    private val sw1Success = 0x91.toByte()
    private val sw2Success = 0xAF.toByte()


    /**
     * Keys are unsigned SW2 values, so lookups work only because checkSw2 converts the signed byte
     * before searching.
     */
    private val authErrors = hashMapOf(
        0xCA.toUInt() to "Chained command or multiple pass command ongoing.",
        0x7E.toUInt() to "Command size not allowed.",
        0x9E.toUInt() to "Parameter value not allowed.",
        0x40.toUInt() to "Targeted key does not exist",
        0x9D.toUInt() to "Targeted key not available for authentication.",
        0xAD.toUInt() to "Currently not allowed to authenticate. Keep trying until full delay is spent."
    )

    private val authPart2Errors = hashMapOf(
        0x7E.toUInt() to "Command size not allowed.",
        0xAE.toUInt() to "Wrong RndB'",
        0xEE.toUInt() to  "Failure when reading or writing to non-volatile memory."
    )

    private val writeErrors = hashMapOf(
        0xCA.toUInt() to "Chained command or multiple pass command ongoing.",
        0x1E.toUInt() to "Invalid secure messaging MAC or encryption padding.",
        0x7E.toUInt() to "Command size not allowed.",
        0x9E.toUInt() to "Parameter value not allowed.",
        0x9D.toUInt() to "PICC level (MF) is selected./PERMISSION_DENIED",
        0xF0.toUInt() to "Targeted file does not exist in the targeted application.",
        0xAE.toUInt() to "Write and ReadWrite of targeted file not granted while\nat least one of the access conditions is different from\nFh.",
        0xBE.toUInt() to "Attempt to write beyond the file boundary as set during creation.",
        0xEE.toUInt() to "Failure when reading or writing to non-volatile memory."
    )

    /**
     * Both bytes go into the message so that an unexpected SW1 can be traced together with its
     * SW2.
     */
    private fun checkSw1(sw1: Byte, expectedSw1: Byte, sw2: Byte, message: String) {
        if (sw1 != expectedSw1) {
            throw NFCInteractionError("Unknown Response: $message [SW1 - 0x${sw1.toHex()}: SW2 - 0x${sw2.toHex()}]")
        }
    }

    private fun checkSw2(sw2: Byte, errorCodes: HashMap<UInt, String>, expectedSw2: Byte, message: String) {
        if (expectedSw2 != sw2) {
            // Converting through UByte keeps values above 0x7F positive, so SW2 0x9D looks up key
            // 157 instead of -99.
            val errorCode =
                errorCodes.getOrDefault(sw2.toUByte().toUInt(), "Unknown Error")
            throw NFCInteractionError("0x${sw2.toHex()}: $message - $errorCode")
        }
    }

    fun checkAuthEv2First1(sw1:Byte, sw2:Byte) {
        checkSw1(sw1, sw1Success,sw2, "AuthEv2FirstP1")
        // Part one succeeds only with SW2 0xAF, while every other check here expects 0x00.
        checkSw2(sw2, authErrors, sw2Success, "AuthEv2FirstP1")
    }

    fun checkAuthEv2First2(sw1:Byte, sw2:Byte) {
        checkSw1(sw1, sw1Success,sw2, "AuthEv2FirstP2")
        checkSw2(sw2, authPart2Errors, sw2Default, "AuthEv2FirstP2")
    }

    fun checkIsoSelectFile(sw1:Byte, sw2:Byte) {
        checkSw1(sw1, 0x90.toByte(),sw2, "ISO Select File")
        // The table is empty, so any SW2 other than 00 is reported as Unknown Error.
        checkSw2(sw2, hashMapOf(), sw2Default, "ISO Select File")
    }

    fun checkWriteData(sw1:Byte, sw2:Byte) {
        checkSw1(sw1, sw1Success,sw2, "Write Data")
        checkSw2(sw2, writeErrors, sw2Default, "Write Data")
    }

}
