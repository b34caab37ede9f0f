/*
 * Declares tag observation, tag connection and NDEF card reading, along with the closed set of
 * NfcError results that reading can produce.
 */
package com.jalravo.driverapp.checkin

import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.Ndef
import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow
import com.jalravo.driverapp.Result2
import java.io.IOException

interface NfcTagUtils {
    fun observeTags(): Flow<Tag>
    fun connectToTag(tag: Tag?)

    fun readCard(
        ndef: Ndef,
        pickupId: String
    ): Result2<Pair<String, String>, NfcError>

    @Keep
    sealed interface NfcError {
        @Keep
        data object NoRecordFound : NfcError

        @Keep
        data object NdefNull : NfcError

        @Keep
        data class TagLost(val exception: TagLostException) : NfcError

        @Keep
        data class IOError(val exception: IOException) : NfcError

        @Keep
        data class WrongTag(val cardId: String) : NfcError

        @Keep
        data class UnknownError(val throwable: Throwable) : NfcError

        // Unlike UnknownError, the throwable here may be null.
        @Keep
        data class NfcNxpError(val throwable: Throwable?) : NfcError

        // Holds the record length actually found.
        @Keep
        data class UnexpectedRecordLength(val actualLength: Int) : NfcError
    }
}
