/*
 * Builds a Matcher for a given input, optionally negated.
 */
package app.matching;

import app.input.MatchInput;

public interface MatcherFactory<R> {
  Matcher<R> create(MatchInput input, boolean negate);
}
