/*
 * Stores a VideoCodecSection in Realm and rebuilds it, mapping the enabled flag, preferred and
 * default codec data and the extra VOD parameter to their Realm forms.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.ExtraVodParam
import net.telmeria.rockettv.model.config.VideoCodecSection

open class VideoCodecRealm(
    open var enabled: Boolean? = false,
    open var preferred: VideoCodecDataRealm? = null,
    open var default: VideoCodecDataRealm? = null,
    open var extraVodParam: ExtraVodParamRealm? = null
) : RealmObject() {

    /**
     * A null section gives enabled = null rather than the primary default false, and
     * toVideoCodecSection turns that null back into false.
     */
    constructor(videoCodecSection: VideoCodecSection?) : this(
        enabled = videoCodecSection?.enabled,
        preferred = VideoCodecDataRealm(videoCodecSection?.preferred),
        default = VideoCodecDataRealm(videoCodecSection?.default),
        extraVodParam = ExtraVodParamRealm(videoCodecSection?.extraVodParam)
    )

    fun toVideoCodecSection(): VideoCodecSection {
        // ExtraVodParam is always built, even with no stored extraVodParam, in which case both of
        // its values are null.
        return VideoCodecSection(
            enabled = this.enabled ?: false,
            preferred = this.preferred?.toVideoCodecData(),
            default = this.default?.toVideoCodecData(),
            extraVodParam = ExtraVodParam(this.extraVodParam?.enabled, this.extraVodParam?.paramValue)
        )
    }
}
