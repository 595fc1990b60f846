package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Every field defaults to an empty instance, so a config lacking any section still builds without
 * nulls.
 */
data class LegacyPart (
    val configuration: Configuration = Configuration(),
    @c_2("resource_bundles") val resourceBundles: ResourceBundles = ResourceBundles(),
    @c_2("external_integrations") val externalIntegrations: ExternalIntegrations = ExternalIntegrations(),
    val operatorsWithNoSubscriptDate: ArrayList<String> = arrayListOf(),
    @c_2("app_info") val appInfo:AppInfo = AppInfo(),
    val offline: Offline = Offline()
)
