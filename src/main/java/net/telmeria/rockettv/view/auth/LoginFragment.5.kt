package net.telmeria.rockettv.view.auth

import android.content.IntentFilter
import android.content.res.Resources
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import app.dialogs.RequestCallback
import app.api.UserClient
import app.login.LoginType
import app.login.LoginUiState
import app.databinding.LoginFragmentBinding
import smsretriever.SmsRetrieverProvider
import net.telmeria.rockettv.RocketTVApplication
import net.jawwy.tv.R
import analytics.tracking.OtpListener
import app.util.AppUtils
import app.util.AppUtils2
import app.util.DateUtils2
import app.util.Translator
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.navigation.ActionDirections
import views.ViewUtils
import sms.SmsBroadcastReceiver

class LoginFragment : LoginSignupDialogFragment(), SmsBroadcastReceiver.LoginListener,
    OtpListener, RequestCallback {

    private var isLoggingIn = false

    var lastResendTime = 0L

    private var isCheckingOtp = false

    private lateinit var binding: LoginFragmentBinding

    private lateinit var countDownTimer: CountDownTimer
    private lateinit var countDownTimerStcFlow: CountDownTimer

    private lateinit var smsReceiver: SmsBroadcastReceiver

    var isAmalComponentEnable = false

    private var uiState: LoginUiState = LoginUiState.USER_ID
    private var loginType: LoginType = LoginType.MOBILE

    private val translator: Translator = Translator()

    private var allowLoginAttempt = false

    private var pendingCountryCode: String? = null

    private var listener: RequestCallback? = null

    var countryCode: String? = null

    private val emailInputFilter: InputFilter = InputFilter { _, _, _, _, _, _ -> null }

    object DpConverter {
        /**
         * Uses the system display metrics rather than the activity's, so the value ignores any
         * per-context density override; for example 16 dp at density 2.0 gives 32 px, truncated
         * toward zero.
         */
        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    private fun setupSignInOptions() {
        val signInOptionsList =
            RocketTVApplication.detailedConfig.appLayoutsConfig?.signInAppLayout?.signInOptions
        signInOptionsList?.forEach {
            if (it.enable == true) {
                if (it.isDefault == true) {
                    // Only a default option whose country list contains the user's country changes
                    // the login type; if several match, the last one in the list wins.
                    if (it.countrySignInOption?.countryList?.firstOrNull { country -> country == UserClient.instance.country } != null) {
                        // Ids other than these three map to null and leave the current login type
                        // unchanged.
                        val mappedLoginType = when (it.id) {
                            "id_email" -> LoginType.EMAIL
                            "id_mobile" -> LoginType.MOBILE
                            "id_landline" -> LoginType.LANDLINE
                            else -> null
                        }
                        mappedLoginType?.let {
                            setLoginType(it)
                        }
                    }
                }
            }
        }
    }

    private fun startCountDownTimer() {
        // Cancel any running timer before replacing it, otherwise two timers would write to
        // hintText and both would flip allowLoginAttempt when they finish.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Login stays blocked until the 60 second timer finishes; onFinish is the only place here
        // that sets this back to true.
        allowLoginAttempt = false

        val types = loginType == LoginType.LANDLINE || loginType == LoginType.EMAIL
        if (types || loginType == LoginType.MOBILE) {
            if (isPinCodePassword()) {
                binding.helpText.setText(AppUtils.getStringById(R.string.pin_forgot_text))
            } else {
                binding.helpText.setText(AppUtils.getStringById(R.string.otp_login_text))
            }
        }
        ViewUtils.hide(binding.resetPasswordOrPin)

        ViewUtils.gone(binding.llSignInOptions.root)
        binding.optionsGroup.visibility = View.VISIBLE


        // Counts down 60000 ms in 1000 ms ticks, so hintText shows about 60 updates of the
        // remaining time before onFinish runs.
        countDownTimer =
            object : CountDownTimer(60000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.hintText.text = AppUtils2.formatDuration(millisUntilFinished)
                }

                override fun onFinish() {
                    allowLoginAttempt = true
                    binding.optionsGroup.visibility = View.GONE
                    // For mobile, enable resend action
                    if (isPinCodePassword() && loginType == LoginType.MOBILE) {

                        binding.resendText.visibility = View.VISIBLE
                        binding.resendText.text =
                            AppUtils.getStringById(R.string.resend_forgot_pin)
                        binding.resendText.setClickable(true)
                    } else {
                        resetOtpState()
                        if (isPinCodePassword()) {
                            binding.resetPasswordOrPin.setText(AppUtils.getStringById(R.string.resend_forgot_pin))
                        }
                    }
                }
            }.start()
    }

    private fun setupMobileInput() {
        binding.jifMobile.setHint(R.string.login_sign_in_with_mobile_placeholder)
        binding.jifMobile.setEndIconVisibility(false)
        binding.jifMobile.setFilters(arrayOf(emailInputFilter))

        // Empty text does not clear phoneNumber; it keeps the last non-empty value entered.
        binding.jifMobile.setOnTextChanged { text ->
            if (text.isNotEmpty()) {
                phoneNumber = text
                binding.jifMobile.setHint(R.string.empty_field)
            } else {
                binding.jifMobile.setHint(R.string.login_sign_in_with_mobile_placeholder)
            }
            binding.jifMobile.resetError()
        }

        // Focusing the field again from any later step returns the flow to the user id step.
        binding.jifMobile.setFocusChangeListener { _, hasFocus ->
            if (hasFocus && uiState != LoginUiState.USER_ID) {
                uiState = LoginUiState.USER_ID
                applyUiState(uiState)
            }
        }

        binding.jifMobile.setImeActionLabel(AppUtils.getStringById(R.string.login_button), EditorInfo.IME_ACTION_DONE)

        binding.jifMobile.setOnEditorActionListener { _, actionId, event ->
            if (uiState == LoginUiState.PASSWORD) {
                if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Enter or "Done" on the password step triggers login
                    binding.jifMobile.text?.let {
                        if (it.isNotEmpty()) {
                            onLoginButtonPressed2()
                        }
                    }
                }
            }
            // Returning false lets the default editor action handling run as well.
            false
        }
    }

    private fun startStcCountDownTimer() {
        // Same guard as the login timer, so restarting the resend flow never leaves an older timer
        // updating resendText.
        if (::countDownTimerStcFlow.isInitialized) {
            countDownTimerStcFlow.cancel()
        }
        // lastResendTime is the length of the countdown in milliseconds, not a point in time; with
        // 0 the timer finishes almost at once and resend becomes available right away.
        countDownTimerStcFlow = object : CountDownTimer(lastResendTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.resendText.text = AppUtils.getStringById(R.string.resend_otp_stc_in)+" "+ AppUtils2.formatDuration(millisUntilFinished)

            }

            override fun onFinish() {
                binding.resendText.text = AppUtils.getStringById(R.string.resend_otp_stc_flow)
                binding.resendText.isClickable = true

            }
        }.start()
    }

    private fun registerSmsReceiver() {
        try {
            // A new receiver replaces smsReceiver on each call, so only the latest instance can be
            // unregistered later.
            smsReceiver = SmsBroadcastReceiver()
            smsReceiver.setListener(this)
            val intentFilter = IntentFilter()
            val client = SmsRetrieverProvider.getClient(requireContext())
            val task = client.startSmsRetriever()
            // The receiver is registered only once the retriever task succeeds; on failure nothing
            // is registered and no SMS is picked up.
            task.addOnSuccessListener {
                intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                requireActivity().registerReceiver(smsReceiver, intentFilter)
            }
            task.addOnFailureListener {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterSmsReceiver() {
        // Unregistering is skipped when registerSmsReceiver never ran, and exceptions are
        // swallowed because the receiver may have been created but never registered after a failed
        // task.
        if (::smsReceiver.isInitialized) {
            smsReceiver.let {
                context?.let { it1 ->
                    try {
                        it1.unregisterReceiver(smsReceiver)

                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }

    private fun setupOrDivider() {
        binding.llSignInOptions.orText.text = AppUtils.getStringById(R.string.login_or)

        // Opened with param_open_from 2, the divider text is set but no refresh is flagged and
        // visibility is left as it is.
        if (getDialogListener()?.getParams()?.getInt("param_open_from") == 2) {
            return
        }

        UserClient.instance.isRefreshPending = true

        // Opened with param_open_from 1, the refresh is flagged and the "or" text is hidden.
        if (getDialogListener()?.getParams()?.getInt("param_open_from") == 1) {
            binding.llSignInOptions.orText.visibility = View.GONE
        }
    }

    private fun trackSubscriptionSuccess() {
        TrackingManager.instance.run {
            trackEvent("Subscription - Success")
            updatePeopleProperties(
                AnalyticsParam(
                    "Subscription Date",
                    DateUtils2.formatMillis(DateUtils2.currentTimeMillis()),
                    0
                )
            )

            updatePeopleProperties(
                AnalyticsParam(
                    "Operator Name",
                    "STC_M4M5",
                    0
                )
            )
            updatePeopleProperties(
                AnalyticsParam(
                    "\$phone",
                    phoneNumber,
                    0
                )
            )
            // This event always marks the user as not a guest, both as a super property and a
            // people property.
            val isGuest = false
            registerSuperProperties(
                AnalyticsParam(
                    "Guest User",
                    isGuest,
                    0
                )
            )
            updatePeopleProperties(
                AnalyticsParam(
                    "Guest User",
                    isGuest,
                    0
                )
            )
            flush()
        }
    }

    private fun setFieldsEnabled(isEnabled: Boolean) {
        // The login button is reset whether fields are being enabled or disabled.
        binding.loginButton.reset()
        binding.llSignInOptions.landlineOption.isEnabled = isEnabled
        binding.llSignInOptions.emailOption.isEnabled = isEnabled
        binding.llSignInOptions.mobileOption.isEnabled = isEnabled

    }

    private fun trackPasswordOptionClick() {
        TrackingManager.instance.trackEvent(
            "Login - OTP Verification - Password option",
            *AnalyticsProperties.userIdParams(getActiveTextField().text.toString().trim())
        )
    }

    private fun setPasswordVisible(visible: Boolean) {
        binding.promoField.setEndIconVisibility(visible)
        binding.promoField.transformationMethod =
            if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    }

    private fun onResetPasswordOrPinClicked() {
        getDialogListener()?.toggleBlur(true)
        // Any state other than USER_ID or PASSWORD takes the guest path: the session is reset if
        // there is a user, and navigation goes home.
        if (uiState != LoginUiState.PASSWORD && uiState != LoginUiState.USER_ID) {
            // Outside the user id and password steps the user continues as guest
            if (!UserClient.instance.isGuest) {
                UserClient.instance.resetSession()
            }
            findNavController().navigate(
                ActionDirections.toHome()
            )
            TrackingManager.instance.trackEvent("Login - Username - Guest Mode")
            TrackingManager.instance.trackEvent("Login - Username - Explore")
            TrackingManager.instance.registerSuperProperties(AnalyticsParam("Guest User", true, 0))
        } else {
            if (loginType == LoginType.MOBILE) {
                // For mobile the country code is put in front of the entered number; when
                // countryCode is null, string concatenation yields the text "null" at the start.
                phoneNumber = countryCode + getActiveTextField().text.toString().trim()
            } else {
                phoneNumber = getActiveTextField().text.toString().trim()
            }
            if (validateUserId(phoneNumber)) {
                // The SMS receiver is registered before the OTP request so a fast incoming code is
                // not missed.
                registerSmsReceiver()
                if (isPinCodePassword()) {
                    // The event is chosen by comparing the visible button text with the resend_pin
                    // string, so changing that string or its translation changes which event is
                    // tracked.
                    if (binding.resetPasswordOrPin.text == AppUtils.getStringById(R.string.resend_pin)) {
                        TrackingManager.instance.trackEvent(
                            "Forgot Password - Resend Pin - Click",
                            AnalyticsParam("User ID", phoneNumber, 0)
                        )
                    } else {
                        TrackingManager.instance.trackEvent(
                            "Forgot Password - Click",
                            AnalyticsParam("User ID", phoneNumber, 0)
                        )
                    }
                    sendOtpRequest()
                } else {
                    TrackingManager.instance.trackEvent("Login - Password Reset")
                    submitLogin(false)
                }
            }
        }
    }

}
