/*
 * Adapts a managed Realm list to Float elements: incoming values are accepted as any Number and
 * narrowed with floatValue() before they are handed to b, and reads cast the result of b.p to
 * Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * A list implementation based on {@code OsList} that can be used with floats.
 */
final class k_2 extends ManagedListOperator<Float> {
    k_2(BaseRealm realm, OsList osList, Class<Float> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        // A null value throws NullPointerException here when floatValue() is called on it.
        b.f(((Number) value).floatValue());
    }

    @Override
    protected void d(Object value) {
        // Null passes this check without error; any value that is not a Number throws
        // IllegalArgumentException naming both class names.
        if (value == null) {
            return;
        }
        if (!(value instanceof Number)) {
            throw new java.lang.IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Number.class.getName(),
                            value.getClass().getName()
                    )
            );
        }
    }

    @Override
    public void h(int pos, Object value) {
        b.v(pos, ((Number) value).floatValue());
    }

    @Override
    protected void n(int index, Object value) {
        b.J(index, ((Number) value).floatValue());
    }

    @Override
    public Float e(int index) {
        return (Float) b.p(index);
    }
}
