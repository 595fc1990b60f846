/*
 * Matcher that never matches, plus a factory that hands out one shared instance whatever the input
 * or negation.
 */
package app.matching;

import app.input.MatchInput;

public class NoMatchMatcher<R> implements Matcher<R> {
  static final NoMatchMatcher<?> NONE = new NoMatchMatcher<>();
  private static final MatcherFactory<?> NO_MATCH_FACTORY = new NoMatchFactory<>();

  @Override
  public boolean matches(Object match_value, Matcher.Target match_type) {
    return false;
  }

  public static <R> MatcherFactory<R> factory() {
    return (MatcherFactory<R>) NO_MATCH_FACTORY;
  }

  public static class NoMatchFactory<R> implements MatcherFactory<R> {
    @Override
    @SuppressWarnings("unchecked")
    public Matcher<R> create(MatchInput input, boolean negate) {
      // The negate flag is ignored, so a negated request still gets a matcher that returns false.
      return (Matcher<R>) NONE;
    }
  }
}
