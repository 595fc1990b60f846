/*
 * Realm copy of VideoCodecData, including a nested height mapping, converted both ways.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.VideoCodecData

open class VideoCodecDataRealm(
    open var codec: String? = "H264",
    open var urlParam: String? = null,
    open var height: VideoCodecHeightRealm? = null
) : RealmObject() {

    /**
     * Null input passes a null codec, not the H264 default, yet height is always built, so
     * converting back yields a non-null height.
     */
    constructor(videoCodecData: VideoCodecData?) : this(
        videoCodecData?.codec,
        videoCodecData?.urlParam,
        height = VideoCodecHeightRealm(videoCodecData?.height)
    )

    fun toVideoCodecData(): VideoCodecData {
        return VideoCodecData(codec, urlParam, height?.toVideoCodecHeight())
    }

}
