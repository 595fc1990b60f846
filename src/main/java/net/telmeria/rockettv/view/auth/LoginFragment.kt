/*
 * Runs a multi-step sign-in screen where the user picks mobile, email or landline as the
 * identifier, types it, and then continues with a password, a PIN typed into the code view, or a
 * one-time code. onLoginButtonPressed builds and validates the user id, loads the user's segment
 * to choose segmentConfig, and sends the first login step. onRequestResponse reads the returned
 * status and moves uiState to PASSWORD or OTP, and applyUiState then rearranges the views for that
 * step. loginType, uiState, segmentConfig, countryCode and the shared user name are read and
 * written across the class, so loginType has to be set before activeTextField is touched and
 * segmentConfig before applyUiState runs. Reset and PIN recovery requests start countdown timers,
 * and an SMS Retriever receiver passes incoming codes back through onOtpFilled until it is
 * unregistered.
 */
package net.telmeria.rockettv.view.auth

import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import android.content.res.Resources
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import app.api.UserClient
import com.google.android.material.textfield.TextInputEditText
import app.databinding.LoginFragmentBinding
import app.dialogs.RequestCallback
import app.login.LoginType
import app.login.LoginType.EMAIL
import app.login.LoginType.LANDLINE
import app.login.LoginType.MOBILE
import app.login.LoginUiState
import app.login.LoginUiState.USER_ID
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.SegmentConfig
import net.telmeria.rockettv.model.config.SignInOptionsConfig
import net.telmeria.rockettv.ui.molecule.JawwyButton
import net.jawwy.tv.R
import sms.SmsBroadcastReceiver
import analytics.tracking.OtpListener
import app.util.AppUtils
import app.util.AppUtils2
import app.util.Translator
import android.os.Build
import net.telmeria.rockettv.model.config.SignInConfig
import app.network.ViewClickTracker
import app.util.PasswordDialogListener
import views.ViewUtils
import android.content.Context
import android.os.BaseBundle
import android.os.Handler
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.api.AppConfigManager
import app.accountfield.InputFieldType
import app.login.LoginPresenter
import navigation.LoginDirections
import net.telmeria.rockettv.ui.molecule.JawwyInputField
import net.telmeria.rockettv.ui.molecule.JawwyPhoneInputField
import net.telmeria.rockettv.view.MainActivity
import app.util.InputHelper
import android.text.Spanned
import android.view.inputmethod.EditorInfo
import android.content.IntentFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.util.TimeUtils
import app.navigation.ActionDirections
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.telemetry.Logger
import net.telmeria.rockettv.model.UserDetails
import app.util.hide
import kotlinx.coroutines.MainScope
import app.main.MainConfigsViewModel
import app.main.ErrorDisplayType
import net.telmeria.rockettv.model.RocketRequestID
import android.view.LayoutInflater
import app.navigation2.AppUiHelper
import net.telmeria.rockettv.model.UserForgotPin
import net.telmeria.rockettv.model.UserLoginStepOne
import net.telmeria.rockettv.model.config.AnnouncementData
import app.network.NetworkError
import app.util.AnnouncementManager
import androidx.constraintlayout.widget.ConstraintLayout

class LoginFragment : LoginSignupDialogFragment(), RequestCallback, SmsBroadcastReceiver.LoginListener, OtpListener {

    /**
     * Converts a dp size to whole pixels with the system display metrics rather than the
     * fragment's own resources. The Float result is truncated, so 17 dp at a density of 1.5 gives
     * 25.5 and becomes 25 px.
     */
    object DpConverter {
        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics,
            ).toInt()
        }
    }

    /**
     * Inflated in onCreateView. Every view helper reads it, so none of them may run before the
     * view exists, or the lateinit access throws.
     */
    private lateinit var binding: LoginFragmentBinding

    // True when the segment logs in with a PIN code instead of a password.
    private var isInitialized: Boolean = false
    private var listener: RequestCallback = this
    /**
     * Dialing prefix joined in front of the typed mobile number to form the user id. It is set
     * from sign-in config in settingUpCountryCode or from the "country_item" argument. It stays
     * empty when no country matches, and then prefillInput returns without filling anything.
     */
    private var countryCode: String = ""
    /**
     * Cooldown in milliseconds used when the server reports a timerTime of 0, which gives a
     * 30-second resend timer.
     */
    private var defaultTimerTime: Long = 30000L
    /**
     * Set by applyCountryArgument once a country argument is applied. The next restoreLoginInput
     * clears it after forcing the mobile input, so the forcing happens once per applied country.
     */
    private var countryCodeApplied: Boolean = false
    /**
     * True when the built user id holds only digits. It picks the code-step texts in applyUiState
     * and is passed as a navigation argument to the OTP dialog.
     */
    private var isCheckingOtp: Boolean = false
    /**
     * Holds the segment value from the fetched user details; AppUtils.getSegmentConfig turns it
     * into segmentConfig.
     */
    private var pendingCountryCode: String? = null

    /**
     * Supplied through setOtpDialog. When apiCalledFromDialog is true, the reset-code handlers use
     * it and its dialog without an initialization check, so it has to be set and shown before
     * submitLogin(true) runs.
     */
    private lateinit var otpVerificationDialogFragment: OTPVerificationDialogFragment
    /**
     * Records whether the last reset request came from the OTP dialog. It decides whether
     * reset-code progress and results go to that dialog or to this fragment's own views, and which
     * branch applyUiState2 takes.
     */
    private var apiCalledFromDialog: Boolean = false

    /**
     * Each registerSmsReceiver call replaces it with a new instance; onOtpFilled and onDestroy
     * unregister it. The lateinit check in unregisterSmsReceiver covers the case where none was
     * ever created.
     */
    lateinit var smsReceiver: SmsBroadcastReceiver
    /**
     * Sixty-second timer started after a PIN or reset code is sent; allowLoginAttempt stays false
     * while it runs. It is cancelled and replaced on each start, and cancelled in onDestroy.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Resend cooldown timer for the code step. It counts down lastResendTime and keeps the resend
     * link unclickable until it ends.
     */
    private lateinit var countDownTimerStc: CountDownTimer
    /**
     * Set when the first step answers OTFP_SUCCESS. From then on onOtpFilled writes an incoming
     * code into the password field instead of the code view or the OTP dialog.
     */
    private var isLoggingIn: Boolean = false
    /**
     * Cleared while countDownTimer runs, and restored when it finishes or the fragment is
     * destroyed. While it is false, updateOtpViews shows the options group instead of the login
     * type switcher.
     */
    private var allowLoginAttempt: Boolean = true
    private var inProgress: Boolean = true
    /**
     * Number returned with an OTP_SUCCESS status and shown in the footer on the code step. It is
     * emptied at every sign-in press, so an earlier value never shows for a new attempt.
     */
    private var pendingUserId: String = ""
    /**
     * The identifier input that is active. activeTextField, activeLayout and validateUserId all
     * switch on it. showLoginType is the only place in this class that assigns it, which keeps the
     * visible field in step with it.
     */
    var loginType: LoginType = MOBILE
    /**
     * Chosen from the segment loaded before the first login step. A passwordFormat of "PinCode"
     * switches to the PIN flow, any other format sets the password length, and null leaves the
     * plain password screen.
     */
    var segmentConfig: SegmentConfig? = null
    /**
     * Current step of the flow. It starts at USER_ID and moves to PASSWORD or OTP after the first
     * login step. It returns to USER_ID when an identifier field regains focus.
     */
    var uiState: LoginUiState = USER_ID
    /**
     * Shared translator, used for the request language code and to translate campaign and error
     * messages.
     */
    private val errorMapper: Translator = Translator.getInstance()
    /**
     * Resend cooldown in milliseconds for startStcCountDownTimer. It comes from the server's
     * timerTime, or from defaultTimerTime when that is 0.
     */
    var lastResendTime: Long = 0
    var isAmalComponentEnable = false
    private var allowResendOTP = false
    private var isOtpRequested = false
    private var isRequestInProgress = false
    private var isResendEnabled = false
    private var hasNavigated = false
    /**
     * onTogglePasswordClick flips it before passing the new value to setPasswordVisible.
     */
    private var isPasswordVisible = false
    private var enteredUserId: String? = null
    private var enteredPassword: String? = null

    // The sign-in options switcher is only shown when at least two login types are available
    private fun updateJifVisibility() {
        // An identifier type counts as offered when either its switch button or its input field is
        // visible. showLoginType hides the active type's button and shows its field, so the active
        // type still counts.
        val emailVisible = binding.dialogButtons.primaryButton.isVisible ||
                binding.emailField.isVisible
        val landlineVisible = binding.dialogButtons.secondaryButton.isVisible ||
                binding.passwordField.isVisible
        val mobileVisible = binding.dialogButtons.tertiaryButton.isVisible ||
                binding.phoneField.isVisible

        // Any two offered types show the switcher. For example, with the email field visible, the
        // landline button hidden and the mobile button visible, emailVisible and mobileVisible are
        // true, so it is shown. With only one type offered it is hidden.
        val visible = (emailVisible && landlineVisible) ||
                (emailVisible && mobileVisible) ||
                (landlineVisible && mobileVisible)
        binding.dialogButtons.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Clears errors on the three identifier inputs only. Errors on the password field promoField
     * are cleared by its own text listener.
     */
    private fun clearFieldErrors() {
        binding.phoneField.clearError()
        binding.emailField.clearError()
        binding.passwordField.clearError()
    }

    /**
     * Acts only for requests sent from the OTP dialog. The dialog fragment and its dialog are
     * dereferenced without checks, so both must exist at that point.
     */
    private fun dismissOtpDialog() {
        if (apiCalledFromDialog && otpVerificationDialogFragment.dialog!!.isShowing) {
            otpVerificationDialogFragment.dismiss()
        }
    }

    /**
     * Only PIN segments send anything here: the forgot-PIN request is tracked and sent. Its
     * FORGOT_PIN response in onRequestResponse starts the sixty-second countdown.
     */
    private fun onResendPinClicked() {
        if (isPinCodePassword()) {
            TrackingManager.getInstance().trackEvent(
                "Forgot Password - Resend Pin - Click",
                AnalyticsParam("User ID", getUserName(), 0)
            )
            sendOtpRequest()
        }
    }

    /**
     * With the country filter on, the button is first hidden and shown again only when the device
     * country appears in countryList. For a list of "A" and "B" and a country "C", it stays
     * hidden; a null or empty list also leaves it hidden.
     */
    private fun applyCountryFilter(item: SignInOptionsConfig, view: JawwyButton) {
        val countrySignInOption = item.countrySignInOption
        if (countrySignInOption?.applyFilter == true && item.enable == true) {
            hideView(view)
            countrySignInOption.countryList?.forEach {
                if (it == UserClient.getInstance().country) {
                    ensureVisible(view)
                }
            }
        }
    }

    /**
     * Maps each configured option id to one of the three switch buttons. Disabled options are
     * hidden, enabled ones are shown and then country-filtered, and unknown ids are skipped.
     * showLoginType runs this first and then hides the active type's button, so the buttons follow
     * the config each time the type changes.
     */
    private fun applySignInOptions() {
        RocketTVApplication.getDetailedConfig().appLayoutsConfig?.signInAppLayout?.signInOptions?.forEach { item: SignInOptionsConfig ->
            val view: JawwyButton = when (item.id) {
                "id_mobile" -> binding.dialogButtons.tertiaryButton

                "id_email" -> binding.dialogButtons.primaryButton

                "id_landline" -> binding.dialogButtons.secondaryButton

                else -> return@forEach
            }
            if (item.enable != true) {
                hideView(view)
                return@forEach
            }
            ensureVisible(view)
            applyCountryFilter(item, view)
        }
    }

    /**
     * Passes the received text and the wanted digit count to AppUtils2.findDigitsOfLength and
     * returns its result as is. onOtpFilled calls it with 4 or 6.
     */
    private fun getPluralString(count: Int, msg: String): String {
        val temp = AppUtils2.findDigitsOfLength(msg, count)
        return temp
    }

    /**
     * Strips a configured country code from an id when the character right after it is one of that
     * country's landline initials. For a country with code "966" and initials containing "1",
     * "96611234" returns "11234", while "966501234" comes back unchanged because '5' is not
     * listed. Entries without a code are skipped, and an id equal to the code alone is never
     * trimmed, because it must be longer than the code.
     */
    private fun trimCountryCode(userId: String, countryCode: String = ""): String {
        var currentId = userId
        RocketTVApplication.getDetailedConfig()?.signInConfig?.countryCodeTrimming?.countries?.forEach {
            val code = it.countryCode ?: return@forEach

            // When a countryCode is given, the first configured entry whose code differs ends the
            // search and returns the id as it stands, so later entries are not tried. With an
            // empty countryCode every entry is tried in order.
            if (countryCode.isNotEmpty() && !countryCode.equals(code, true)) return currentId
            if (currentId.startsWith(code, true) && currentId.length > code.length) {
                if (it.landlineInitials?.contains(currentId[code.length].toString()) == true) {
                    return currentId.removePrefix(code)
                }
            }
        }
        return currentId
    }

    /**
     * errorText serves as the screen title here: the OTP title on the code step, the standard
     * sign-in title otherwise.
     */
    private fun updateTitle(isOtp: Boolean) {
        when (isOtp) {
            true -> binding.errorText.setText(AppUtils.getStringById(R.string.login_otp_pin_title))
            else -> binding.errorText.setText(AppUtils.getStringById(R.string.login_screen_title))
        }
    }

    /**
     * Fills the active field with the last used login name, or with the current user name when
     * there is none. Mobile goes through prefillInput to split off the country code. Other types
     * fill the field only when the stored login type matches the active one, but the cursor moves
     * to the end in either case.
     */
    private fun prefillLastLoginName() {
        val activeUser = UserClient.getInstance().userDetails
        if (!TextUtils.isEmpty(activeUser.lastLoginName)) {
            if (loginType == MOBILE) {
                prefillInput(activeUser.lastLoginName)
            } else {
                if (loginType == UserClient.getInstance().loginType) {
                    activeTextField.setText(activeUser.lastLoginName)
                    setUserName(activeUser.lastLoginName)
                }
                activeTextField.setSelection(activeTextField.length())
            }
        } else {
            if (loginType == UserClient.getInstance().loginType) {
                activeTextField.setText(UserClient.getInstance().userName)
                setUserName(UserClient.getInstance().userName)
            }
            activeTextField.setSelection(activeTextField.length())
        }
    }

    /**
     * Records the first-step status as "Username Type", both as a super property and as a people
     * property, so later events carry it.
     */
    private fun trackUsernameSuccess(status: String) {
        TrackingManager.getInstance().trackEvent("Login - Username - Success")
        TrackingManager.getInstance().registerSuperProperties(
            AnalyticsParam(
                "Username Type", status, 0
            )
        )
        TrackingManager.getInstance().updatePeopleProperties(
            AnalyticsParam(
                "Username Type", status, 0
            )
        )
    }

    /**
     * Runs on every resume. With no user name yet, it picks the type from the stored login type
     * (forced to mobile once after a country argument) or from the config defaults, then prefills.
     * With a user name already set, it refills the field only while still on the USER_ID step.
     */
    private fun restoreLoginInput() {
        if (getUserName().isEmpty()) {
            UserClient.getInstance().loginType?.let {
                if (countryCodeApplied) {
                    showLoginType(MOBILE)
                    countryCodeApplied = false
                } else {
                    showLoginType(UserClient.getInstance().loginType)
                }
            } ?: run {
                selectDefaultLoginType()
            }
            prefillLastLoginName()
        } else {
            when (loginType) {
                MOBILE -> if (uiState == USER_ID) {
                    // The name must be longer than the country code to be prefilled. With
                    // countryCode "966", a name of just "966" leaves the field as it is.
                    if (getUserName().length > countryCode.length)
                        prefillInput(getUserName())
                    showLoginType(MOBILE)
                }

                else -> if (uiState == USER_ID) {
                    activeTextField.setText(getUserName())
                    activeTextField.setSelection(activeTextField.length())
                    UserClient.getInstance().loginType?.let {
                        showLoginType(UserClient.getInstance().loginType)
                    }
                }
            }
        }
    }

    /**
     * The label is chosen from the digits-only check, so a landline id is also labelled "Phone".
     * The id is attached to the event and stored under that label as both a super property and a
     * people property.
     */
    private fun trackLoginEvent(eventName: String, userId: String, isPhoneIdentity: Boolean) {
        val identity = if (isPhoneIdentity) "Phone" else "Email"
        TrackingManager.getInstance()
            .trackEvent(eventName, *AnalyticsProperties.loginIdentifierProperties(userId))
        TrackingManager.getInstance().registerSuperProperties(
            AnalyticsParam(
                identity, userId, 0
            )
        )
        TrackingManager.getInstance().updatePeopleProperties(AnalyticsParam(identity, userId, 0))
    }

    /**
     * Consumes a mobile number stored on UserClient once: it is copied into the field and then
     * cleared. With none stored, the field is emptied. It acts only on the mobile input at the
     * USER_ID step.
     */
    private fun restoreMobileNumber() {
        if (loginType == MOBILE && uiState == USER_ID) {
            if (UserClient.getInstance().mobileNumber.isNotEmpty()) {
                activeTextField.setText(UserClient.getInstance().mobileNumber)
                UserClient.getInstance().mobileNumber = ""
            } else {
                activeTextField.setText("")
                UserClient.getInstance().mobileNumber = ""
            }
        }
    }

    /**
     * Edit text of the input for loginType. LANDLINE maps to binding.passwordField, which
     * setupLandlineInput sets up as the landline number input; the password itself is typed into
     * binding.promoField.
     */
    private val activeTextField: TextInputEditText
        get() = when (loginType) {
            MOBILE -> binding.phoneField.textFieldReference
            EMAIL -> binding.emailField.textFieldReference
            LANDLINE -> binding.passwordField.textFieldReference
        }

    /**
     * Puts a saved name into the mobile field, removing the country code when the name's leading
     * characters equal the stored login country code. With countryCode "966", stored code "966"
     * and "966501234567", the field shows "501234567". The text is written only when the stored
     * login type equals the active one. Once past the early checks, the cursor moves to the end
     * either way.
     */
    private fun prefillInput(lastLoginName: String) {
        if (countryCode.isEmpty() || lastLoginName.isEmpty() || lastLoginName.length < countryCode.length) return

        // The prefix length comes from countryCode, but the prefix is compared with UserClient's
        // saved loginCountryCode, so a name saved under another country keeps its full text.
        val code = lastLoginName.substring(0, countryCode.length)
        if (UserClient.getInstance().loginCountryCode.equals(code)) {
            if (UserClient.getInstance().loginType != null && loginType == UserClient.getInstance()
                    .loginType
            ) {
                activeTextField.setText(lastLoginName.substring(countryCode.length))
                setUserName(lastLoginName.substring(countryCode.length))
            }
            activeTextField.setSelection(activeTextField.length())
        } else {
            if (UserClient.getInstance().loginType != null && loginType == UserClient.getInstance()
                    .loginType
            ) {
                activeTextField.setText(lastLoginName)
                setUserName(lastLoginName)
            }
            activeTextField.setSelection(activeTextField.length())
        }

    }

    /**
     * Container view of the active input, used as the target of showFieldError and for focus.
     */
    private val activeLayout: View
        get() = when (loginType) {
            MOBILE -> binding.phoneField
            EMAIL -> binding.emailField
            LANDLINE -> binding.passwordField
        }

    /**
     * Walks the options in SignInOptionsComparator order and shows the first enabled one whose
     * country list holds the device country and whose id is known; an unknown id moves on to the
     * next option. If nothing matches, loginType and the visible input stay unchanged.
     */
    private fun selectDefaultLoginType() {
        RocketTVApplication.getDetailedConfig().appLayoutsConfig
            ?.signInAppLayout?.signInOptions
            ?.sortedWith(
                SignInOptionsComparator()
            )
            ?.forEach {
                val matchesCountry = it.enable == true && it.countrySignInOption?.countryList?.firstOrNull { country ->
                    country == UserClient.getInstance().country
                } != null
                if (matchesCountry) {
                    when (it.id) {
                        "id_mobile" -> showLoginType(MOBILE)
                        "id_email" -> showLoginType(EMAIL)
                        "id_landline" -> showLoginType(
                            LANDLINE
                        )
                        else -> return@forEach
                    }
                    return
                }
            }
    }

    /**
     * Applies a country passed as the "country_item" argument. The typed getSerializable overload
     * is used from API 33 (TIRAMISU), the deprecated cast before it. With no argument the method
     * returns right after clearing countryCodeApplied. It runs on every resume, so the same
     * argument is applied again each time while it stays in the arguments.
     */
    private fun applyCountryArgument() {
        countryCodeApplied = false

        val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("country_item", SignInConfig.Countries::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("country_item") as? SignInConfig.Countries
        } ?: return

        if (country.countryCode != null) {
            // Writes the code to the phone field and switches to mobile before the keyboard is
            // shown on the phone input.
            countryCode = country.countryCode!!
            binding.phoneField.setCountryCode(countryCode ?: "")
            showLoginType(LoginType.MOBILE)
            // Set before refreshFromText so that state refresh already sees the code as applied.
            countryCodeApplied = true
            binding.phoneField.refreshFromText()

            showKeyboard(binding.phoneField.getTextFieldReference())
        }
    }

    /**
     * Switches the visible identifier input. loginType is assigned first because
     * applySignInOptions, activeTextField and activeLayout all read it. Then the chosen input is
     * set up and shown, the other two inputs and the chosen type's own switch button are hidden,
     * the switch buttons are rebound, and the field is prefilled. Only the landline input fades
     * in, only when animate is true, from full transparency over 1000 ms.
     */
    private fun showLoginType(loginType: LoginType, animate: Boolean = false) {
        this.loginType = loginType
        applySignInOptions()

        var toHighlight: View? = null
        var animationDuration: Long = 1000

        when (loginType) {
            LoginType.EMAIL -> {
                setupEmailInput()
                ViewUtils.show(binding.emailField)
                ViewUtils.hide(binding.phoneField)
                ViewUtils.hide(binding.passwordField)
                ViewUtils.hide(binding.dialogButtons.primaryButton)
                toHighlight = null

                // Analytics
                TrackingManager.getInstance()
                    .trackEvent("Login - Username - Using Email - Click")
            }

            LoginType.LANDLINE -> {
                setupLandlineInput()
                ViewUtils.show(binding.passwordField)
                ViewUtils.hide(binding.phoneField)
                ViewUtils.hide(binding.emailField)
                ViewUtils.hide(binding.dialogButtons.secondaryButton)
                toHighlight = if (animate) binding.passwordField else null

                // Analytics
                TrackingManager.getInstance()
                    .trackEvent("Login - Username - Using Landline - Click")
            }

            LoginType.MOBILE -> {
                setupMobileInput()
                ViewUtils.show(binding.phoneField)
                ViewUtils.hide(binding.emailField)
                ViewUtils.hide(binding.passwordField)
                ViewUtils.hide(binding.dialogButtons.tertiaryButton)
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

        activeLayout.isFocusable = true
        activeLayout.requestFocus()
        // The switch listeners are bound again on every call. setOnClickListener replaces the
        // earlier listener, so each button keeps one handler.
        binding.dialogButtons.tertiaryButton.setOnClickListener { v ->
            ViewClickTracker.trackClick(v)
            clearFieldErrors()
            showLoginType(
                LoginType.MOBILE,
            )
        }
        // activeTextField still points at the type being left, so this empties the old field
        // before the email input is shown. The mobile button above does not clear it.
        binding.dialogButtons.primaryButton.setOnClickListener { v ->
            ViewClickTracker.trackClick(v)
            clearFieldErrors()
            UserClient.getInstance().setSelectedProfile("")
            activeTextField.setText("")
            showLoginType(LoginType.EMAIL)
        }
        binding.dialogButtons.secondaryButton.setOnClickListener { v ->
            ViewClickTracker.trackClick(v)
            clearFieldErrors()
            UserClient.getInstance().setSelectedProfile("")
            activeTextField.setText("")
            showLoginType(LoginType.LANDLINE)
        }

        // When the active type is the saved one, a user name that differs from the last login name
        // is put back (mobile through prefillInput). An empty user name falls back to
        // prefillLastLoginName, and a user name equal to the last login name fills that name
        // directly. For any other type the field is left as it is.
        val userDetails = UserClient.getInstance().getUserDetails()
        if (loginType == UserClient.getInstance().loadLoginType() && getUserName() != userDetails.lastLoginName) {
            if (getUserName().isNotEmpty()) {
                if (loginType == LoginType.MOBILE) {
                    prefillInput(getUserName())
                } else {
                    activeTextField.setText(getUserName())
                }
            } else {
                prefillLastLoginName()
            }
        } else if (loginType == UserClient.getInstance().loadLoginType()) {
            if (loginType == LoginType.MOBILE) {
                prefillInput(userDetails.lastLoginName)
            } else {
                activeTextField.setText(userDetails.lastLoginName)
            }
        }

        // Runs last because it reads the visibility of the inputs and switch buttons set above.
        updateJifVisibility()
    }

    /**
     * Restores the identifier-step controls. The sign-in button is shown; the type switcher is
     * shown only at USER_ID while attempts are allowed; the options group is shown while the
     * countdown blocks attempts; the code-step texts are hidden.
     */
    private fun updateOtpViews() {
        ensureVisible(binding.loginButton)

        if (allowLoginAttempt) {
            if (uiState === LoginUiState.USER_ID) {
                ensureVisible(binding.dialogButtons.root)
            } else {
                hideView(binding.dialogButtons.root)
            }
        } else {
            ensureVisible(binding.optionsGroup)
        }

        hideView(binding.errorLayout)
        hideView(binding.labelText)
        hideView(binding.subtitleText)
        hideView(binding.footerText)
    }

    /**
     * Only VISIBLE becomes GONE; an INVISIBLE view keeps its state, unlike ensureVisible, which
     * handles both.
     */
    private fun hideView(view: View) {
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
        }
    }

    /**
     * One-time wiring done from onViewCreated on the normal path: the password field, the divider,
     * the code view listener, texts and click handlers, the country code and the host background.
     * The sign-in button reaches onLoginButtonPressed through its PasswordDialogListener.
     */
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

        // The terms text starts sign-up through onBackClick, which calls onSignupClicked.
        binding.termsText.setOnClickListener {
            onBackClick(this, it)
        }

        binding.headerBinding.leftIcon.setOnClickListener {
            onCloseClick(this, it)
        }

        val nextText = AppUtils.getStringById(R.string.login_next)
        if (nextText != null) {
            binding.loginButton.setText(nextText)
        }

        binding.loginButton.setListener(object : PasswordDialogListener {
            override fun onResult() {
                onLoginButtonPressed()
            }
        })
        binding.signUpText.text = (
            AppUtils.getStringById(
                R.string.login_toast_message_OTFP,
            )
            )
        updateTitle(false)

        binding.headerBinding.leftIcon.setOnClickListener {
            onCancelClick(this, it)
        }

        // isPinCodePassword reads segmentConfig as it is at setup; while segmentConfig is null,
        // the OTP resend text is used.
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
            // For a non-PIN password, email and mobile ask for a password-reset code right away
            // and skip the layout change below; landline, and every type when a PIN is used, falls
            // through.
            if (!isPinCodePassword()) {
                val currentType = loginType
                if (currentType == LoginType.EMAIL || currentType == LoginType.MOBILE) {
                    onResetPasswordOrPinClicked()
                    return@setOnClickListener
                }
            }

            // Place the timer views below the OTP container
            val timerLayout: View = binding.optionsGroup
            val timerLayoutParams = timerLayout.layoutParams as ConstraintLayout.LayoutParams
            timerLayoutParams.topToBottom = binding.errorLayout.id
            timerLayout.layoutParams = timerLayoutParams

            val simpleText: View = binding.helpText
            val simpleTextParams = simpleText.layoutParams as ConstraintLayout.LayoutParams
            simpleTextParams.topToBottom = binding.errorLayout.id
            simpleText.layoutParams = simpleTextParams

            val timerText: View = binding.hintText
            val timerTextParams = timerText.layoutParams as ConstraintLayout.LayoutParams
            timerTextParams.topToBottom = binding.errorLayout.id
            timerText.layoutParams = timerTextParams

            onResendPinClicked()
        }

        // Switches to the password step directly: the landline input is reset,
        // applyUiState(PASSWORD) runs, showPasswordLogin runs once more, and the default title is
        // restored.
        binding.forgotPasswordText.setOnClickListener { v ->
            ViewClickTracker.trackClick(v)
            uiState = LoginUiState.PASSWORD
            binding.passwordField.reset()
            applyUiState(uiState)
            showPasswordLogin(uiState)
            updateTitle(false)
        }

        // Runs after the other wiring so the phone field gets its country code and picker handler.
        settingUpCountryCode()

        navigateToMain()
    }

    /**
     * Sets the switcher, sign-up block and options group for a step. For a request from the OTP
     * dialog, the sign-up block and switcher are hidden only when the parent was opened with
     * param_open_from 1 and the step is past USER_ID, and the options group is hidden. Otherwise
     * the options group shows the OTP help text on every step except PASSWORD, and on USER_ID it
     * is hidden again while the switcher is shown.
     */
    private fun applyUiState2(uiState: LoginUiState) {
        if (apiCalledFromDialog) {
            var openedFromParam = false
            val dialog: LoginSignupDialogFragment? = getParentLoginDialog()
            if (dialog != null) {
                val bundle: BaseBundle? = dialog.getScreenArguments()
                if (bundle != null && bundle.getInt("param_open_from") == 1) {
                    openedFromParam = true
                }
            }
            if (openedFromParam && uiState != LoginUiState.USER_ID) {
                val layout: LinearLayout = binding.emailLayout
                ViewUtils.hide(layout)
                val optionsRoot: View = binding.dialogButtons.root
                ViewUtils.hide(optionsRoot)
            }
            binding.optionsGroup.setVisibility(View.GONE)
        } else {
            val optionsRoot: View = binding.dialogButtons.root
            ViewUtils.hide(optionsRoot)
            val signUpLayout: LinearLayout = binding.emailLayout
            ViewUtils.hide(signUpLayout)
            if (uiState != LoginUiState.PASSWORD) {
                binding.helpText.setText(
                    AppUtils.getStringById(R.string.otp_login_text)
                )
                binding.optionsGroup.setVisibility(View.VISIBLE)
            } else {
                binding.optionsGroup.setVisibility(View.GONE)
            }
            if (uiState == LoginUiState.USER_ID) {
                binding.optionsGroup.setVisibility(View.GONE)
                binding.dialogButtons.root.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Casts the host to MainActivity without a check, so the fragment must be hosted there. It
     * only asks the activity to update its selected background.
     */
    private fun navigateToMain() {
        (activity as MainActivity).updateSelectBackground()
    }

    /**
     * Picks the country whose shortName equals the user's country, or else the one marked default,
     * and takes its code, or "" when neither exists. A non-empty campaign message for that country
     * is translated and shown. The phone field gets the code and a clickable picker that opens
     * country selection.
     */
    private fun settingUpCountryCode() {
        val signInConfig: SignInConfig? = RocketTVApplication.getDetailedConfig().signInConfig
        if (signInConfig != null) {
            val countries = signInConfig.countries
            if (countries != null) {
                var country: SignInConfig.Countries? = countries.firstOrNull {
                    it.shortName == UserClient.getInstance().getCountry()
                }
                if (country == null) {
                    country = countries.firstOrNull { it.isDefault == true }
                }
                countryCode = country?.countryCode ?: ""
                if (country != null) {
                    val loginCampaignMsg: String? = country.loginCampaignMsg
                    if (loginCampaignMsg != null && loginCampaignMsg.length > 0) {
                        binding.dialogButtons.titleText.apply {
                            setText(errorMapper.getString(loginCampaignMsg))
                            ViewUtils.show(this)
                        }
                    }
                }
            }
        }
        binding.phoneField.setCountryCode(countryCode ?: "")
        binding.phoneField.setCountryCodeLayoutClickable(true)
        binding.phoneField.setOnCountryCodeClickListener { view -> onCountryCodeSelected(this, view) }
    }

    /**
     * Registers this fragment as the code view's OtpListener, so that listener's callbacks reach
     * the overrides below.
     */
    private fun bindOtpListener() {
        binding.otpView.setOtpListener(this)
    }

    /**
     * binding.promoField is the password input. Its maximum length comes from AppConfigManager
     * here; applyUiState replaces this filter with the segment's passwordLength when one is given.
     * The field starts masked, and its end icon toggles masking through onTogglePasswordClick.
     */
    private fun setupPasswordField() {
        binding.promoField.setHint(R.string.login_password)
        binding.promoField.setInputType(InputFieldType.PASSWORD)
        val lengthFilter: InputFilter.LengthFilter = InputFilter.LengthFilter(
            AppConfigManager.getInstance().getMaxPasswordLength()
        )
        binding.promoField.setFilters(arrayOf<InputFilter>(lengthFilter))
        binding.promoField.setFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }
        // Any edit clears the password error that showFieldError may have set.
        binding.promoField.setOnTextChangedListener { editedText: String ->
            val currentState = uiState
            val userIdState: LoginUiState = LoginUiState.USER_ID
            val inputField: JawwyInputField = binding.promoField
            inputField.clearError()
        }
        setPasswordVisible(false)
        binding.promoField.setEndIconClickListener { view -> onTogglePasswordClick(this, view) }
        binding.promoField.setOnEditorActionListener(
            TextView.OnEditorActionListener { view, actionId, event ->
                onPasswordEditorAction(this, view, actionId, event)
            }
        )
    }

    /**
     * Shows the password step: the title, the focused password field with the keyboard, the
     * switcher and sign-up block hidden, the reset link under the sign-in button, a 100 dp header,
     * and the step layout from applyUiState2.
     */
    private fun showPasswordLogin(uiState: LoginUiState) {
        val title: String? = AppUtils.getStringById(R.string.settings_account_id_sign_in)
        if (title != null) {
            binding.errorText.setText(title)
        }
        val passwordField: JawwyInputField = binding.promoField
        ViewUtils.show(passwordField)
        binding.promoField.requestFocus()
        val signUpLayout: LinearLayout = binding.emailLayout
        ViewUtils.hide(signUpLayout)
        val optionsRoot: View = binding.dialogButtons.root
        ViewUtils.hide(optionsRoot)
        if (loginType == LoginType.MOBILE) {
            binding.countdownText.setText(AppUtils.getStringById(R.string.login_reset_password))
        } else {
            binding.countdownText.setText(AppUtils.getStringById(R.string.login_reset_password))
        }
        // The reset link stands under the sign-in button.
        val resetLayoutParams = binding.countdownText.getLayoutParams() as ConstraintLayout.LayoutParams
        // updateResetPasswordVisibility then hides the link when the segment sets
        // allowForgetPasswordTemp to false.
        resetLayoutParams.topToBottom = binding.loginButton.getId()
        updateResetPasswordVisibility()
        val headerLayoutParams: ViewGroup.LayoutParams = binding.titleText.getLayoutParams()
        // 100 dp is converted with the fragment's own display metrics; at a density of 2.0 the
        // header becomes 200 px high.
        headerLayoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            100.0f,
            resources.getDisplayMetrics()
        ).toInt()
        binding.titleText.setLayoutParams(headerLayoutParams)
        applyUiState2(uiState)
        val context: Context? = getContext()
        InputHelper.showKeyboard(context, binding.promoField.getTextFieldReference())
        TrackingManager.getInstance().trackScreen("Login - Password - View")
    }

    /**
     * Slides the banner into place and posts hideTemporaryBanner 3000 ms later through a Handler
     * on the current thread's looper.
     */
    private fun showTemporaryBanner() {
        binding.signUpText.setVisibility(View.VISIBLE)
        binding.signUpText.animate().translationY(0.0f)
        Handler().postDelayed({ hideTemporaryBanner(this) }, 3000L)
    }

    /**
     * Only the two custom input types can show the message; any other view gets none. The failure
     * is tracked with "Client" as the source and the given label, whether or not a message was
     * set.
     */
    private fun showFieldError(view: View, errorMsg: String?, analyticsError: String) {
        if (view is JawwyInputField) {
            view.setError(errorMsg)
        } else if (view is JawwyPhoneInputField) {
            view.setError(errorMsg)
        }
        val props: Array<AnalyticsParam> =
            AnalyticsProperties.failureProperties("Client", analyticsError)
        TrackingManager.getInstance()
            .trackEvent("Login - Username - Failed", *props)
    }

    /**
     * Asks the host activity's InputMethodManager to show the soft keyboard for the given view.
     */
    private fun showKeyboard(view: View) {
        val systemService = activity?.getSystemService("input_method")
        (systemService as InputMethodManager).showSoftInput(view, 1)
    }

    /**
     * Static handlers that take the fragment explicitly; the lambdas in setupViews and
     * settingUpCountryCode pass this to them.
     */
    companion object {
        /**
         * Tracks the click, then starts sign-up through onSignupClicked.
         */
        @JvmStatic
        private fun onBackClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            fragment.onSignupClicked()
        }

        /**
         * Tracks the click and closes the screen through closeScreen.
         */
        @JvmStatic
        private fun onCloseClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            fragment.closeScreen()
        }

        @JvmStatic
        private fun onCancelClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            fragment.closeScreen()
        }

        /**
         * Opens country selection with the current code, stores the trimmed typed number through
         * setSelectedProfile, then refreshes the host background.
         */
        @JvmStatic
        private fun onCountryCodeSelected(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            fragment.findNavController().navigate(LoginDirections.toSelectCountry(fragment.countryCode))
            UserClient.getInstance().setSelectedProfile(
                fragment.activeTextField.getText().toString().trim()
            )
            fragment.navigateToMain()
        }

        /**
         * In PIN segments the resend link is hidden and a new forgot-PIN request is sent.
         * Otherwise a new code is requested through LoginPresenter with the country code joined to
         * the trimmed typed text, the current language code, and the fragment as callback.
         */
        @JvmStatic
        private fun onResendOtpClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            if (fragment.isPinCodePassword()) {
                fragment.binding.resendText.setVisibility(View.GONE)
                fragment.onResendPinClicked()
            } else {
                LoginPresenter().requestOtpVerification(
                    fragment.countryCode + fragment.activeTextField.getText().toString().trim(),
                    fragment.errorMapper.getLanguage().getCode(),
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

        /**
         * Flips the password between masked and plain text and records the change as a screen
         * event.
         */
        @JvmStatic
        private fun onTogglePasswordClick(
            fragment: LoginFragment,
            view: View
        ) {
            ViewClickTracker.trackClick(view)
            // The flag is flipped first, so setPasswordVisible gets the state after the toggle.
            fragment.isPasswordVisible = !fragment.isPasswordVisible
            if (fragment.isPasswordVisible) {
                fragment.setPasswordVisible(true)
                TrackingManager.getInstance().trackScreen("Login - Show Password")
            } else {
                fragment.setPasswordVisible(false)
                TrackingManager.getInstance().trackScreen("Login - Hide Password")
            }
            // Moves the cursor back to the end of the password after the transformation method
            // changes.
            fragment.binding.promoField.setSelection(
                fragment.binding.promoField.getText().length
            )
        }

        /**
         * Starts an upward slide by the banner's height, then sets the banner GONE at once, so it
         * disappears without waiting for the animation.
         */
        @JvmStatic
        private fun hideTemporaryBanner(fragment: LoginFragment) {
            val animator: ViewPropertyAnimator = fragment.binding.signUpText.animate()
            animator.translationY(-fragment.binding.signUpText.getHeight().toFloat())
            fragment.binding.signUpText.setVisibility(View.GONE)
        }

        /**
         * Submits from a keyboard action only when both the active identifier and the password
         * hold text, hiding the keyboard first. It returns false in every case, so the field's own
         * handling still runs.
         */
        @JvmStatic
        private fun onPasswordEditorAction(
            fragment: LoginFragment,
            view: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (event != null && event.getKeyCode() == 66 || actionId == 6) {
                val text: CharSequence? = fragment.activeTextField.getText()
                val hasText: Boolean? = if (text != null) {
                    text.length > 0
                } else {
                    null
                }
                if (hasText!!) {
                    if (fragment.binding.promoField.getText().length > 0) {
                        InputHelper.hideKeyboard(
                            fragment.getContext(),
                            fragment.binding.promoField.getTextFieldReference()
                        )
                        fragment.onLoginButtonPressed()
                    }
                }
            }
            return false
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // EMAIL INPUT SETUP
    // ══════════════════════════════════════════════════════════════════

    private fun setupEmailInput() {
        // Sets up the email input: hint, email type, no end icon, and a filter that drops
        // whitespace. Typing clears errors. Focusing it after the first step goes back to USER_ID.
        // Done or Enter submits only at the PASSWORD step, and only with text present.
        binding.emailField.setHint(R.string.login_sign_in_with_email)
        binding.emailField.inputType = InputFieldType.EMAIL
        binding.emailField.setEndIconVisibility(false)
        binding.emailField.filters = arrayOf(emailInputFilter)

        binding.emailField.setOnTextChangedListener { text ->
            if (text.isNotEmpty()) clearFieldErrors()
            binding.emailField.refreshFromText()
        }

        binding.emailField.setFocusChangeListener { _, hasFocus ->
            if (hasFocus && uiState != LoginUiState.USER_ID) {
                uiState = LoginUiState.USER_ID
                applyUiState(uiState)
            }
        }

        binding.emailField.setImeActionLabel(
            AppUtils.getStringById(R.string.login_button),
            EditorInfo.IME_ACTION_DONE
        )

        binding.emailField.setOnEditorActionListener { _, actionId, keyEvent ->
            val isDoneOrEnter = (actionId == EditorInfo.IME_ACTION_DONE ||
                    (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER))
            if (isDoneOrEnter && uiState == LoginUiState.PASSWORD) {
                if (binding.emailField.text.isNotEmpty()) {
                    onLoginButtonPressed()
                }
            }
            false
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // OTP NAVIGATION
    // ══════════════════════════════════════════════════════════════════

    private fun navigateToOtp() {
        // Hides the keyboard and opens the OTP dialog through the generated navigation action,
        // passing isCheckingOtp and the trimmed user name. With no view attached, nothing happens.
        InputHelper.hideKeyboard(context, binding.promoField.textFieldReference)

        val action = LoginFragmentDirections.actionLoginFragmentToOTPVerificationDialogFragment(
            isCheckingOtp, getUserName().trim().toString()
        )
        view?.let { v ->
            val navController = Navigation.findNavController(v)
            navController?.navigate(action)
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // OTP LAYOUT
    // ══════════════════════════════════════════════════════════════════

    private fun showOtpLayout() {
        // Hide login-specific views
        ViewUtils.hide(binding.emailLayout)
        // Turns the screen into the code step. The sign-in button, options, switcher, subtitle and
        // reset link are hidden, along with the sign-up block above. The code container and its
        // texts are shown.
        ViewUtils.hide(binding.loginButton)
        ViewUtils.hide(binding.optionsGroup)
        ViewUtils.hide(binding.dialogButtons.root)
        ViewUtils.hide(binding.subtitleText)
        ViewUtils.hide(binding.countdownText)

        // Show OTP-specific views
        ViewUtils.show(binding.errorLayout)
        ViewUtils.show(binding.forgotPasswordText)
        ViewUtils.show(binding.labelText)
        ViewUtils.show(binding.footerText)

        // Configure resend text
        val isPinCodeLandline = isPinCodePassword() && loginType == LoginType.LANDLINE
        // The forgot-PIN resend text is used only for a landline login in a PIN segment; every
        // other case gets the OTP resend text.
        if (isPinCodeLandline) {
            binding.resendText.text = AppUtils.getStringById(R.string.resend_forgot_pin)
        } else {
            binding.resendText.text = AppUtils.getStringById(R.string.resend_otp_stc_flow)
        }

        // Re-anchor the reset link to the OTP container
        val layoutParams = binding.countdownText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = binding.errorLayout.id
        TrackingManager.getInstance().trackEvent("Login - OTP Verification - View")
    }

    // ══════════════════════════════════════════════════════════════════
    // RESET PASSWORD VISIBILITY
    // ══════════════════════════════════════════════════════════════════

    private fun updateResetPasswordVisibility() {
        // Only an explicit false in the segment hides the reset link. With no segment, or any
        // other value, the link is shown on the PASSWORD and OTP steps and left as it is on
        // USER_ID.
        val isSegmentAllowReset = segmentConfig?.allowForgetPasswordTemp == false

        if (isSegmentAllowReset) {
            ViewUtils.hide(binding.countdownText)
        } else if (uiState != LoginUiState.USER_ID) {
            ViewUtils.show(binding.countdownText)
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // LANDLINE INPUT SETUP
    // ══════════════════════════════════════════════════════════════════

    private fun setupLandlineInput() {
        // Mirrors the email setup for the landline input, binding.passwordField: landline type,
        // whitespace filter, errors cleared on typing, a return to USER_ID on focus after the
        // first step, and Done or Enter submitting only at PASSWORD.
        binding.passwordField.setHint(R.string.login_sign_in_with_landline)
        binding.passwordField.inputType = InputFieldType.LANDLINE
        binding.passwordField.setEndIconVisibility(false)
        binding.passwordField.filters = arrayOf(landlineInputFilter)

        binding.passwordField.setOnTextChangedListener { text ->
            if (text.isNotEmpty()) clearFieldErrors()
            binding.passwordField.refreshFromText()
        }

        binding.passwordField.setFocusChangeListener { _, hasFocus ->
            if (hasFocus && uiState != LoginUiState.USER_ID) {
                uiState = LoginUiState.USER_ID
                applyUiState(uiState)
            }
        }

        binding.passwordField.setImeActionLabel(
            AppUtils.getStringById(R.string.login_button),
            EditorInfo.IME_ACTION_DONE
        )

        binding.passwordField.setOnEditorActionListener { _, actionId, keyEvent ->
            val isDoneOrEnter = (actionId == EditorInfo.IME_ACTION_DONE ||
                    (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER))
            if (isDoneOrEnter && uiState == LoginUiState.PASSWORD) {
                if (binding.passwordField.text.isNotEmpty()) {
                    onLoginButtonPressed()
                }
            }
            false
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // RESET LOGIN LAYOUT
    // ══════════════════════════════════════════════════════════════════

    private fun resetLoginLayout() {
        // Returns the views to the identifier step. The sign-in button and sign-up block are
        // shown; the password field and reset link are hidden; the code and password are emptied;
        // the country picker becomes clickable again; and the switcher is anchored under the
        // sign-in button. Only the active identifier input is reset, and uiState is not changed
        // here.
        ViewUtils.show(binding.loginButton)
        ViewUtils.show(binding.emailLayout)

        ViewUtils.show(binding.dialogButtons.messageText)
        ViewUtils.hide(binding.promoField)
        ViewUtils.hide(binding.countdownText)

        binding.phoneField.countryCodeLayoutReference.isClickable = true
        binding.otpView.setOTP("")

        binding.promoField.setText("")

        binding.dialogButtons.messageText.text = AppUtils.getStringById(R.string.login_or)
        val next = AppUtils.getStringById(R.string.login_next)
        if (next != null) {
            binding.loginButton.setText(next)
        }

        val layoutParams = binding.dialogButtons.root.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = binding.loginButton.id

        // Reset input layout status
        when (loginType) {
            LoginType.MOBILE -> {
                binding.phoneField.setEndIconVisibility(false)
                binding.phoneField.reset()
            }

            LoginType.EMAIL -> {
                binding.emailField.setEndIconVisibility(false)
                binding.emailField.reset()
            }

            LoginType.LANDLINE -> {
                binding.passwordField.setEndIconVisibility(false)
                binding.passwordField.reset()
            }

            else -> { /* no-op */ }
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // HELPER — Makes the view visible if it is gone or invisible
    // ══════════════════════════════════════════════════════════════════

    private fun ensureVisible(view: View) {
        // Shows a view that is GONE or INVISIBLE; a view that is already visible is not touched.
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

    /**
     * This filter and emailInputFilter both drop whitespace from inserted text; setupMobileInput
     * reuses the email one for the phone field.
     */
    private val landlineInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        stripWhitespace(source, start, end, dest, dstart, dend)
    }

    private fun stripWhitespace(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        var result: String = ""
        for (i in 0 until source.length) {
            val char = source[i]
            if (!char.isWhitespace()) result += char // Only append non-whitespace characters
        }
        return result
    }

    /**
     * Used on resume when no login type is stored. Every enabled default option whose country list
     * holds the device country calls showLoginType, so when several qualify, the last one in
     * config order stays visible. Unknown ids are ignored.
     */
    private fun setupSignInOptions() {
        val signInOptionsList =
            RocketTVApplication.getDetailedConfig().appLayoutsConfig?.signInAppLayout?.signInOptions
        signInOptionsList?.forEach {
            if (it.enable == true) {
                if (it.isDefault == true) {
                    if (it.countrySignInOption?.countryList?.firstOrNull { country -> country == UserClient.getInstance().country } != null) {
                        val mappedLoginType = when (it.id) {
                            "id_email" -> LoginType.EMAIL
                            "id_mobile" -> LoginType.MOBILE
                            "id_landline" -> LoginType.LANDLINE
                            else -> null
                        }
                        mappedLoginType?.let {
                            showLoginType(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the sixty-second recovery countdown. Each second it writes the formatted remaining
     * time into hintText, and login attempts stay blocked until it ends. Any earlier timer is
     * cancelled first, so only one runs.
     */
    private fun startCountDownTimer() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        allowLoginAttempt = false

        // Together these checks cover all three login types, so the help text is always set here:
        // PIN wording in PIN segments, OTP wording otherwise.
        val types = loginType == LoginType.LANDLINE || loginType == LoginType.EMAIL
        if (types || loginType == LoginType.MOBILE) {
            if (isPinCodePassword()) {
                binding.helpText.setText(AppUtils.getStringById(R.string.pin_forgot_text))
            } else {
                binding.helpText.setText(AppUtils.getStringById(R.string.otp_login_text))
            }
        }
        ViewUtils.hide(binding.countdownText)

        ViewUtils.hide(binding.dialogButtons.root)
        binding.optionsGroup.visibility = View.VISIBLE


        countDownTimer =
            object : CountDownTimer(60000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.hintText.text = AppUtils2.formatDuration(millisUntilFinished)
                }

                // When the countdown ends, attempts are allowed again and the options group is
                // hidden. Mobile in a PIN segment gets a clickable forgot-PIN resend link. Every
                // other case restores the identifier-step views and, in PIN segments, gives the
                // reset link the forgot-PIN resend text.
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
                        updateOtpViews()
                        if (isPinCodePassword()) {
                            binding.countdownText.setText(AppUtils.getStringById(R.string.resend_forgot_pin))
                        }
                    }
                }
            }.start()
    }

    private fun setupMobileInput() {
        // Sets up the phone input with the placeholder hint, no end icon, and the whitespace
        // filter shared with email.
        binding.phoneField.setHint(R.string.login_sign_in_with_mobile_placeholder)
        binding.phoneField.setEndIconVisibility(false)
        binding.phoneField.setFilters(arrayOf(emailInputFilter))

        // Empty text does not clear the user id; it keeps the last non-empty value entered.
        binding.phoneField.setOnTextChangedListener { text ->
            if (text.isNotEmpty()) {
                // The number is stored without the country code here; onLoginButtonPressed adds
                // the prefix later. The hint is emptied once there is text and restored when the
                // field is empty.
                setUserName(text)
                binding.phoneField.setHint(R.string.empty_field)
            } else {
                binding.phoneField.setHint(R.string.login_sign_in_with_mobile_placeholder)
            }
            binding.phoneField.clearError()
        }

        // Focusing the number after the first step drops back to USER_ID.
        binding.phoneField.setFocusChangeListener { _, hasFocus ->
            if (hasFocus && uiState != LoginUiState.USER_ID) {
                uiState = LoginUiState.USER_ID
                applyUiState(uiState)
            }
        }

        binding.phoneField.setImeActionLabel(AppUtils.getStringById(R.string.login_button), EditorInfo.IME_ACTION_DONE)

        // Done or Enter submits only on the PASSWORD step, with text in the phone field. Returning
        // false lets the field's default handling continue.
        binding.phoneField.setOnEditorActionListener { _, actionId, event ->
            if (uiState == LoginUiState.PASSWORD) {
                if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Enter or "Done" on the password step triggers login
                    binding.phoneField.text?.let {
                        if (it.isNotEmpty()) {
                            onLoginButtonPressed()
                        }
                    }
                }
            }
            false
        }
    }

    /**
     * Counts down lastResendTime, showing the resend_otp_stc_in string followed by the remaining
     * time each second. When it ends, the plain resend text returns and the link becomes
     * clickable. With a server timerTime of 0, lastResendTime is 30000 and the timer runs for 30
     * seconds. A running timer is cancelled first.
     */
    private fun startStcCountDownTimer() {
        if (::countDownTimerStc.isInitialized) {
            countDownTimerStc.cancel()
        }
        countDownTimerStc = object : CountDownTimer(lastResendTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.resendText.text = AppUtils.getStringById(R.string.resend_otp_stc_in)+" "+ AppUtils2.formatDuration(millisUntilFinished)

            }

            override fun onFinish() {
                binding.resendText.text = AppUtils.getStringById(R.string.resend_otp_stc_flow)
                binding.resendText.isClickable = true

            }
        }.start()
    }

    /**
     * Starts Google Play services' SMS Retriever and registers the receiver for SMS_RETRIEVED only
     * after the start succeeds, requiring SmsRetriever.SEND_PERMISSION from the sender. A failed
     * start is ignored and any thrown exception is printed, so the screen keeps working without
     * auto-fill.
     */
    private fun registerSmsReceiver() {
        try {
            // Any earlier receiver is unregistered before a new one replaces smsReceiver.
            unregisterSmsReceiver()
            smsReceiver = SmsBroadcastReceiver()
            smsReceiver.setLoginListener(this)
            val intentFilter = IntentFilter()
            val client = SmsRetriever.getClient(requireContext())
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
                intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                requireActivity().registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
            task.addOnFailureListener {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters the current receiver when one exists and a context is available. Any exception,
     * such as for a receiver never registered, is swallowed, so repeated calls have no further
     * effect.
     */
    private fun unregisterSmsReceiver() {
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

    /**
     * Sets the "or" divider text. A parent opened with param_open_from 2 stops here. Otherwise
     * UserClient is marked as needing a refresh, and param_open_from 1 also hides the divider.
     */
    private fun setupOrDivider() {
        binding.dialogButtons.messageText.text = AppUtils.getStringById(R.string.login_or)

        if (getParentLoginDialog()?.getScreenArguments()?.getInt("param_open_from") == 2) {
            return
        }

        UserClient.getInstance().isRefreshPending = true

        if (getParentLoginDialog()?.getScreenArguments()?.getInt("param_open_from") == 1) {
            binding.dialogButtons.messageText.visibility = View.GONE
        }
    }

    /**
     * Records a subscription with the current time, a fixed operator name, the user name as phone
     * and a guest flag of false, then flushes the tracker.
     */
    private fun trackSubscriptionSuccess() {
        TrackingManager.getInstance().run {
            trackEvent("Subscription - Success")
            updatePeopleProperties(
                AnalyticsParam(
                    "Subscription Date",
                    TimeUtils.formatMillis(TimeUtils.currentTimeMillis()),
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
                    getUserName(),
                    0
                )
            )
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

    /**
     * Always hides the sign-in progress, whatever isEnabled is, and enables or disables the three
     * switch buttons. onLoginButtonPressed disables them before sending, and the first-step
     * response enables them again.
     */
    private fun setFieldsEnabled(isEnabled: Boolean) {
        binding.loginButton.hideProgress()
        binding.dialogButtons.secondaryButton.isEnabled = isEnabled
        binding.dialogButtons.primaryButton.isEnabled = isEnabled
        binding.dialogButtons.tertiaryButton.isEnabled = isEnabled

    }

    private fun trackPasswordOptionClick() {
        TrackingManager.getInstance().trackEvent(
            "Login - OTP Verification - Password option",
            *AnalyticsProperties.loginIdentifierProperties(activeTextField.text.toString().trim())
        )
    }

    /**
     * When visible is true, shows the end icon and plain text; otherwise applies the password mask
     * and hides the end icon.
     */
    private fun setPasswordVisible(visible: Boolean) {
        binding.promoField.setEndIconVisibility(visible)
        binding.promoField.transformationMethod =
            if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    }

    /**
     * Handler for the reset link. Outside USER_ID and PASSWORD, that is on the OTP step, a
     * non-guest session is reset and the app goes home. Otherwise the user id is rebuilt and
     * validated, and the SMS receiver is registered. PIN segments then send a forgot-PIN request;
     * other segments send a reset-code request through submitLogin(false).
     */
    private fun onResetPasswordOrPinClicked() {
        getParentLoginDialog()?.toggleBlur(true)
        if (uiState != LoginUiState.PASSWORD && uiState != LoginUiState.USER_ID) {
            // Outside the user id and password steps the user continues as guest
            if (!UserClient.getInstance().isGuest) {
                UserClient.getInstance().resetSession()
            }
            findNavController().navigate(
                ActionDirections.toHome()
            )
            TrackingManager.getInstance().trackEvent("Login - Username - Guest Mode")
            TrackingManager.getInstance().trackEvent("Login - Username - Explore")
            TrackingManager.getInstance().registerSuperProperties(AnalyticsParam("Guest User", true, 0))
        } else {
            if (loginType == LoginType.MOBILE) {
                setUserName(countryCode + activeTextField.text.toString().trim())
            } else {
                setUserName(activeTextField.text.toString().trim())
            }
            if (validateUserId(getUserName())) {
                registerSmsReceiver()
                if (isPinCodePassword()) {
                    // The event name depends on whether the link currently shows the resend_pin
                    // text, which separates a repeat request from the first one.
                    if (binding.countdownText.text == AppUtils.getStringById(R.string.resend_pin)) {
                        TrackingManager.getInstance().trackEvent(
                            "Forgot Password - Resend Pin - Click",
                            AnalyticsParam("User ID", getUserName(), 0)
                        )
                    } else {
                        TrackingManager.getInstance().trackEvent(
                            "Forgot Password - Click",
                            AnalyticsParam("User ID", getUserName(), 0)
                        )
                    }
                    sendOtpRequest()
                } else {
                    TrackingManager.getInstance().trackEvent("Login - Password Reset")
                    submitLogin(false)
                }
            }
        }
    }

    /**
     * Sign-in button handler. It saves the login type and builds the full user id for the active
     * type. Then it either validates the id and sends the first login step (USER_ID), or checks
     * the password length and logs in (PASSWORD).
     */
    private fun onLoginButtonPressed() {
        pendingUserId = ""

        UserClient.getInstance().setLoginType(loginType)


        val instance = RocketTVApplication.getDetailedConfig()
        val signInConfig = instance?.signInConfig
        val trimmingEnabled = signInConfig?.countryCodeTrimming?.trimmingEnable == true
        if (loginType == LoginType.MOBILE) {
            // With trimming enabled, a country code typed into the number itself is detected here
            if (trimmingEnabled) {
                // Worked example with countryCode "966" and a configured code "966" whose landline
                // initials contain "1". Typing "11234" trims to "11234", is rebuilt as "96611234",
                // trims back to "11234", and differs from fullCode "96611234", so the landline
                // branch runs. Typing "501234" gives "966501234" on both sides and continues as
                // mobile.
                val originalCode = activeTextField.text.toString().trim()
                val test1 = trimCountryCode(originalCode, countryCode)
                val test = countryCode + test1
                val trimmedCode = trimCountryCode(test, countryCode)
                val fullCode = countryCode + originalCode

                when {
                    // The number changed after trimming, so continue as a landline login
                    trimmedCode != fullCode -> {
                        // The stored type becomes landline. The mobile field and the saved number
                        // are emptied, and the landline input fades in showing the trimmed id.
                        UserClient.getInstance().setLoginType(LoginType.LANDLINE)
                        setUserName(trimmedCode)
                        clearFieldErrors()
                        UserClient.getInstance().mobileNumber = ""
                        activeTextField.setText("")
                        showLoginType(LoginType.LANDLINE, true)
                        binding.passwordField.setText(getUserName())
                    }

                    else -> {
                        val fullCode = countryCode + originalCode
                        // The prefixed number becomes the user id, and the country code is saved
                        // for later prefills.
                        setUserName(fullCode)
                        UserClient.getInstance().saveLoginCountryCode(countryCode)
                    }
                }

            } else {
                // Without trimming, the country code is always joined in front of the typed
                // number.
                val fullCode = countryCode + activeTextField.text.toString().trim()

                setUserName(fullCode)
                UserClient.getInstance().saveLoginCountryCode(countryCode)
            }
        } else {
            if (loginType == LoginType.LANDLINE) {
                setUserName(activeTextField.text.toString().trim())
                // Remove a country code the user may have included in the landline number
                if (trimmingEnabled) {
                    // With trimming, a landline id that starts with a configured code followed by
                    // a listed initial is stored and shown without the code.
                    setUserName(trimCountryCode(getUserName()))
                    binding.passwordField.setText(getUserName())
                }
            } else {
                setUserName(activeTextField.text.toString().trim())
            }
        }

        // Digits-only ids, phone or landline, get the code-step texts and are tracked as "Phone".
        isCheckingOtp = TextUtils.isDigitsOnly(getUserName())

        // A hidden password field means the password step is not on screen, so the press is
        // treated as the identifier step, whatever uiState held.
        if (binding.promoField.visibility == View.GONE) {
            uiState = LoginUiState.USER_ID

        }

        // The switch buttons are disabled and progress hidden before sending. The first-step
        // response enables them again, and a failed validation enables them at once.
        setFieldsEnabled(false)

        when (uiState) {
            LoginUiState.USER_ID -> {
                if (validateUserId(getUserName())) {
                    // Load the user's segment first, then submit the user id
                    getScopeOwner().lifecycleScope.launch {
                        // The user details call is awaited before the first step, so segmentConfig
                        // is ready when the response switches steps. If the call fails, the
                        // previous segmentConfig is kept. The coroutine runs in the lifecycle
                        // scope of getScopeOwner.
                        val userDetails = async { fetchUserDetails() }.await()
                        if (userDetails.isSuccess()) {
                            pendingCountryCode = (userDetails.data as UserDetails?)?.segment
                            // The segment just loaded decides the segment config (password format).
                            segmentConfig = AppUtils.getSegmentConfig(pendingCountryCode ?: "")
                        }
                        // The answer comes back in onRequestResponse as LOGIN_STEP_ONE_NEW, with
                        // this fragment as callback.
                        UserClient.getInstance().loginStepOne(getUserName(), this@LoginFragment, errorMapper.getLanguage().getCode())
                    }
                } else setFieldsEnabled(true)

                // Tracked for every identifier-step press, including when validation fails.
                trackLoginEvent("Login - Username - Attempt", getUserName(), isCheckingOtp)
            }

            LoginUiState.PASSWORD -> {
                // The password must have at least 6 characters, otherwise show an error and hide the progress
                if (binding.promoField.text.isEmpty() || binding.promoField.text.length < 6) {
                    showFieldError(
                        binding.promoField,
                        AppUtils.getStringById(R.string.login_error_message_password_length), "Invalid country code"
                    )
                    binding.loginButton.hideProgress()
                } else {
                    // loginWithPassword reads the typed password because no argument is passed.
                    loginWithPassword()
                }
            }

            else -> Logger.debug("Unhandled when statement", "Unhandled when case in LoginFragment -> onLoginButtonPressed()")
            
        }
    }


    /**
     * Passes the screen to show to the parent dialog.
     *
     * @param currentScreen the screen to show
     */
    private fun navigateToScreen(currentScreen: Int) {
        // getInt gives 0 when the key is absent, so a parent whose arguments lack param_open_from
        // passes 0 on. With no arguments at all, the key is left out.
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

    /**
     * Hides the keyboard and opens sign-up through AppUtils with this view's NavController, or
     * with null when no view is attached.
     */
    private fun onSignupClicked() {
        TrackingManager.getInstance().trackEvent("Login - Username - Signup")
        InputHelper.hideKeyboard(context, binding.promoField.textFieldReference)
        AppUtils.navigateToSignUp(requireContext(), view?.let { Navigation.findNavController(it) }, true, true)
    }

    /**
     * An empty pass means the typed password is used; onOtpEntered passes the entered PIN instead.
     * The password is stored through setPassword and progress is shown once. login then runs with
     * the trimmed user name and password and the "Login Form" source label.
     */
    private fun loginWithPassword(pass: String = "") {
        // Hide keyboard
        InputHelper.hideKeyboard(context, binding.promoField.textFieldReference)

        // Setting login password
        var password = pass
        if (TextUtils.isEmpty(pass)) {
            password = binding.promoField.text.trim().toString()
        }
        setPassword(password)

        // Show progress
        if (!binding.loginButton.progressShowing) {
            binding.loginButton.showProgress()
        }

        // Log in the user
        login(getUserName().trim(), getPassword().trim(), "Login Form", false)
    }


    /**
     * Enters the code step. uiState becomes OTP, the SMS receiver is registered, and the layout is
     * applied. The resend link and country picker are disabled, and the resend cooldown starts;
     * its onFinish makes the link clickable again.
     */
    private fun showOtpLayout2() {
        uiState = LoginUiState.OTP
        registerSmsReceiver()
        applyUiState(uiState)
        binding.resendText.isClickable = false
        binding.phoneField.countryCodeLayoutReference.isClickable = false
        startStcCountDownTimer()
        updateTitle(true)
    }

    /**
     * Dispatches to the validator for the active type. Each validator shows its own field error
     * and returns false on failure.
     */
    private fun validateUserId(userId: String): Boolean {


        return when (loginType) {
            LoginType.MOBILE -> validatePhoneNumber(userId.trim())
            LoginType.EMAIL -> validateEmail(userId.trim())
            LoginType.LANDLINE -> validateLandline(userId.trim())
        }
    }

    /**
     * An empty id gets the empty-name message; an id that fails AppUtils2.isValidEmail gets the
     * email format message. Both are tracked as "Invalid email".
     */
    private fun validateEmail(userId: String): Boolean {
        var valid = true
        var errorMsg: String? = null
        when {
            userId.isEmpty() -> {
                errorMsg = AppUtils.getStringById(R.string.login_error_empty_user_name)
                valid = false
            }

            !AppUtils2.isValidEmail(userId) -> {
                errorMsg = AppUtils.getStringById(R.string.login_validation_email)
                valid = false
            }
        }
        if (!valid) showFieldError(activeLayout, errorMsg, "Invalid email")
        return valid
    }

    /**
     * Builds the PIN step, reusing the code view for the PIN. Identifier-step controls are hidden,
     * the reset link is placed under errorLayout and labelled forgot PIN, and the header is set to
     * 140 dp. applyUiState calls this only for the PinCode format, so applyUiState2 always runs
     * from here.
     */
    private fun showUiState(uiState: LoginUiState) {
        ViewUtils.hide(binding.loginButton)
        ViewUtils.hide(binding.optionsGroup)
        ViewUtils.hide(binding.dialogButtons.root)
        ViewUtils.hide(binding.footerText)
        ViewUtils.hide(binding.forgotPasswordText)
        ViewUtils.hide(binding.countdownText)
        ViewUtils.hide(binding.emailLayout)
        (binding.countdownText.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.errorLayout.id

        updateResetPasswordVisibility()
        if (segmentConfig?.passwordFormat.equals("PinCode", true)) applyUiState2(uiState)
        binding.otpView.setOTP("")
        InputHelper.showKeyboard(requireContext(), binding.otpView.getChildAt(0))

        ViewUtils.show(binding.errorLayout)
        ViewUtils.show(binding.labelText)
        ViewUtils.show(binding.subtitleText)
        // Both branches set the same texts; in a PIN segment the resend link is also hidden.
        if (isPinCodePassword() && (loginType == LoginType.EMAIL ||
                    loginType == LoginType.LANDLINE ||
                    loginType == LoginType.MOBILE)) {
            binding.subtitleText.text = AppUtils.getStringById(R.string.login_b2b_4_digit_password_title)
            binding.labelText.text = AppUtils.getStringById(R.string.pin_code_phone_message)

            hideView(binding.resendText)

        } else {
            binding.subtitleText.text = AppUtils.getStringById(R.string.login_b2b_4_digit_password_title)
            binding.labelText.text = AppUtils.getStringById(R.string.pin_code_phone_message)
        }
        binding.countdownText.text = AppUtils.getStringById(R.string.forgot_pin)
        binding.titleText.layoutParams =
            binding.titleText.layoutParams.apply {
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    140f, resources.displayMetrics
                ).toInt()
            }
    }

    /**
     * An empty id gets the empty-name message, and an id that fails AppUtils2.isValidPhone gets
     * the landline length message. The error goes to the active input.
     */
    private fun validateLandline(userId: String): Boolean {
        val error =
            when {
                userId.isEmpty() -> AppUtils.getStringById(R.string.login_error_empty_user_name)

                !AppUtils2.isValidPhone(userId) -> AppUtils.getStringById(R.string.login_landline_invalid_length_error_message)

                else -> null
            }
        if (error != null) {
            showFieldError(this.activeLayout, error, "Invalid landline")
        }
        return error == null
    }

    /**
     * Forwards an incoming code to the OTP dialog only while that dialog exists and is showing;
     * otherwise the code is dropped.
     */
    private fun showOtpDialogMessage(msg: String) {
        if (::otpVerificationDialogFragment.isInitialized && otpVerificationDialogFragment.dialog?.isShowing == true) {
            otpVerificationDialogFragment.setOtp(msg)
        }
    }

    /**
     * The id arrives with the country code in front, so the checks run on the part after it. With
     * countryCode "966" and "966501234567", "501234567" is validated; "966" alone counts as empty.
     */
    private fun validatePhoneNumber(userId: String): Boolean {
        val error =
            when {
                userId.substring(countryCode.length).isEmpty() -> AppUtils.getStringById(R.string.login_error_empty_user_name)

                !AppUtils2.isValidPhone(
                    userId.substring(
                        countryCode.length,
                        userId.length
                    )
                ) ->
                    AppUtils.getStringById(R.string.error_wrong_mobile_format)

                else -> null
            }

        if (error != null) {
            showFieldError(this.activeLayout, error, "Invalid phone number")
        }
        return error == null
    }

    /**
     * Sends the forgot-PIN request for the current user name; the result comes back in
     * onRequestResponse as FORGOT_PIN.
     */
    fun sendOtpRequest() {
        UserClient.getInstance().forgotPin(getUserName(), this)
    }

    /**
     * Records whether the OTP dialog made the request, then requests a reset code in the current
     * language. The result arrives as USER_LOGIN_RESET_OTP_API.
     */
    fun submitLogin(apiCalledFromDialog: Boolean) {
        this.apiCalledFromDialog = apiCalledFromDialog
        UserClient.getInstance()
            .requestResetOtp(getUserName(), errorMapper.getLanguage().getCode(), this)
    }

    /**
     * Sets the dialog flag without sending a request.
     */
    fun setApiCalledFromDialog(apiCalledFromDialog: Boolean) {
        this.apiCalledFromDialog = apiCalledFromDialog
    }

    override fun onOtpError(error: String?) {

    }

    /**
     * For the login screen and error cases, the sign-in progress stops and the code view is
     * emptied and reset. Any other value, null included, only hides the loading bar.
     */
    override fun onStartScreen(startScreen: ErrorDisplayType?) {
        when (startScreen) {
            ErrorDisplayType.LoginScreen, ErrorDisplayType.Error -> {
                if (binding.loginButton.progressShowing) {
                    binding.loginButton.hideProgress()
                }
                binding.otpView.setOTP("")
                binding.otpView.resetState()
            }
            else -> binding.loadingBar.visibility = View.GONE
        }
    }

    fun onRequestCancelled() {

    }

    /**
     * Applies a step to the whole screen. isInitialized is reset first, and only a PinCode segment
     * on the PASSWORD step sets it again, which makes onOtpEntered treat the entered code as a
     * PIN. For mobile, the paddings depend on whether the language code is "en". In other
     * languages the country code view is pinned to the parent start on USER_ID, but placed before
     * the input on PASSWORD and OTP.
     */
    fun applyUiState(uiState: LoginUiState) {
        isInitialized = false
        when (uiState) {
            LoginUiState.USER_ID -> {
                if (loginType == LoginType.MOBILE) {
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
                        binding.phoneField.countryCodeLayoutReference.layoutParams =
                            (binding.phoneField.countryCodeLayoutReference.layoutParams as ConstraintLayout.LayoutParams).apply {
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                endToStart = ConstraintLayout.LayoutParams.UNSET
                            }
                    }
                }
                // USER_ID goes back to the identifier-step layout, then sets options and switcher
                // through updateOtpViews and applyUiState2.
                resetLoginLayout()

                updateOtpViews()
                applyUiState2(uiState)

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

                // The segment decides the password screen. A null format shows the plain password
                // step, and "PinCode" in any case shows the PIN step. Any other format limits the
                // password to passwordLength, for example 8 characters, replacing the earlier
                // AppConfigManager filter; a null length keeps that earlier filter.
                val passwordFormat = segmentConfig?.passwordFormat
                when {
                    passwordFormat == null -> showPasswordLogin(uiState)

                    passwordFormat.equals("PinCode", ignoreCase = true) -> {
                        isInitialized = true
                        showUiState(uiState)
                    }

                    else -> {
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

                // The code step always shows the phone field's end icon, whichever type is active.
                binding.phoneField.setEndIconVisibility(true)

                binding.emailLayout.hide()

                showOtpLayout()

                // Digit ids get the PIN description without footer or subtitle. Other ids get the
                // email message, and the footer shows pendingUserId when one was returned.
                if (isCheckingOtp) {
                    hideView(binding.footerText)
                    binding.subtitleText.hide()
                    binding.labelText.text = AppUtils.getStringById(R.string.login_otp_pin_description)
                } else {
                    binding.labelText.text = AppUtils.getStringById(R.string.login_otp_email_message)
                    if (pendingUserId.isNotEmpty()) {
                        ensureVisible(binding.footerText)
                        binding.footerText.text = pendingUserId
                    }
                }

                // Focus goes to the code view, and the keyboard opens on its first child.
                binding.otpView.requestFocusOTP()
                ViewUtils.showKeyboard(requireContext(), binding.otpView.getChildAt(0))
            }
            else -> {}
        }

    }

    /**
     * Shows progress for the two recovery requests. For the reset-code request, the dialog's
     * loader is shown when the request came from the dialog; otherwise errors and the code view
     * are cleared. For the forgot-PIN request, the code progress bar is shown. Other ids are only
     * logged.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        when (requestID) {
            RocketRequestID.USER_LOGIN_RESET_OTP_API -> {
                if (apiCalledFromDialog) {
                    if (otpVerificationDialogFragment.dialog!!.isShowing)
                        otpVerificationDialogFragment.showLoading()
                } else {
                    binding.promoField.setError(null)
                    activeTextField.setError(null)
                    binding.otpView.setOTP("")
                }


            }
            RocketRequestID.FORGOT_PIN -> {
                binding.otpProgressBar?.visibility = View.VISIBLE
            }
            else -> {
                Logger.error("Unhandled when statement", "Unhandled when case in LoginFragment -> requestWillStart()")
            }
        }
    }

    /**
     * Handles a completed code. The user id is rebuilt as in onLoginButtonPressed, with the
     * country code added for mobile. On the PIN step the code is used as the password. Otherwise
     * the OTP auto-login runs in a new MainScope and the user type is saved as OTP.
     */
    override fun onOtpEntered(otp: String) {

        // Ignores calls that arrive while the fragment is not added, since requireContext below
        // would throw.
        if (!isAdded || context == null) return

        ViewUtils.hideKeyboard(requireContext(), binding.otpView)

        binding.otpView.setOTP("")

        if (loginType == LoginType.MOBILE) {
            setUserName("$countryCode${activeTextField.text.toString().trim()}")
        } else {
            setUserName(activeTextField.text.toString().trim())
        }
        binding.loadingBar.visibility = View.VISIBLE

        if (isInitialized) {
            loginWithPassword(otp)
        } else {
            MainScope().launch {
                viewModel.startAutoLoginFlow(getUserName(),
                    otp,
                    MainConfigsViewModel.LoginType.OTP_Login,
                    "OTP Login")
            }

            UserClient.getInstance()
                .saveUserType(UserDetails.UserType.OTP.name)

            // The loading bar is hidden right after the coroutine is launched, not when the login
            // finishes.
            binding.loadingBar.visibility = View.GONE
        }
    }

    /**
     * Returns false when segmentConfig or its passwordFormat is null, because the nullable equals
     * matches only a non-null value.
     */
    fun isPinCodePassword(): Boolean {
        return segmentConfig?.passwordFormat.equals("PinCode", ignoreCase = true)
    }

    /**
     * The OTP dialog reset the password: it closes, and the sign-in form starts over so the user
     * signs in with the new password. The message says which flow reset it.
     */
    fun onPasswordReset(message: String) {
        Logger.debug("LoginFragment", message)
        if (::otpVerificationDialogFragment.isInitialized) {
            otpVerificationDialogFragment.dismiss()
        }
        // resetLoginLayout brings back the identifier-step views but leaves uiState and loginType
        // as they were.
        resetLoginLayout()
    }

    /**
     * Stores the dialog that the reset-code handlers use when apiCalledFromDialog is set.
     */
    fun setOtpDialog(otpVeri: OTPVerificationDialogFragment) {
        otpVerificationDialogFragment = otpVeri
    }

    /**
     * Inflates the binding that every other method reads and returns its root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads param_screen_to_show from the parent dialog. A value of 2 opens sign-up and sets the
     * parent's screen to 1, and 3 opens device settings. Any other value, or no arguments, sets up
     * this screen. The sign-in options and the saved mobile number are applied in every case.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentFragment = getParentLoginDialog()
        val args = parentFragment?.getScreenArguments()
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

        // The session token is cleared on each view creation; the first-step response later sets
        // it to "true" or "false".
        UserClient.getInstance().setSessionToken("")
    }

    /**
     * Stops both timers and the SMS receiver so none of them calls into the destroyed view, and
     * restores allowLoginAttempt.
     */
    override fun onDestroy() {
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        if (::countDownTimerStc.isInitialized) countDownTimerStc.cancel()
        unregisterSmsReceiver()
        allowLoginAttempt = true
        super.onDestroy()
    }

    /**
     * Order matters here. restoreLoginInput runs first, then config defaults apply only when no
     * login type is stored, and the country argument comes last, so a newly chosen country
     * switches to mobile over both.
     */
    override fun onResume() {
        super.onResume()
        restoreLoginInput()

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
                // The switch buttons are enabled again for both outcomes.
                setFieldsEnabled(true)

                if (networkError != null) {
                    // For code "9932" the message comes from the translator using the first error
                    // key, falling back to the second key when the first has no translation. Any
                    // other code becomes "message (code)", for example "Not found (1001)".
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
                    // Code "9191" skips the announcement lookup and switches to the code step.
                    // Every code without a displayed announcement, 9191 included, also shows the
                    // network error.
                    val isAnnouncementDisplayed = networkError.code != "9191" && AnnouncementManager.showAnnouncementIfNeeded(
                        childFragmentManager,
                        listOf(AnnouncementData.AnnouncementCategory.LOGIN_FAILURE),
                        listOf(AnnouncementData.ScreenToShow.LOGIN_SCREEN),
                        networkError.code
                    )
                    if (networkError.code == "9191"){
                        showOtpLayout2()
                    }
                    if (!isAnnouncementDisplayed) showNetworkError(networkError, "Login Form")
                } else {
                    val userLoginStepOne = response as UserLoginStepOne
                    val newCooldown = userLoginStepOne.timerTime
                    // A timerTime of 0 falls back to defaultTimerTime, so the next resend cooldown
                    // is 30000 ms.
                    lastResendTime = if (newCooldown == 0L) defaultTimerTime else newCooldown

                    trackUsernameSuccess(userLoginStepOne.status)
                    // VALID_USER and OTFP_SUCCESS go to the password step. OTFP_SUCCESS also sets
                    // the session token to "true", records the subscription, shows the banner, and
                    // routes incoming codes into the password field through isLoggingIn.
                    // OTP_SUCCESS sets the token to "false", keeps the returned number and opens
                    // the code step. Any other status leaves only the tracking above.
                    if (userLoginStepOne.status == "VALID_USER" || userLoginStepOne.status == "OTFP_SUCCESS") {
                        uiState = LoginUiState.PASSWORD
                        applyUiState(uiState)

                        if (userLoginStepOne.status == "OTFP_SUCCESS") {
                            UserClient.getInstance().setSessionToken(true.toString())
                            trackSubscriptionSuccess()
                            showTemporaryBanner()
                            isLoggingIn = true
                            registerSmsReceiver()
                        }
                    } else if (userLoginStepOne.status == "OTP_SUCCESS") {
                        UserClient.getInstance().setSessionToken(false.toString())
                        pendingUserId = userLoginStepOne.msisdn
                        showOtpLayout2()
                    }
                }
            }

            // A resend result restarts the cooldown with the new timerTime, empties the code view
            // and registers a fresh SMS receiver. The loading bar is hidden for both outcomes.
            RocketRequestID.LOGIN_STC_RESEND_OTP -> {
                if (networkError != null) {
                    showNetworkError(networkError, "Reset Password")
                } else {
                    binding.resendText.isClickable = false
                    val userLoginStepOne = response as UserLoginStepOne
                    val newCooldown = userLoginStepOne.timerTime
                    lastResendTime = if (newCooldown == 0L) defaultTimerTime else newCooldown
                    startStcCountDownTimer()
                    binding.otpView.setOTP("")
                    registerSmsReceiver()
                }

                binding.loadingBar.visibility = View.GONE
            }

            // On success the label shows the success message followed by the returned number, and
            // the sixty-second countdown starts. The code progress bar is hidden for both
            // outcomes.
            RocketRequestID.FORGOT_PIN -> {
                if (networkError != null) {
                    TrackingManager.getInstance().trackEvent("Forgot Password - Failed", *AnalyticsProperties.userFailureProperties(getUserName(), networkError.message))
                    binding.otpProgressBar.visibility = View.GONE
                    AppUiHelper.handleErrorResponse(networkError, requireActivity())
                } else {
                    TrackingManager.getInstance().trackEvent("Forgot Password - Success", AnalyticsParam("User ID", getUserName(), 0))
                    binding.otpProgressBar.visibility = View.GONE

                    val userForgotpin: UserForgotPin = response as UserForgotPin
                    val forgotpinMsg = AppUtils.getStringById(R.string.forgot_pin_sucess_message) + " " + userForgotpin.msisdn
                    binding.labelText.text = forgotpinMsg
                    startCountDownTimer()
                }
            }

            // An error also closes the OTP dialog when the request came from it. Only an OTP_SENT
            // status acts: the countdown starts, then either the OTP dialog opens or, for a
            // request from a showing dialog, the dialog's resend timer restarts and its loader
            // hides.
            RocketRequestID.USER_LOGIN_RESET_OTP_API -> {
                if (networkError != null) {
                    showNetworkError(networkError, "Reset Password")

                    dismissOtpDialog()
                } else {
                    val userLoginStepOne: UserLoginStepOne = response as UserLoginStepOne

                    if (userLoginStepOne.status == "OTP_SENT") {
                        startCountDownTimer()

                        if (!apiCalledFromDialog)
                            navigateToOtp()
                        else if (otpVerificationDialogFragment.dialog!!.isShowing) {
                            otpVerificationDialogFragment.startResendTimer()
                            otpVerificationDialogFragment.hideLoading()
                        }
                    }
                }
            }

            else -> {
                Logger.error("Unhandled when statement", "Unhandled when case in LoginFragment -> onCompleted()")
            }
        }
    }

    /**
     * Codes passed in here go to the code view on the OTP step, to the password field after
     * OTFP_SUCCESS, and to the OTP dialog otherwise. A null code fills nothing.
     */
    override fun onOtpFilled(otp: String?) {
        // The OTP screen expects 4 digits, the other flows 6
        val otpLength = if (uiState == LoginUiState.OTP) 4 else 6
        otp?.let { getPluralString(otpLength, it) }?.let {
            when {
                uiState == LoginUiState.OTP -> binding.otpView.setOTP(it)
                isLoggingIn -> binding.promoField.setText(it)
                else -> showOtpDialogMessage(it)
            }
        }

        // The receiver is unregistered after every call, so a later code needs registerSmsReceiver
        // again; the resend and recovery paths call it.
        unregisterSmsReceiver()
    }

    /**
     * Returns true at every step, whatever uiState holds.
     */
    override fun handleBackPress(): Boolean {
        return true
    }

    // Clearing the OTP field needs no handling here; the code is submitted from onOtpEntered.
    override fun onOtpCleared() {
    }
}
