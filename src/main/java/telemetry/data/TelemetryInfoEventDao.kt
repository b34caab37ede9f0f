/*
 * Room access to the info_events table: it inserts events, reads ready ones in batches in
 * insertion order, updates their status or deletes them by uuid, and removes old ready rows when
 * the table grows.
 */
package telemetry.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TelemetryInfoEventDao {
    @Query("SELECT * FROM info_events WHERE status = 'ready' ORDER BY rowid ASC LIMIT :limit")
    fun getEventsBatch(limit: Int): List<TelemetryInfoEventData>

    @Query("SELECT COUNT(*) FROM info_events")
    fun count(): Int

    /**
     * Inserting an event whose uuid already exists is ignored, so the first stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(event: TelemetryInfoEventData)

    @Query("DELETE FROM info_events WHERE uuid IN (:ids)")
    fun deleteByIds(ids: List<String>)

    // Drops the oldest ready events so that at most :size rows remain.
    @Query("DELETE FROM info_events WHERE rowid IN (SELECT rowid FROM info_events WHERE status='ready' ORDER BY rowid ASC LIMIT MAX(0, (SELECT COUNT(*) FROM info_events) - :size))")
    fun trimToSize(size: Int): Int

    @Query("UPDATE info_events SET status = :status WHERE uuid IN (:ids)")
    fun updateStatus(ids: List<String>, status: String)

    /**
     * Sorts by uuid text rather than by insertion order, unlike the batch query, which uses rowid.
     */
    @Query("SELECT * FROM info_events ORDER BY uuid DESC")
    fun observeAll(): LiveData<List<TelemetryInfoEventData>>
}
