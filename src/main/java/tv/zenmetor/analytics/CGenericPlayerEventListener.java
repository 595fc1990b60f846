package tv.zenmetor.analytics;

import smartlib.SmartLibAdapterRegistry;

/**
 * Deprecated and empty, it only keeps this name usable as a SmartLibAdapterRegistry.
 */
@Deprecated
public class CGenericPlayerEventListener extends SmartLibAdapterRegistry {
}
