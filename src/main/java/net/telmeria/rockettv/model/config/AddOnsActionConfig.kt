/*
 * Holds one add-on action's settings as read by Gson, with separate title keys for the subscribed
 * and unsubscribed package states, and is Serializable so it can be passed whole.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AddOnsActionConfig (
        @SerializedName("type")
        val type : String? = "",

        @SerializedName("cta")
        val cta : String? = "",

        @SerializedName("title_key_package_subscribed")
        val title_key_package_subscribed : String? = "",

        @SerializedName("title_key_package_unsubscribed")
        val title_key_package_unsubscribed : String? = "",

        @SerializedName("active")
        val active : Boolean = false

) : Serializable
