/*
 * Default methods that forward to Android's Ndef calls. connectNdef must run before reading or
 * writing, and closeNdef after.
 */
package nfc.card

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.Tag
import android.nfc.tech.Ndef

interface NdefOperations {

    fun connectNdef(ndef: Ndef) {
        ndef.connect()
    }

    fun writeNdefMessage(ndef: Ndef,ndefMessage: NdefMessage) {
        ndef.writeNdefMessage(ndefMessage)
    }

    fun closeNdef(ndef: Ndef) {
        ndef.close()
    }

    fun readFirstRecord(ndef: Ndef): NdefRecord? {
        // Gives null when the tag has no NDEF message or the message has no records.
        return ndef.ndefMessage?.records?.firstOrNull()
    }

    fun getNdef(tag: Tag): Ndef? {
        return Ndef.get(tag)
    }
}
