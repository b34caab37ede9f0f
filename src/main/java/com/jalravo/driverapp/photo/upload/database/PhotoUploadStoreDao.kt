/*
 * Reads and writes PhotoUploadStore rows in photo_upload_store for the database passed in,
 * implementing PhotoUploadRepository. The constructor prepares three entity adapters and two
 * reusable delete statements. insert, update and delete each wrap their matching adapter in a
 * transaction, while getForRider and hasPendingUploads run one-off queries and map cursor rows
 * back to values. ScanCollectionType is stored as its name string, written by statusToString and
 * read by statusFromString, so stored values must stay among AUTOMATED, MANUAL and MIXED. Every
 * public method blocks and rejects calls made from inside a suspending transaction.
 */
package com.jalravo.driverapp.photo.upload.database

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import photo.upload.PhotoUploadRepository
import photo.upload.PhotoUploadStore
import rider.pickup.PickupScanApi.ScanCollectionType

public class PhotoUploadStoreDao(
  private val __db: RoomDatabase,
) : PhotoUploadRepository {
  /**
   * Used by insert; its INSERT OR REPLACE lets a row with an existing id overwrite the stored row
   * instead of failing.
   */
  private val _insertAdapterOfPhotoUploadStore: EntityInsertionAdapter<PhotoUploadStore>

  private val _deleteAdapterOfPhotoUploadStore: EntityDeletionOrUpdateAdapter<PhotoUploadStore>

  private val _updateAdapterOfPhotoUploadStore: EntityDeletionOrUpdateAdapter<PhotoUploadStore>

  /**
   * Removes every row whose rider_id differs from the bound value; used by deleteForRider.
   */
  private val __deleteOthersQuery: SharedSQLiteStatement

  private val __deleteAllQuery: SharedSQLiteStatement

  init {
    this._insertAdapterOfPhotoUploadStore = object : EntityInsertionAdapter<PhotoUploadStore>(__db)
        {
      // nullif(?, 0) maps an id of 0 to NULL so AUTOINCREMENT picks a fresh key: an entity with id
      // 0 becomes a new row, for example id 7, while an entity with id 7 replaces row 7.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `photo_upload_store` (`id`,`delivery_drn_id`,`receipt_scan_file_name`,`receipt_location_lat`,`receipt_location_lon`,`scan_time`,`rider_id`,`attempt`,`next_upload_time`,`scan_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(stmt: SupportSQLiteStatement, entity: PhotoUploadStore) {
        stmt.bindLong(1, entity.id.toLong())
        stmt.bindString(2, entity.deliveryDrn)
        stmt.bindString(3, entity.receiptScanFileName)
        stmt.bindDouble(4, entity.receiptLocationLat)
        stmt.bindDouble(5, entity.receiptLocationLon)
        stmt.bindString(6, entity.scanTime)
        stmt.bindString(7, entity.riderId)
        stmt.bindLong(8, entity.attemptCount.toLong())
        stmt.bindLong(9, entity.nextUploadTime)
        // The enum is stored by name; for example, MANUAL becomes the text MANUAL.
        val _tmp: String = statusToString(entity.scanType)
        stmt.bindString(10, _tmp)
      }
    }
    this._deleteAdapterOfPhotoUploadStore = object :
        EntityDeletionOrUpdateAdapter<PhotoUploadStore>(__db) {
      // Matches on id only; if no row has that id, nothing is removed and no error is raised.
      protected override fun createQuery(): String = "DELETE FROM `photo_upload_store` WHERE `id` = ?"

      protected override fun bind(stmt: SupportSQLiteStatement, entity: PhotoUploadStore) {
        stmt.bindLong(1, entity.id.toLong())
      }
    }
    this._updateAdapterOfPhotoUploadStore = object :
        EntityDeletionOrUpdateAdapter<PhotoUploadStore>(__db) {
      // UPDATE OR REPLACE means that if setting id would collide with another row, that row is
      // replaced rather than the update failing.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `photo_upload_store` SET `id` = ?,`delivery_drn_id` = ?,`receipt_scan_file_name` = ?,`receipt_location_lat` = ?,`receipt_location_lon` = ?,`scan_time` = ?,`rider_id` = ?,`attempt` = ?,`next_upload_time` = ?,`scan_type` = ? WHERE `id` = ?"

      protected override fun bind(stmt: SupportSQLiteStatement, entity: PhotoUploadStore) {
        stmt.bindLong(1, entity.id.toLong())
        stmt.bindString(2, entity.deliveryDrn)
        stmt.bindString(3, entity.receiptScanFileName)
        stmt.bindDouble(4, entity.receiptLocationLat)
        stmt.bindDouble(5, entity.receiptLocationLon)
        stmt.bindString(6, entity.scanTime)
        stmt.bindString(7, entity.riderId)
        stmt.bindLong(8, entity.attemptCount.toLong())
        stmt.bindLong(9, entity.nextUploadTime)
        val _tmp: String = statusToString(entity.scanType)
        stmt.bindString(10, _tmp)
        // The eleventh parameter is the WHERE id, so the updated row is the one whose id equals
        // entity.id; an entity whose id is not stored changes nothing.
        stmt.bindLong(11, entity.id.toLong())
      }
    }
    this.__deleteOthersQuery = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM photo_upload_store WHERE rider_id != ?"
    }
    this.__deleteAllQuery = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM photo_upload_store"
    }
  }

  /**
   * Runs in its own transaction; if the insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the change back.
   */
  public override fun insert(photoUploadStore: PhotoUploadStore) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      _insertAdapterOfPhotoUploadStore.insert(photoUploadStore)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(photoUploadStore: PhotoUploadStore) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      _updateAdapterOfPhotoUploadStore.handle(photoUploadStore)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(photoUploadStore: PhotoUploadStore) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      _deleteAdapterOfPhotoUploadStore.handle(photoUploadStore)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns every row stored for riderId, with no ORDER BY, or an empty list when there are none.
   */
  public override fun getForRider(riderId: String): List<PhotoUploadStore> {
    val _sql: String = "SELECT * FROM photo_upload_store WHERE rider_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, riderId)
    __db.assertNotSuspendingTransaction()
    // Column indices are looked up once by name before the loop, so a missing column throws here
    // rather than on each row.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfUploadId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfDeliveryDrn: Int = getColumnIndexOrThrow(_cursor, "delivery_drn_id")
      val _cursorIndexOfReceiptScanFileName: Int = getColumnIndexOrThrow(_cursor,
          "receipt_scan_file_name")
      val _cursorIndexOfReceiptLocationLat: Int = getColumnIndexOrThrow(_cursor,
          "receipt_location_lat")
      val _cursorIndexOfReceiptLocationLon: Int = getColumnIndexOrThrow(_cursor,
          "receipt_location_lon")
      val _cursorIndexOfScanTime: Int = getColumnIndexOrThrow(_cursor, "scan_time")
      val _cursorIndexOfRiderId: Int = getColumnIndexOrThrow(_cursor, "rider_id")
      val _cursorIndexOfAttemptCount: Int = getColumnIndexOrThrow(_cursor, "attempt")
      val _cursorIndexOfNextUploadTime: Int = getColumnIndexOrThrow(_cursor,
          "next_upload_time")
      val _cursorIndexOfScanType: Int = getColumnIndexOrThrow(_cursor, "scan_type")
      // Pre-sized to the cursor's row count so the list does not grow while it is filled.
      val _result: MutableList<PhotoUploadStore> = ArrayList<PhotoUploadStore>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: PhotoUploadStore
        val _tmpUploadId: Int
        _tmpUploadId = _cursor.getInt(_cursorIndexOfUploadId)
        val _tmpDeliveryDrn: String
        _tmpDeliveryDrn = _cursor.getString(_cursorIndexOfDeliveryDrn)
        val _tmpReceiptScanFileName: String
        _tmpReceiptScanFileName = _cursor.getString(_cursorIndexOfReceiptScanFileName)
        val _tmpReceiptLocationLat: Double
        _tmpReceiptLocationLat = _cursor.getDouble(_cursorIndexOfReceiptLocationLat)
        val _tmpReceiptLocationLon: Double
        _tmpReceiptLocationLon = _cursor.getDouble(_cursorIndexOfReceiptLocationLon)
        val _tmpScanTime: String
        _tmpScanTime = _cursor.getString(_cursorIndexOfScanTime)
        val _tmpRiderId: String
        _tmpRiderId = _cursor.getString(_cursorIndexOfRiderId)
        val _tmpAttemptCount: Int
        _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount)
        val _tmpNextUploadTime: Long
        _tmpNextUploadTime = _cursor.getLong(_cursorIndexOfNextUploadTime)
        val _tmpScanType: ScanCollectionType
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfScanType)
        // An unknown stored string makes statusFromString throw, which aborts the whole read; the
        // finally block still closes the cursor and releases the statement.
        _tmpScanType = statusFromString(_tmp)
        _item = PhotoUploadStore(_tmpUploadId, _tmpDeliveryDrn, _tmpReceiptScanFileName,
            _tmpReceiptLocationLat, _tmpReceiptLocationLon, _tmpScanTime, _tmpRiderId, _tmpAttemptCount,
            _tmpNextUploadTime, _tmpScanType)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Releasing returns the query object to its shared pool, so it must not be used after this
      // point.
      _statement.release()
    }
  }

  /**
   * Keeps only riderId's rows: with rows for riders A and B stored, calling it with A deletes B's
   * rows and leaves A's.
   */
  public override fun deleteForRider(riderId: String) {
    __db.assertNotSuspendingTransaction()
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even if the delete throws.
    val _stmt: SupportSQLiteStatement = __deleteOthersQuery.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, riderId)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __deleteOthersQuery.release(_stmt)
    }
  }

  public override fun hasPendingUploads(): Boolean {
    // Counts the whole table, not one rider's rows, and yields 1 or 0; for example, three stored
    // rows give 1, which maps to true.
    val _sql: String = "SELECT (SELECT COUNT(*) FROM photo_upload_store) > 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Boolean
      // This query always yields one row, but an empty cursor is still treated as false.
      if (_cursor.moveToFirst()) {
        val _tmp: Int
        _tmp = _cursor.getInt(0)
        _result = _tmp != 0
      } else {
        _result = false
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Covers each of the three enum constants; the names it writes are exactly the ones
   * statusFromString accepts back.
   */
  private fun statusToString(status: ScanCollectionType): String {
    val _result: String
    when (status) {
      rider.pickup.PickupScanApi.ScanCollectionType.AUTOMATED -> _result =
          "AUTOMATED"
      rider.pickup.PickupScanApi.ScanCollectionType.MANUAL -> _result = "MANUAL"
      rider.pickup.PickupScanApi.ScanCollectionType.MIXED -> _result = "MIXED"
    }
    return _result
  }

  /**
   * The stored text must match exactly and is case-sensitive; for example, manual in lowercase
   * throws IllegalArgumentException.
   */
  private fun statusFromString(status: String): ScanCollectionType {
    val _result: ScanCollectionType
    when (status) {
      "AUTOMATED" -> _result =
          rider.pickup.PickupScanApi.ScanCollectionType.AUTOMATED
      "MANUAL" -> _result = rider.pickup.PickupScanApi.ScanCollectionType.MANUAL
      "MIXED" -> _result = rider.pickup.PickupScanApi.ScanCollectionType.MIXED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${status}")
    }
    return _result
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> {
      return emptyList()
    }
  }
}
