/*
 * Groups the older top-level config sections into one Gson-mapped object; each section defaults to
 * an empty instance, and the snake_case JSON keys map to camelCase properties through
 * SerializedName.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class LegacyPart (
    val configuration: Configuration = Configuration(),
    @SerializedName("resource_bundles") val resourceBundles: ResourceBundles = ResourceBundles(),
    @SerializedName("external_integrations") val externalIntegrations: ExternalIntegrations = ExternalIntegrations(),
    val operatorsWithNoSubscriptDate: ArrayList<String> = arrayListOf(),
    @SerializedName("app_info") val appInfo:AppInfo = AppInfo(),
    val offline: Offline = Offline()
)
