/*
 * Wraps static page links; only the terms and conditions URL is mapped.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class BaseConfigUrls(
    @SerializedName("terms_conditions")
    val termsAndConditionsUrl: String
)
