/*
 * Declares the single step a SQLite schema change must carry out.
 */
package app.migration

import android.database.sqlite.SQLiteDatabase

interface DatabaseMigration {
    fun migrate(db: SQLiteDatabase)
}
