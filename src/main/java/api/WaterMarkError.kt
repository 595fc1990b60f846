package api

/**
 * A failed watermark fetch: the requested URL, the HTTP status (400 when the request never got a
 * response), the status the watermark service answered with, and the message.
 */
class WaterMarkError(
    val url: String?,
    val httpErrorCode: Int?,
    val responseErrorCode: Int?,
    val message: String?
) {
    override fun toString(): String {
        return "WaterMarkError(url=$url, httpErrorCode=$httpErrorCode, responseErrorCode=$responseErrorCode, message=$message)"
    }
}
