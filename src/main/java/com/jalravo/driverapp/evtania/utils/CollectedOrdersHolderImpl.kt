/*
 * Tracks which pickup orders the rider has ticked and which collection type was recorded for each,
 * and keeps both in SharedPreferences as a set of JSON strings. Ticks live in ticksByOrder and
 * recorded types in scannedOrders, and the query methods compare the two. saveCollectionType and
 * updateCollectionType write both to storage and emit on scans, while toggleScan and setOrders
 * change only memory. The constructor reloads the stored set through addOrder, so state survives a
 * restart until reset clears it.
 */
package com.jalravo.driverapp.evtania.utils

import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.repository.RiderAction
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging2.logNonFatalWithAttributes
import rider.pickup.PickupScanApi
import rider.pickup.PickupScanApi.ScanCollectionType
import rider.pickup.PickupScanApi.ScanResult

class CollectedOrdersHolderImpl(
  private val featureFlag: DevFlagStore,
  private val sharedPreferences: SharedPreferences,
  private val moshi: Moshi,
) : PickupScanApi {

  private companion object {
    const val SCANNED_ORDERS_KEY = "scanned_orders_key"
  }

  /**
   * Order id to tick state; an order can be present with false, which hasScans and isScanRequired
   * treat differently from absent.
   */
  private val ticksByOrder = mutableMapOf<String, Boolean>()
  /**
   * Keyed by the whole pair, so one order recorded as AUTOMATED and then MANUAL gives two entries,
   * while repeating the same pair adds nothing.
   */
  private val scannedOrders = mutableSetOf<Pair<String, ScanCollectionType>>()

  private fun scannedOrderIds() = scannedOrders.map { it.first }

  private val mutableState: MutableStateFlow<ScanResult> = MutableStateFlow(ScanResult())
  private val state: StateFlow<ScanResult> = mutableState.asStateFlow()

  /**
   * Must stay below the field declarations, because initialisers and init blocks run in textual
   * order and loadSavedOrders needs both collections built.
   */
  init {
    loadSavedOrders()
  }

  private fun loadSavedOrders() {
    val saved = sharedPreferences.getStringSet(SCANNED_ORDERS_KEY, null)
    if (!saved.isNullOrEmpty()) {
      // One bad entry throws out of forEach, so entries read before it stay loaded and the rest
      // are skipped, with one non-fatal log.
      runCatching {
        saved.forEach { json ->
          val saver = runCatching { moshi.adapter(OrderSaver::class.java).fromJson(json) }
            .getOrNull()
            ?: throw IllegalArgumentException("Required value was null.")

          val type = ScanCollectionType.fromKey(saver.scanType)
          addOrder(saver.orderId, type, saver.ticked)
        }
      }.onFailure { ex ->
        logNonFatalWithAttributes(
          ex,
          messageProvider = { -> "Failed to parse existing saved orders" },
        )
      }
    }
  }

  private fun notifyStateChanged() {
    mutableState.value = ScanResult()
  }

  /**
   * An empty set passes the first all check, so with no recorded orders the type is AUTOMATED; an
   * order stored under both types gives MIXED.
   */
  override val currentCollectionType: ScanCollectionType get() {
    val types = scannedOrders.map { it.second }

    return when {
      types.all { it == ScanCollectionType.AUTOMATED } -> ScanCollectionType.AUTOMATED
      types.all { it == ScanCollectionType.MANUAL } -> ScanCollectionType.MANUAL
      else -> ScanCollectionType.MIXED
    }
  }

  override fun saveCollectionType(orderId: String, scanCollectionType: ScanCollectionType) {
    scannedOrders.plusAssign(orderId to scanCollectionType)
    persistOrders()
    notifyStateChanged()
  }

  /**
   * Each JSON entry carries the order's current tick, or false when the order has no tick, so
   * ticks are stored only for orders that have a collection type.
   */
  private fun persistOrders() {
    runCatching {
      val scannedJson = scannedOrders.map { (orderId, type) ->
        val saver = OrderSaver(orderId, ticksByOrder[orderId] ?: false, type.key)
        runCatching { moshi.adapter(OrderSaver::class.java).toJson(saver) }.getOrNull()
      }.toSet()
      sharedPreferences.edit {
        putStringSet(SCANNED_ORDERS_KEY, scannedJson)
      }
    }
  }

  private fun addOrder(
    orderId: String,
    scanCollectionType: ScanCollectionType,
    scanned: Boolean,
  ) {
    ticksByOrder[orderId] = scanned
    scannedOrders.plusAssign(orderId to scanCollectionType)
  }

  /**
   * Returns false whenever neither the dev flag nor the pickup's receipt detection turns scanning
   * on; otherwise true only for an order with a recorded type.
   */
  override fun canPerformPickup(orderId: String, action: RiderAction.PickupOrder): Boolean {
    val shouldScan = featureFlag.isReceiptScanningEnabled() ||
        action.assignment.currentPickup.receiptDetection.enabled

    return if (shouldScan) {
      scannedOrderIds().contains(orderId)
    } else {
      false
    }
  }

  /**
   * True when no order is ticked false, including when no orders are known.
   */
  override val hasScans: Boolean get() {
    return ticksByOrder.filterValues { !it }.values.size == 0
  }

  /**
   * Example: deliveries 1 and 2 both ticked, ticks also hold order 3 unticked, scanning on and
   * types recorded for 1 and 2 only: every delivery is ticked, but order 3 has no type, so the
   * result is false.
   */
  override fun isScanRequired(action: RiderAction.PickupOrder): Boolean {
    val shouldScan =
      featureFlag.isReceiptScanningEnabled() || action.assignment.currentPickup.receiptDetection.enabled
    val permissions = action.assignment.currentPickup.deliveries.map {
      val scanEnabled = ticksByOrder[it.orderId.toString()] == true
      scanEnabled
    }
    val hasAllPermissions = permissions.all { it == true }

    return if (shouldScan) {
      val hasScannedAll = ticksByOrder.keys.all {
        scannedOrderIds().contains(it)
      }
      hasAllPermissions && hasScannedAll
    } else {
      hasAllPermissions
    }
  }

  /**
   * Changes memory only; storage sees the new value at the next persistOrders.
   */
  override fun toggleScan(orderId: String, toggle: Boolean) {
    ticksByOrder[orderId] = toggle
  }

  override fun updateCollectionType(orderId: String, scanCollectionType: ScanCollectionType) {
    addOrder(orderId, scanCollectionType, true)
    persistOrders()
    notifyStateChanged()
  }

  override val scans: StateFlow<ScanResult> = state

  /**
   * These ticks are not persisted. They reach storage only with the next updateCollectionType or
   * saveCollectionType.
   */
  override fun setOrders(orders: Map<String, Boolean>) {
    ticksByOrder.clear()
    ticksByOrder.putAll(orders)
  }

  override fun reset() {
    ticksByOrder.clear()
    scannedOrders.clear()

    // A null set removes the key, so the next loadSavedOrders finds nothing.
    sharedPreferences.edit { putStringSet(SCANNED_ORDERS_KEY, null) }
  }

  override val scanCount: Int get() {
    return ticksByOrder.values.count { it }
  }

  /**
   * Long ids are looked up by their decimal string; an unknown order counts as not scanned.
   */
  override fun hasScanForOrder(orderId: Long): Boolean {
    return ticksByOrder[orderId.toString()] ?: false
  }

  /**
   * Property names are the stored JSON keys, so renaming one leaves previously saved entries
   * unreadable.
   */
  @JsonClass(generateAdapter = true)
  @Keep
  data class OrderSaver(
    val orderId: String,
    val ticked: Boolean,
    val scanType: String,
  )

  /**
   * Example: ticks {A true, B true, C false} with a type recorded only for A gives "B"; C is
   * skipped because it is unticked.
   */
  override val scanStatus: String get() {
    /**
     * Returns the first ticked order id that has no entry in scannedOrders, or an empty string when every
     * ticked order has one.
     */
    return ticksByOrder.filterValues { it }.keys.find { scannedOrderIds().contains(it) != true }.orEmpty()
  }
}
