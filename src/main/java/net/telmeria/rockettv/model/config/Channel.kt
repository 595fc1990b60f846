package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * One PubNub channel of the config: the id the app looks it up by and the name it publishes on.
 */
data class Channel(
    @SerializedName("channel_id")
    val channelId: String = "",
    @SerializedName("channel_name")
    val channelName: String = ""
)
