/*
 * Carries the two optional Widevine preparation callbacks through an Android Parcel. Writing and
 * reading both go through UnwrappedParcelCreator, message callback first and license callback
 * second. The companion CREATOR exposes the private creator that rebuilds the pair.
 */
package com.bitmovin.player.core.offline2

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.api.drm.PrepareLicenseCallback
import com.bitmovin.player.api.drm.PrepareMessageCallback
import com.bitmovin.player.core.util.UnwrappedParcelCreator

internal data class WidevineCallbacks(
    val prepareMessageCallback: PrepareMessageCallback?,
    val prepareLicenseCallback: PrepareLicenseCallback?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(UnwrappedParcelCreator) {
            prepareMessageCallback.write(out, flags)
            prepareLicenseCallback.write(out, flags)
        }
    }

    private object WidevineCallbacksCreator : Parcelable.Creator<WidevineCallbacks> {
        override fun createFromParcel(parcel: Parcel): WidevineCallbacks {
            return with(UnwrappedParcelCreator) {
                // Reads in the order writeToParcel wrote, so the two sides must change together.
                WidevineCallbacks(
                    prepareMessageCallback = create(parcel) as PrepareMessageCallback?,
                    prepareLicenseCallback = create(parcel) as PrepareLicenseCallback?,
                )
            }
        }

        override fun newArray(size: Int): Array<out WidevineCallbacks?> = arrayOfNulls(size)
    }

    internal companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up when unparcelling this class.
         */
        @JvmField
        internal val CREATOR: Parcelable.Creator<WidevineCallbacks> =
            WidevineCallbacksCreator
    }
}
