/*
 * Classifies a period uid: an android.util.Pair uid becomes a Playlist id, and any other uid a
 * Source id.
 */
package com.bitmovin.player.core.loading

import android.util.Pair

internal sealed class PeriodId {

    data class Playlist(val uid: Any) : PeriodId()
    data class Source(val uid: Any) : PeriodId()

    companion object {

        fun fromUid(uid: Any): PeriodId {
            return if (uid is Pair<*, *>) {
                Playlist(uid)
            } else {
                Source(uid)
            }
        }

    }

}
