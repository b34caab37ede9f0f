/*
 * A contract that turns a scanned tag plus its pickup into either a pair of strings or an
 * NfcError.
 */
package com.jalravo.driverapp.checkin

import android.nfc.Tag
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.checkin.NfcTagUtils.NfcError
import com.jalravo.driverapp.model.Pickup

interface NfcTagProcessor {
    fun processTag(
        tag: Tag,
        pickup: Pickup
    ): Result2<Pair<String, String>, NfcError>
}
