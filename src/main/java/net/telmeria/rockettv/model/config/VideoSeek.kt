/*
 * Gson-mapped seek amount read from key seek_value; defaults to 0.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class VideoSeek(
    @SerializedName("seek_value")
    val seekValue : Long = 0
)
