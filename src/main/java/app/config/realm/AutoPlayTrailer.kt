/*
 * Stores the auto-play trailer settings in Realm, copying them field by field to and from
 * AutoPlayTrailerConfig.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.AutoPlayTrailerConfig

open class AutoPlayTrailer(
    open var enabledBasedOnDeviceMemory: Boolean? = false,
    open var availableMemory: Long? = 0,
    open var totalMemory: Long? = 0
) : RealmObject(), Serializable {

    /**
     * A null config sets all three fields to null, which overrides the false and 0 defaults.
     */
    constructor(autoPlayTrailerConfig: AutoPlayTrailerConfig?) : this(
        autoPlayTrailerConfig?.enabledBasedOnDeviceMemory,
        autoPlayTrailerConfig?.availableMemory,
        autoPlayTrailerConfig?.totalMemory
    )

    fun toAutoPlayTrailerConfig(): AutoPlayTrailerConfig {
        return AutoPlayTrailerConfig(enabledBasedOnDeviceMemory, availableMemory, totalMemory)
    }
}
