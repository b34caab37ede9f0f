/*
 * Holds one queued receipt-scan photo upload with its retry bookkeeping.
 */
package photo.upload

import rider.pickup.PickupScanApi

data class PhotoUploadStore(
    val id: Int = 0,
    val deliveryDrn: String,
    val receiptScanFileName: String,
    val receiptLocationLat: Double,
    val receiptLocationLon: Double,
    val scanTime: String,
    val riderId: String,
    val attemptCount: Int = 0,
    val nextUploadTime: Long = 0L,
    val scanType: PickupScanApi.ScanCollectionType
) {
    /**
     * True only when nextUploadTime is nonzero and not yet passed: for 5000, time 4000 gives true
     * and 6000 false.
     */
    fun isUploadDue(currentTimeMills: Long): Boolean {
        return nextUploadTime != 0L && currentTimeMills <= nextUploadTime
    }
}
