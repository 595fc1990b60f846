package net.telmeria.rockettv.model

import vd.c_2
import java.io.Serializable

/**
 * Status defaults to an empty string, so a missing field gives "" rather than null.
 */
data class PairDeviceResponse(
        @c_2("status")
        val status:String="",
):Serializable
