/*
 * Describes where a config item fetches its data: an endpoint, a request key, URL parameters, an
 * item count and optional add-on settings. Gson maps the annotated fields from snake_case JSON
 * keys. The endpoint can come from a typed field or from a raw string field, and getEndpointID
 * reconciles the two.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class ConfigItemDataSource implements Serializable {

  /**
   * Typed endpoint set by the constructor or the setter; when it is null, getEndpointID falls back
   * to endpoint_id.
   */
  private ApiEndpoint.ApiEndpointID endpointID;
  /**
   * Raw endpoint string filled from JSON under its own field name; it is read only when endpointID
   * is null.
   */
  private String endpoint_id;
  @SerializedName("request_key")
  private String requestKey;
  @SerializedName("url_params")
  private HashMap<String, String> paramsMap;
  /**
   * An int, so it stays 0 when the JSON omits "count".
   */
  @SerializedName("count")
  private int itemsCount;
  @SerializedName("dlDeviceParam")
  private String dlDeviceParam;
  private String customParams;
  /**
   * Boxed Boolean, so null (not given) is distinct from false.
   */
  private Boolean includeAddOns;
  private String addOnPackageGuid;

  public ConfigItemDataSource() {
  }

  public ConfigItemDataSource(ApiEndpoint.ApiEndpointID endpointID,
                              String requestKey,
                              HashMap<String, String> paramsMap,
                              String dlDeviceParam,
                              String customParams,
                              Boolean includeAddOns,
                              String addOnPackageGuid) {
    this.endpointID = endpointID;
    this.requestKey = requestKey;
    this.paramsMap = paramsMap;
    this.dlDeviceParam = dlDeviceParam;
    this.customParams = customParams;
    this.includeAddOns = includeAddOns;
    this.addOnPackageGuid = addOnPackageGuid;
  }

  public String getAddOnPackageGuid() {
    return addOnPackageGuid;
  }

  public String getCustomParams() {
    return customParams;
  }

  public String getDlDeviceParam() {
    return dlDeviceParam;
  }

  public ApiEndpoint.ApiEndpointID getEndpointID() {
    if (endpointID == null) {
      // Parses the raw string through fromServerValue, so the result can still be null when
      // neither field holds a known ID.
      return ApiEndpoint.ApiEndpointID.fromServerValue(endpoint_id);
    }
    return endpointID;
  }

  /**
   * Sets only the add-on package GUID; all other fields keep their defaults, including a null
   * endpoint.
   */
  public ConfigItemDataSource(String addOnPackageGuid) {
    this.addOnPackageGuid = addOnPackageGuid;
  }

  public Boolean getIncludeAddOns() {
    return includeAddOns;
  }

  public int getItemsCount() {
    return itemsCount;
  }

  public HashMap<String, String> getParamsMap() {
    return paramsMap;
  }

  public String getRequestKey() {
    return requestKey;
  }

  public boolean paramMapContainKey(String key) {
    // Null-safe: a data source with no parameter map reports false for every key.
    if (paramsMap != null) {
      return paramsMap.containsKey(key);
    }
    return false;
  }

  public void setDlDeviceParam(String dlDeviceParam) {
    this.dlDeviceParam = dlDeviceParam;
  }

  public void setEndpointID(ApiEndpoint.ApiEndpointID endpointID) {
    this.endpointID = endpointID;
  }

  public void setItemsCount(int itemsCount) {
    this.itemsCount = itemsCount;
  }

  public void setParamsMap(HashMap<String, String> paramsMap) {
    this.paramsMap = paramsMap;
  }

  public void setRequestKey(String requestKey) {
    this.requestKey = requestKey;
  }
}
