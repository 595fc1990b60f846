package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * The "app_intro_video" section of the UI config: the landing screen's intro video. An empty URL
 * makes the landing screen show its slide pager instead.
 */
class AppIntroVideo(
    @SerializedName("url")
    val url: String = ""
)
