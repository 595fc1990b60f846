/*
 * Gson model for header-enrichment settings; all three properties are non-null types without
 * defaults.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class HeaderEnrichmentConfig (
    @SerializedName("is_call_enrich_call")
    var isCallEnrichCall:Boolean,
    @SerializedName("enrich_url")
    var enrichUrl:String,
    @SerializedName("stc_mobile")
    var stcMobile:String
)
