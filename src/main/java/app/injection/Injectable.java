package app.injection;

/**
 * Marks a fragment whose members are injected when it is created (AppInjector).
 */
public interface Injectable {
}
