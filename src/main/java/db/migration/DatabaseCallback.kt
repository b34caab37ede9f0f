/*
 * Hook for database preparation; onPrepare receives the SupportSQLiteDatabase and does nothing
 * unless overridden.
 */
package db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

interface DatabaseCallback {

    fun onPrepare(db: SupportSQLiteDatabase) {}
}
