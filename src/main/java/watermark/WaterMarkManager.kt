/*
 * Downloads a screen-sized watermark image and caches it in preferences as Base64 text with an
 * expiry time. fetchWaterMark fills the screen size into the URL and makes an authorized call
 * through ApiClient. It then reads max-age from Cache-Control, decodes the body on an IO
 * coroutine, stores it and hands it to the listener on the main thread. The bitmap and expiry live
 * under two fixed keys shared by the store, read, validity and clear methods. getWaterMark ignores
 * expiry, so isWaterMarkValid is the freshness check.
 */
package watermark

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import api.ApiClient
import api.WaterMarkError
import app.display.BitmapCodec
import app.display.EncryptedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.DebugLog
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.util.Date

class WaterMarkManager(private val context: Context) {

    /**
     * Both cached entries live here, and every read and write below goes through it.
     */
    private val prefs: SharedPreferences = EncryptedPrefs(context).getPreferences()
    companion object {
        private const val BITMAP_KEY = "waterMarkBitmap"
        private const val EXPIRY_KEY = "waterMarkExpiry"
    }

    private fun readLong(key: String): Long {
        val habitsEncoded = prefs.getLong(key, 0)
        return habitsEncoded
    }

    private fun readString(key: String): String {
        val habitsEncoded = prefs.getString(key, "")
        return habitsEncoded ?: ""
    }

    private fun writeLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    private fun writeString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * The bitmap is encoded as Base64 text and stored with an absolute expiry; if encoding throws,
     * neither entry is written.
     */
    private fun storeWaterMark(watermark: Bitmap, maxAge: Long) {
        try {
            val my_string = BitmapCodec.encodeToBase64(watermark)
            DebugLog.log("waterMark: storeWaterMark")
            writeString(BITMAP_KEY, my_string)
            // maxAge is in seconds: 600 gives an expiry 600000 ms from now, and 0 gives now, which
            // isWaterMarkValid already treats as expired.
            writeLong(EXPIRY_KEY, System.currentTimeMillis() + maxAge * 1000) // millis
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both entries are removed in one edit, after which isWaterMarkValid reads 0 and returns
     * false.
     */
    fun clearWaterMark() {
        DebugLog.log("waterMark: clearWaterMark")
        val sharedPref = prefs.edit()
        sharedPref.remove(BITMAP_KEY)
        sharedPref.remove(EXPIRY_KEY)
        sharedPref.apply()
    }

    /**
     * Fetch water mark.
     *
     * @param url      The url
     * @param token    The token
     * @param listener The listener
     */
    fun fetchWaterMark(url: String, token: String, listener: WaterMarkListener?) {
        // The placeholders are replaced ignoring case; on a 1080 by 1920 screen,
        // .../{width}x{height} becomes .../1080x1920.
        val screenSize = BitmapCodec.getScreenSize()
        val width = screenSize.first
        val height = screenSize.second
        val fullUrl = url.replace("{width}", width.toString(), true)
        val thumbNailUrl = fullUrl.replace("{height}", height.toString(), true)
        DebugLog.log("waterMark: fetchWaterMark url $thumbNailUrl")

        // This hook sees the raw exchange, forwards it to the caller, and reports an error for any
        // non-200 code or exception.
        val call = ApiClient.instance.service(object : RequestListener {
            override fun onRequestFinished(    request: Request,
                                               requestTimeMillis: Long,
                                               response: Response?,
                                               responseTimeMillis: Long,
                                               ex: Exception?,
                                               responseCode: Int)
            {
                listener?.onRequestFinished(request,
                    requestTimeMillis,
                    response,
                    responseTimeMillis,
                    ex,
                    responseCode)

                if (responseCode != 200 || ex != null) {
                    listener?.onError(WaterMarkError(request.url.toString(), response?.code, response?.code, response?.message))
                }
            }
        }).getWaterMark("Bearer $token", thumbNailUrl)
        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                // Transport failures are reported with 400 as both codes, together with the
                // throwable's message.
                listener?.onError(WaterMarkError(url = thumbNailUrl, httpErrorCode = 400, message = t.message, responseErrorCode = 400))
            }

            override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                DebugLog.log("waterMark: response ${response.body()} status code ${response.errorBody()}")

                // Unsuccessful responses do nothing here, because their non-200 status already
                // reached onError through the hook above.
                if (response.isSuccessful) {
                    // This stays 0 without a max-age directive, so the stored watermark is stale
                    // at once.
                    var cachedControlTime: Long = 0

                    // check for max age
                    val cacheControl = response.headers()["Cache-Control"]
                    if (cacheControl != null &&
                        cacheControl.contains("max-age=")) {
                        // Takes the digits right after "max-age="; "max-age=600" and
                        // "max-age=600, private" both yield 600, and no digits yield 0.
                        val maxAgeStr = cacheControl.substring(cacheControl.indexOf("max-age=") + "max-age=".length).takeWhile { c -> c.isDigit() }
                        cachedControlTime = maxAgeStr.toLongOrNull() ?: 0
                        DebugLog.log("waterMark: cache control $cachedControlTime")
                    }
                    response.body()?.let {
                        try {
                            // Decoding and storing run on an IO coroutine, and onLoaded is then
                            // switched back to the main thread.
                            GlobalScope.launch(Dispatchers.IO) {
                                // An undecodable body ends the coroutine silently: nothing is
                                // stored, and neither onLoaded nor onError is called.
                                val bmp: Bitmap = BitmapFactory.decodeStream(it.byteStream()) ?: return@launch
                                storeWaterMark(bmp, cachedControlTime)
                                withContext(Dispatchers.Main) { listener?.onLoaded(bmp) }
                            }
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        })
    }

    /**
     * Returns the stored bitmap whatever its expiry; decoding errors are caught and yield null.
     */
    fun getWaterMark(): Bitmap? {
        var encodedToBitmap: Bitmap? = null
        try {
            DebugLog.log("waterMark: getWaterMark")
            val base64 = readString(BITMAP_KEY)
            encodedToBitmap = BitmapCodec.decodeFromBase64(base64)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return encodedToBitmap
    }

    fun isWaterMarkValid(): Boolean {
        var ret = false
        val exprityDate = readLong(EXPIRY_KEY)
        DebugLog.log("waterMark: isWaterMarkValid expiryDate=$exprityDate")

        // 0 is the default for a missing key, meaning nothing was stored or the entry was cleared.
        if(exprityDate != 0L) {
            val expireOn = Date(exprityDate)
            DebugLog.log("waterMark: isWaterMarkValid expireOn=$expireOn -- " + Date(System.currentTimeMillis()) + ", isValid=" + expireOn.after(Date(System.currentTimeMillis())))
            // The watermark is valid only while its expiry is strictly later than now.
            ret = expireOn.after(Date(System.currentTimeMillis()))
        }

        return ret
    }

}
