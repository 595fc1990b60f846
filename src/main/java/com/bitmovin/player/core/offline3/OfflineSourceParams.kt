/*
 * Moves a subset of an OfflineSourceConfig across a Parcel. fromConfig copies the fields out of
 * the config. writeToParcel and OfflineSourceParamsCreator must keep one field order: DRM id,
 * cache directory, track state file, the offline restriction as an int, and the resource
 * identifier callback last, written through ParcelCreator.
 */
package com.bitmovin.player.core.offline3

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.core.util.ParcelCreator
import java.io.File

internal class OfflineSourceParams(
    val drmId: ByteArray?,
    val cacheDirectory: File,
    val trackStateFile: File?,
    val restrictToOffline: Boolean,
    val resourceIdentifierCallback: ResourceIdentifierCallback?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(drmId)
        parcel.writeSerializable(cacheDirectory)
        parcel.writeSerializable(trackStateFile)
        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (restrictToOffline) 1 else 0)
        // Reading this back relies on ParcelCreator.create consuming exactly what
        // ParcelCreator.write produced at this position.
        ParcelCreator.write(resourceIdentifierCallback, parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineSourceParams> = OfflineSourceParamsCreator()

        fun fromConfig(config: OfflineSourceConfig): OfflineSourceParams {
            return OfflineSourceParams(
                config.drmId,
                config.cacheDirectory,
                config.trackStateFile,
                config.isRestrictToOffline,
                config.resourceIdentifierCallback,
            )
        }
    }

    class OfflineSourceParamsCreator : Parcelable.Creator<OfflineSourceParams> {
        override fun createFromParcel(parcel: Parcel): OfflineSourceParams {
            return OfflineSourceParams(
                drmId = parcel.createByteArray(),
                cacheDirectory = parcel.readSerializable() as File,
                trackStateFile = parcel.readSerializable() as File?,
                restrictToOffline = parcel.readInt() != 0,
                resourceIdentifierCallback = ParcelCreator.create(parcel) as ResourceIdentifierCallback?,
            )
        }

        override fun newArray(size: Int): Array<OfflineSourceParams?> {
            return arrayOfNulls(size)
        }
    }
}
