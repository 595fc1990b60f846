/*
 * Holds a nullable episode name, and @Parcelize generates its Parcelable implementation.
 */
package net.telmeria.rockettv.model.download

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodeNameListing(
        val episodeName:String? = null
): Parcelable
