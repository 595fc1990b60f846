/*
 * Holds a parental PIN response read by Gson: the encLock string, empty by default, and the
 * epochMs Long.
 */
package net.telmeria.rockettv.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ViewParentalPinResponse(
        @SerializedName("encLock")
        val encLock: String = "",
        @SerializedName("epochMs")
        val epochMs: Long
) : Serializable
