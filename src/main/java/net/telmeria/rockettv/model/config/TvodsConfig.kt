/*
 * Wraps one optional UiFilterConfig read from the JSON key operators_config.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class TvodsConfig(
    @SerializedName("operators_config")
    val operatorConfig: UiFilterConfig? = null,
)
