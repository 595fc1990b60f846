/*
 * Describes one watched episode of a series as read from JSON, with episode and season numbers
 * kept as strings.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

/**
 * Only timeCode is nullable, so it is the one field an episode record may lack; ts is the only
 * numeric field.
 */
data class SeriesHistory(@SerializedName("episodeNumber") val episodeNumber: String,
                         @SerializedName("id") val id: String,
                         @SerializedName("seasonId") val seasonId: String,
                         @SerializedName("seasonNumber") val seasonNumber: String,
                         @SerializedName("timeCode") val timeCode: String?,
                         @SerializedName("title") val title: String,
                         @SerializedName("ts") val ts: Long)
