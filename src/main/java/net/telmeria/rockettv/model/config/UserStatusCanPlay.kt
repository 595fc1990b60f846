/*
 * Holds four status flags read with Gson, each false when unset.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * The JSON key suspend fills suspended.
 */
data class UserStatusCanPlay(
    val active: Boolean = false,
    val warn: Boolean = false,
    @SerializedName("suspend")
    val suspended: Boolean = false,
    val inactive: Boolean = false
)
