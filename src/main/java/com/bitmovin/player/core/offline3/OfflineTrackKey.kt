/*
 * Extends ExoPlayer's StreamKey with a track type that is parcelled after the inherited fields.
 * The Parcel constructor reads four ints, so it matches writeToParcel only if super.writeToParcel
 * writes exactly the three indices, in this order, before trackType is appended.
 */
package com.bitmovin.player.core.offline3

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.offline.StreamKey
import kotlin.jvm.JvmField

class OfflineTrackKey : StreamKey {
    /** The type of the track */
    val trackType: Int

    /**
     * @param periodIndex Period index
     * @param groupIndex Group index
     * @param streamIndex Stream index
     * @param trackType type of the track
     */
    constructor(periodIndex: Int, groupIndex: Int, streamIndex: Int, trackType: Int) : super(periodIndex, groupIndex, streamIndex) {
        this.trackType = trackType
    }

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

    /**
     * Equality compares only the period, group and stream indices and ignores trackType. A key
     * therefore equals a plain StreamKey, or an OfflineTrackKey with a different trackType, when
     * those three indices match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StreamKey) {
            return false
        }
        val i = other as StreamKey?
        return periodIndex == i!!.periodIndex && groupIndex == i.groupIndex && streamIndex == i.streamIndex
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(trackType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineTrackKey?> = object : Parcelable.Creator<OfflineTrackKey?> {
            override fun createFromParcel(`in`: Parcel): OfflineTrackKey? {
                return OfflineTrackKey(`in`)
            }

            override fun newArray(size: Int): Array<OfflineTrackKey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
