/*
 * Builds a new ConfigCache on each call and converts the logged-in or guest config from it,
 * depending on whether the user's details are valid.
 */
package app.config

import app.api.UserClient
import app.home.request.ConfigCache
import app.home.request.ConfigType
import net.telmeria.rockettv.model.config.DetailedConfig

object DetailedConfigProvider {
    fun fetchDetailedConfig(): DetailedConfig? {
        val configCache = ConfigCache()

        val configType = if(UserClient.getInstance().userDetails.isValid()) {
            ConfigType.LoggedIn
        } else {
            ConfigType.Guest
        }

        // Returns null when the cache has no config for the chosen type.
        return configCache.getConfig(configType)?.toDetailedConfig()
    }
}
