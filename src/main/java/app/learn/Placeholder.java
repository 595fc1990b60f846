/*
 * An empty final class with no members, holding no state or behaviour.
 */
package app.learn;

public final class Placeholder {
}
