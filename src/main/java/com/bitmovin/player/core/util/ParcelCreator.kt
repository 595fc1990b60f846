/*
 * Parcelize parceler that writes any value as a Parcelable and reads it back with this class's
 * class loader, picking the typed readParcelable overload from SDK 33 on.
 */
package com.bitmovin.player.core.util

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import kotlinx.parcelize.Parceler

internal object ParcelCreator : Parceler<Any?> {
    override fun create(parcel: Parcel): Any? {
        val classLoader = ParcelCreator::class.java.classLoader
        return if (EnvironmentUtil.getBuildSdkInt() >= 33) {
            parcel.readParcelable(classLoader, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable(classLoader)
        }
    }

    override fun Any?.write(parcel: Parcel, flags: Int) {
        // A value that is not Parcelable is written as null, so it reads back as null.
        parcel.writeParcelable(this as? Parcelable, flags)
    }
}
