/*
 * Rebuilds an OfflineContent from a parcel with OfflineContentParcelHelper, first with the flag
 * false; if that read throws, it rewinds the parcel and reads again with the flag true.
 */
package com.bitmovin.player.core.offline3

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.offline.OfflineContentParcelHelper

object OfflineContentCreator : Parcelable.Creator<OfflineContent> {
    override fun createFromParcel(parcel: Parcel): OfflineContent {
        // The start position is saved so that a failed first read can be rewound. Without it, the
        // retry would start partway through the record.
        val startPosition = parcel.dataPosition()
        return try {
            OfflineContentParcelHelper.readFromParcel(parcel, false)
        } catch (e: Exception) {
            // reset pointer to start
            parcel.setDataPosition(startPosition)
            // read again with the flag set
            OfflineContentParcelHelper.readFromParcel(parcel, true)
        }
    }

    override fun newArray(size: Int): Array<OfflineContent?> = arrayOfNulls(size)
}
