/*
 * Specializes q_2 for org.bson.types.Decimal128 values. d lets null through and throws
 * IllegalArgumentException for any other non-Decimal128 value, naming both types in its message.
 * c, h and n cast their argument to Decimal128 and pass it to methods of b. e casts what b.p
 * returns back to Decimal128.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

final class f_2 extends q_2<Decimal128> {
    f_2(BaseRealm realm, OsList osList, Class<Decimal128> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        b.d((Decimal128)value);
    }

    @Override
    protected void d(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof Decimal128)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "org.bson.types.Decimal128", value.getClass().getName()));
        }
    }

    @Override
    public void h(int index, Object value) {
        b.t(index, (Decimal128) value);
    }

    @Override
    protected void n(int index, Object value) {
        b.H(index, (Decimal128) value);
    }

    @Override
    public Decimal128 e(int index) {
        return (Decimal128)b.p(index);
    }
}
