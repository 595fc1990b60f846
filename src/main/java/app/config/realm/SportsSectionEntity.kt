/*
 * Keeps the sports section switch in Realm and converts it to and from SportsSectionConfig.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SportsSectionConfig

open class SportsSectionEntity(
        open var enableSportsSection: Boolean? = false
) : RealmObject() {

    constructor(sportsSectionConfig: SportsSectionConfig?)
            : this(enableSportsSection = sportsSectionConfig?.enableSportsSection ?: false)

    fun toConfig(): SportsSectionConfig = SportsSectionConfig(enableSportsSection)
}
