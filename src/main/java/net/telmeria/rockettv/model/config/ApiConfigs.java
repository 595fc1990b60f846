/*
 * Registry of API endpoints keyed by endpoint ID, plus per-request cache ages keyed by request
 * key.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;
import java.util.HashMap;

public class ApiConfigs implements Serializable {

  private HashMap<ApiEndpoint.ApiEndpointID, ApiEndpoint> apiEndpointsMap;
  private HashMap<String, Integer> apiCacheAgeMap;

  {
    apiEndpointsMap = new HashMap<>();
    apiCacheAgeMap = new HashMap<>();
  }

  public void addApiEndpoint(ApiEndpoint apiEndpoint) {
    // Adding a second endpoint with the same ID replaces the first.
    apiEndpointsMap.put(apiEndpoint.getApiEndpointID(), apiEndpoint);
  }

  public ApiEndpoint getApiEndpoint(ApiEndpoint.ApiEndpointID apiEndpointID) {
    return apiEndpointsMap.get(apiEndpointID);
  }

  public int getRequestCacheAge(String requestKey) {
    if (apiCacheAgeMap.containsKey(requestKey))
      return apiCacheAgeMap.get(requestKey);

    // -1 means no cache age was stored for this key.
    return -1;
  }

  public void putRequestCacheAge(String requestKey, int cacheAge) {
    apiCacheAgeMap.put(requestKey, cacheAge);
  }
}
