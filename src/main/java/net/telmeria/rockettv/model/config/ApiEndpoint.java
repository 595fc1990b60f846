/*
 * Describes one API endpoint: a base URL, an ID, an API key with a use-key flag, and a map from
 * request keys to URL paths. getUrlForKey resolves a key to a full URL. The nested enum maps
 * server-side string IDs to constants.
 */
package net.telmeria.rockettv.model.config;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public class ApiEndpoint implements Serializable {

  private String baseURL;
  private ApiEndpointID apiEndpointID;
  private String apiKey;
  /**
   * Values may be absolute URLs or paths relative to baseURL; getUrlForKey tells them apart by the
   * "http" prefix.
   */
  private HashMap<String, String> apiURLs;
  private boolean useAPIKey;

  public ApiEndpointID getApiEndpointID() {
    return apiEndpointID;
  }

  public String getApiKey() {
    return apiKey;
  }

  public HashMap<String, String> getApiURLs() {
    return apiURLs;
  }

  public String getBaseURL() {
    return baseURL;
  }

  public String getUrlForKey(String key) {
    String urlValue = apiURLs.get(key);

    // A missing key or an empty value yields "" rather than null.
    if (TextUtils.isEmpty(urlValue))
      return "";

    // Absolute URLs are returned unchanged.
    if (urlValue.startsWith("http"))
      return urlValue;

    // Plain concatenation with no separator added, so baseURL must end with a slash or the path
    // must start with one.
    return baseURL + urlValue;
  }

  public boolean isUseAPIKey() {
    return useAPIKey;
  }

  public void setApiEndpointID(ApiEndpointID apiEndpointID) {
    this.apiEndpointID = apiEndpointID;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  public void setApiURLs(HashMap<String, String> apiURLs) {
    this.apiURLs = apiURLs;
  }

  public void setBaseURL(String baseURL) {
    this.baseURL = baseURL;
  }

  public void setUseAPIKey(boolean useAPIKey) {
    this.useAPIKey = useAPIKey;
  }

  public enum ApiEndpointID {
    POPCORN_API("popcorn_api"),
    CONTENT_API("content_api"),
    NUCLEUS_API("nucleus_api"),
    MPX_FEED("mpx_platform_detail"),
    NEW_POPCORN_API("new_popcorn_api"),
    Dive_API("dive_integration_api"),
    LOAD_CONFIG("config"),
    FEED_FRONT("feed_front"),
    CDN("cdn"),
    BOLT_CAROUSEL_BASE("bolt_carousel_base"),
    BOLT_BASE("bolt_base"),
    PERSONALIZATION_TA_API("personalization_ta_api"),
      LOCALIZATION_END_POINT("https://s3-eu-west-1.amazonaws.com/config.api/");

    /**
     * Server-side string for this ID; fromServerValue matches against it.
     */
    private String value;

    ApiEndpointID(String value) {
      this.value = value;
    }

    public static ApiEndpointID fromServerValue(String value) {

      // Case-insensitive, so "CONFIG" resolves to LOAD_CONFIG; a null input matches nothing.
      for (ApiEndpointID ID : ApiEndpointID.values())
        if (ID.value.equalsIgnoreCase(value))
          return ID;

      // Callers must handle null for unknown server values.
      return null;
    }

    public String getValue() {
      return value;
    }
  }
}
