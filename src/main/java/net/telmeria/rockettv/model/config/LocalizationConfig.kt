/*
 * Gson model pairing a language code with its key-to-text translation map.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class LocalizationConfig(
        @SerializedName("language_code") val languageCode: String,
        @SerializedName("translation_map") val localization: HashMap<String, String>
)
