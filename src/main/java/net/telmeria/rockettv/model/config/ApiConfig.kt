/*
 * Describes one API from config: its OAuth or API key settings, a base URL and named resource
 * paths, from which constructRequestUrl builds request URLs.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class ApiConfig(
    val id: String = "",
    val name: String = "",
    val oauth: Boolean = false,
    @SerializedName("oauth_url") val oauthUrl: String = "",
    @SerializedName("oauth_user") val oauthUser: String = "",
    @SerializedName("oauth_password") val oauthPassword: String = "",
    @SerializedName("is_api_key") val isApiKey: Boolean = false,
    @SerializedName("api_key") val apiKey: String? = null,
    @SerializedName("base_url") val baseUrl: String = "",
    // HashMap to allow getting any given endpoint by name
    @SerializedName("api_resources") val apisUrls: HashMap<String, String> = hashMapOf()
) {
    fun constructRequestUrl(apiKey: String): String {
        var url: String = apisUrls[apiKey].orEmpty()
        if (url.isEmpty()) {
            url = ""

        } else if (!url.startsWith("http")) {
            url = baseUrl + url
        }
        return url
    }

    /**
     * Two configs with the same id are equal even when their URLs or credentials differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is ApiConfig && id == other.id
    }

    // Must agree with equals, which compares only the id
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
