/*
 * Holds the app's configuration as read by Gson, with each property bound by @SerializedName to a
 * JSON key.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Configuration() yields empty collections and a fresh UiConfig.
 */
data class Configuration(
        @SerializedName("api")
        val apiConfigs: ArrayList<ApiConfig> = ArrayList(),
        @SerializedName("http_cache_age")
        val httpCacheAge: HashMap<String, Int> = HashMap(),
        @SerializedName("user_context")
        val userContext: HashMap<String, Boolean> = HashMap(),
        @SerializedName("ui")
        val uiConfigs: UiConfig = UiConfig(),
        @SerializedName("urls")
        val urls: HashMap<String, String> = HashMap(),
        @SerializedName("ta_learn_action")
        val taLearnAction: LearnActionConfig? = LearnActionConfig()
)
