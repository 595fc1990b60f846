/*
 * Stores the top-level watermarking settings in Realm, nesting one RealmWaterMarkConfig each for
 * vod, linearTV and rewindProgram, and toWaterMarking converts them all back.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.WaterMarking

open class RealmWaterMarking(

    open var enable: Boolean = false,

    open var backgroundOverlay: Boolean = false,

    open var appSessionLimit: Int? = 0,

    open var limitedAssetsApi: String? = "",

    open var remoteLoggerEnabled: Boolean = false,

    open var vod: RealmWaterMarkConfig? = null,

    open var linearTV: RealmWaterMarkConfig? = null,

    open var rewindProgram: RealmWaterMarkConfig? = null

) : RealmObject() {

    /**
     * The three nested configs are always created, even for a null source, where they hold
     * disabled settings. In that case appSessionLimit and limitedAssetsApi become null instead of
     * their primary defaults.
     */
    constructor(waterMarking: WaterMarking?): this(
        enable = waterMarking?.enable?:false,
        backgroundOverlay = waterMarking?.backgroundOverlay?:false,
        appSessionLimit = waterMarking?.appSessionLimit,
        limitedAssetsApi = waterMarking?.limitedAssetsApi,
        remoteLoggerEnabled = waterMarking?.remoteLoggerEnabled?:false,
        vod = RealmWaterMarkConfig(waterMarking?.vod),
        linearTV = RealmWaterMarkConfig(waterMarking?.linearTV),
        rewindProgram = RealmWaterMarkConfig(waterMarking?.rewindProgram)
    )

    /**
     * Arguments are positional and must follow the WaterMarking constructor's order. Three of them
     * are Boolean, so swapping those would still compile.
     */
    fun toWaterMarking() = WaterMarking(
        enable,
        backgroundOverlay,
        appSessionLimit,
        limitedAssetsApi,
        remoteLoggerEnabled,
        vod?.toWaterMarkConfig(),
        linearTV?.toWaterMarkConfig(),
        rewindProgram?.toWaterMarkConfig()
    )
}
