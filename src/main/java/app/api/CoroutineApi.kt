package app.api

import app.dialogs.RequestCallback
import app.login.LoginPresenter
import app.network.NetworkError
import app.util.Translator
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.ApiError
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus

/**
 * Suspend wrappers around the [RequestCallback]-based [LoginPresenter] requests.
 *
 * Each callback resumes its continuation exactly once; network errors are returned in the
 * result rather than thrown.
 */
object CoroutineApi {

    /**
     * Requests the user's subscription status.
     * Resolves to the status (if any) together with the network error (if any).
     */
    suspend fun getSubscriptionStatus(isChromeCast: Boolean): ApiResponse<UserSubscriptionStatus> =
        suspendCoroutine { continuation ->
            val presenter = LoginPresenter()
            // Nothing else holds the presenter. The callback object must therefore resume the
            // continuation, or the coroutine stays suspended forever.
            presenter.loginSilently(SubscriptionStatusCallback(continuation), isChromeCast)
        }

    /**
     * Logs the user in with the supplied credentials. Resolves to `null` on success and to an
     * [ApiError] describing the network failure otherwise.
     */
    suspend fun login(userName: String, password: String, mixpanelSourceParam: String): ApiError? =
        suspendCoroutine { continuation ->
            val presenter = LoginPresenter()
            presenter.loginWithSocial(
                userName,
                password,
                Translator.getInstance().language.code,
                mixpanelSourceParam,
                LoginCallback(continuation)
            )
        }

    /**
     * Requests a password reset for the supplied user name. Resolves to `null` on success and
     * to an [ApiError] describing the network failure otherwise.
     */
    suspend fun requestPasswordReset(
        userName: String,
        mixpanelSourceParam: String
    ): ApiError? = suspendCoroutine { continuation ->
        val presenter = LoginPresenter()
        presenter.loginWithCredentials(userName, mixpanelSourceParam, PasswordResetCallback(continuation))
    }

    /**
     * Verifies the OTP for the account. Resolves to the [UserSubscriptionStatus] (if any)
     * together with the network error (if any).
     */
    suspend fun verifyOtp(accountId: String, otp: String): ApiResponse<UserSubscriptionStatus> =
        suspendCoroutine { continuation ->
            val presenter = LoginPresenter()
            presenter.startOtpVerification(accountId, otp, OtpVerifyCallback(continuation))
        }

    private class SubscriptionStatusCallback(
        private val continuation: Continuation<ApiResponse<UserSubscriptionStatus>>
    ) : RequestCallback {
        override fun onRequestFinished(requestID: RocketRequestID?) {}

        override fun onRequestResponse(
            requestID: RocketRequestID?,
            response: Any?,
            networkError: NetworkError?
        ) {
            // The status is read from ApiResponse.data, unlike OtpVerifyCallback, which expects
            // the status object itself. Any other shape leaves data null.
            val data = (response as? ApiResponse<*>)?.data as? UserSubscriptionStatus
            // Missing error code or message become empty strings, so error is non-null whenever
            // networkError is.
            val error = networkError?.let { ApiError(it.code ?: "", it.message ?: "") }
            // A second callback would make resume throw IllegalStateException, because a
            // continuation may be resumed only once.
            continuation.resume(ApiResponse(data = data, error = error))
        }
    }

    private class LoginCallback(
        private val continuation: Continuation<ApiError?>
    ) : RequestCallback {
        override fun onRequestFinished(requestID: RocketRequestID?) {}

        override fun onRequestResponse(
            requestID: RocketRequestID?,
            response: Any?,
            networkError: NetworkError?
        ) {
            // The early return stops the success resume below from running after an error, which
            // would resume the continuation twice.
            networkError?.let {
                continuation.resume(ApiError(it.code ?: "", it.message ?: ""))
                return
            }
            continuation.resume(null)
        }
    }

    private class PasswordResetCallback(
        private val continuation: Continuation<ApiError?>
    ) : RequestCallback {
        override fun onRequestFinished(requestID: RocketRequestID?) {}

        override fun onRequestResponse(
            requestID: RocketRequestID?,
            response: Any?,
            networkError: NetworkError?
        ) {
            // Same single-resume rule as LoginCallback. Success carries no payload, only the
            // absence of an error.
            networkError?.let {
                continuation.resume(ApiError(it.code ?: "", it.message ?: ""))
                return
            }
            continuation.resume(null)
        }
    }

    private class OtpVerifyCallback(
        private val continuation: Continuation<ApiResponse<UserSubscriptionStatus>>
    ) : RequestCallback {
        override fun onRequestFinished(requestID: RocketRequestID?) {}

        override fun onRequestResponse(
            requestID: RocketRequestID?,
            response: Any?,
            networkError: NetworkError?
        ) {
            // The response is cast directly, not unwrapped from ApiResponse. Data and error can
            // both be null, or both set.
            val data = response as? UserSubscriptionStatus
            val error = networkError?.let { ApiError(it.code ?: "", it.message ?: "") }
            continuation.resume(ApiResponse(data = data, error = error))
        }
    }
}
