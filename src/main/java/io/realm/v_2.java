/*
 * Adapts ManagedListOperator to ObjectId elements: each override casts its Object argument or
 * result to ObjectId and passes it to the inherited field b, and only d checks the type first.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

final class v_2 extends ManagedListOperator<ObjectId> {
  v_2(BaseRealm realm, OsList osList, Class<ObjectId> clazz) {
    super(realm, osList, clazz);
  }

  @Override
  public void c(Object value) {
    b.i((ObjectId) value);
  }

  @Override
  protected void d(Object value) {
    // null passes this check; only a non-null value of another type is rejected, with
    // IllegalArgumentException.
    if (value == null) {
      return;
    }
    if (!(value instanceof ObjectId)) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ENGLISH,
              "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
              ObjectId.class.getName(),
              value.getClass().getName()));
    }
  }

  @Override
  public void h(int index, Object value) {
    b.y(index, (ObjectId) value);
  }

  @Override
  protected void n(int index, Object value) {
    b.M(index, (ObjectId) value);
  }

  @Override
  public ObjectId e(int index) {
    return (ObjectId) b.p(index);
  }
}
