package com.bitmovin.player.core.offline2

import com.bitmovin.player.util.ParcelUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Wrapper type to mark that [data] is a [parcelable][Parcelable] created from [OfflineContentCallbacks].
 *
 * @param data The result of a [marshall][com.bitmovin.player.util.ParcelUtil.marshall] call.
 */
@Serializable
@SerialName("com.bitmovin.player.offline.persistence.ParceledOfflineContentCallbacks")
@JvmInline
internal value class ParceledOfflineContentCallbacks(val data: ByteArray) {
    /**
     * Marshals the callbacks into parcel bytes so the surrogate can serialize them as a plain byte
     * array.
     */
    constructor(offlineContentCallbacks: OfflineContentCallbacks) :
        this(ParcelUtil.marshall(offlineContentCallbacks))
}
