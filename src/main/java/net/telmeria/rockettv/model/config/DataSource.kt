/*
 * Carries an endpoint id, request key and URL parameters. mapToConfigItemDataSource turns them
 * into a ConfigItemDataSource whose parameter map holds only the non-empty values.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Java serialization of this class also writes urlParams, so UrlParams must be serializable too.
 */
data class DataSource(
    @SerializedName("endpoint_id") val endpointId: String = "",
    @SerializedName("request_key")
    val requestKey: String = "",
    @SerializedName("url_params")
    val urlParams: UrlParams = UrlParams(),
    val byProgramType: String = ""
) : Serializable {

    fun mapToConfigItemDataSource(): ConfigItemDataSource {
        val configItemDataSource = ConfigItemDataSource()
        configItemDataSource.setEndpointID(ApiEndpoint.ApiEndpointID.fromServerValue(this.endpointId))
        configItemDataSource.setRequestKey(this.requestKey)

        // Only non-empty values are added; with sort "" and q "news", the map is just {q=news}.
        val paramsMap: HashMap<String, String> = HashMap()
        if (urlParams.sort.isNotEmpty()) {
            paramsMap["sort"] = urlParams.sort
        }
        if (urlParams.byProgramType.isNotEmpty()) {
            paramsMap["byProgramType"] = urlParams.byProgramType
        }
        if (urlParams.byTags.isNotEmpty()) {
            paramsMap["byTags"] = urlParams.byTags
        }
        if (urlParams.q.isNotEmpty()) {
            paramsMap["q"] = urlParams.q
        }
        if (urlParams.byCategory.isNotEmpty()) {
            paramsMap["byCategory"] = urlParams.byCategory
        }
        // The map is set after all five checks, so it may be empty.
        configItemDataSource.setParamsMap(paramsMap)
        return configItemDataSource
    }

}
