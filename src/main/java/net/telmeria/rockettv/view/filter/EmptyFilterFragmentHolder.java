/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package net.telmeria.rockettv.view.filter;

public final class EmptyFilterFragmentHolder {
}
