/*
 * Holds player settings read from JSON: a name, a DRM string under the uppercase key, and optional
 * boolean flags by user context.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class Player(
    @SerializedName("player_name")
    val playerName: String = "",

    @SerializedName("DRM")
    val drm: String = "",

    @SerializedName("user_context_player")
    val playerUserContext: HashMap<String, Boolean>? = null,
)
