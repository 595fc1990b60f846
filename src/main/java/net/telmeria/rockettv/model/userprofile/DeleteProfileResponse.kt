package net.telmeria.rockettv.model.userprofile

import java.io.Serializable

import vd.c_2

/**
 * Response body for a profile deletion, carrying only the status string sent back.
 */
data class DeleteProfileResponse(@c_2("status") var status: String): Serializable
