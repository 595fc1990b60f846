/*
 * Adds a nullable text column, listing_guid, to the channel_program table when run on a database.
 */
package app.migration

import android.database.sqlite.SQLiteDatabase

class ListingGuidMigration : DatabaseMigration {

    companion object {
        private const val UP = "ALTER TABLE channel_program ADD COLUMN listing_guid TEXT;"
    }

    override fun migrate(db: SQLiteDatabase) {
        db.execSQL(UP)
    }
}
