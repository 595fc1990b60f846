/*
 * Deprecated empty alias that exposes SmartLibAdapterRegistry under this package.
 */
package tv.zenmetor.analytics;

import bridge.SmartLibAdapterRegistry;

@Deprecated
public class CGenericPlayerEventListener extends SmartLibAdapterRegistry {
}
