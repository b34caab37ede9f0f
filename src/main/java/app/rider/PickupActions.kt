/*
 * Declares pickup operations: sending an NFC payload for a pickup and card, submitting, checking
 * completion and confirming all.
 */
package app.rider

import com.jalravo.driverapp.Result2 as Result
import com.jalravo.driverapp.model.Pickup

interface PickupActions {
    fun submitNfcPayload(nfcPayload: String, pickupDrn: String, cardId: String)
    suspend fun confirmAll()

    suspend fun submitPickup(pickup: Pickup): Result<Unit, Throwable>
    fun canComplete(pickup: Pickup): Boolean
}
