package net.telmeria.rockettv.view.auth

import android.content.Context
import android.content.res.Resources
import android.os.BaseBundle
import android.os.Handler
import android.text.InputFilter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsProperties
import analytics.AppTrackingUtil
import analytics2.TrackingManager
import app.api.AppConfigManager
import app.api.UserClient
import app.dialogs.RequestCallback
import app.databinding.LoginFragmentBinding
import input.InputFieldType
import app.login.LoginPresenter
import app.login.LoginType
import app.login.LoginUiState
import navigation.LoginDirections
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.SignInConfig
import net.telmeria.rockettv.ui.molecule.JawwyInputField
import net.telmeria.rockettv.ui.molecule.JawwyPhoneInputField
import net.telmeria.rockettv.view.MainActivity
import net.jawwy.tv.R
import app.network.ViewClickTracker
import analytics.tracking.OtpListener
import sms.SmsBroadcastReceiver
import app.util.AppUtils
import app.util.InputHelper
import app.util.Translator
import views.ViewUtils

class LoginFragment : LoginSignupDialogFragment(), RequestCallback, SmsBroadcastReceiver.Listener, OtpListener {
    private var isRequestInProgress = false
    private var isResendEnabled = false
    private var hasNavigated = false
    private lateinit var binding: LoginFragmentBinding
    private var otpDialog: OTPVerificationDialogFragment? = null
    private var smsReceiver: SmsBroadcastReceiver? = null
    private var isOtpRequested = false
    private var loginType: LoginType = LoginType.MOBILE
    private val errorMapper: Translator = Translator()
    private var apiCalledFromDialog = false
    private var isPasswordVisible = false
    private var enteredUserId: String? = null
    private var enteredPassword: String? = null
    private var countryCode: String? = null

    object DpConverter {
        /**
         * Uses the system display metrics rather than the activity's. For example, 10 dp at
         * density 2.0 gives 20 px, and the result is truncated toward zero.
         */
        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().getDisplayMetrics()
            ).toInt()
        }
    }

    private fun applyUiState2(uiState: LoginUiState) {
        if (apiCalledFromDialog) {
            var openedFromParam = false
            val dialog: LoginSignupDialogFragment? = getParentDialog()
            if (dialog != null) {
                val bundle: BaseBundle? = dialog.o1()
                // The sign-up and sign-in option views are hidden only when the parent dialog's
                // arguments carry param_open_from == 1.
                if (bundle != null && bundle.getInt("param_open_from") == 1) {
                    openedFromParam = true
                }
            }
            // In the USER_ID state those options stay as they are, even when the dialog was opened
            // from that param.
            if (openedFromParam && uiState != LoginUiState.USER_ID) {
                val layout: LinearLayout = binding.layoutSignUp
                ViewUtils.hide(layout)
                val optionsRoot: View = binding.llSignInOptions.root
                ViewUtils.hide(optionsRoot)
            }
            // 8 is View.GONE and 0 is View.VISIBLE; the options group is hidden whenever the call
            // came from the dialog.
            binding.optionsGroup.setVisibility(8)
        } else {
            val optionsRoot: View = binding.llSignInOptions.root
            ViewUtils.hide(optionsRoot)
            val signUpLayout: LinearLayout = binding.layoutSignUp
            ViewUtils.hide(signUpLayout)
            // Outside the dialog, the OTP help text and options group show in every state but
            // PASSWORD.
            if (uiState != LoginUiState.PASSWORD) {
                binding.helpText.setText(
                    AppUtils.getStringById(R.string.otp_login_text)
                )
                binding.optionsGroup.setVisibility(0)
            } else {
                binding.optionsGroup.setVisibility(8)
            }
            // USER_ID overrides the step above: it hides the options group and shows the sign-in
            // options instead.
            if (uiState == LoginUiState.USER_ID) {
                binding.optionsGroup.setVisibility(8)
                binding.llSignInOptions.root.setVisibility(0)
            }
        }
    }

    private fun navigateToMain() {
        (activity as MainActivity).updateSelectBackground()
    }

    private fun settingUpCountryCode() {
        val signInConfig: SignInConfig? = RocketTVApplication.getDetailedConfig().getSignInConfig()
        if (signInConfig != null) {
            val countries = signInConfig.getCountries()
            if (countries != null) {
                // Prefers the country whose short name matches the user's country, then falls back
                // to the one flagged default.
                var country: SignInConfig.Countries? = countries.firstOrNull {
                    it.getShortName() == UserClient.getInstance().getCountry()
                }
                if (country == null) {
                    country = countries.firstOrNull { it.isDefault() == true }
                }
                // Falls back to an empty string when no country matches, so the phone field always
                // receives a value.
                countryCode = country?.getCountryCode() ?: ""
                if (country != null) {
                    val loginCampaignMsg: String? = country.getLoginCampaignMsg()
                    // The campaign message shows only when it is non-empty, and is passed through
                    // errorMapper before display.
                    if (loginCampaignMsg != null && loginCampaignMsg.length > 0) {
                        binding.llSignInOptions.tvCampaignMsg.apply {
                            setText(errorMapper.getString(loginCampaignMsg))
                            ViewUtils.show(this)
                        }
                    }
                }
            }
        }
        // Runs even when the config or its country list is missing, so the phone field always gets
        // a code and a click listener.
        binding.phoneField.setCountryCode(countryCode ?: "")
        binding.phoneField.setCountryCodeLayoutClickable(true)
        binding.phoneField.setOnCountryCodeClickListener { view -> onCountryCodeSelected(this, view) }
    }

    private fun bindOtpListener() {
        binding.otpView.setOtpListener(this)
    }

    private fun setupPasswordField() {
        binding.jifPassword.setHint(R.string.login_password)
        binding.jifPassword.setInputType(InputFieldType.PASSWORD)
        // Caps the password length at the configured maximum.
        val lengthFilter: InputFilter.LengthFilter = InputFilter.LengthFilter(
            AppConfigManager.getInstance().getMaxPasswordLength2()
        )
        binding.jifPassword.setFilters(arrayOf<InputFilter>(lengthFilter))
        binding.jifPassword.setFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }
        // Any edit clears an error left on the password field.
        binding.jifPassword.setOnTextChangedListener { editedText: String ->
            val currentState = uiState
            val userIdState: LoginUiState = LoginUiState.USER_ID
            val inputField: JawwyInputField = binding.jifPassword
            inputField.resetError()
        }
        setPasswordVisible(false)
        binding.jifPassword.setOnIconClickListener { view -> onTogglePasswordClick(this, view) }
        binding.jifPassword.setOnEditorActionListener(
            TextView.OnEditorActionListener { view, actionId, event ->
                onPasswordEditorAction(this, view, actionId, event)
            }
        )
    }

    private fun showPasswordLogin(uiState: LoginUiState) {
        val title: String? = AppUtils.getStringById(R.string.settings_account_id_sign_in)
        if (title != null) {
            binding.tvSignInTitle.setText(title)
        }
        val passwordField: JawwyInputField = binding.jifPassword
        ViewUtils.show(passwordField)
        binding.jifPassword.requestFocus()
        val signUpLayout: LinearLayout = binding.layoutSignUp
        ViewUtils.hide(signUpLayout)
        val optionsRoot: View = binding.llSignInOptions.root
        ViewUtils.hide(optionsRoot)
        if (loginType == LoginType.MOBILE) {
            binding.tvResetPassword.setText(AppUtils.getStringById(R.string.login_reset_password))
        } else {
            binding.tvResetPassword.setText(AppUtils.getStringById(R.string.login_reset_password))
        }
        // Sets a constraint field on the reset link that points to the sign-in title.
        val resetLayoutParams = binding.tvResetPassword.getLayoutParams() as ConstraintLayout.LayoutParams
        resetLayoutParams.j = binding.tvSignInTitle.getId()
        updatePasswordLayout()
        val headerLayoutParams: ViewGroup.LayoutParams = binding.headerSpace.getLayoutParams()
        // The header spacer is set to 100 dp, converted to pixels with this screen's density.
        headerLayoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            100.0f,
            resources.getDisplayMetrics()
        ).toInt()
        binding.headerSpace.setLayoutParams(headerLayoutParams)
        // Applies the state after the password layout is set up, so the visibility rules above
        // take the last say.
        applyUiState2(uiState)
        val context: Context? = getContext()
        InputHelper.showKeyboard(context, binding.jifPassword.getTextFieldReference())
        TrackingManager.getInstance().trackScreen("Login - Password - View")
    }

    private fun showTemporaryBanner() {
        binding.signUpText.setVisibility(0)
        binding.signUpText.animate().translationY(0.0f)
        // Hides the banner 3000 ms later; the posted task still runs if the fragment's view has
        // gone in the meantime.
        Handler().postDelayed({ hideTemporaryBanner(this) }, 3000L)
    }

    private fun showFieldError(view: View, errorMsg: String, analyticsError: String) {
        if (view is JawwyInputField) {
            view.setError(errorMsg)
        } else if (view is JawwyPhoneInputField) {
            view.setError(errorMsg)
        }
        // Logs a client-side failure with the given reason, whichever field the error is shown on.
        val props: Array<AnalyticsProperties> =
            AppTrackingUtil.failureProperties("Client", analyticsError)
        TrackingManager.getInstance()
            .trackEvent("Login - Username - Failed", *props)
    }

    private fun showKeyboard(view: View) {
        // Throws a NullPointerException if the fragment has no activity, since the cast is not
        // null-safe.
        val systemService = activity?.getSystemService("input_method")
        (systemService as InputMethodManager).showSoftInput(view, 1)
    }

    companion object {
        @JvmStatic
        private fun onBackClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            // The back action goes to the sign-up screen.
            fragment.onSignupClicked()
        }

        @JvmStatic
        private fun onCloseClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            fragment.l1()
        }

        @JvmStatic
        private fun onCancelClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            fragment.l1()
        }

        @JvmStatic
        private fun onCountryCodeSelected(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            // Passes the current country code to the country picker so it can show the current
            // choice.
            fragment.findNavController().navigate(LoginDirections.toSelectCountry(fragment.countryCode))
            // Stores the trimmed text of the active field before leaving the screen.
            UserClient.getInstance().setSelectedProfile(
                fragment.getActiveTextField().getText().toString().trim()
            )
            fragment.navigateToMain()
        }

        @JvmStatic
        private fun onResendOtpClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            // The PIN flow hides the resend text before asking for a new PIN; the OTP flow asks
            // for a new code in the current language.
            if (fragment.isPinCodePassword()) {
                fragment.binding.resendText.setVisibility(8)
                fragment.onResendPinClicked()
            } else {
                // The number sent is the country code joined to the trimmed field text; a null
                // countryCode is joined as the text "null".
                LoginPresenter().requestOtpVerification(
                    fragment.countryCode + fragment.getActiveTextField().getText().toString().trim(),
                    fragment.errorMapper.getLanguage2().getCode(),
                    fragment
                )
                TrackingManager.getInstance()
                    .trackEvent("Login - OTP Verification - Resend")
            }
        }

        // Focus changes on the password field need no handling.
        @JvmStatic
        private fun onFocusChanged(view: View, hasFocus: Boolean) {
        }

        @JvmStatic
        private fun onTogglePasswordClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            // The flag holds the state before the toggle, so setPasswordVisible gets the flag's
            // current value and the flag is flipped afterwards.
            if (fragment.isPasswordVisible) {
                fragment.setPasswordVisible(true)
                TrackingManager.getInstance().trackScreen("Login - Show Password")
            } else {
                fragment.setPasswordVisible(false)
                TrackingManager.getInstance().trackScreen("Login - Hide Password")
            }
            fragment.isPasswordVisible = !fragment.isPasswordVisible
            // Moves the cursor to the end of the text after the visibility change.
            fragment.binding.jifPassword.setSelection(
                fragment.binding.jifPassword.getText().length
            )
        }

        @JvmStatic
        private fun hideTemporaryBanner(fragment: LoginFragment) {
            val animator: ViewPropertyAnimator = fragment.binding.signUpText.animate()
            // Starts an animation that slides the banner up by its own height, but the view is set
            // GONE right away, so the slide is not seen.
            animator.translationY(-fragment.binding.signUpText.getHeight().toFloat())
            fragment.binding.signUpText.setVisibility(8)
        }

        @JvmStatic
        private fun onPasswordEditorAction(
            fragment: LoginFragment,
            view: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Fires for the Enter key (key code 66) or the Done IME action (6). The && binds
            // tighter than ||, so a Done action counts even when event is null.
            if (event != null && event.getKeyCode() == 66 || actionId == 6) {
                val text: CharSequence? = fragment.getActiveTextField().getText()
                val hasText: Boolean? = if (text != null) {
                    text.length > 0
                } else {
                    null
                }
                // Null text makes hasText null, so the !! throws; an empty field gives false and
                // skips the login attempt.
                if (hasText!!) {
                    if (fragment.binding.jifPassword.getText().length > 0) {
                        InputHelper.hideKeyboard(
                            fragment.getContext(),
                            fragment.binding.jifPassword.getTextFieldReference()
                        )
                        fragment.onLoginButtonPressed2()
                    }
                }
            }
            // Returning false leaves the editor action unconsumed, so default IME handling still
            // runs after a login attempt.
            return false
        }
    }
}
