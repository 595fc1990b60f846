/*
 * Serializable Gson result holding only a status string, which defaults to empty.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PairDeviceResponse(
        @SerializedName("status")
        val status:String="",
):Serializable
