/*
 * Gives DispatchedTask a public abstract base for subclasses to extend.
 */
package app.coroutines

public abstract class DispatchedTaskBase : DispatchedTask()
