package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Data class for Pubnubs configuration.
 */
data class Pubnubs(
    @SerializedName("is_active")
    val isActive: Boolean = false,
    @SerializedName("is_ssl")
    val isSsl: Boolean = false,
    @SerializedName("publish_key")
    val publishKey: String = "",
    @SerializedName("subscribe_key")
    val subscribeKey: String = "",
    val channels: List<Channel> = emptyList()
) {
    /**
     * Finds a channel by its ID.
     * @param channelID The ID of the channel to find.
     * @return The Channel object if found, null otherwise.
     */
    fun findChannelByID(channelID: String): Channel? {
        // Returns the first channel whose channelId matches, so a duplicate ID later in the list
        // is never found; an empty list gives null.
        channels.forEach {
            if (it.channelId == channelID)
                return it
        }
        // Null here also covers an empty channels list.
        return null
    }
}
