/*
 * Deprecated empty alias that exposes AnalyticsBase under this package.
 */
package tv.zenmetor.analytics;

import analytics.AnalyticsBase;

@Deprecated
public class DiversityManager extends AnalyticsBase {
}
