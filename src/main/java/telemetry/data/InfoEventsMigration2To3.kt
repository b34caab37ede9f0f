/*
 * Moves the info_events table from schema version 2 to 3 by adding three location columns. Because
 * they are NOT NULL, existing rows receive 0 or an empty string.
 */
package telemetry.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class InfoEventsMigration2To3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `info_events` ADD COLUMN `location_calculated_time` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `info_events` ADD COLUMN `location_source` TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE `info_events` ADD COLUMN `location_time_source` TEXT NOT NULL DEFAULT ''")
    }
}
