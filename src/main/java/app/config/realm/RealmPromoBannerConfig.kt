/*
 * Stores promo banner autoscroll and trailer settings in Realm, copying them one by one from and
 * back to PromoBannerConfig.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.PromoBannerConfig

open class RealmPromoBannerConfig(
    open var autoScrollEnabled: Boolean? = false,
    open var autoScrollDelayInSec: Int? = 0,
    open var trailerEnabled: Boolean? = false,
    open var trailerStartTimeInSec: Int? = 0,
    open var trailerEndTimeInSec: Int? = 0,
    open var isAudioEnabled: Boolean? = false
) : RealmObject(), Serializable {

    /**
     * With a null config, every safe call yields null, and those nulls are passed explicitly. All
     * six fields therefore end up null, not the false/0 defaults.
     */
    constructor(promoBannerConfig: PromoBannerConfig?) : this(
        promoBannerConfig?.autoScrollEnabled,
        promoBannerConfig?.autoScrollDelayInSec,
        promoBannerConfig?.trailerEnabled,
        promoBannerConfig?.trailerStartTimeInSec,
        promoBannerConfig?.trailerEndTimeInSec,
        promoBannerConfig?.isAudioEnabled
    )

    /**
     * Values pass through unchanged, nulls included, with no fallback to false or 0.
     */
    fun toPromoBannerConfig(): PromoBannerConfig {
        return PromoBannerConfig(
            autoScrollEnabled,
            autoScrollDelayInSec,
            trailerEnabled,
            trailerStartTimeInSec,
            trailerEndTimeInSec,
            isAudioEnabled
        )
    }
}
