package app.migration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import database.DatabaseHelper;
import net.telmeria.rockettv.model.ChannelProgram;

/**
 * The TV guide's programme store: the schedules loaded per day, kept in a database so days already
 * fetched are not fetched again (also after a restart), and read back by channel and time.
 *
 * Each row holds one programme of one channel (its channel, start, end and listing guid as columns
 * to query by, the programme itself as data). A day counts as loaded for the channels whose
 * programmes of that day were stored.
 */
public class EpgRepository {

    private static final String PROGRAMS = DatabaseHelper.PROGRAMS;
    private static final String DAYS = DatabaseHelper.DAYS;

    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private static EpgRepository instance;

    private DatabaseHelper helper;

    private EpgRepository() {
    }

    public static synchronized EpgRepository getInstance() {
        if (instance == null) {
            instance = new EpgRepository();
        }
        return instance;
    }

    public synchronized void initialize(Context context) {
        if (helper == null) {
            helper = DatabaseHelper.create(context);
        }
    }

    /**
     * Stores the programmes loaded for a day. They replace the stored programmes of their channels
     * that run in that day.
     */
    public synchronized void storePrograms(List<ChannelProgram> programs, Calendar day) {
        if (helper == null || programs == null || day == null) {
            return;
        }
        long dayStart = startOfDay(day.getTimeInMillis());
        Set<String> channels = new HashSet<>();
        for (ChannelProgram program : programs) {
            if (program.getChannelID() != null) {
                channels.add(program.getChannelID());
            }
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (String channel : channels) {
                db.delete(PROGRAMS, "channel_id = ? AND start_time < ? AND end_time > ?",
                        new String[]{channel, String.valueOf(dayStart + DAY), String.valueOf(dayStart)});
                ContentValues dayRow = new ContentValues();
                dayRow.put("day", dayStart);
                dayRow.put("channel_id", channel);
                db.insertWithOnConflict(DAYS, null, dayRow, SQLiteDatabase.CONFLICT_REPLACE);
            }
            for (ChannelProgram program : programs) {
                if (program.getChannelID() == null) {
                    continue;
                }
                ContentValues row = new ContentValues();
                row.put("channel_id", program.getChannelID());
                row.put("start_time", program.getStartTime());
                row.put("end_time", program.getEndTime());
                row.put("listing_guid", program.getListingGuid());
                row.put("data", toBytes(program));
                db.insert(PROGRAMS, null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Whether the programmes of the day holding the given time are stored for all the channels.
     */
    public synchronized boolean isDayCached(long dayMillis, List<String> channelIds) {
        if (helper == null) {
            return false;
        }
        long dayStart = startOfDay(dayMillis);
        Set<String> stored = new HashSet<>();
        try (Cursor cursor = helper.getReadableDatabase().query(DAYS, new String[]{"channel_id"}, "day = ?",
                new String[]{String.valueOf(dayStart)}, null, null, null)) {
            while (cursor.moveToNext()) {
                stored.add(cursor.getString(0));
            }
        }
        if (stored.isEmpty()) {
            return false;
        }
        return channelIds == null || stored.containsAll(channelIds);
    }

    /**
     * The channels' programmes that run at some time between start and end, each channel's in
     * order of start. Channels with none are left out.
     */
    public synchronized HashMap<String, List<ChannelProgram>> getPrograms(long start, long end, List<String> channelIds) {
        HashMap<String, List<ChannelProgram>> programs = new HashMap<>();
        if (helper == null || channelIds == null || channelIds.isEmpty()) {
            return programs;
        }
        StringBuilder in = new StringBuilder();
        String[] args = new String[channelIds.size() + 2];
        for (int i = 0; i < channelIds.size(); i++) {
            in.append(i == 0 ? "?" : ", ?");
            args[i] = channelIds.get(i);
        }
        args[channelIds.size()] = String.valueOf(end);
        args[channelIds.size() + 1] = String.valueOf(start);
        try (Cursor cursor = helper.getReadableDatabase().query(PROGRAMS, new String[]{"channel_id", "data"},
                "channel_id IN (" + in + ") AND start_time < ? AND end_time > ?", args,
                null, null, "start_time")) {
            while (cursor.moveToNext()) {
                ChannelProgram program = fromBytes(cursor.getBlob(1));
                if (program == null) {
                    continue;
                }
                String channel = cursor.getString(0);
                List<ChannelProgram> list = programs.get(channel);
                if (list == null) {
                    list = new ArrayList<>();
                    programs.put(channel, list);
                }
                list.add(program);
            }
        }
        return programs;
    }

    /**
     * The stored programmes of the given day (midnight to midnight) for the channels.
     */
    public HashMap<String, List<ChannelProgram>> getProgramsForDay(Calendar day, List<String> channelIds) {
        long dayStart = startOfDay(day.getTimeInMillis());
        return getPrograms(dayStart, dayStart + DAY, channelIds);
    }

    /**
     * The channel's programme running at the given time, or null.
     */
    public synchronized ChannelProgram getProgramAt(String channelId, long time) {
        if (helper == null || channelId == null) {
            return null;
        }
        try (Cursor cursor = helper.getReadableDatabase().query(PROGRAMS, new String[]{"data"},
                "channel_id = ? AND start_time <= ? AND end_time > ?",
                new String[]{channelId, String.valueOf(time), String.valueOf(time)},
                null, null, "start_time DESC", "1")) {
            return cursor.moveToFirst() ? fromBytes(cursor.getBlob(0)) : null;
        }
    }

    public ChannelProgram getCurrentProgram(String channelId) {
        return getProgramAt(channelId, System.currentTimeMillis());
    }

    /**
     * Drops the programmes that ended before the given time, and the days before it.
     */
    public synchronized void deleteBefore(long time) {
        if (helper == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(PROGRAMS, "end_time < ?", new String[]{String.valueOf(time)});
        db.delete(DAYS, "day < ?", new String[]{String.valueOf(startOfDay(time))});
    }

    /**
     * Drops every stored programme (the schedules depend on the user's channels).
     */
    public synchronized void clear() {
        if (helper == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(PROGRAMS, null, null);
        db.delete(DAYS, null, null);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static byte[] toBytes(ChannelProgram program) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(program);
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("Programme can't be stored", e);
        }
    }

    private static ChannelProgram fromBytes(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (ChannelProgram) in.readObject();
        } catch (Exception e) {
            // Written by another version of the class: left out, and loaded again with its day.
            return null;
        }
    }

}
