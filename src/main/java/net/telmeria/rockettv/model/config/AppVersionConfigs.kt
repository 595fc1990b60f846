/*
 * Holds app version settings read from snake_case JSON keys through Gson; every field has a
 * default, so a missing key keeps that default.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * daysForForceUpdate defaults to 10 even though forceUpdate defaults to false.
 */
data class AppVersionConfigs(
    @SerializedName(value = "version_name")
    val versionName: String = "",
    @SerializedName(value = "force_update")
    val forceUpdate: Boolean = false,
    @SerializedName(value = "notify_user")
    val notifyUser: Boolean = false,
    @SerializedName(value = "support_os_version")
    val supportOsVersion: Int = 0,
    @SerializedName(value = "download_url")
    val downloadUrl: String = "",
    @SerializedName(value = "huawei_download_url")
    val huaweiDownloadUrl: String = "",
    @SerializedName(value = "update_message_resource_key")
    val updateMessageResourceKey: String = "",
    @SerializedName(value = "days_for_force_update")
    val daysForForceUpdate: Int = 10,
) {
    /**
     * Always returns downloadUrl; huaweiDownloadUrl is never chosen here.
     */
    fun getAppUrl(): String = downloadUrl
}
