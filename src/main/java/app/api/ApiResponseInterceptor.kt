/*
 * Intercepts every OkHttp call to attach an identity token when a marker header asks for one, then
 * forwards the request only while the observed network flag is true. Each exchange is logged
 * through AnalyticsSession with its start time, end time, status and any exception. Any non-200
 * response, and any exception thrown while proceeding, is replaced by a synthetic HTTP 200
 * response whose JSON body carries an error code. The network flag is shared state: a LiveData
 * observer on the main thread writes it, and intercept reads it on OkHttp's threads.
 */
package app.api

import com.google.gson.JsonParser
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.telemetry.AnalyticsSession
import app.telemetry.Logger
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.ApiEndpoint
import net.telmeria.rockettv.model.config.NoNetworkConnectionError
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException

class ApiResponseInterceptor : Interceptor {

    /**
     * Holds the application's isTablet() result until the first network status arrives; after that
     * only the observer below writes it.
     */
    private var networkAvailable: Boolean =
        RocketTVApplication.isTablet()
    init {
        //Check for network connection
        GlobalScope.launch(Dispatchers.Main) {
            RocketTVApplication.getNetworkStatus().observeForever { isConnected ->
                networkAvailable = isConnected
            }  }  }


    /**
     * Prepare and log request and response
     */
    private fun logRequest(request: Request,requestTime: Long, response: Response?,
                           responseTime: Long,  exception: Exception?, mResponseCode: Int,requestTag: RocketRequestID?)
    {
        // On the exception path intercept passes a null response and a response time of 0.
        AnalyticsSession.logRequest(request,requestTime,response,responseTime,exception,mResponseCode,requestTag)
    }


    private fun buildErrorResponse(
        request: Request,
        exception: Exception?,
        response: Response?
    ): Response {
        // Declared Any? because it ends up holding either a String default or an Int status. For
        // example, a 404 response with no exception gives "404" in the body; any exception
        // overrides the status.
        var code: Any? = "7774"
        code = response?.code ?: code
        if(exception!=null) {
            // NoNetworkConnectionError supplies its own code, other known exception types get a
            // fixed string, and anything else falls back to the default.
            code = when(exception) {
                is NoNetworkConnectionError -> exception.code
                is UnknownHostException ->  "7777"
                is HttpException -> "7771"
                is TimeoutException -> "7772"
                is SSLHandshakeException -> "7773"
                else -> "7774"
            }
        }
        // The code is placed into a JSON template, parsed, and serialized again to form the body.
        val errorBody = JsonParser().parse("""{"error": {"code" : "$code","msg" : "Something went wrong"}}""").asJsonObject
        // Status 200 lets Retrofit treat this as a successful body, so callers must check the
        // "error" object rather than the HTTP status.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("Retrofit Error")
            .body(errorBody.toString().toResponseBody("application/json".toMediaTypeOrNull()))
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        var originalRequest = chain.request()

        val original = originalRequest.newBuilder()
        // Any non-empty value of this marker triggers the token lookup, and the marker is removed
        // so it never reaches the server. If no token is stored, the request goes out with only
        // the marker removed.
        val identityTokenRequired = originalRequest.header("IdentityTokenRequired")
        //Add headers
        if (!identityTokenRequired.isNullOrEmpty()) {
            val identityToken: String? = UserClient.getInstance().identityToken
            if (!identityToken.isNullOrEmpty()) {
                original.addHeader("identityToken", identityToken)
            }
            original.removeHeader("IdentityTokenRequired")
        }

        originalRequest = original.build()

        //Create variable to store response
        var response: Response? = null
        //Start of time for calling api
        var requestSentOnTime = java.lang.System.currentTimeMillis()
        var responseCode=0

        // The endpoint ID may come from a typed tag or the untyped tag. It is used only in the
        // debug separator line.
        if(originalRequest.tag(RocketRequestID::class.java)!=null || (originalRequest.tag()!=null && originalRequest.tag() is RocketRequestID))
        {
           val  endPointID :ApiEndpoint.ApiEndpointID? = when
                {
                   originalRequest.tag(RocketRequestID::class.java)!=null ->
                   {
                        val requestID =originalRequest.tag(RocketRequestID::class.java)
                        requestID?.getApiEndpointID()
                   }
                   else ->
                    {
                      val value =  originalRequest.tag() as RocketRequestID
                      value.getApiEndpointID()
                    }
                }
            Logger.debug("Retrofit","============================New Request[$endPointID]============================")
        }

        //Make api call
        try {
            // When offline, the code throws instead of calling proceed, so the catch block builds
            // the response from NoNetworkConnectionError's code without any network I/O.
            if(networkAvailable) {

                val requestBuilder = originalRequest.newBuilder()
                response = chain.proceed(
                    requestBuilder.build())

                responseCode=response!!.code

                // The real body is discarded: the response is closed to release its connection,
                // and only its status code survives. For example, a 500 response becomes a body
                // with code "500".
                if(responseCode!=200)
                {
                    logRequest(originalRequest,requestSentOnTime,response,java.lang.System.currentTimeMillis(),null,responseCode,originalRequest.tag(RocketRequestID::class.java))
                    response.close()
                    response= buildErrorResponse(originalRequest,null,response)
                }
                else {
                    //Log api mResponseCode
                    logRequest(originalRequest,requestSentOnTime,response,java.lang.System.currentTimeMillis(),null,responseCode,originalRequest.tag(RocketRequestID::class.java))
                }
            } else{
                throw NoNetworkConnectionError()
            }
        } catch (e: java.lang.Exception) {
            //Log api mResponseCode and exception
            logRequest(originalRequest,requestSentOnTime,null,0,e,responseCode,originalRequest.tag(RocketRequestID::class.java))
            e.printStackTrace()
            response= buildErrorResponse(originalRequest,e,null)
        }
        // Both branches assign response, so it is non-null here.
        return response!!
    }
}
