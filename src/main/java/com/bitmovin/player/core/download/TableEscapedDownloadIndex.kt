package com.bitmovin.player.core.download

import android.database.DatabaseUtils
import com.google.android.exoplayer2.offline.a_2

/**
 * Wraps the index so the given table name is quoted as an SQL string literal before the base class
 * uses it in queries.
 */
internal class TableEscapedDownloadIndex(
    databaseProvider: x6.b_2,
    tableName: String
) : a_2(databaseProvider, tableName) {
    init {
        // Escape the table name so that custom table names can be used
        this.tableName = DatabaseUtils.sqlEscapeString(tableName)
    }
}
