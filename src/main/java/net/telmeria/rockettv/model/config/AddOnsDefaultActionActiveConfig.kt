/*
 * Holds two optional flags that Gson reads for the subscribed and unsubscribed states, each false
 * by default; the class is Serializable.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddOnsDefaultActionActiveConfig (
    @SerializedName("subscribed")
    val subscribed: Boolean? = false,
    @SerializedName("unsubscribed")
    val unsubscribed: Boolean? = false
) : Serializable
