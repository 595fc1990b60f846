package net.telmeria.rockettv.model

import java.io.Serializable

import vd.c_2

/**
 * Status defaults to an empty string when not supplied.
 */
data class CreateParentalPinResponse(@c_2(value = "status")val status:String = "") : Serializable
