/*
 * Writes a new list of layout sections into the cached detailed config for one config type, then
 * republishes it to the application. Under the config mutex it loads the cached config and decodes
 * its legacy JSON part with Gson. It replaces the sections of the part named by the section type,
 * re-encodes and saves the config, and reloads the application's detailed config from it. Nothing
 * happens when no config is cached for the type.
 */
package app.config

import app.home.request.ConfigCache
import app.home.request.ConfigType
import com.google.gson.GsonBuilder
import kotlinx.coroutines.sync.withLock
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.LegacyPart

internal class SectionUpdateLambda(private val configType: ConfigType, private val sectionType: String?, private val sections: ArrayList<LayoutSectionData>){
    suspend operator fun invoke(){
        // Mutex
        val mutex = ConfigRepository.getConfigMutex()
        // Holding the shared mutex makes the load, modify and save sequence atomic against other
        // holders, so concurrent updates cannot overwrite each other.
        mutex.withLock {
            val configCache = app.home.request.ConfigCache()
            var detailedConfig = configCache.getConfig(configType)

            detailedConfig?.let {
                val legacyPart: LegacyPart = GsonBuilder().create().fromJson(it.detailsConfigLegacy, LegacyPart::class.java)
                // A null or unrecognised section type changes nothing, but the config is still
                // re-encoded, saved and reloaded.
                when(sectionType){
                    "series" -> {legacyPart.configuration.uiConfigs.seriesSection.sections = sections
                    }
                    "sports" -> {
                        legacyPart.configuration.uiConfigs.sportsSection.sections = sections
                    }
                    "kids" -> {
                        legacyPart.configuration.uiConfigs.kidsSection.sections = sections
                    }
                    "tvod" -> {
                        legacyPart.configuration.uiConfigs.tvodSection.sections = sections
                    }
                    "movie" -> {
                        legacyPart.configuration.uiConfigs.moviesSection.sections = sections
                    }
                    "search_recommended" -> {
                        legacyPart.configuration.uiConfigs.searchRecommendationSection.sections = sections
                    }
                    "download_series" -> {
                        // exploreSeriesSection is nullable, and the !! throws when it is missing.
                        // withLock then releases the mutex, and nothing is saved.
                        legacyPart.configuration.uiConfigs.exploreSeriesSection!!.sections = sections
                    }
                    "search_recommended_kids" -> {
                        legacyPart.configuration.uiConfigs.searchRecommendationKidsSection.sections = sections
                    }
                    "download_movie" -> {
                        legacyPart.configuration.uiConfigs.exploreMoviesSection.sections = sections
                    }
                }
                val detailsConfigLegacyJson: String = GsonBuilder().create().toJson(legacyPart, LegacyPart::class.java)
                it.detailsConfigLegacy = detailsConfigLegacyJson

                // The saved config and the one passed to loadDetailedConfig come from the same
                // updated object.
                configCache.save(it)
                RocketTVApplication.loadDetailedConfig(
                    it.toDetailedConfig(),
                    "updateContentSectionInDetailsConfig  section   $sectionType"
                )
            }
        }
    }
}
