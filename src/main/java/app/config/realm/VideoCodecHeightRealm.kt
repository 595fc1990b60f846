package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.DataPair
import net.telmeria.rockettv.model.config.VideoCodecHeight

open class VideoCodecHeightRealm(
    open var urlVar: String? = "",
    open var mapping: RealmList<DataPair>? = null
) : RealmObject() {

    /**
     * Null input gives null urlVar and null mapping.
     */
    constructor(videoCodecHeight: VideoCodecHeight?) : this(
        videoCodecHeight?.urlVar,
        videoCodecHeight?.getMappingRealmList()
    )

    /**
     * Each value is parsed with toInt, so a non-numeric value throws; the cast needs a HashMap
     * result, and a null mapping gives an empty map.
     */
    fun toVideoCodecHeight(): VideoCodecHeight {
        return VideoCodecHeight(
            urlVar,
            arrayListOf((mapping?.associate { it.key to it.value.toInt() } ?: hashMapOf<String, Int>()) as HashMap<String, Int>)
        )
    }
}
