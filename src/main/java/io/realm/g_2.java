/*
 * Specializes q_2 for Double values. d accepts null and any java.lang.Number, throwing
 * IllegalArgumentException for other types. c, h and n turn the Number into a double with
 * doubleValue before passing it to b, so Integer 3 is handed on as 3.0, and a Long above 2^53 can
 * be rounded. e casts the result of b.p to Double.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class g_2 extends q_2<Double> {
    g_2(BaseRealm realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        b.e(((Number)value).doubleValue());
    }

    @Override
    protected void d(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.Number", value.getClass().getName()));
        }
    }

    @Override
    public void h(int index, Object value) {
        b.u(index, ((Number) value).doubleValue());
    }

    @Override
    protected void n(int index, Object value) {
        b.I(index, ((Number)value).doubleValue());
    }

    @Override
    public Double e(int index) {
        return (Double) b.p(index);
    }
}
