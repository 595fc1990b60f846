/*
 * Stand-in for Realm Java's io.realm.internal.OsSharedRealm. Realm's native store does not load on
 * the JVM, so a "file" here is an in-memory database kept for the life of the process under its
 * canonical path: its tables, its schema version and a version counter bumped on every change.
 * One write transaction at a time per database; a cancelled transaction restores the data as it
 * was when the transaction began.
 */
package io.realm.internal;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm implements Closeable {

    /** Schema version of a database no configuration has opened yet. */
    public static final long NOT_VERSIONED = -1;

    private static final Map<String, Database> DATABASES = new HashMap<>();

    /** The shared data behind every OsSharedRealm opened on one path. */
    static final class Database {
        final String path;
        final Map<String, Table> tables = new LinkedHashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        long schemaVersion = NOT_VERSIONED;
        long version;
        int openCount;

        Database(String path) {
            this.path = path;
        }

        /** Called under the database monitor on every change of data or schema. */
        void changed() {
            version++;
        }
    }

    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VersionID)) return false;
            VersionID other = (VersionID) o;
            return version == other.version && index == other.index;
        }

        @Override
        public int hashCode() {
            return (int) (31 * version + index);
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + ", index=" + index + "}";
        }
    }

    final Database db;
    private boolean inTransaction;
    private boolean closed;
    private Map<String, Table.Snapshot> snapshot;
    private long snapshotSchemaVersion;

    private OsSharedRealm(Database db) {
        this.db = db;
    }

    /** Opens the database stored under path, creating an empty one the first time. */
    public static OsSharedRealm getInstance(String path) {
        synchronized (DATABASES) {
            Database db = DATABASES.get(path);
            if (db == null) {
                db = new Database(path);
                DATABASES.put(path, db);
            }
            synchronized (db) {
                db.openCount++;
            }
            return new OsSharedRealm(db);
        }
    }

    /** Drops the database stored under path; false when it is still open or never existed. */
    public static boolean deleteDatabase(String path) {
        synchronized (DATABASES) {
            Database db = DATABASES.get(path);
            if (db == null) {
                return false;
            }
            synchronized (db) {
                if (db.openCount > 0) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                            + "Remember to close() all the instances of the Realm before deleting its file: " + path);
                }
            }
            DATABASES.remove(path);
            return true;
        }
    }

    /** True when a database exists under path. */
    public static boolean exists(String path) {
        synchronized (DATABASES) {
            return DATABASES.containsKey(path);
        }
    }

    public String getPath() {
        return db.path;
    }

    Object lock() {
        return db;
    }

    public boolean hasTable(String name) {
        synchronized (db) {
            return db.tables.containsKey(name);
        }
    }

    public Table getTable(String name) {
        synchronized (db) {
            Table table = db.tables.get(name);
            if (table == null) {
                throw new IllegalArgumentException("Table '" + name + "' does not exist.");
            }
            return table;
        }
    }

    public Table createTable(String name) {
        checkWriteLock();
        synchronized (db) {
            if (db.tables.containsKey(name)) {
                throw new IllegalArgumentException("The class '" + Table.getClassNameForTable(name) + "' already exists.");
            }
            Table table = new Table(this.db, name);
            db.tables.put(name, table);
            db.changed();
            return table;
        }
    }

    public void removeTable(String name) {
        checkWriteLock();
        synchronized (db) {
            Table table = db.tables.remove(name);
            if (table != null) {
                table.detach();
                db.changed();
            }
        }
    }

    public void renameTable(String oldName, String newName) {
        checkWriteLock();
        synchronized (db) {
            Table table = getTable(oldName);
            if (db.tables.containsKey(newName)) {
                throw new IllegalArgumentException("The class '" + Table.getClassNameForTable(newName) + "' already exists.");
            }
            db.tables.remove(oldName);
            table.rename(newName);
            db.tables.put(newName, table);
            db.changed();
        }
    }

    public List<String> getTablesNames() {
        synchronized (db) {
            return new ArrayList<>(db.tables.keySet());
        }
    }

    public long size() {
        synchronized (db) {
            return db.tables.size();
        }
    }

    public void beginTransaction() {
        checkNotClosed();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + db.path);
        }
        db.writeLock.lock();
        synchronized (db) {
            snapshot = new HashMap<>();
            for (Map.Entry<String, Table> entry : db.tables.entrySet()) {
                snapshot.put(entry.getKey(), entry.getValue().snapshot());
            }
            snapshotSchemaVersion = db.schemaVersion;
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (db) {
            db.changed();
            snapshot = null;
        }
        inTransaction = false;
        db.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (db) {
            for (Table table : new ArrayList<>(db.tables.values())) {
                if (!snapshot.containsKey(table.getName())) {
                    table.detach();
                }
            }
            db.tables.clear();
            for (Table.Snapshot s : snapshot.values()) {
                Table table = s.restore();
                db.tables.put(table.getName(), table);
            }
            db.schemaVersion = snapshotSchemaVersion;
            db.changed();
            snapshot = null;
        }
        inTransaction = false;
        db.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public long getSchemaVersion() {
        synchronized (db) {
            return db.schemaVersion;
        }
    }

    public void setSchemaVersion(long schemaVersion) {
        checkWriteLock();
        synchronized (db) {
            db.schemaVersion = schemaVersion;
            db.changed();
        }
    }

    /** The version of the data: it moves on with every change. */
    public VersionID getVersionID() {
        synchronized (db) {
            return new VersionID(db.version, 0);
        }
    }

    public long getVersion() {
        synchronized (db) {
            return db.version;
        }
    }

    public boolean isFrozen() {
        // Always false in this stub, which cannot freeze a realm, while Realm returns true for a
        // frozen shared realm.
        return false;
    }

    public boolean isEmpty() {
        synchronized (db) {
            for (Table table : db.tables.values()) {
                if (table.size() > 0) {
                    return false;
                }
            }
            return true;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        synchronized (db) {
            db.openCount--;
        }
    }

    private void checkWriteLock() {
        if (!db.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify the schema outside of a write transaction.");
        }
    }

    private void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
