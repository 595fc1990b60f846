/*
 * Stand-in for Realm Java's io.realm.RealmObject: the base of the app's models. Real Realm's build
 * step makes a model's constructor hand a proxy its object context before the proxy's own
 * constructor body runs; here RealmObject's constructor does that for a proxy.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        Row row = proxyState.getRow$realm();
        if (row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (proxyState.getRealm$realm() == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRealm$realm().checkIfInTransaction();
        row.getTable().removeRow(row.getObjectKey());
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState == null) {
                return true;
            }
            Row row = proxyState.getRow$realm();
            BaseRealm realm = proxyState.getRealm$realm();
            return row != null && realm != null && !realm.isClosed() && row.isValid();
        }
        return object != null;
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            return realm != null && realm.isFrozen();
        }
        return false;
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    /**
     * Always true here, so no object ever reports itself as unloaded. Realm gives false for an
     * object from findFirstAsync until its background query has filled it in.
     */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public final boolean load() {
        return true;
    }

    public static <E extends RealmModel> boolean load(E object) {
        return true;
    }

    /** The realm of a managed object, or null for an unmanaged one. */
    public Realm getRealm() {
        return getRealm(this);
    }

    public static Realm getRealm(RealmModel model) {
        if (model == null) {
            throw new IllegalArgumentException("'model' can't be null");
        }
        if (!(model instanceof RealmObjectProxy)) {
            return null;
        }
        BaseRealm realm = ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm();
        realm.checkIfValid();
        if (!isValid(model)) {
            throw new IllegalStateException("the object is already deleted.");
        }
        if (!(realm instanceof Realm)) {
            throw new IllegalStateException("This object belongs to a DynamicRealm.");
        }
        return (Realm) realm;
    }
}
