/*
 * Gson-mapped announcement button: a label key read from label_key, an action type, and URL fields
 * whose JSON keys match the property names.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class AnnouncementAction (
        @SerializedName("label_key")
        val ctaTextResKey: String = "",
        val type : ActionType = ActionType.NONE,
        val url : String = "",
        val huaweiUrl : String = ""){

    /**
     * Always returns url as is.
     */
    val appUrl : String
        get() {
            return url
        }


    /**
     * Gson maps the JSON strings NONE, HYPERLINK and CACHE_FLUSH onto these constants through
     * their SerializedName values.
     */
    enum class ActionType {
        @SerializedName("NONE")
        NONE,

        @SerializedName("HYPERLINK")
        HYPERLINK,

        @SerializedName("CACHE_FLUSH")
        CACHE_FLUSH
    }
}
