/*
 * Gson-mapped SmartLib settings: an active flag, a domain name, a map of boolean user-context
 * flags, a keep-alive interval defaulting to 10000, and a retry count.
 */
package net.telmeria.rockettv.model.config

import java.util.HashMap

import com.google.gson.annotations.SerializedName

data class SmartLibConfigs(
    @SerializedName("is_active")
    val isActive: Boolean = false,
    @SerializedName("domain_name")
    val domainName: String = "",
    @SerializedName("user_context_smartlib")
    val userContextSmartlib: HashMap<String, Boolean> = HashMap(),
    @SerializedName("keep_alive_interval")
    val keepAliveInterval: Int = 10000,
    @SerializedName("retry")
    val retry: Int = 0
)
