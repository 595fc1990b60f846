package parser

import org.json.JSONObject
import tvod.Error
import tvod.ErrorBody
import tvod.Response
import tvod.ResponseData

/**
 * Reads the transaction server's answers: `{"data": {"status", "txRef"}, "txRef"}` on success,
 * `{"error": {"code", "msg"}, "txRef"}` on failure.
 */
object ResponseParser {

    /** True when the answer carries a data object. */
    fun hasResponse(response: JSONObject?): Boolean = response?.optJSONObject("data") != null

    /** The success part of the answer; null only for a missing answer. */
    fun parseResponse(response: JSONObject?): Response? {
        if (response == null) return null
        val data = response.optJSONObject("data")?.let {
            ResponseData(it.optStringOrNull("status"), it.optStringOrNull("txRef"))
        }
        return Response(data, response.optStringOrNull("txRef"))
    }

    /** The error part of the answer; null when the answer has no error object. */
    fun parseError(response: JSONObject?): Error? {
        val error = response?.optJSONObject("error") ?: return null
        return Error(ErrorBody(error.optStringOrNull("code"), error.optStringOrNull("msg")), response.optStringOrNull("txRef"))
    }

    private fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else optString(name)
}
