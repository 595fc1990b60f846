/*
 * Serializable lists of asset ids from JSON, grouped as vod, linear and rewind.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so each list starts empty and a no-argument constructor exists.
 */
data class LimitedAssets(
    @SerializedName("vod")
    val vod: List<String> = emptyList(),


    @SerializedName("linear")
    val linear: List<String> = emptyList(),
    @SerializedName("rewind")
    val rewind: List<String> = emptyList()
) : Serializable
