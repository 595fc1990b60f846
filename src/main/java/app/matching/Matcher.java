package app.matching;

/**
 * Decides whether a value matches; the target says which part of the input the value was taken
 * from.
 */
public interface Matcher<R> {

  boolean matches(Object value, Target target);

  enum Target {
    KEY,
    VALUE
  }
}
