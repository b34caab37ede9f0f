package rider.pickup

import kotlinx.coroutines.flow.StateFlow
import com.jalravo.driverapp.repository.RiderAction

/**
 * Interface defining the contract for pickup scanning functionality.
 */
interface PickupScanApi {

    val scans: StateFlow<ScanResult>

    /**
     * Check if pickup can be performed for the given order.
     */
    fun canPerformPickup(orderId: String, action: RiderAction.PickupOrder): Boolean

    /**
     * Reset the scan state.
     */
    fun reset()

    val hasScans: Boolean

    val scanCount: Int

    /**
     * Return a flag dictating if this specific [orderId] already has a scan.
     */
    fun hasScanForOrder(orderId: Long): Boolean

    val scanStatus: String

    /**
     * Return the current type of this scan: automated, manual or mixed.
     */
    val currentCollectionType: CollectionType

    /**
     * Saves the [scanCollectionType] that was in use for pickup scan.
     */
    fun saveCollectionType(orderId: String, scanCollectionType: CollectionType)

    fun updateCollectionType(orderId: String, scanCollectionType: CollectionType)

    fun isScanRequired(action: RiderAction.PickupOrder): Boolean

    fun toggleScan(orderId: String, toggle: Boolean)

    fun setOrders(orders: Map<String, Boolean>)

    class ScanResult

    /** The name some callers use for [CollectionType]. */
    typealias ScanCollectionType = CollectionType

    /**
     * Each key is what the uploader sends as the receipt scan type, so changing one changes the
     * value sent.
     */
    enum class CollectionType(val key: String) {
        AUTOMATED("receipt_detection"),
        MANUAL("manual"),
        MIXED("mixed");

        companion object {
            /**
             * Throws NoSuchElementException when no entry has this exact key. Matching is
             * case-sensitive.
             */
            fun fromKey(value: String): CollectionType =
                CollectionType.entries.first { it.key == value }
        }
    }
}
