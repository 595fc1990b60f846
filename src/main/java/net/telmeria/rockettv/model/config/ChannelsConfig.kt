package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import net.telmeria.rockettv.model.ChannelsFilter

/**
 * The "channels" section of the UI config: the channel filters to show, each matched to a filter
 * of the channel list by title or tag, whose image, order, tag and title it then supplies.
 */
data class ChannelsConfig(
    @SerializedName("channels_filter")
    val channelsFilterConfig: List<ChannelsFilter>? = null
)
