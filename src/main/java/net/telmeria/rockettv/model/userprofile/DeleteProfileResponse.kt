/*
 * Holds the single "status" string that Gson maps from a JSON response.
 */
package net.telmeria.rockettv.model.userprofile

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DeleteProfileResponse(@SerializedName("status") var status: String): Serializable
