/*
 * Holds remote logging settings read by Gson; every field has an explicit SerializedName, so
 * renaming a Kotlin property leaves its JSON key unchanged.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class RemoteLoggerConfig(
    @SerializedName("url") val url:String,
    @SerializedName("maxBufferTTL") val maxBufferTTL: Long,
    @SerializedName("maxBufferSize") val maxBufferSize: Long,
    @SerializedName("localFileRotationTTL") val localFileRotationTTL: Long,
    @SerializedName("localFileRotationBuffer")  val localFileRotationBuffer :Long
)
