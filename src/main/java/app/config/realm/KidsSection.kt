/*
 * Persists the kids section settings, including three nested Realm lists, and rebuilds a
 * KidsSectionConfig from them. Each list element converts itself through its own method.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.KidsSectionConfig

open class KidsSection(
    open var enableKidsSection: Boolean = false,
    open var iconUrl: String? = "",
    open var headerTitle: String? = "",
    open var moreSettingsMenu: RealmList<MoreItemRealm>? = null,
    open var homeHeaderMenu: RealmList<HeaderItemRealm>? = null,
    open var searchLandingGenres: RealmList<GenreRealm>? = null
) : RealmObject() 
{

    /**
     * A null config falls back to false for the flag but gives null for the strings and lists, not
     * the empty-string defaults. The lists come from the config's own Realm-building getters.
     */
    constructor(kidsSectionConfig: KidsSectionConfig?) : this(
        kidsSectionConfig?.enableKidsSection ?: false,
        kidsSectionConfig?.iconUrl,
        kidsSectionConfig?.headerTitle,
        kidsSectionConfig?.getMoreSettingMenu(),
        kidsSectionConfig?.getHomeHeaderMenuRealm(),
        kidsSectionConfig?.getGenreConfig()
    )

    fun toKidsSectionConfig(): KidsSectionConfig {
        return KidsSectionConfig(
            enableKidsSection,
            iconUrl,
            headerTitle,
            moreSettingsMenu?.map { it.toMoreSettingsMenu() },
            homeHeaderMenu?.map { it.toHeaderItem() },
            searchLandingGenres?.map { it.toGenreConfig() }
        )
    }
      
}
