/*
 * Stand-in for Realm Java's io.realm.BaseRealm: what Realm and DynamicRealm share. An instance is
 * confined to the thread that opened it and works on the in-memory database of its
 * configuration's path (io.realm.internal.OsSharedRealm).
 */
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    static volatile Context applicationContext;

    /** The realm, row and column info a proxy takes while it is constructed. */
    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    final long threadId;
    protected final RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;
    private int referenceCount = 1;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
    }

    public abstract RealmSchema getSchema();

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    /**
     * Always false in this stub, unlike Realm Java, where isFrozen reports whether the instance is
     * a frozen snapshot of the realm.
     */
    public boolean isFrozen() {
        return false;
    }

    public boolean isClosed() {
        return sharedRealm.isClosed();
    }

    public boolean isEmpty() {
        checkIfValid();
        return sharedRealm.isEmpty();
    }

    public boolean isInTransaction() {
        return !sharedRealm.isClosed() && sharedRealm.isInTransaction();
    }

    /** Throws when this realm is closed or used from a thread other than its own. */
    protected void checkIfValid() {
        if (sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    protected void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void checkIfValidAndInTransaction() {
        checkIfValid();
        checkIfInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    /**
     * Only checks validity here, unlike Realm Java, where refresh also moves the instance to the
     * latest version of the data.
     */
    public void refresh() {
        checkIfValid();
    }

    /** Removes every object of every class. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (String tableName : sharedRealm.getTablesNames()) {
            sharedRealm.getTable(tableName).clear();
        }
    }

    /** A managed object of class clazz for the row with the given object key. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        UncheckedRow row = table.getUncheckedRow(rowKey);
        return configuration.getSchemaMediator().newInstance(clazz, this, row, getSchema().getColumnInfo(clazz),
                acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, long rowKey) {
        if (dynamicClassName != null) {
            Table table = getSchema().getTable(dynamicClassName);
            @SuppressWarnings("unchecked")
            E object = (E) new DynamicRealmObject(this, table.getUncheckedRow(rowKey));
            return object;
        }
        return get(clazz, rowKey, false, Collections.<String>emptyList());
    }

    /** One more holder of this instance (another getInstance on the same thread). */
    void retain() {
        referenceCount++;
    }

    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (sharedRealm.isClosed()) {
            return;
        }
        referenceCount--;
        if (referenceCount > 0) {
            return;
        }
        sharedRealm.close();
        Realm.forget(this);
    }

    /** The realm, row and column info of a proxy being constructed on this thread. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }

    static boolean isManagedBy(RealmModel object, BaseRealm realm) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm other = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return other != null && other.getPath().equals(realm.getPath());
    }
}
