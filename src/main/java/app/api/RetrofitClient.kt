/*
 * Provides one shared Retrofit for the build config's base URL, backed by a lazily built OkHttp
 * client with 30-second timeouts, redirect following, a response interceptor and request-line
 * logging. Callers reach it through getOrCreate, and clearInstance drops the stored holder so the
 * next getOrCreate builds a fresh client and Retrofit.
 */
package app.api

import app.telemetry.Logger
import java.util.concurrent.TimeUnit
import net.telmeria.rockettv.RocketTVApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    /**
     * Built on first access, so the base URL is read then rather than when the holder is
     * constructed.
     */
    val retrofit: Retrofit by lazy {
        createRetrofit(
            RocketTVApplication.getBuildConfigs().ottBaseUrl
        )
    }

    private val httpClient: OkHttpClient by lazy {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Logger.debug("Retrofit", message)
        }).apply {
            // BASIC level logs only request and response lines through Logger, without headers
            // or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }

        // ApiResponseInterceptor is added before the logging interceptor, so it sees each call
        // first.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(ApiResponseInterceptor())
            .addInterceptor(loggingInterceptor)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    /**
     * Every Retrofit built here shares this holder's single httpClient, whatever base URL is
     * passed.
     */
    fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)  // Using the client with logging
            .build()
    }

    fun clearInstance() {
        instance = null
    }

    companion object {
        private var instance: RetrofitClient? = null

        fun getOrCreate(): RetrofitClient {
            if (instance == null) {
                instance = RetrofitClient()
            }
            return instance!!
        }
    }
}
