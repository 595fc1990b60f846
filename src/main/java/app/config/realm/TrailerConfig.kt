/*
 * Stores the trailer settings from AssetDetailsConfig in Realm and converts them back, copying the
 * enabled flag, the start time in seconds and the audio flag in order.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.AssetDetailsConfig

open class TrailerConfig(open var trailerEnabled: Boolean? = false,
                         open var trailerStartTimeInSec: Int? = 0,
                         open var isAudioEnabled: Boolean? = false) : RealmObject(),
    Serializable {

    /**
     * A null config sets all three fields to null.
     */
    constructor(assetDetailsConfig: AssetDetailsConfig?) : this(
        assetDetailsConfig?.trailerEnabled,
        assetDetailsConfig?.trailerStartTimeInSec,
        assetDetailsConfig?.isAudioEnabled
    )

    fun toAssetDetailsConfig(): AssetDetailsConfig {
        return AssetDetailsConfig(trailerEnabled, trailerStartTimeInSec, isAudioEnabled)
    }

}
