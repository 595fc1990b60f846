/*
 * A Serializable Gson response holding the status of a parental PIN creation, empty by default.
 */
package net.telmeria.rockettv.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CreateParentalPinResponse(@SerializedName(value = "status")val status:String = "") : Serializable
