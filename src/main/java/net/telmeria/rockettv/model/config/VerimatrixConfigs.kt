/*
 * Holds a company name, hostname and port; the JSON key company_name fills companyName.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class VerimatrixConfigs(
    @SerializedName("company_name") val companyName: String = "",
    val hostname: String = "",
    val port: Int = 0
)
