/*
 * Pairs a language code with its translation map from string keys to translated strings.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class Language(

    @SerializedName("language_code")
    val languageCode: String = "",

    @SerializedName("translation_map")
    val localizationList: HashMap<String, String> = HashMap()

)
