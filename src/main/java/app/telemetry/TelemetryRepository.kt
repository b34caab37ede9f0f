/*
 * Persists telemetry events through the Room database DAO and manages their lifecycle: it saves
 * and trims on capture, reads batches, switches status between Pending and Flushing, and deletes
 * by UUID.
 */
package app.telemetry

import app.featureconfig.FeatureConfigurations
import app.util.lazyNone
import com.jalravo.driverapp.feature.telemetry.room.TelemetryInfoDatabase
import com.jalravo.driverapp.model.TelemetryConfiguration
import telemetry.data.TelemetryInfoEventData

class TelemetryRepository(
        private val database: TelemetryInfoDatabase,
        private val mapper: TelemetryRecordMapper,
        featureConfigurations: FeatureConfigurations
) {

    private val configuration by lazyNone { featureConfigurations.telemetryConfiguration }

    fun saveTelemetry(telemetryInfo: TelemetryInfo): TelemetryInfoEventData {
        with(database.telemetryInfoDao()) {
            val record = mapper.toRecord(telemetryInfo)
            insert(record)
            // Trimming runs after every insert and caps the table at maximumRetrySize rows, or at
            // 100 when there is no configuration or its size is null.
            trimToSize(configuration?.maximumRetrySize ?: 100)
            return record
        }
    }

    fun getBatch(size: Int): List<TelemetryInfoEventData> {
        return database.telemetryInfoDao().getEventsBatch(size)
    }

    fun markPending(data: List<TelemetryInfoEventData>) {
        database.telemetryInfoDao().updateStatus(data.map { it.uuid }, "Pending")
    }

    /**
     * Status updates match on each record's uuid, so the status fields of the passed objects
     * themselves are left unchanged.
     */
    fun markFlushing(data: List<TelemetryInfoEventData>) {
        database.telemetryInfoDao().updateStatus(data.map { it.uuid }, "Flushing")
    }

    fun isEmpty(): Boolean {
        return database.telemetryInfoDao().count() == 0
    }

    fun deleteByIds(data: List<TelemetryInfoEventData>) {
        database.telemetryInfoDao().deleteByIds(data.map { it.uuid })
    }
}
