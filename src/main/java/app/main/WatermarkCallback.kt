/*
 * Handles watermark loading events: a loaded bitmap is ignored, each finished request is sent to
 * analytics only when the detailed config enables remote logging, and errors are logged, with a
 * token refresh on the view model when the status is 401.
 */
package app.main

import android.graphics.Bitmap
import app.telemetry.AnalyticsSession
import app.telemetry.Logger
import net.telmeria.rockettv.RocketTVApplication
import okhttp3.Request
import okhttp3.Response
import watermark.WaterMarkListener
import api.WaterMarkError

class WatermarkCallback(private val viewModel: MainConfigsViewModel) : WaterMarkListener {

    override fun onLoaded(watermark: Bitmap) {
        // ignore success
    }

    override fun onRequestFinished(
        request: Request,
        requestTimeMillis: Long,
        response: Response?,
        responseTimeMillis: Long,
        ex: java.lang.Exception?,
        responseCode: Int
    ) {

            // A missing config or watermarking section counts as logging disabled.
            val remoteLoggerEnabled = RocketTVApplication.getDetailedConfig()?.waterMarking?.remoteLoggerEnabled ?: false

            if (remoteLoggerEnabled) {
                AnalyticsSession.logRequest(
                    request,
                    requestTimeMillis,
                    response,
                    responseTimeMillis,
                    ex,
                    responseCode,
                    null
                )
            }
    }

    override fun onError(api: WaterMarkError) {
        // The refresh runs only for 401; every error, including 401, is still logged below.
        if (api.httpErrorCode == 401) {
            viewModel.refreshWaterMarkToken()
        }

        Logger.getInstance()
            .log("WaterMark fetchWaterMark is failed " + api.message + " " + api.httpErrorCode)

    }
}
