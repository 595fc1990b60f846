/*
 * Stand-in for Realm Java's io.realm.internal.Util.
 */
package io.realm.internal;

import io.realm.RealmModel;

public class Util {

    private Util() {
    }

    /** The model class of an object's class: for a generated proxy, the class it extends. */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null && !superclass.equals(Object.class) && RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }
}
