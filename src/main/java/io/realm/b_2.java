/*
 * Adapts a managed Realm list operator to byte[] elements, casting each element it reads or writes
 * and accepting only null or byte[] values in its type check.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Wrapper class for RealmLists containing byte arrays.
 */
final class b_2 extends ManagedListOperator<byte[]> {

    b_2(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public byte[] e(int index) {
        return (byte[]) b.p(index);
    }

    @Override
    public void c(Object object) {
        b.a((byte[]) object);
    }

    @Override
    protected void n(int index, Object element) {
        b.E(index, (byte[]) element);
    }

    @Override
    public void h(int index, Object element) {
        b.q(index, (byte[]) element);
    }

    @Override
    protected void d(Object object) {
        // Null passes this check. Any other value that is not a byte[] throws, naming its class; a
        // String, for example, gives actual: java.lang.String.
        if (object == null) {
            return;
        }
        if (object instanceof byte[]) {
            return;
        }
        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                "byte[]", object.getClass().getName()));
    }
}
