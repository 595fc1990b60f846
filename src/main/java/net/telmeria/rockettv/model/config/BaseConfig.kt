/*
 * Maps the top-level environment config JSON onto typed fields, renaming most keys through
 * SerializedName. Nested objects become RemoteLoggerConfig, DirectAccessConfig and BaseConfigUrls,
 * and the locale object becomes a string-to-string map.
 */
package net.telmeria.rockettv.model.config

import java.util.ArrayList
import java.util.HashMap

import com.google.gson.annotations.SerializedName

/**
 * Only directAccessConfigs is typed nullable, so callers must handle a config without a
 * headerEnrichment section.
 */
data class BaseConfig(
    val envKey: String,
    val client: String,
    @SerializedName("geolocation")
    val geoLocationApiUrl: String,
    @SerializedName("loggingConfig")
    val remoteLoggerConfig: RemoteLoggerConfig,
    @SerializedName("locateUser")
    val authApiUrl: String,
    @SerializedName("trustedUserLogin")
    val trustedLoginUrl: String,
    @SerializedName("envConfig")
    val detailedConfigUrl: String,
    @SerializedName("anonymous_user")
    val anonymousUser: String,
    @SerializedName("allowed_countries")
    val allowedCountries: ArrayList<String>,

    @SerializedName("headerEnrichment")
    val directAccessConfigs: DirectAccessConfig?,

    @SerializedName("staticPages")
    val commonUrls: BaseConfigUrls,

    @SerializedName("locale")
    val localization: HashMap<String, String>
)
