/*
 * Reports a watermark fetch to its caller: onRequestFinished mirrors the raw HTTP exchange,
 * onError carries a WaterMarkError, and onLoaded delivers the decoded bitmap on the main thread.
 */
package watermark

import android.graphics.Bitmap
import api.WaterMarkError
import okhttp3.Request
import okhttp3.Response

interface WaterMarkListener {
    fun onRequestFinished(    request: Request,
                              requestTimeMillis: Long,
                              response: Response?,
                              responseTimeMillis: Long,
                              ex: Exception?,
                              responseCode: Int)

    fun onError(error: WaterMarkError)
    fun onLoaded(waterMark: Bitmap)
}
