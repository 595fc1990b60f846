package net.telmeria.rockettv.view.auth

import android.content.res.Resources
import android.os.CountDownTimer
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.UserClient
import app.databinding.LoginFragmentBinding
import extensions.makeGone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger
import login.LoginType
import app.login.LoginUiState
import app.main.MainConfigsViewModel
import main.StartScreen
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.config.SegmentConfig
import net.jawwy.tv.R
import app.dialogs.RequestCallback
import analytics.tracking.OtpListener
import sms.SmsBroadcastReceiver
import analytics2.TrackingManager
import app.util.AppUtils
import app.util.Translator
import util.ValidationUtils
import util.ViewUtils

class LoginFragment : LoginSignupDialogFragment(), RequestCallback, SmsBroadcastReceiver.LoginListener, OtpListener {

    private lateinit var binding: LoginFragmentBinding

    var segmentConfig: SegmentConfig? = null

    private val errorMapper: Translator = Translator.getInstance()

    private var countdownRunnable: CountDownTimer? = null

    // True when the segment logs in with a PIN code instead of a password.
    private var isInitialized: Boolean = false

    var uiState: LoginUiState = LoginUiState.USER_ID

    var loginType: LoginType = LoginType.MOBILE

    private lateinit var otpVerificationDialogFragment: OTPVerificationDialogFragment

    private var apiCalledFromDialog: Boolean = false

    private var isCheckingOtp = false

    private var pendingUserId: String = ""

    private var countryCode: String = ""

    object DpConverter {
        /**
         * Uses the system display metrics; for example 12 dp at density 2.0 gives 24 px, truncated
         * toward zero by toInt().
         */
        fun dpToPx(dp: Int) =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
    }

    private fun validateLandline(userId: String): Boolean {
        val error =
            when {
                userId.isEmpty() -> AppUtils.getStringById(R.string.login_error_empty_user_name)

                // The landline is validated as a whole phone number, with no country code removed.
                !ValidationUtils.isValidPhoneNumber(userId) -> AppUtils.getStringById(R.string.login_landline_invalid_length_error_message)

                else -> null
            }
        if (error != null) {
            showFieldError(this.getActiveLayout(), error, "Invalid landline")
        }
        return error == null
    }

    private fun showOtpDialogMessage(msg: String) {
        // A code is passed on only while the dialog is on screen; otherwise it is dropped.
        if (otpVerificationDialogFragment.dialog?.isShowing == true) {
            otpVerificationDialogFragment.setOtp(msg)
        }
    }

    private fun validatePhoneNumber(userId: String): Boolean {
        val error =
            when {
                // The country code is a prefix of userId and is cut off before checking; a userId
                // shorter than countryCode makes substring throw.
                userId.substring(countryCode.length).isEmpty() -> AppUtils.getStringById(R.string.login_error_empty_user_name)

                !ValidationUtils.isValidPhoneNumber(
                    userId.substring(
                        countryCode.length,
                        userId.length
                    )
                ) ->
                    AppUtils.getStringById(R.string.error_wrong_mobile_format)

                else -> null
            }

        if (error != null) {
            showFieldError(this.getActiveLayout(), error, "Invalid phone number")
        }
        return error == null
    }

    fun sendOtpRequest() {
        UserClient.getInstance().forgotPin(userIdentifier(), this)
    }

    /**
     * Stores the flag first so requestWillStart knows whether to show progress in the dialog or
     * clear the fragment's fields.
     */
    fun submitLogin(apiCalledFromDialog: Boolean) {
        this.apiCalledFromDialog = apiCalledFromDialog
        UserClient.getInstance()
            .requestResetOtp(userIdentifier(), errorMapper.getLanguage().getCode(), this)
    }

    fun setApiCalledFromDialog(apiCalledFromDialog: Boolean) {
        this.apiCalledFromDialog = apiCalledFromDialog
    }

    override fun onError(error: String) {

    }

    override fun onStartScreenResolved(startScreen: StartScreen?) {
        when (startScreen) {
            StartScreen.LOGIN, StartScreen.OTP -> {
                // Progress is hidden only if showing, then the OTP input is cleared and reset so
                // the user can retry.
                if (binding.submitButton.progressShowing) {
                    binding.submitButton.hideProgress()
                }
                binding.otpView.setOTP("")
                binding.otpView.resetState()
            }
            else -> binding.loadingBar.visibility = View.GONE
        }
    }

    override fun onRequestCancelled() {

    }

    fun applyUiState(uiState: LoginUiState) {
        // Reset on every state change so a PIN-code flag from an earlier PASSWORD state does not
        // carry into USER_ID or OTP; only the PinCode branch below sets it again.
        isInitialized = false
        when (uiState) {
            LoginUiState.USER_ID -> {
                if (loginType == LoginType.MOBILE) {
                    // Padding for English differs from other languages; for those the country-code
                    // block is re-anchored to the parent start and its end constraint cleared.
                    if (Translator.getInstance().getLanguage().getCode() == "en") {
                        binding.phoneField.setInputPadding(
                            DpConverter.dpToPx(12),
                            0,
                            DpConverter.dpToPx(18),
                            0
                        )
                        binding.phoneField.setCountrycodePadding(
                            DpConverter.dpToPx(16),
                            0,
                            DpConverter.dpToPx(17),
                            0
                        )
                    } else {

                        binding.phoneField.setInputPadding(
                            0,
                            0,
                            DpConverter.dpToPx(12),
                            0
                        )
                        binding.phoneField.setCountrycodePadding(
                            DpConverter.dpToPx(16),
                            0,
                            DpConverter.dpToPx(17),
                            0
                        )
                        // Any change to constraints here must be undone by the PASSWORD and OTP
                        // branches, which anchor the country code to the end of the text field
                        // instead.
                        binding.phoneField.countryCodeLayoutReference.layoutParams =
                            (binding.phoneField.countryCodeLayoutReference.layoutParams as ConstraintLayout.LayoutParams).apply {
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                endToStart = ConstraintLayout.LayoutParams.UNSET
                            }
                    }
                }
                resetUserIdLayout()

                updateOtpViews()
                showUserIdState(uiState)

                TrackingManager.getInstance().trackScreen("Login - Username - View")

            }
            LoginUiState.PASSWORD -> {
                updateOtpViews()
                if (loginType == LoginType.MOBILE) {
                    if (Translator.getInstance().getLanguage().getCode() == "en") {
                        binding.phoneField.setInputPadding(
                            0,
                            0,
                            DpConverter.dpToPx(12),
                            0
                        )
                        binding.phoneField.setCountrycodePadding(
                            DpConverter.dpToPx(16),
                            0,
                            DpConverter.dpToPx(6),
                            0
                        )
                    } else {

                        binding.phoneField.setInputPadding(
                            0,
                            0,
                            DpConverter.dpToPx(12),
                            0
                        )
                        binding.phoneField.setCountrycodePadding(
                            0,
                            0,
                            DpConverter.dpToPx(6),
                            0
                        )

                        // Pins the country code against the text field and clears the start
                        // constraint set in the USER_ID state, so both layouts never hold at once.
                        binding.phoneField.countryCodeLayoutReference.layoutParams =
                            (binding.phoneField.countryCodeLayoutReference.layoutParams as ConstraintLayout.LayoutParams).apply {
                                endToStart = binding.phoneField.textFieldReference.id
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.UNSET
                            }
                    }
                }

                when (loginType) {
                    LoginType.MOBILE -> {
                        binding.phoneField.setEndIconVisibility(true)
                    }

                    LoginType.EMAIL -> {
                        binding.emailField.setEndIconVisibility(true)
                    }

                    LoginType.LANDLINE -> {
                        binding.passwordField.setEndIconVisibility(true)
                    }

                    else -> {}
                }

                val passwordFormat = segmentConfig?.passwordFormat
                when {
                    // A segment with no passwordFormat, or no segmentConfig at all, falls back to
                    // the plain password login.
                    passwordFormat == null -> showPasswordLogin(uiState)

                    passwordFormat.equals("PinCode", ignoreCase = true) -> {
                        isInitialized = true
                        showPinCodeLogin(uiState)
                    }

                    else -> {
                        // A length filter is applied only when passwordLength is present; an
                        // unparsable value makes toInt() throw.
                        val length = segmentConfig?.passwordLength?.toInt()
                        if (length != null) {
                            binding.promoField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
                        }
                        showPasswordLogin(uiState)
                    }
                }

            }
            LoginUiState.OTP -> {

                if (loginType == LoginType.MOBILE) {
                    if (Translator.getInstance().getLanguage().getCode() == "en") {
                        binding.phoneField.setInputPadding(
                            DpConverter.dpToPx(6),
                            0,
                            DpConverter.dpToPx(18),
                            0
                        )
                        binding.phoneField.setCountrycodePadding(
                            DpConverter.dpToPx(16),
                            0,
                            0,
                            0
                        )
                    } else {

                        binding.phoneField.setInputPadding(
                            0,
                            0,
                            DpConverter.dpToPx(12),
                            0
                        )
                        binding.phoneField.setCountrycodePadding(
                            DpConverter.dpToPx(16),
                            0,
                            DpConverter.dpToPx(6),
                            0
                        )

                        binding.phoneField.countryCodeLayoutReference.layoutParams =
                            (binding.phoneField.countryCodeLayoutReference.layoutParams as ConstraintLayout.LayoutParams).apply {
                                endToStart = binding.phoneField.textFieldReference.id
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.UNSET
                            }
                    }
                }

                binding.phoneField.setEndIconVisibility(true)

                binding.layoutSignUp.makeGone()

                showOtpLayout()

                // While checking an OTP the mobile number and title are hidden; otherwise the
                // pending user id is shown only when not empty.
                if (isCheckingOtp) {
                    hideView(binding.tvMobileNumber)
                    binding.tvIndicationOtpTitle.makeGone()
                    binding.labelText.text = AppUtils.getStringById(R.string.login_otp_pin_description)
                } else {
                    binding.labelText.text = AppUtils.getStringById(R.string.login_otp_email_message)
                    if (pendingUserId.isNotEmpty()) {
                        ensureVisible(binding.tvMobileNumber)
                        binding.tvMobileNumber.text = pendingUserId
                    }
                }

                binding.otpView.requestInputFocus()
                // The keyboard targets the first child of otpView, which receives focus just
                // above.
                ViewUtils.showKeyboard(requireContext(), binding.otpView.getChildAt(0))
            }
            else -> {}
        }

    }

    override fun requestWillStart(requestID: RocketRequestID?) {
        when (requestID) {
            RocketRequestID.LOGIN_REQUEST -> {
                if (apiCalledFromDialog) {
                    // The dialog is asserted non-null here; this path is only valid while the OTP
                    // dialog has been created and attached.
                    if (otpVerificationDialogFragment.dialog!!.isShowing)
                        otpVerificationDialogFragment.showLoading()
                } else {
                    binding.promoField.setError(null)
                    getActiveTextField().setError(null)
                    binding.otpView.setOTP("")
                }


            }
            RocketRequestID.SEGMENT_CONFIGS_REQUEST -> {
                binding.otpProgressBar?.visibility = View.VISIBLE
            }
            else -> {
                Logger.logError("Unhandled when statement", "Unhandled when case in LoginFragment -> requestWillStart()")
            }
        }
    }

    override fun onOtpEntered(otp: String) {

        // The callback can arrive after the fragment is detached; requireContext() and binding use
        // below would fail then.
        if (!isAdded || context == null) return

        ViewUtils.hideKeyboard(requireContext(), binding.otpView)

        binding.otpView.setOTP("")

        if (loginType == LoginType.MOBILE) {
            // Mobile logins submit the country code joined with the trimmed local number, the same
            // form validatePhoneNumber expects.
            submitOtp("$countryCode${getActiveTextField().text.toString().trim()}")
        } else {
            submitOtp(getActiveTextField().text.toString().trim())
        }
        binding.loadingBar.visibility = View.VISIBLE

        // isInitialized is set only in applyUiState when the segment's passwordFormat is
        // "PinCode", so the entered digits go to loginWithPassword instead of the OTP auto-login
        // flow.
        if (isInitialized) {
            loginWithPassword(otp)
        } else {
            // The auto-login flow runs in a new main-thread scope that is not tied to this
            // fragment, so it is not cancelled when the fragment goes away.
            MainScope().launch {
                mainConfigs().startAutoLoginFlow(userIdentifier(),
                    otp,
                    MainConfigsViewModel.LoginMethod.OTP_Login,
                    "OTP Login")
            }

            UserClient.getInstance()
                .saveUserType(UserDetails.UserType.OTP.name)

            // The loading state is cleared right after launching, before the coroutine's result is
            // known.
            setLoading(false)
        }
    }

}
