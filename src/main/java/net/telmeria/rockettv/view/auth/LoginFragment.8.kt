package net.telmeria.rockettv.view.auth

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.api.UserClient
import app.dialogs.RequestCallback
import app.databinding.LoginFragmentBinding
import extensions.handleErrorResponse
import analytics.tracking.OtpListener
import logging.Logger
import app.login.LoginUiState
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.UserForgotPin
import net.telmeria.rockettv.model.UserLoginStepOne
import net.telmeria.rockettv.model.config.AnnouncementData
import net.telmeria.rockettv.model.config.SegmentConfig
import net.jawwy.tv.R
import network.NetworkError
import sms.SmsBroadcastReceiver
import app.util.AnnouncementManager
import app.util.AppUtils
import app.util.Translator

class LoginFragment : LoginSignupDialogFragment(), RequestCallback, SmsBroadcastReceiver.LoginListener,
    OtpListener {

    private lateinit var binding: LoginFragmentBinding
    private lateinit var otpDialog: OTPVerificationDialogFragment
    private var isLoggingIn = false
    private val errorMapper = Translator()
    private var segmentConfig: SegmentConfig? = null
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var countDownTimerStc: CountDownTimer
    private var apiCalledFromDialog = false
    private var allowResendOTP = false
    private var isOtpRequested = false
    private var allowLoginAttempt = false
    private var lastResendTime = 0L
    private var defaultTimerTime = 0L

    private var uiState = LoginUiState.USER_ID

    private lateinit var pendingUserId: String

    fun isPinCodePassword(): Boolean {
        // False when segmentConfig is null, because the null-safe call yields null, which never
        // equals "PinCode".
        return segmentConfig?.passwordFormat.equals("PinCode", ignoreCase = true)
    }

    fun setOtpDialog(otpVeri: OTPVerificationDialogFragment) {
        otpDialog = otpVeri
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentFragment = getContainerFragment()
        val args = parentFragment?.getScreenArguments()
        // Screen 2 jumps to sign-up and screen 3 to the devices settings; only the default path
        // calls setupViews and tracks the username view. Sign-in options and the mobile number are
        // restored in all three cases.
        if (args?.getInt("param_screen_to_show") == 2){
            AppUtils.navigateToSignUp(requireContext(), Navigation.findNavController(view), true, true)
            navigateToScreen(1)
        }
        else if (args?.getInt("param_screen_to_show") == 3){
            Navigation.findNavController(view).navigate(LoginFragmentDirections.actionLoginFragmentToSettingsDevicesFragment(true))
        }
        else{
            setupViews()
            TrackingManager.getInstance().trackScreen("Login - Username - View")
        }

        applySignInOptions()
        restoreMobileNumber()

        // The session token is cleared after the views are set up, on every view creation, so a
        // marker from an earlier attempt cannot leak into this one.
        UserClient.getInstance().setSessionToken("")
    }

    override fun onDestroy() {
        // The timers are lateinit and started only after certain responses, so they are cancelled
        // only if they were ever created.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        if (::countDownTimerStc.isInitialized) countDownTimerStc.cancel()
        unregisterSmsReceiver()
        allowLoginAttempt = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        restoreLoginInput()

        // Sign-in options are set up again only when no login type has been stored yet.
        if (UserClient.getInstance().loadLoginType() == null){
            setupSignInOptions()
        }

        applyCountryArgument()
    }

    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {
        when (requestID) {
            RocketRequestID.LOGIN_STEP_ONE_NEW -> {
                setFieldsEnabled(true)

                if (networkError != null) {
                    // For code "9932" the message is a translated key, with the
                    // AppUtils.getErrorMessageKey(true) key used only when the false key has no
                    // translation; it may still end up null. Other codes show the server message
                    // with the code in brackets.
                    val errorMessage: String? = if(networkError.code == "9932"){
                        var tempString = errorMapper.findTranslation(AppUtils.getErrorMessageKey(false))
                        if(tempString == null){
                            tempString = errorMapper.findTranslation(AppUtils.getErrorMessageKey(true))
                        }
                        tempString
                    }else{
                        "${networkError.message} (${networkError.code})"
                    }
                    TrackingManager.getInstance().trackEvent("Login - Username - Failed", *AnalyticsProperties.failureProperties("Server", errorMessage))
                    // Code "9191" never checks announcements, so isAnnouncementDisplayed is false
                    // and the error banner is always shown for it, alongside the OTP layout.
                    val isAnnouncementDisplayed = networkError.code != "9191" && AnnouncementManager.hasAnnouncement(
                        childFragmentManager,
                        listOf(AnnouncementData.AnnouncementCategory.LOGIN_FAILURE),
                        listOf(AnnouncementData.ScreenToShow.LOGIN_SCREEN),
                        networkError.code
                    )
                    if (networkError.code == "9191"){
                        showOtpLayout2()
                    }
                    handleLoginError(networkError = networkError, processNameForReporting = "Login Form", shouldShowErrorBanner = !isAnnouncementDisplayed)
                } else {
                    val userLoginStepOne = response as UserLoginStepOne
                    val newCooldown = userLoginStepOne.timerTime
                    // A timerTime of zero is taken as "no cooldown sent", so the cooldown falls
                    // back to defaultTimerTime rather than allowing an instant resend.
                    lastResendTime = if (newCooldown == 0L) defaultTimerTime else newCooldown

                    trackUsernameSuccess(userLoginStepOne.status)
                    // Both VALID_USER and OTFP_SUCCESS move the UI to the password step; only
                    // OTFP_SUCCESS also marks the session, starts logging in and listens for an
                    // SMS. Any other status leaves the UI unchanged.
                    if (userLoginStepOne.status == "VALID_USER" || userLoginStepOne.status == "OTFP_SUCCESS") {
                        uiState = LoginUiState.PASSWORD
                        applyUiState(uiState)

                        if (userLoginStepOne.status == "OTFP_SUCCESS") {
                            // The token is set to the text "true" on the OTFP path and "false" on
                            // the OTP path, as a marker instead of a real token.
                            UserClient.getInstance().setSessionToken(true.toString())
                            trackSubscriptionSuccess()
                            showTemporaryBanner()
                            isLoggingIn = true
                            registerSmsReceiver()
                        }
                    } else if (userLoginStepOne.status == "OTP_SUCCESS") {
                        UserClient.getInstance().setSessionToken(false.toString())
                        // pendingUserId is lateinit and is set only here, so reading it before an
                        // OTP_SUCCESS response throws.
                        pendingUserId = userLoginStepOne.msisdn
                        showOtpLayout2()
                    }
                }
            }

            RocketRequestID.LOGIN_STC_RESEND_OTP -> {
                if (networkError != null) {
                    handleLoginError(networkError, "Reset Password")
                } else {
                    // Resend stays disabled until the STC countdown started below finishes; the
                    // OTP field is cleared for the new code.
                    binding.resendText.isClickable = false
                    val userLoginStepOne = response as UserLoginStepOne
                    val newCooldown = userLoginStepOne.timerTime
                    lastResendTime = if (newCooldown == 0L) defaultTimerTime else newCooldown
                    startStcCountDownTimer()
                    binding.otpView.setOTP("")
                    registerSmsReceiver()
                }

                // The loading bar is hidden whether the resend succeeded or failed.
                binding.loadingBar.visibility = View.GONE
            }

            RocketRequestID.FORGOT_PIN -> {
                if (networkError != null) {
                    TrackingManager.getInstance().trackEvent("Forgot Password - Failed", *AnalyticsProperties.userFailureProperties(getUserIdInput(), networkError.message))
                    binding.otpProgressBar.visibility = View.GONE
                    handleErrorResponse(networkError, requireActivity())
                } else {
                    TrackingManager.getInstance().trackEvent("Forgot Password - Success", AnalyticsParam("User ID", getUserIdInput(), 0))
                    binding.otpProgressBar.visibility = View.GONE

                    val userForgotpin: UserForgotPin = response as UserForgotPin
                    // The success message is the localized text followed by a space and the msisdn
                    // from the response.
                    val forgotpinMsg = AppUtils.getStringById(R.string.forgot_pin_sucess_message) + " " + userForgotpin.msisdn
                    binding.labelText.text = forgotpinMsg
                    startCountDownTimer()
                }
            }

            RocketRequestID.USER_LOGIN_RESET_OTP_API -> {
                if (networkError != null) {
                    handleLoginError(networkError, "Reset Password")

                    dismissOtpDialog()
                } else {
                    val userLoginStepOne: UserLoginStepOne = response as UserLoginStepOne

                    if (userLoginStepOne.status == "OTP_SENT") {
                        startCountDownTimer()

                        if (!apiCalledFromDialog)
                            navigateToOtp()
                        else if (otpDialog.dialog!!.isShowing) {
                            otpDialog.startResendTimer()
                            otpDialog.hideLoading()
                        }
                    }
                }
            }

            else -> {
                Logger.logError("Unhandled when statement", "Unhandled when case in LoginFragment -> onCompleted()")
            }
        }
    }

    override fun onOtpChanged(otp: String?) {
        // The OTP screen expects 4 digits, the other flows 6
        val otpLength = if (uiState == LoginUiState.OTP) 4 else 6
        // Nothing is applied when otp is null, but the receiver is still unregistered below, so
        // each registration delivers at most one code.
        otp?.let { getPluralString(otpLength, it) }?.let {
            when {
                // The OTP state takes priority over isLoggingIn, so during the OTP step a code
                // never goes to promoField.
                uiState == LoginUiState.OTP -> binding.otpView.setOTP(it)
                isLoggingIn -> binding.promoField.setText(it)
                else -> showOtpDialogMessage(it)
            }
        }

        unregisterSmsReceiver()
    }

    override fun onBackPressed() {

    }

    /**
     * Converts using the system display metrics, not this fragment's resources, and truncates: for
     * example 10 dp at density 2.625 is 26.25, giving 26 px.
     */
    object DpConverter {
        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

}
