package net.telmeria.rockettv.view.auth

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.u0_2
import androidx.navigation.Navigation
import app.api.UserClient
import app.dialogs.RequestCallback
import app.databinding.LoginFragmentBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logger
import login.LoginService
import app.login.LoginType
import app.login.LoginUiState
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.config.SegmentConfig
import net.jawwy.tv.R
import analytics.tracking.OtpListener
import sms.SmsBroadcastReceiver
import analytics2.TrackingManager
import ui.ViewUtils
import app.util.AppUtils
import app.util.InputHelper
import util.ValidationUtils

class LoginFragment : LoginSignupDialogFragment(), RequestCallback, SmsBroadcastReceiver.LoginListener, OtpListener {

    object DpConverter {
        /**
         * Truncates toward zero. For example, 10dp at density 2.625 gives 26.25, which becomes
         * 26px.
         */
        fun dpToPx(dp: Int): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics
            ).toInt()
        }
    }

    private lateinit var binding: LoginFragmentBinding

    private var isCheckingOtp = false

    private var countDownTimer: CountDownTimer? = null

    private var segmentConfig: SegmentConfig? = null

    private var uiState: LoginUiState = LoginUiState.USER_ID

    private var loginType: LoginType = LoginType.MOBILE

    private var allowLoginAttempt = false

    private var pendingUserId: String? = null

    private var pendingCountryCode: String? = null

    private var countryCode: String = ""

    private fun onLoginButtonPressed() {
        // Reset to an empty string on every press. The segment lookup further down reads this
        // value and falls back to "" only when it is null.
        pendingUserId = ""

        UserClient.getInstance().setLoginType(loginType)


        val instance = RocketTVApplication.getDetailedConfig()
        val signInConfig = instance?.signInConfig
        val trimmingEnabled = signInConfig?.countryCodeTrimming?.trimmingEnable == true
        if (loginType == LoginType.MOBILE) {
            // With trimming enabled, a country code typed into the number itself is detected here
            if (trimmingEnabled) {
                val originalCode = getActiveTextField().text.toString().trim()
                // Trims once, re-prefixes the country code and trims again, so a code that is
                // typed in the field as well as in the selector is stripped down to one. The
                // result is compared below with the untrimmed prefixed number.
                val test1 = trimCountryCode(originalCode, countryCode)
                val test = countryCode + test1
                val trimmedCode = trimCountryCode(test, countryCode)
                val fullCode = countryCode + originalCode

                when {
                    // The number changed after trimming, so continue as a landline login
                    trimmedCode != fullCode -> {
                        UserClient.getInstance().setLoginType(LoginType.LANDLINE)
                        setLoginUserId(trimmedCode)
                        clearFieldErrors()
                        UserClient.getInstance().setPhoneNumber("")
                        getActiveTextField().setText("")
                        showLoginType(LoginType.LANDLINE, true)
                        binding.landlineField.setText(getLoginUserId())
                    }

                    else -> {
                        // Rebuilds the same value as fullCode above and stores the selector's
                        // country code with it.
                        val fullCode = countryCode + originalCode
                        setLoginUserId(fullCode)
                        UserClient.getInstance().setCountryCode(countryCode)
                    }
                }

            } else {
                val fullCode = countryCode + getActiveTextField().text.toString().trim()

                setLoginUserId(fullCode)
                UserClient.getInstance().setCountryCode(countryCode)
            }
        } else {
            if (loginType == LoginType.LANDLINE) {
                // Remove a country code the user may have included in the landline number
                if (trimmingEnabled) {
                    setLoginUserId(trimCountryCode(getLoginUserId()))
                    binding.landlineField.setText(getLoginUserId())
                }
            } else {
                setLoginUserId(getActiveTextField().text.toString().trim())
            }
        }

        // True only when the user id has digits only, so email ids are tracked as non-OTP
        // attempts.
        isCheckingOtp = TextUtils.isDigitsOnly(getLoginUserId())

        // A hidden password field forces the user id step, whatever state was left from an earlier
        // attempt.
        if (binding.jifPassword.visibility == View.GONE) {
            uiState = LoginUiState.USER_ID

        }

        // Inputs stay disabled while a request runs. A failed validation enables them again
        // straight away.
        setFieldsEnabled(false)

        when (uiState) {
            LoginUiState.USER_ID -> {
                if (validateUserId(getLoginUserId())) {
                    // Load the user's segment first, then submit the user id
                    u0_2.a(getScopeOwner()).launch {
                        val userDetails = async { viewModel.fetchUserDetails(getLoginUserId()) }.await()
                        if (userDetails.isSuccess) {
                            pendingCountryCode = (userDetails.data as UserDetails?)?.segment
                            // Uses pendingUserId rather than the login id, so this reads the value
                            // set at the start of the press.
                            segmentConfig = AppUtils.getSegmentConfig(pendingUserId ?: "")
                        }
                        LoginService().submitUserId(getLoginUserId(), viewModel.getSelectedCountry().getCode(), "Login Form", signInListener)
                    }
                } else setFieldsEnabled(true)

                // Tracked on every press in this state, including presses whose validation failed.
                trackLoginEvent("Login - Username - Attempt", getLoginUserId(), isCheckingOtp)
            }

            LoginUiState.PASSWORD -> {
                // The password must have at least 6 characters, otherwise show an error and hide the progress
                if (binding.jifPassword.text.isEmpty() || binding.jifPassword.text.length < 6) {
                    showFieldError(
                        binding.jifPassword,
                        AppUtils.getStringById(R.string.login_error_message_password_length), "Invalid country code"
                    )
                    binding.loginButton.hideProgress()
                } else {
                    loginWithPassword()
                }
            }

            else -> Logger.log("Unhandled when statement", "Unhandled when case in LoginFragment -> onLoginButtonPressed()")
            
        }
    }


    /**
     * Passes the screen to show to the parent dialog.
     *
     * @param currentScreen the screen to show
     */
    private fun navigateToScreen(currentScreen: Int) {
        // Only the open-from origin and the target screen are passed on. Other arguments of the
        // parent dialog are dropped.
        val bundle = Bundle().apply {
            // Retrieve the arguments of the parent dialog
            val args = getParentLoginDialog()?.getScreenArguments()
            // Carry over where the dialog was opened from
            args?.let { putInt("param_open_from", it.getInt("param_open_from")) }
            putInt("param_screen_to_show", currentScreen)
        }
        // Set the arguments on the parent dialog
        getParentLoginDialog()?.updateScreenArguments(bundle)
    }

    private fun onSignupClicked() {
        TrackingManager.getInstance().trackEvent("Login - Username - Signup")
        InputHelper.hideKeyboard(context, binding.jifPassword.textFieldReference)
        AppUtils.navigateToSignUp(requireContext(), view?.let { Navigation.findNavController(it) }, true, true)
    }

    private fun loginWithPassword(pass: String = "") {
        // Hide keyboard
        InputHelper.hideKeyboard(context, binding.jifPassword.textFieldReference)

        // Setting login password
        var password = pass
        // An explicit pass takes priority. An empty pass falls back to the trimmed text of the
        // password field.
        if (TextUtils.isEmpty(pass)) {
            password = binding.jifPassword.text.trim().toString()
        }
        setPendingPassword(password)

        // Show progress
        if (!binding.loginButton.progressShowing) {
            binding.loginButton.showProgress()
        }

        // Log in the user
        performLogin(getLoginUserId().trim(), getPendingPassword().trim(), "Login Form", false)
    }

    // Keeps only the digits of the entered text
    private val landlineInputFilter: InputFilter = InputFilter { source, _, _, _, _, _ ->
        var digits = ""
        for (char in source) {
            if (char.isDigit()) digits = "$digits$char"
        }
        digits
    }

    /**
     * The country selector and the resend button are locked until the countdown timer runs, and
     * SMS listening starts before the layout changes.
     */
    private fun showOtpLayout() {
        uiState = LoginUiState.OTP
        registerSmsReceiver()
        applyUiState(uiState)
        binding.resendPin.isClickable = false
        binding.phoneField.countryCodeLayoutReference.isClickable = false
        startOtpCountDownTimer()
        updateTitle(true)
    }

    private fun validateUserId(userId: String): Boolean {


        // The when covers every LoginType, so adding a new type will not compile until it is
        // handled here.
        return when (loginType) {
            LoginType.MOBILE -> validatePhoneNumber(userId.trim())
            LoginType.EMAIL -> validateEmail(userId.trim())
            LoginType.LANDLINE -> validateLandline(userId.trim())
        }
    }

    private fun validateEmail(userId: String): Boolean {
        var valid = true
        var errorMsg: String? = null
        // Empty input is checked first, so an empty id gets the empty-name message and not the
        // format message.
        when {
            userId.isEmpty() -> {
                errorMsg = AppUtils.getStringById(R.string.login_error_empty_user_name)
                valid = false
            }

            !ValidationUtils.isValidEmail(userId) -> {
                errorMsg = AppUtils.getStringById(R.string.login_validation_email)
                valid = false
            }
        }
        if (!valid) showFieldError(getActiveLayout(), errorMsg, "Invalid email")
        return valid
    }

    /**
     * Everything except the OTP views is hidden first, then the OTP container, indications and
     * title height are set.
     */
    private fun showUiState(uiState: LoginUiState) {
        ViewUtils.hide(binding.loginButton)
        ViewUtils.hide(binding.timerLayout)
        ViewUtils.hide(binding.llSignInOptions.root)
        ViewUtils.hide(binding.tvMobileNumber)
        ViewUtils.hide(binding.loginWithPassword)
        ViewUtils.hide(binding.resetPasswordOrPin)
        ViewUtils.hide(binding.layoutSignUp)
        (binding.resetPasswordOrPin.layoutParams as ConstraintLayout.LayoutParams).j = binding.otpContainer.id

        updateResetPasswordVisibility()
        // The "PinCode" match ignores case. A null segmentConfig or null format skips it.
        if (segmentConfig?.passwordFormat.equals("PinCode", true)) applyPinCodeUiState(uiState)
        binding.otpView.clear()
        InputHelper.showKeyboard(requireContext(), binding.otpView.getChildAt(0))

        ViewUtils.show(binding.otpContainer)
        ViewUtils.show(binding.tvIndicationOtp)
        ViewUtils.show(binding.tvIndicationOtpTitle)
        // Both branches set the same texts. Only the PIN code case also hides resend.
        if (isPinCodePassword() && (loginType == LoginType.EMAIL ||
                    loginType == LoginType.LANDLINE ||
                    loginType == LoginType.MOBILE)) {
            binding.tvIndicationOtpTitle.text = AppUtils.getStringById(R.string.login_b2b_4_digit_password_title)
            binding.tvIndicationOtp.text = AppUtils.getStringById(R.string.pin_code_phone_message)

            hideView(binding.resendPin)

        } else {
            binding.tvIndicationOtpTitle.text = AppUtils.getStringById(R.string.login_b2b_4_digit_password_title)
            binding.tvIndicationOtp.text = AppUtils.getStringById(R.string.pin_code_phone_message)
        }
        binding.resetPasswordOrPin.text = AppUtils.getStringById(R.string.forgot_pin)
        binding.titleText.layoutParams =
            binding.titleText.layoutParams.apply {
                // 140dp is converted with this fragment's display metrics. DpConverter uses the
                // system metrics instead.
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    140f, resources.displayMetrics
                ).toInt()
            }
    }



}
