package app.input;

/**
 * The input a matcher is created for (see app.matching.MatcherFactory).
 */
public interface MatchInput {
}
