package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Both fields lack defaults, so each entry must supply a language code and translation map.
 */
data class LocalizationConfig(
        @c_2("language_code") val languageCode: String,
        @c_2("translation_map") val localization: HashMap<String, String>
)
