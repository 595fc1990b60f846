package net.telmeria.rockettv.model.config

import java.util.ArrayList
import java.util.HashMap

import vd.c_2

/**
 * Only directAccessConfigs is nullable; every other field is required, and the annotation names,
 * not the property names, must match the config keys.
 */
data class BaseConfig(
    val envKey: String,
    val client: String,
    @c_2("geolocation")
    val geoLocationApiUrl: String,
    @c_2("loggingConfig")
    val remoteLoggerConfig: RemoteLoggerConfig,
    @c_2("locateUser")
    val authApiUrl: String,
    @c_2("trustedUserLogin")
    val trustedLoginUrl: String,
    @c_2("envConfig")
    val detailedConfigUrl: String,
    @c_2("anonymous_user")
    val anonymousUser: String,
    @c_2("allowed_countries")
    val allowedCountries: ArrayList<String>,

    @c_2("headerEnrichment")
    val directAccessConfigs: DirectAccessConfig?,

    @c_2("staticPages")
    val commonUrls: BaseConfigUrls,

    @c_2("locale")
    val localization: HashMap<String, String>
)
