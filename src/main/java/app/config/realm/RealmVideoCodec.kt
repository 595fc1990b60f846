/*
 * Stores video codec settings in Realm. Brand lists are converted through the RealmList helpers,
 * and linear and vod are delegated to VideoCodecRealm.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.VideoCodec

open class RealmVideoCodec(
    open var hevcDeviceFilterEnabled: Boolean? = false,
    open var hevcSupportedBrands: RealmList<String>? = null,
    open var isCastingHevcEnabled: Boolean? = false,
    open var linear: VideoCodecRealm? = null,
    open var vod: VideoCodecRealm? = null
) : RealmObject() {

    /**
     * A null videoCodec leaves the flags null but still builds both VideoCodecRealm objects, from
     * null sections.
     */
    constructor(videoCodec: VideoCodec?) : this(
        videoCodec?.hevcDeviceFilterEnabled,
        videoCodec?.hevcSupportedBrands.toRealmList(),
        videoCodec?.isCastingHevcEnabled,
        VideoCodecRealm(videoCodec?.linear),
        VideoCodecRealm(videoCodec?.vod)
    )

    /**
     * A null flag reads back as false. linear and vod stay null only when their Realm objects are
     * missing.
     */
    fun toVideoCodec(): VideoCodec {
        return VideoCodec(
            hevcDeviceFilterEnabled ?: false,
            hevcSupportedBrands.toArrayList(),
            isCastingHevcEnabled ?: false,
            linear?.toVideoCodecSection(),
            vod?.toVideoCodecSection()
        )
    }
}
