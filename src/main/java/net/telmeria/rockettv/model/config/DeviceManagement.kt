/*
 * Gson-mapped device settings holding the pairing code length, zero by default.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class DeviceManagement(
        @SerializedName("device_pairing_code_length")
        val devicePairingCodeLength: Int =0
)
