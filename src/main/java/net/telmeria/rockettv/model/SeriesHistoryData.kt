/*
 * Links a series id to its list of watched episodes and a next episode, either of which may be
 * absent.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

/**
 * seriesHistory is a MutableList, so holders can change it in place.
 */
data class SeriesHistoryData(@SerializedName("nextEpisode") val nextEpisode: SeriesHistory?,
                             @SerializedName("seriesHistory") val seriesHistory: MutableList<SeriesHistory>?,
                             @SerializedName("seriesId") val seriesId: String)
