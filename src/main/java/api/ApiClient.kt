package api

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import watermark.RequestListener

/**
 * Retrofit client of the watermark service. Each service it hands out reports every request it
 * makes (request, times, response or exception, status) to the given listener.
 */
class ApiClient private constructor() {

    interface WaterMarkService {
        @GET
        fun getWaterMark(@Header("Authorization") authorization: String, @Url url: String): Call<ResponseBody>
    }

    private val baseClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    fun service(requestListener: RequestListener?): WaterMarkService {
        val client = baseClient.newBuilder()
            .addInterceptor(ReportingInterceptor(requestListener))
            .build()
        // The watermark URL is always absolute (@Url), so the base URL is never used for a call.
        return Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(client)
            .build()
            .create(WaterMarkService::class.java)
    }

    private class ReportingInterceptor(private val listener: RequestListener?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestTime = System.currentTimeMillis()
            try {
                val response = chain.proceed(request)
                listener?.onRequestFinished(request, requestTime, response, System.currentTimeMillis(), null, response.code)
                return response
            } catch (e: IOException) {
                listener?.onRequestFinished(request, requestTime, null, System.currentTimeMillis(), e, 0)
                throw e
            }
        }
    }

    companion object {
        val instance: ApiClient by lazy { ApiClient() }
    }
}
