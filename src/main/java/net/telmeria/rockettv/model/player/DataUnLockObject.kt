/*
 * Holds the single status string read from a JSON "status" key.
 */
package net.telmeria.rockettv.model.player

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DataUnLockObject(@field:SerializedName("status") var mStatus: String) : Serializable
