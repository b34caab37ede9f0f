package db.migration

import sqlite.SupportSQLiteDatabase

interface DatabaseCallback {

    /**
     * The body is empty, so implementers override only the hooks they need.
     */
    fun onPrepare(db: SupportSQLiteDatabase) {}
}
