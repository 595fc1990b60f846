package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the recommendation bot configurations.
 */
data class RecBotConfigs(
    @SerializedName("kids")
    var kids: ProfileType = ProfileType(),
    @SerializedName("regular")
    var regular: ProfileType = ProfileType(),

)
