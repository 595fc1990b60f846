/*
 * Holds one API call's settings as read by Gson, with a default for every field, and can copy its
 * params into a RealmList.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmList
import com.google.gson.annotations.SerializedName

data class JawwyApiConfig(
        val id: String = "",
        val type: String = "",
        val feedType: String = "",
        val url: String = "",
        val params : List<DataPair> = emptyList(),
        @SerializedName("cache") val cacheConfigs: ApiCacheConfigs = ApiCacheConfigs(),
        @SerializedName("retry") val retryConfigs: ApiRetryConfigs = ApiRetryConfigs()
){
    /**
     * Each read builds a new RealmList, so changes to it don't touch params.
     */
    val paramsRealmList: RealmList<DataPair> get() = RealmList<DataPair>().apply { this.addAll(this@JawwyApiConfig.params) }
}
