package net.telmeria.rockettv.view.auth

import analytics2.TrackingManager
import android.text.InputFilter
import android.text.Spanned
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.y_2
import app.databinding.LoginFragmentBinding
import app.dialogs.RequestCallback
import input.InputFieldType
import app.login.LoginType
import app.login.LoginUiState
import loginflow.LoginCallbacks
import analytics.tracking.OtpListener
import ui.ViewUtils
import app.util.AppUtils
import app.util.InputHelper
import net.telmeria.rockettv.model.config.SegmentConfig
import net.jawwy.tv.R

class LoginFragment : LoginSignupDialogFragment(), RequestCallback, LoginCallbacks.LoginListener, OtpListener {

    private lateinit var binding: LoginFragmentBinding
    // ── State ──
    private var isInitialized = false
    private var uiState = LoginUiState.USER_ID
    private var loginType = LoginType.MOBILE
    private var isLoggingIn = false
    private var isCheckingOtp = false
    private var pendingUserId: String? = null
    private var pendingCountryCode: String? = null

    // ── Segment Config ──
    private var segmentConfig: SegmentConfig? = null

    /**
     * Converts dp to pixels using the system display metrics.
     */
    object DpConverter {
        /**
         * Uses system metrics, not the activity's, so per-context density overrides are ignored.
         * The result is truncated, e.g. 10 dp at density 2.625 gives 26.25, which becomes 26 px.
         */
        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // EMAIL INPUT SETUP
    // ══════════════════════════════════════════════════════════════════

    private fun setupEmailInput() {
        binding.jifEmail.setHint(R.string.login_sign_in_with_email)
        binding.jifEmail.inputType = InputFieldType.EMAIL
        binding.jifEmail.setEndIconVisibility(false)
        binding.jifEmail.filters = arrayOf(emailInputFilter)

        binding.jifEmail.addTextWatcher { text ->
            if (text.isNotEmpty()) resetValidationErrorLabels(text)
            binding.jifEmail.refreshFromText()
        }

        binding.jifEmail.setFocusChangeListener { _, hasFocus ->
            if (hasFocus && uiState != LoginUiState.USER_ID) {
                uiState = LoginUiState.USER_ID
                applyUiState(uiState)
            }
        }

        binding.jifEmail.setImeAction(
            AppUtils.getStringById(R.string.login_button),
            EditorInfo.IME_ACTION_DONE
        )

        binding.jifEmail.setOnEditorActionListener { _, actionId, keyEvent ->
            val isDoneOrEnter = (actionId == EditorInfo.IME_ACTION_DONE ||
                    (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER))
            // Done or Enter submits only while the form is in the PASSWORD state and the field is
            // non-empty; in any other state the key press falls through.
            if (isDoneOrEnter && uiState == LoginUiState.PASSWORD) {
                if (binding.jifEmail.text.isNotEmpty()) {
                    onLoginButtonPressed2()
                }
            }
            // Returning false leaves the event unconsumed, so the default IME handling, such as
            // closing the keyboard, still runs after a submit.
            false
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // OTP NAVIGATION
    // ══════════════════════════════════════════════════════════════════

    private fun navigateToOtp() {
        // The keyboard is closed before navigating so it does not stay open over the OTP dialog.
        InputHelper.hideKeyboard(context, binding.jifPassword.textFieldReference)

        val action = LoginFragmentDirections.actionLoginFragmentToOTPVerificationDialogFragment(
            isCheckingOtp, userId.trim().toString()
        )
        // With no view attached, for example after the fragment is torn down, navigation is
        // skipped silently.
        view?.let { v ->
            val navController = y_2.a(v)
            navController?.navigate(action)
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // OTP LAYOUT
    // ══════════════════════════════════════════════════════════════════

    private fun showOtpLayout() {
        // Hide login-specific views
        ViewUtils.hide(binding.layoutSignUp)
        ViewUtils.hide(binding.loginButton)
        ViewUtils.hide(binding.timerLayout)
        ViewUtils.hide(binding.llSignInOptions.root)
        ViewUtils.hide(binding.tvIndicationOtpTitle)
        ViewUtils.hide(binding.resetPasswordOrPin)

        // Show OTP-specific views
        ViewUtils.show(binding.otpContainer)
        ViewUtils.show(binding.loginWithPassword)
        ViewUtils.show(binding.tvIndicationOtp)
        ViewUtils.show(binding.tvMobileNumber)

        // Configure resend text
        val isPinCodeLandline = isPinCodePassword() && loginType == LoginType.LANDLINE
        // Only a landline account using a PIN gets the forgot-PIN resend text; every other
        // combination uses the OTP resend text.
        if (isPinCodeLandline) {
            binding.resendText.text = AppUtils.getStringById(R.string.resend_forgot_pin)
        } else {
            binding.resendText.text = AppUtils.getStringById(R.string.resend_otp_stc_flow)
        }

        // Re-anchor the reset link to the OTP container
        val layoutParams = binding.resetPasswordOrPin.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.j = binding.otpContainer.id
        TrackingManager.getInstance().trackEvent("Login - OTP Verification - View")
    }

    // ══════════════════════════════════════════════════════════════════
    // RESET PASSWORD VISIBILITY
    // ══════════════════════════════════════════════════════════════════

    private fun updateResetPasswordVisibility() {
        // True only when a config is loaded and explicitly forbids resetting; a null config or a
        // null flag leaves reset allowed.
        val isSegmentAllowReset = segmentConfig?.allowForgetPasswordTemp == false

        if (isSegmentAllowReset) {
            ViewUtils.hide(binding.resetPasswordOrPin)
        } else if (uiState != LoginUiState.USER_ID) {
            ViewUtils.show(binding.resetPasswordOrPin)
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // LANDLINE INPUT SETUP
    // ══════════════════════════════════════════════════════════════════

    private fun setupLandlineInput() {
        binding.jifLandline.setHint(R.string.login_sign_in_with_landline)
        binding.jifLandline.inputType = InputFieldType.LANDLINE
        binding.jifLandline.setEndIconVisibility(false)
        binding.jifLandline.filters = arrayOf(landlineInputFilter)

        binding.jifLandline.addTextWatcher { text ->
            if (text.isNotEmpty()) resetValidationErrorLabels(text)
            binding.jifLandline.refreshFromText()
        }

        binding.jifLandline.setFocusChangeListener { _, hasFocus ->
            if (hasFocus && uiState != LoginUiState.USER_ID) {
                uiState = LoginUiState.USER_ID
                applyUiState(uiState)
            }
        }

        binding.jifLandline.setImeAction(
            AppUtils.getStringById(R.string.login_button),
            EditorInfo.IME_ACTION_DONE
        )

        binding.jifLandline.setOnEditorActionListener { _, actionId, keyEvent ->
            val isDoneOrEnter = (actionId == EditorInfo.IME_ACTION_DONE ||
                    (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER))
            // Same rule as the email field: submit only from the PASSWORD state with a non-empty
            // value, and never consume the event.
            if (isDoneOrEnter && uiState == LoginUiState.PASSWORD) {
                if (binding.jifLandline.text.isNotEmpty()) {
                    onLoginButtonPressed2()
                }
            }
            false
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // RESET LOGIN LAYOUT
    // ══════════════════════════════════════════════════════════════════

    private fun resetLoginLayout() {
        ViewUtils.show(binding.loginButton)
        ViewUtils.show(binding.layoutSignUp)

        ViewUtils.show(binding.llSignInOptions.signInWithOr)
        ViewUtils.hide(binding.jifPassword)
        ViewUtils.hide(binding.resetPasswordOrPin)

        binding.phoneField.countryCodeLayoutReference.isClickable = true
        // Clears any partially typed OTP so a return to the login step starts from an empty code.
        binding.otpView.setOTP("")

        binding.jifPassword.text = ""

        binding.llSignInOptions.signInWithOr.text = AppUtils.getStringById(R.string.login_or)
        val next = AppUtils.getStringById(R.string.login_next)
        // The button label keeps its previous text if the string lookup returns null.
        if (next != null) {
            binding.loginButton.text = next
        }

        val layoutParams = binding.llSignInOptions.root.layoutParams as ConstraintLayout.LayoutParams
        // Puts the sign-in options back under the login button, undoing the anchoring used by the
        // OTP layout.
        layoutParams.j = binding.loginButton.id

        // Reset input layout status
        when (loginType) {
            LoginType.MOBILE -> {
                binding.phoneField.setEndIconVisibility(false)
                binding.phoneField.resetState()
            }

            LoginType.EMAIL -> {
                binding.jifEmail.setEndIconVisibility(false)
                binding.jifEmail.reset()
            }

            LoginType.LANDLINE -> {
                binding.jifLandline.setEndIconVisibility(false)
                binding.jifLandline.reset()
            }

            else -> { /* no-op */ }
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // HELPER — Makes the view visible if it is gone or invisible
    // ══════════════════════════════════════════════════════════════════

    private fun ensureVisible(view: View) {
        // Views that are already VISIBLE are left untouched, so no extra layout pass is requested.
        if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
            view.visibility = View.VISIBLE
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // INPUT FILTERS
    // ══════════════════════════════════════════════════════════════════

    private val emailInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        stripWhitespace(source, start, end, dest, dstart, dend)
    }

    private val landlineInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        stripWhitespace(source, start, end, dest, dstart, dend)
    }

    /**
     * Builds a new string from every character of source except whitespace, so a pasted or typed
     * value with spaces is stored without them. The start, end, dest, dstart and dend arguments
     * are never read; the whole of source is scanned, not just start until end. Returning an empty
     * string for all-whitespace input discards that insertion entirely.
     */
    private fun stripWhitespace(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        var result: String = ""
        for (i in 0 until source.length) {
            val char = source[i]
            // Each append allocates a new String, so cost grows with the square of the pasted
            // length; fine for short identifiers.
            if (!char.isWhitespace()) result += char // Only append non-whitespace characters
        }
        return result
    }
}
