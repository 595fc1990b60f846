package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.migration.DatabaseMigration;
import app.migration.ListingGuidMigration;

/**
 * The app's TV guide database ("epg.db"): the programmes of the channels by day
 * (channel_program) and the days already loaded per channel (cached_day). EpgRepository stores and
 * reads the programmes; MainActivity checks whether the listing guids are filled in. The schema
 * steps after the first version are the migrations, in order; the version is their count plus one.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "epg.db";
    public static final String PROGRAMS = "channel_program";
    public static final String DAYS = "cached_day";

    private static final DatabaseMigration[] MIGRATIONS = {new ListingGuidMigration()};

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, MIGRATIONS.length + 1);
    }

    /** The one helper of the database, made with the application context on first use. */
    public static synchronized DatabaseHelper create(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + PROGRAMS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "channel_id TEXT NOT NULL, start_time INTEGER NOT NULL, end_time INTEGER NOT NULL, data BLOB);");
        db.execSQL("CREATE INDEX channel_program_time ON " + PROGRAMS + " (channel_id, start_time);");
        db.execSQL("CREATE TABLE " + DAYS + " (day INTEGER NOT NULL, channel_id TEXT NOT NULL, "
                + "PRIMARY KEY (day, channel_id));");
        onUpgrade(db, 1, MIGRATIONS.length + 1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int version = oldVersion; version < newVersion; version++) {
            MIGRATIONS[version - 1].migrate(db);
        }
    }
}
