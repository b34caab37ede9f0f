package app.receipt

import android.graphics.Bitmap
import lifecycle.Clearable
import rider.pickup.PickupScanApi

/**
 * Stores the receipt photos of a rider.
 */
interface ReceiptStore : Clearable {
    /**
     * Saves a receipt photo for a specific delivery.
     *
     * @param bitmap The photo to save.
     * @param deliveryDrnId The DRN id of the delivery this receipt is for.
     * @param scanCollectionType The type of scan collection.
     */
    suspend fun saveReceipt(
        bitmap: Bitmap,
        deliveryDrnId: String,
        scanCollectionType: PickupScanApi.ScanCollectionType
    )

    /** Deletes all receipts. */
    fun clearReceipts()

    /** Resets the store. */
    fun reset()

    /** Cleared on logout by resetting the store. */
    override fun clear() = reset()
}
