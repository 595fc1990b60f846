package analytics;

/**
 * Base of the app's analytics helpers; it adds nothing of its own.
 */
public abstract class AnalyticsBase {
}
