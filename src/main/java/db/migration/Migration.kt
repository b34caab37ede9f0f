/*
 * Pairs a start and end version with an abstract migrate step run against a SupportSQLiteDatabase.
 */
package db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {

    abstract fun migrate(db: SupportSQLiteDatabase)
}
