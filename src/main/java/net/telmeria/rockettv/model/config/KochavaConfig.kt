/*
 * Carries the activation flag, app GUID and viewership event settings, each taking its default
 * when missing from the JSON.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class KochavaConfig(

    @SerializedName("is_active")
    val isActive: Boolean = false,

    @SerializedName("app_GUID")
    val appGUID: String = "",

    @SerializedName("viewershipEvent")
    val viewershipEvent: ViewershipEvent = ViewershipEvent()

)
