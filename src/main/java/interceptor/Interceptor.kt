package interceptor

import image.ImageSize
import okhttp3.Connection
import okhttp3.Response

/** Produces a [Response] for the request described by the given [Chain]. */
interface Interceptor {

    suspend fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): ImageSize
        /**
         * Connection may be null, so implementations must handle its absence.
         */
        fun connection(): Connection?
    }
}
