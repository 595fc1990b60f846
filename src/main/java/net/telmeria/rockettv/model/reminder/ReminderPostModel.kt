/*
 * Gson-mapped pair of paId and listingId, both required non-null Longs.
 */
package net.telmeria.rockettv.model.reminder

import com.google.gson.annotations.SerializedName

data class ReminderPostModel(
        @SerializedName("paId")
        var paId: Long,
        @SerializedName("listingId")
        var listingId: Long

)
