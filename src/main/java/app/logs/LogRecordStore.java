/*
 * Backs StringStore with the log_records table. setValue writes a record under a timestamp key,
 * append reads records oldest first into a list, and countFor deletes records up to a timestamp.
 */
package app.logs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.storage.StringStore;

public class LogRecordStore implements StringStore {

    private LogDatabaseHelper dbHelper;

    public LogRecordStore(Context context) {
        dbHelper = LogDatabaseHelper.getInstance(context);
    }

    @Override
    public long append(List<String> dest, long base) {
        // Stays 0 when no row is read, so an empty table yields 0.
        long lastTime = 0;
        // A positive value limits the number of rows read, oldest first
        Cursor cursor = dbHelper.getReadableDatabase().query(
                "log_records",
                null,
                null,
                null,
                null,
                null,
                "time_stamp",
                base > 0 ? String.valueOf(base) : null
        );
        // Example: rows keyed 5, 7 and 9 with base 2 add the texts of 5 and 7 and return 7.
        // Passing 7 to countFor then removes those two rows, plus any lower-keyed row written in
        // between.
        if(cursor.moveToFirst()) {
            do {
                dest.add(cursor.getString(cursor.getColumnIndex("log_record")));
                lastTime = cursor.getLong(cursor.getColumnIndex("time_stamp"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return lastTime;
    }

    @Override
    public void setValue(long key, String value) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("time_stamp",key);
        cv.put("log_record",value);
        // A row that already holds this timestamp is replaced, so the latest value for a key wins.
        db.insertWithOnConflict("log_records",null,cv,SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public int countFor(long key) {
        // Deletes every record up to and including the given timestamp
        String selection = "time_stamp <= "+key;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.delete("log_records",selection,null);
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public int size() {
        return (int)DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(),"log_records");
    }
}
