package net.telmeria.rockettv.view.auth

import android.content.res.Resources
import android.os.Build
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import analytics2.TrackingManager
import app.api.UserClient
import app.databinding.LoginFragmentBinding
import app.dialogs.RequestCallback
import app.login.LoginType
import app.login.LoginUiState
import net.telmeria.rockettv.model.config.SignInConfig
import net.jawwy.tv.R
import app.network.ViewClickTracker
import sms.SmsBroadcastReceiver
import analytics.tracking.OtpListener
import app.util.AppUtils
import app.util.PasswordDialogListener
import views.ViewUtils

class LoginFragment : LoginSignupDialogFragment(), RequestCallback, SmsBroadcastReceiver.LoginListener, OtpListener {

    // Data state
    private var uiState = LoginUiState.USER_ID
    private var loginType = LoginType.MOBILE
    private var allowLoginAttempt = false
    private var defaultTimerTime: Long = 0
    private var isInitialized = false
    private var countryCode: String? = null
    private var countryCodeApplied = false
    private lateinit var emailInputFilter: InputFilter
    private lateinit var landlineInputFilter: InputFilter

    // View state
    private var apiCalledFromDialog: Boolean = false


    // View Interface
    private var listener: RequestCallback? = null
    private lateinit var binding: LoginFragmentBinding

    private fun applyCountryArgument() {
        // Cleared first so a missing or code-less country argument leaves the flag false rather
        // than keeping an earlier true.
        countryCodeApplied = false

        val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("country_item", SignInConfig.Countries::class.java)
        } else {
            // Before API 33 the typed getSerializable overload does not exist, so the untyped call
            // is cast instead; a value of another type yields null and ends the method like a
            // missing argument.
            @Suppress("DEPRECATION")
            arguments?.getSerializable("country_item") as? SignInConfig.Countries
        } ?: return

        if (country.countryCode != null) {
            countryCode = country.countryCode
            binding.jifMobile.setCountryCode(countryCode ?: "")
            showLoginType(LoginType.MOBILE)
            // Set before refreshState so that state refresh already sees the code as applied.
            countryCodeApplied = true
            binding.jifMobile.refreshState()

            showKeyboard(binding.jifMobile.getTextFieldReference())
        }
    }

    private fun showLoginType(loginType: LoginType, animate: Boolean = false) {
        this.loginType = loginType
        applySignInOptions()

        var toHighlight: View? = null
        var animationDuration: Long = 1000

        when (loginType) {
            LoginType.EMAIL -> {
                setupEmailInput()
                ViewUtils.show(binding.jifEmail)
                ViewUtils.hide(binding.jifMobile)
                ViewUtils.hide(binding.jifLandline)
                ViewUtils.hide(binding.llSignInOptions.btnSignInEmail)
                toHighlight = null

                // Analytics
                TrackingManager.getInstance()
                    .trackEvent("Login - Username - Using Email - Click")
            }

            LoginType.LANDLINE -> {
                setupLandlineInput()
                ViewUtils.show(binding.jifLandline)
                ViewUtils.hide(binding.jifMobile)
                ViewUtils.hide(binding.jifEmail)
                ViewUtils.hide(binding.llSignInOptions.btnSignInLandline)
                // Only the landline field is faded in when animated; email and mobile never get a
                // highlight, so the animation block below does nothing for them.
                toHighlight = if (animate) binding.jifLandline else null

                // Analytics
                TrackingManager.getInstance()
                    .trackEvent("Login - Username - Using Landline - Click")
            }

            LoginType.MOBILE -> {
                setupMobileInput()
                ViewUtils.show(binding.jifMobile)
                ViewUtils.hide(binding.jifEmail)
                ViewUtils.hide(binding.jifLandline)
                ViewUtils.hide(binding.llSignInOptions.btnSignInMobile)
                toHighlight = null

                // Analytics
                TrackingManager.getInstance()
                    .trackEvent("Login - Username - Using Mobile - Click")
            }
        }

        if (animate && toHighlight != null) {
            toHighlight.alpha = 0f
            toHighlight.animate()
                .alpha(1f)
                .setDuration(animationDuration)
        }

        // Focus is given to whichever layout is active after the switch, so this must follow the
        // show and hide calls above.
        getActiveLayout().isFocusable = true
        getActiveLayout().requestFocus()
        // Listeners are re-registered on every showLoginType call; each assignment replaces the
        // previous one, so repeated calls do not stack handlers.
        binding.llSignInOptions.btnSignInMobile.setOnClickListener { v ->
            ViewClickTracker.trackClick(v)
            clearFieldErrors()
            showLoginType(
                LoginType.MOBILE,
            )
        }
        binding.llSignInOptions.btnSignInEmail.setOnClickListener { v ->
            ViewClickTracker.trackClick(v)
            clearFieldErrors()
            // Switching to email or landline clears the selected profile and the active field
            // before the switch, so the old value is not carried into the new input type;
            // switching to mobile keeps both.
            UserClient.getInstance().setSelectedProfile("")
            getActiveTextField().setText("")
            showLoginType(LoginType.EMAIL)
        }
        binding.llSignInOptions.btnSignInLandline.setOnClickListener { v ->
            ViewClickTracker.trackClick(v)
            clearFieldErrors()
            UserClient.getInstance().setSelectedProfile("")
            getActiveTextField().setText("")
            showLoginType(LoginType.LANDLINE)
        }

        val userDetails = UserClient.getInstance().getUserDetails()
        // Prefill rule: when the shown type matches the saved login type and the current login
        // name differs from the last one, the current name wins, falling back to the last name if
        // it is empty; otherwise the last login name is restored.
        if (loginType == UserClient.getInstance().loadLoginType() && loginName() != userDetails.lastLoginName) {
            if (loginName().isNotEmpty()) {
                if (loginType == LoginType.MOBILE) {
                    // Mobile goes through prefillInput rather than setText, unlike email and
                    // landline.
                    prefillInput(loginName())
                } else {
                    getActiveTextField().setText(loginName())
                }
            } else {
                prefillLastLoginName()
            }
        } else if (loginType == UserClient.getInstance().loadLoginType()) {
            if (loginType == LoginType.MOBILE) {
                prefillInput(userDetails.lastLoginName)
            } else {
                getActiveTextField().setText(userDetails.lastLoginName)
            }
        }

        updateJifVisibility()
    }

    private fun updateOtpViews() {
        ensureVisible(binding.loginButton)

        // While a login attempt is not allowed, the timer is shown instead of the sign-in options;
        // the options only appear in the USER_ID state.
        if (allowLoginAttempt) {
            if (uiState === LoginUiState.USER_ID) {
                ensureVisible(binding.llSignInOptions.root)
            } else {
                hideView(binding.llSignInOptions.root)
            }
        } else {
            ensureVisible(binding.timerLayout)
        }

        hideView(binding.otpContainer)
        hideView(binding.tvIndicationOtp)
        hideView(binding.tvIndicationOtpTitle)
        hideView(binding.tvMobileNumber)
    }

    private fun hideView(view: View) {
        // Only a visible view is set to GONE; an INVISIBLE view stays INVISIBLE.
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
        }
    }

    private fun setupViews() {
        setupPasswordField()
        setupOrDivider()
        bindOtpListener()
        binding.loginButton.hideProgress()

        binding.termsText.text = (
            AppUtils.getStringById(
                R.string.login_sign_up_cta,
            )
            )
        binding.privacyText.text = (
            AppUtils.getStringById(
                R.string.login_sign_up_description,
            )
            )

        binding.termsText.setOnClickListener {
            onBackClick(this, it)
        }

        binding.headerBinding.headerButton.setOnClickListener {
            onCloseClick(this, it)
        }

        val nextText = AppUtils.getStringById(R.string.login_next)
        if (nextText != null) {
            binding.loginButton.setText(nextText)
        }

        binding.loginButton.setListener(object : PasswordDialogListener {
            override fun onButtonClick() {
                submitPasswordLogin(this@LoginFragment)
            }
        })
        binding.signUpText.text = (
            AppUtils.getStringById(
                R.string.login_toast_message_OTFP,
            )
            )
        updateTitle(false)

        // This replaces the close listener set above, so the header button ends up calling
        // onCancelClick.
        binding.headerBinding.headerButton.setOnClickListener {
            onCancelClick(this, it)
        }

        if (isPinCodePassword()) {
            binding.resendText.text = (
                AppUtils.getStringById(
                    R.string.resend_forgot_pin,
                )
                )
        } else {
            binding.resendText.text = (
                AppUtils.getStringById(
                    R.string.resend_otp_stc_flow,
                )
                )
        }

        binding.forgotPasswordText.text = (
            AppUtils.getStringById(
                R.string.login_with_password_for_existing_users,
            )
            )

        binding.resendText.setOnClickListener {
            onResendOtpClick(this, it)
        }

        binding.countdownText.setOnClickListener { v ->
            ViewClickTracker.trackClick(v)
            // For a non-PIN password, email and mobile resend the OTP right away and skip the
            // layout change below; landline, and every type when a PIN is used, falls through.
            if (!isPinCodePassword()) {
                val currentType = loginType
                if (currentType == LoginType.EMAIL || currentType == LoginType.MOBILE) {
                    resendOtp()
                    return@setOnClickListener
                }
            }

            // Place the timer views below the OTP container
            val timerLayout: View = binding.timerLayout
            val timerLayoutParams = timerLayout.layoutParams as ConstraintLayout.LayoutParams
            // Each of the three views gets the same constraint pointing at the OTP container; the
            // params are assigned back so the change is applied to the view.
            timerLayoutParams.j = binding.otpContainer.id
            timerLayout.layoutParams = timerLayoutParams

            val simpleText: View = binding.simpleText
            val simpleTextParams = simpleText.layoutParams as ConstraintLayout.LayoutParams
            simpleTextParams.j = binding.otpContainer.id
            simpleText.layoutParams = simpleTextParams

            val timerText: View = binding.timerText
            val timerTextParams = timerText.layoutParams as ConstraintLayout.LayoutParams
            timerTextParams.j = binding.otpContainer.id
            timerText.layoutParams = timerTextParams

            onResendPinClicked()
        }

        binding.forgotPasswordText.setOnClickListener { v ->
            ViewClickTracker.trackClick(v)
            // The state is set before applyUiState and the password field is reset so that no
            // earlier entry remains when the password input is shown.
            uiState = LoginUiState.PASSWORD
            binding.passwordField.reset()
            applyUiState(uiState)
            showPasswordInput()
            updateTitle(false)
        }

        setupCountryCode()

        // Runs last, after every listener and the country code are in place.
        navigateToMain()
    }

    object DpConverter {
        /**
         * Uses the system display metrics, not the Activity's, so any per-context density override
         * is not applied; the result is cut toward zero, e.g. 1.5 density gives 3 dp as 4 px and 1
         * dp as 1 px.
         */
        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics,
            ).toInt()
        }
    }

}
