/*
 * Opens one shared SQLite database holding a single log_records table keyed by timestamp, and
 * creates that table on first open.
 */
package app.logs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LogDatabaseHelper extends SQLiteOpenHelper {

    private static LogDatabaseHelper instance = null;

    private LogDatabaseHelper(Context c) {
        super(c, "logs.db", null, 1);
    }

    public static LogDatabaseHelper getInstance(Context context) {
        if (instance == null)
            instance = new LogDatabaseHelper(context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE log_records (time_stamp INTEGER PRIMARY KEY,log_record TEXT )");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade is handled like an upgrade: the table is dropped and recreated, so all
        // stored records are lost on any version change.
        onUpgrade(db,oldVersion,newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS log_records");
        onCreate(db);
    }
}
