/*
 * A token and polling key pair mapped by Gson, both nullable, and Serializable so it can be passed
 * whole.
 */
package net.telmeria.rockettv.model.voc

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class VOCToken(
        @SerializedName("token")  val token: String? = "",
        @SerializedName("pollingKey")  val pollingKey: String? = ""
): Serializable
