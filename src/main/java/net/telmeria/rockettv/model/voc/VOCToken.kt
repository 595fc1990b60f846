package net.telmeria.rockettv.model.voc

import java.io.Serializable
import vd.c_2

/**
 * Both fields are nullable with an empty-string default, so a response that omits either key still
 * builds a token; callers must handle null as well as empty.
 */
data class VOCToken(
        @c_2("token")  val token: String? = "",
        @c_2("pollingKey")  val pollingKey: String? = ""
): Serializable
