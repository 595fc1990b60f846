/*
 * Wraps the series history payload, found under the JSON key data, together with the txRef string.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class SeriesHistoryResponseBody(@SerializedName("data") val seriesHistoryData: SeriesHistoryData,
                                     @SerializedName("txRef") val txRef: String)
