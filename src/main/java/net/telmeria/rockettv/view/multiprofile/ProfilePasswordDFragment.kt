/*
 * Shows a full-screen dialog that asks the signed-in user to enter their account password or PIN
 * again, and checks it by calling UserClient.loginUser with this fragment as the RequestCallback.
 * When a login response arrives, it reports success to the target fragment with the profile
 * object, action and password in an Intent. The segment configuration decides whether input goes
 * through the text field or the PIN-style otpView, how long it may be, and whether a
 * forgot-password or forgot-PIN link appears. The forgot paths request a reset OTP, a forgot-PIN
 * message or an OTP resend, then start countdowns that gate resending and an SMS Retriever
 * receiver that fills in the received code. Every request result comes back through
 * onRequestFinished and onRequestResponse, branched by RocketRequestID, and onDestroy stops the
 * timers and the receiver.
 */
package net.telmeria.rockettv.view.multiprofile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import app.dialogs.RequestCallback
import app.api.UserClient
import app.api.AppConfigManager
import app.login.LoginPresenter
import app.network.ViewClickTracker
import app.databinding.DialogProfielProtectPasswordBinding
import app.util.AppUtils
import app.util.AppUtils2
import app.util.AppUtils3
import app.util.Translator
import app.navigation2.AppUiHelper
import app.util.InputHelper
import views.ViewUtils
import app.accountfield.InputFieldType
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import analytics.tracking.OtpListener
import sms.SmsBroadcastReceiver
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.UserForgotPin
import net.telmeria.rockettv.model.UserLoginStepOne
import net.telmeria.rockettv.model.config.SegmentConfig
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.telmeria.rockettv.view.auth.OTPVerificationDialogFragment
import net.jawwy.tv.R
import app.network.NetworkError

class ProfilePasswordDFragment : DialogFragment(), RequestCallback, View.OnClickListener,
    SmsBroadcastReceiver.LoginListener, OtpListener {

    private val localizer = Translator.getInstance()
    private lateinit var mbinding: DialogProfielProtectPasswordBinding
    private var userProfileObject: UserProfileObject? = null
    /**
     * Read from the arguments in setupViews and passed back unchanged in the success result
     * bundle.
     */
    private var profileAction = 0
    /**
     * Replaced with the current token just before each login call. It is written back into
     * userDetails when LOGIN_USER_API returns a response, so the token held before the login call
     * is the one that gets saved.
     */
    private var refreshToken: String? = UserClient.getInstance().userDetails.refreshToken
    /**
     * Tracks the end-icon toggle; starts hidden and is flipped after each click.
     */
    private var passwordHidden = true
    /**
     * Caller tag read from the arguments. It is compared with literal names to choose the
     * reset-permission flag and the forgot-PIN analytics event.
     */
    private var fromWhere = ""
    /**
     * True when the user name is all digits; passed to the OTP verification dialog.
     */
    private var isPhoneIdentity = false
    private var userId = ""
    /**
     * Loaded once by loadSegmentConfig. isPinCodeSegment and isResetPasswordAllowed read this
     * field, while getEnteredPassword and applyPasswordFormat look up their own copy.
     */
    private var segmentConfig: SegmentConfig? = null
    /**
     * Length of the descText resend countdown, taken from the LOGIN_STC_RESEND_OTP response.
     */
    private var stcTimeoutMillis = 0L
    private var defaultTimerMillis: Long = 30 * 1000
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerStcFlow: CountDownTimer? = null
    /**
     * Result code sent on successful verification; 1 is the same value as
     * Activity.RESULT_FIRST_USER.
     */
    private val defaultResultCode = 1

    /**
     * Nothing in this class assigns it, so the Cancel and back-press paths always report
     * RESULT_CANCELED to the target fragment.
     */
    var resultCode = Activity.RESULT_CANCELED
        private set
    /**
     * Assigned only in showOtpDialog. The reset-OTP branches read it only when apiCalledFromDialog
     * is true, and forwardOtpToDialog checks isInitialized first.
     */
    private lateinit var otpVerificationDialogFragment: OTPVerificationDialogFragment
    /**
     * Replaced on each startSmsRetriever call; unregisterSmsReceiver checks isInitialized before
     * touching it.
     */
    private lateinit var smsReceiver: SmsBroadcastReceiver
    /**
     * Set by requestPasswordReset. When true, the reset-OTP response updates the OTP dialog that
     * is already showing instead of opening a new one.
     */
    private var apiCalledFromDialog = false
    /**
     * Set after a failed request so that the next onOtpCleared with text still in otpView clears
     * the error label once.
     */
    private var clearOtpOnNextInput = false
    private var resendEnabled = true
    /**
     * Last password sent to loginUser; sendResultAndDismiss prefers it over reading the input
     * again.
     */
    private var submittedPassword: String? = null




    companion object{
        /**
         * Packs the display texts and caller data under the keys that setupViews reads back, so
         * those key strings must stay identical in both places.
         */
        @JvmStatic
        fun newInstance(
            userProfileObject: UserProfileObject?,
            whatsTheAction: Int,
            passwordTitle: String,
            passwordDescription: String,
            passwordCTA: String,
            fromWhere: String,
        ): ProfilePasswordDFragment {
            val profilePasswordDFragment = ProfilePasswordDFragment()
            val bundle = Bundle()
            bundle.putSerializable("userProfileObject", userProfileObject)
            bundle.putInt("userProfileAction", whatsTheAction)
            bundle.putString("PASSWORD_TITLE", passwordTitle)
            bundle.putString("PASSWORD_DESCRIPTION", passwordDescription)
            bundle.putString("PASSWORD_CTA", passwordCTA)
            bundle.putString("from_where", fromWhere)
            profilePasswordDFragment.arguments = bundle
            return profilePasswordDFragment
        }
    }

    /**
     * Clears the field error on every edit, so the error shown after a failed attempt goes away as
     * soon as the user types.
     */
    private val passwordWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            mbinding.inputField.setError(null)
        }
    }

    /**
     * Acts only after an error (clearOtpOnNextInput) and only while otpView still holds text. It
     * then clears the error label and resets the flag, so this happens once per error.
     */
    override fun onOtpCleared() {
        mbinding.otpView?.let {
            val otpFromView = it.otp
            if (otpFromView != null && clearOtpOnNextInput && otpFromView.isNotEmpty()) {
                mbinding.middleLabel.text = ""
                clearOtpOnNextInput = false
            }
        }
    }

    /**
     * Returning false from onCreateActionMode stops the action mode from being created, so no
     * selection menu is shown for the field.
     */
    private fun setupSelectionCallback() {
        // Blocks the copy and paste menu on the password field
        mbinding.inputField.getTextFieldReference()
            .customSelectionActionModeCallback =
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
    }

    /**
     * Closes the OTP dialog only when the reset request came from that dialog and it is still
     * showing.
     */
    private fun dismissOtpDialog() {
        if (apiCalledFromDialog && otpVerificationDialogFragment.dialog?.isShowing == true) {
            otpVerificationDialogFragment.dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the dialog without the default frame, using the app's no-action-bar theme.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press sends resultCode (RESULT_CANCELED) to the target fragment before dismissing,
        // matching the Cancel button. Callers must set a target fragment, because it is
        // dereferenced with !!.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                targetFragment!!.onActivityResult(targetRequestCode, resultCode, null)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setClickHandler(this) routes the layout's click bindings to onClick.
        mbinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_profiel_protect_password, container, false
        )
        mbinding.setClickHandler(this)
        return mbinding.root
    }

    /**
     * Both timers and the SMS receiver are stopped here so their callbacks do not run after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimerStcFlow?.cancel()
        unregisterSmsReceiver()
        resendEnabled = true

        super.onDestroy()
    }


    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog exists here because onCreateDialog supplied it. ADJUST_RESIZE lets the
        // keyboard shrink the window instead of covering the input.
        val window = dialog!!.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupViews()
        // Request codes 2000 and 2002 are the only ones that get the Parental Control Setup
        // events; showPasswordError and trackVerifySuccess use the same check.
        if (targetRequestCode == 2002 ||
            targetRequestCode == 2000
        ) {
            TrackingManager.getInstance().trackEvent("Parental Control Setup - Verify Password - View")
        }

    }



    /**
     * The first length limit comes from AppConfigManager. applyPasswordFormat, which runs later in
     * setupViews, sets the filters again from the segment passwordLength when one is present.
     */
    private fun setupPasswordField() {
        mbinding.inputField.setHint(R.string.password_profile_hint)
        mbinding.inputField.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(AppConfigManager.getInstance().maxPasswordLength)))
        mbinding.inputField.addTextChangedListener(passwordWatcher)
        setupFieldListeners()
    }

    /**
     * On focus the field gets the active background. On blur it returns to the default background
     * and gets a 9dp top padding, converted to pixels; the padding is skipped when no activity is
     * attached.
     */
    private fun setupFieldListeners(){
        val field = mbinding.inputField
        field.setInputType(InputFieldType.PASSWORD)
        field.setParentBackground(R.drawable.bg_jawwy_input_field_default)
        field.setFocusChangeListener(View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                mbinding.inputField.setHintTextColor(R.drawable.bg_jawwy_input_field_active)
                mbinding.inputField.setParentBackground(R.drawable.bg_jawwy_input_field_active)
            } else {
                mbinding.inputField.setParentBackground(R.drawable.bg_jawwy_input_field_default)
                val applicationContext = activity?.applicationContext
                if (applicationContext != null) {
                    val fieldPadding =
                        ViewUtils.dpToPx(applicationContext, 9f)
                    mbinding.inputField.setInputPadding(0, fieldPadding, 0, 0)
                }
            }
        })

        // Start with the password hidden
        setPasswordVisible(false)

        // Each click flips between masked and plain text and logs the matching screen. The cursor
        // is then put back at the end of the text. For example, passwordHidden true leads to a
        // reveal, and passwordHidden becomes false.
        field.setEndIconClickListener(View.OnClickListener { view1: View? ->
            ViewClickTracker.trackClick(view1)
            if (passwordHidden) {
                // Set visibility and input type to revealing password
                setPasswordVisible(true)
                TrackingManager.getInstance().trackScreen("Login - Show Password")
            } else {
                // Reset password transformation to make sure the password is hidden
                setPasswordVisible(false)
                TrackingManager.getInstance().trackScreen("Login - Hide Password")
            }
            passwordHidden = !passwordHidden
            field.setSelection(mbinding.inputField.getText().length)
        })
    }

    /**
     * Resource defaults are overwritten by the arguments when they are present. loadSegmentConfig
     * must run before setupForgotPasswordLink, because isResetPasswordAllowed and isPinCodeSegment
     * read the cached segmentConfig field.
     */
    private fun setupViews() {
        setupPasswordField()
        mbinding.bottomLabel?.text = localizer.getStringById(R.string.lock_profile_title)
        setupSelectionCallback()
        var title: String = getString(R.string.passwordView_open_title)
        var description: String = getString(R.string.passwordView_open_desc)
        var button: String = getString(R.string.passwordView_button_open)
        val args = arguments
        if (args != null) {
            userProfileObject =
                args.getSerializable("userProfileObject") as UserProfileObject?
            profileAction = args.getInt("userProfileAction")
            title = args.getString("PASSWORD_TITLE").toString()
            description = args.getString("PASSWORD_DESCRIPTION").toString()
            button = args.getString("PASSWORD_CTA").toString()
            fromWhere = args.getString("from_where").toString()
        }
        userId = UserClient.getInstance().userDetails.userName
        // For example, "user42" gives false and an all-digit name gives true; this changes how the
        // OTP dialog treats the identity.
        isPhoneIdentity = TextUtils.isDigitsOnly(userId)
        // Case-sensitive substitution: "Enter the password for {userID}" with userId "user42"
        // becomes "Enter the password for user42".
        description = description.replace("{userID}", userId, false)

        mbinding.topLabel.text = description
        mbinding.bottomLabel.text = title
        mbinding.resendButton.setText(button)
        mbinding.includedView.firstText.text = localizer.getStringById(R.string.cancel_text)
        mbinding.includedView.secondText.visibility =  View.GONE
        mbinding.includedView.firstText.setOnClickListener(this)
        mbinding.otpView?.setOtpListener(this)
        applyPasswordFormat()
        loadSegmentConfig()
        setupForgotPasswordLink()
    }

    /**
     * Despite its name, this only picks a failure reason for analytics; the callers set the
     * visible error. A 4-character entry such as "1234" gets the PIN error text, and any other
     * length gets the password error text.
     */
    private fun showPasswordError() {
        val failureReason: String = if (getEnteredPassword().length == 4)
            localizer.getTranslatedById(R.string.profile_b2b_pin_error) else localizer.getTranslatedById(
            R.string.change_profile_error_password
        )

        if (targetRequestCode == 2002 || targetRequestCode == 2000
        ) {
            TrackingManager.getInstance().trackEvent(
                "Parental Control Setup - Verify Password - Failed",
                AnalyticsParam("Failure Reason", failureReason, 0)
            )
        }
    }

    private fun trackVerifySuccess() {
        if (targetRequestCode == 2002 || targetRequestCode == 2000) {
            TrackingManager.getInstance().trackEvent("Parental Control Setup - Verify Password - Success")
        }
    }

    /**
     * Stops both countdowns and the SMS listener, then submits the new password through
     * verifyPassword, the same login path as the submit button.
     */
    fun onPasswordChanged(newPassWord: String) {
        UserClient.getInstance().incrementSubscriptionVersion()
        countDownTimer?.cancel()
        countDownTimerStcFlow?.cancel()
        unregisterSmsReceiver()

        verifyPassword(newPassWord)
        resendEnabled = true
    }

    /**
     * resendButton acts as the submit button. It stays disabled from the login call until the
     * LOGIN_USER_API response enables it again, which blocks duplicate login requests. If the
     * token is missing or the password is empty, errors are shown locally and no request is sent.
     */
    override fun onClick(v: View?) {
        ViewClickTracker.trackClick(v)
        if (v == mbinding.resendButton) {
            TrackingManager.getInstance().trackEvent("Parental Control Setup - Verify Password - Attempt")
            val password = getEnteredPassword()
            val refreshToken = UserClient.getInstance().userDetails.refreshToken
            if (refreshToken != null && password.isNotEmpty()){
                this.refreshToken = refreshToken
                submittedPassword = password
                UserClient.getInstance().loginUser(
                    UserClient.getInstance().userDetails.userName,
                    password,
                    localizer.getLanguage().code,
                    this
                )
                mbinding.resendButton.isEnabled = false
                mbinding.resendButton.isClickable = false
            }else{
                mbinding.progressBar?.visibility = View.GONE
                showPasswordError()
                mbinding.inputField.setError(localizer.getStringById(R.string.change_profile_error_password))
                mbinding.middleLabel.text =
                    localizer.getStringById(R.string.profile_b2b_pin_error)
                mbinding.otpView.setOTP("")
                mbinding.otpView?.showError()

            }
        } else if (v == mbinding.includedView.firstText) {
            (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                mbinding.inputField.windowToken,
                0
            )
            // Runs after the keyboard is hidden and reports resultCode (RESULT_CANCELED), like
            // back press.
            targetFragment!!.onActivityResult(targetRequestCode, resultCode, null)
            dismiss()
        }
    }


    /**
     * With no user details, segmentConfig stays null, so isPinCodeSegment and
     * isResetPasswordAllowed both return false.
     */
    private fun loadSegmentConfig() {
        val activeUser = UserClient.getInstance()?.userDetails
        if (activeUser != null) {
            segmentConfig = AppUtils.getSegmentConfig(
                activeUser.getSegment()
            )
        }
    }

    override fun onOtpError(error: String?) {

    }

    /**
     * The source depends on the segment passwordFormat. "PinCode", matched ignoring case, reads
     * otpView; any other format or a missing config reads the text field, with an empty field
     * giving "".
     */
    fun getEnteredPassword():String{
        var enteredPassword = if (mbinding.inputField.getText() == null || mbinding.inputField.getText().length == 0) "" else mbinding.inputField.getText()!!.toString()
        val userDetails = UserClient.getInstance().userDetails
        if (userDetails != null) {
            val segmentConfig = AppUtils.getSegmentConfig(
                userDetails.getSegment()
            )
            if (segmentConfig != null) {
                if (segmentConfig.passwordFormat != null && segmentConfig.passwordFormat.equals("PinCode", ignoreCase = true)){
                    enteredPassword = mbinding.otpView?.otp.toString()
                }
            }
        }
        return enteredPassword
    }
    /**
     * The two settings caller tags use allowForgetParentalPin; every other caller uses
     * resetPasswordForAccountPinAuthentication. A null config or null flag gives false.
     */
    private fun isResetPasswordAllowed(): Boolean {
        return if (fromWhere == "MySettingsFragment" || fromWhere == "SettingsParentalPinFragment")
            segmentConfig?.allowForgetParentalPin == true
        else
            segmentConfig?.resetPasswordForAccountPinAuthentication == true
    }



    /**
     * Called when a request starts; the progress bar is shown for every request. For the reset
     * OTP, the open OTP dialog shows its loading state, or otherwise the PIN entry and its label
     * are cleared.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        mbinding.progressBar?.visibility = View.VISIBLE
        if (RocketRequestID.USER_LOGIN_RESET_OTP_API == requestID) {
            if (apiCalledFromDialog) {
                if (otpVerificationDialogFragment.dialog!!.isShowing) {
                    otpVerificationDialogFragment.showLoading()
                }
            } else {
                mbinding.middleLabel.text = ""
                mbinding.otpView.setOTP("")
            }
        }

        if (RocketRequestID.FORGOT_PIN == requestID) {
            mbinding.progressBar?.setVisibility(View.VISIBLE)
        }

    }

    /**
     * The progress bar is hidden first, then each RocketRequestID branch runs. The last
     * networkError block runs for every request type, so a failed forgot-PIN or resend also marks
     * the password field and clears the PIN.
     */
    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?, networkError: NetworkError?
    ) {
        mbinding.progressBar?.setVisibility(View.GONE)
        if (RocketRequestID.USER_LOGIN_RESET_OTP_API == requestID) {
            if (networkError != null) {
                AppUiHelper.handleErrorResponse(networkError, context)
                dismissOtpDialog()
            } else {
                val details = response as UserLoginStepOne

                // Only the OTP_SENT status moves the flow on; any other status leaves the UI
                // unchanged.
                if (details.status != null && (details.status == "OTP_SENT")) {
                    startOtpCountdown()
                    // The first request opens the OTP dialog. A resend issued from an open dialog
                    // restarts that dialog's timer and hides its loading state instead.
                    if (!apiCalledFromDialog) {
                        showOtpDialog()
                    } else if (otpVerificationDialogFragment.dialog?.isShowing == true) {
                        otpVerificationDialogFragment.startResendTimer()
                        otpVerificationDialogFragment.hideLoading()
                    }
                }
            }
        }

        if (requestID == RocketRequestID.FORGOT_PIN) {
            if (networkError != null) {
                TrackingManager.getInstance().trackEvent(
                    "Forgot Password - Failed",
                    *AnalyticsProperties.userFailureProperties(userId, networkError.code)
                )
                AppUiHelper.handleErrorResponse(networkError, requireActivity())
            } else {
                TrackingManager.getInstance().trackEvent(
                    "Forgot Password - Success",
                    AnalyticsParam("User ID", userId, 0)
                )
                mbinding.progressBar?.setVisibility(View.GONE)
                val infoResponse = response as UserForgotPin
                // The top label is replaced with the success message followed by the number the
                // PIN was sent to. Then the countdown and the SMS listener start, so the incoming
                // code can fill itself in.
                mbinding.topLabel!!.text =
                    AppUtils.getStringById(R.string.forgot_pin_sucess_message) + " " + infoResponse.msisdn
                startOtpCountdown()
                startSmsRetriever()
            }
        }

        if (RocketRequestID.LOGIN_STC_RESEND_OTP == requestID) {
            if (networkError != null) {
                AppUiHelper.handleErrorResponse(networkError, context)
            } else {
                val details2 = response as UserLoginStepOne
                // descText stays unclickable until the countdown's onFinish makes it clickable
                // again.
                mbinding.descText?.isClickable = false
                // A timer time of zero falls back to the default
                stcTimeoutMillis = details2.timerTime.takeIf { it != 0L } ?: defaultTimerMillis
                startStcCountdown()
                mbinding.otpView.setOTP("")
                startSmsRetriever()
            }
        }


        // The button is enabled again whatever the outcome, and any non-null response counts as
        // success. The refresh token captured before login is put back and persisted, then the
        // result is sent.
        if (RocketRequestID.LOGIN_USER_API == requestID) {
            mbinding.resendButton.isEnabled = true
            mbinding.resendButton.isClickable = true
            if (response != null){
                UserClient.getInstance().userDetails.refreshToken = refreshToken
                UserClient.getInstance().saveUserDetails(
                    UserClient.getInstance().userDetails
                )
                trackVerifySuccess()
                sendResultAndDismiss()
            }
        }


        if (networkError != null) {
            showPasswordError()
            mbinding.inputField.setError(localizer.getStringById(R.string.change_profile_error_password))
            mbinding.middleLabel.text =
                localizer.getStringById(R.string.profile_b2b_pin_error)
            // Causes the next onOtpCleared to clear the error label.
            clearOtpOnNextInput = true
            mbinding.otpView.setOTP("")
            mbinding.otpView?.showError()
        }

    }


    /**
     * Uses the same userProfileObject and userProfileAction keys as the arguments, with result
     * code 1, then closes the dialog.
     */
    private fun sendResultAndDismiss() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("userProfileObject", userProfileObject)
        bundle.putInt("userProfileAction", profileAction)
        // The result carries the password that was sent to login, falling back to the field or
        // PIN view contents.
        bundle.putString("password", submittedPassword ?: getEnteredPassword())
        intent.putExtras(bundle)
        targetFragment!!.onActivityResult(targetRequestCode, defaultResultCode, intent)
        dismiss()
    }


    /**
     * Switches the UI to PIN entry: hides the text field, focuses otpView, opens the keyboard on
     * its first child and shows the error layout.
     */
    private fun resetOtpFields() {
        mbinding.middleLabel.text = ""
        mbinding.middleLabel.visibility = View.VISIBLE

        mbinding.inputField.visibility = View.GONE
        mbinding.otpView?.requestFocusOTP()
        InputHelper.showKeyboard(
            requireContext(),
            mbinding.otpView?.getChildAt(0)
        )
        mbinding.errorLayout?.visibility = View.VISIBLE

    }

    /**
     * Looks up the segment config itself, so it works before loadSegmentConfig fills the field.
     * "PinCode" switches to PIN entry, and a passwordLength value replaces the earlier length
     * filter.
     */
    private fun applyPasswordFormat() {
        val userDetails = UserClient.getInstance().userDetails
        val segmentConfig = userDetails?.let {
            AppUtils.getSegmentConfig(it.getSegment())
        }
        segmentConfig?.let {
            if (it.passwordFormat != null && it.passwordFormat
                    .equals("PinCode", ignoreCase = true)
            ) {
                resetOtpFields()
            }

            //---- Set the length of the text field -----
            val passwordLength = it.passwordLength
            if (passwordLength != null) {
                val pLength = passwordLength.toInt()
                mbinding.inputField.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(pLength)))
            }
            mbinding.inputField.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }
    }

    override fun onOtpEntered(otp: String) {

    }

    /**
     * Handles a received code or message. The expected length is 4 for PIN segments and 6
     * otherwise. limitOtpLength passes both to AppUtils2.findDigitsOfLength, and a non-null result
     * goes into otpView for PIN segments, or otherwise into the text field and any OTP dialog that
     * is showing.
     */
    override fun onOtpFilled(otp: String?) {
        val pinLength = if (isPinCodeSegment()) 4 else 6
        otp?.let { otp ->
            limitOtpLength(pinLength, otp)?.let { normalized ->
                if (isPinCodeSegment()) {
                    mbinding.otpView.setOTP(normalized)
                } else {
                    mbinding.inputField.setText(normalized)
                    forwardOtpToDialog(normalized)
                }
            }
        }
        // The receiver is removed after the first callback, so each startSmsRetriever handles one
        // message.
        unregisterSmsReceiver()
    }

    /**
     * Switches to PIN entry and requests a new PIN; the FORGOT_PIN branch of onRequestResponse
     * handles the reply.
     */
    fun resendPin() {
        resetOtpFields()
        UserClient.getInstance().forgotPin(userId, this)
    }

    /**
     * Writes the code into the OTP dialog only if it was created and is showing.
     */
    private fun forwardOtpToDialog(otp: String) {
        if (::otpVerificationDialogFragment.isInitialized && otpVerificationDialogFragment.dialog != null && otpVerificationDialogFragment.dialog!!.isShowing) {
            otpVerificationDialogFragment.setOtp(otp)
        }
    }

    /**
     * The reset link here passes false. A true value makes the reply update the OTP dialog that is
     * already open instead of creating another one.
     */
    fun requestPasswordReset(apiCalledFromDialogParam: Boolean) {
        this.apiCalledFromDialog = apiCalledFromDialogParam
        UserClient.getInstance().requestResetOtp(
            userId,
            localizer.getLanguage().code,
            this
        )
    }

    /**
     * Does nothing outside PIN segments. The analytics event depends on whether the caller is one
     * of the two profile-dialog tags.
     */
    private fun onForgotPinClicked() {
        if (isPinCodeSegment()) {
            if (fromWhere != "ProfilePasswordProtection" && fromWhere != "AddProfileDetailDialogFragment") {
                TrackingManager.getInstance().trackEvent(
                    "Forgot Password - Resend Pin - Click",
                    AnalyticsParam("User ID", userId, 0)
                )
            } else {
                TrackingManager.getInstance().trackEvent(
                    "Menu - Profile Select - Forgot Pin",
                    AnalyticsParam("Profile Name", userProfileObject?.profileName, 0)
                )
            }
            resendPin()
        }
    }

    /**
     * Both titleText and descText react to clicks. In PIN segments, the clicked view hides itself
     * and starts the forgot-PIN flow. Otherwise titleText requests a reset OTP and descText asks
     * LoginPresenter for an OTP resend, with this fragment as the callback. When reset is not
     * allowed, the whole group is hidden.
     */
    private fun setupForgotPasswordLink() {
        if (isResetPasswordAllowed()) {
            mbinding.otpViewGroup?.visibility = View.VISIBLE
            mbinding.titleText?.text =
                if (isPinCodeSegment()) AppUtils.getStringById(R.string.forgot_pin) else AppUtils.getStringById(
                    R.string.login_reset_password
                )
            mbinding.titleText?.setOnClickListener { view: View ->
                ViewClickTracker.trackClick(view)
                if (isPinCodeSegment()) {
                    mbinding.titleText?.let { ViewUtils.hide(it) }
                    onForgotPinClicked()
                } else {
                    TrackingManager.getInstance().trackEvent("Login - Password Reset")
                    requestPasswordReset(false)
                }
            }
            mbinding.descText?.setOnClickListener { view: View ->
                ViewClickTracker.trackClick(view)
                if (isPinCodeSegment()) {
                    mbinding.descText?.visibility = View.GONE
                    onForgotPinClicked()
                } else {
                    LoginPresenter().requestOtpVerification(
                        userId,
                        localizer.getLanguage().code,
                        this
                    )
                    TrackingManager.getInstance().trackEvent("Login - OTP Verification - Resend")
                }
            }
        } else {
            mbinding.otpViewGroup?.let { ViewUtils.hide(it) }
        }
    }

    /**
     * Creates a new dialog each time, passing the trimmed user name, and shows it through
     * fragmentManager.
     */
    private fun showOtpDialog() {
        otpVerificationDialogFragment =
            OTPVerificationDialogFragment.newInstance(isPhoneIdentity, userId.trim())
        otpVerificationDialogFragment.show(fragmentManager!!, "")
    }

    /**
     * Reads the cached segmentConfig, so it returns false until loadSegmentConfig has found a
     * config, and also when no user is signed in.
     */
    fun isPinCodeSegment(): Boolean {
        val userDetails = UserClient.getInstance().userDetails
        return userDetails != null && segmentConfig != null && segmentConfig!!.passwordFormat
            .equals("PinCode", ignoreCase = true)
    }

    /**
     * Any running countdown is cancelled first, so repeated requests restart it instead of
     * stacking timers. While the timer runs, the label group shows the remaining time. On finish,
     * PIN segments get a clickable resend link in descText, and titleText comes back in kids mode
     * or for signed-in non-PIN users.
     */
    private fun startOtpCountdown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        resendEnabled = false
        if (isPinCodeSegment()) {
            mbinding.otpError?.text = AppUtils.getStringById(R.string.pin_forgot_text)
        } else {
            mbinding.otpError?.setText(AppUtils.getStringById(R.string.otp_login_text))
        }
        mbinding.titleText?.let { ViewUtils.hide(it) }

        mbinding.labelGroup?.visibility = View.VISIBLE
        // 1 * 60 * 1000 = 60000 ms total, ticking every 1000 ms, so the label updates once per
        // second, from about 60 seconds down to 0.
        countDownTimer = object : CountDownTimer(1 * 60 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mbinding.msgResentOtp?.text = AppUtils2.formatDuration(millisUntilFinished)
            }

            override fun onFinish() {
                resendEnabled = true
                mbinding.labelGroup?.visibility = View.GONE
                if (isPinCodeSegment()) {
                    mbinding.descText?.setVisibility(View.VISIBLE)
                    mbinding.descText?.setText(AppUtils.getStringById(R.string.resend_forgot_pin))
                    mbinding.descText?.setClickable(true)
                } else {
                    if (isPinCodeSegment()) {
                        mbinding.titleText?.text = AppUtils.getStringById(R.string.resend_forgot_pin)
                    }

                }
                if (AppUtils3.isInKidsMode() || (!UserClient.getInstance().isGuest && !isPinCodeSegment())) {
                    mbinding.titleText?.visibility = View.VISIBLE
                }
            }
        }.start()
    }


    /**
     * Restarts the descText countdown for stcTimeoutMillis, cancelling any earlier one. Each tick
     * shows the resend-in text with the remaining time, and on finish descText shows the resend
     * text and becomes clickable again.
     */
    private fun startStcCountdown() {
        if (countDownTimerStcFlow != null) {
            countDownTimerStcFlow!!.cancel()
        }
        countDownTimerStcFlow = object : CountDownTimer(stcTimeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mbinding.descText?.text =
                    AppUtils.getStringById(R.string.resend_otp_stc_in) + " " + AppUtils2.formatDuration(
                        millisUntilFinished
                    )
            }

            override fun onFinish() {
                mbinding.descText?.text = AppUtils.getStringById(R.string.resend_otp_stc_flow)
                mbinding.descText?.isClickable = true
            }
        }.start()
    }

    /**
     * The receiver is registered only after the retriever task succeeds. SEND_PERMISSION means
     * only senders holding that permission can deliver the broadcast. On failure no receiver is
     * registered and the code must be typed in, and exceptions are only printed.
     */
    private fun startSmsRetriever() {
        try {
            // Any earlier receiver is unregistered before a new one replaces smsReceiver.
            unregisterSmsReceiver()
            smsReceiver = SmsBroadcastReceiver()
            smsReceiver.setLoginListener(this)
            val intentFilter = IntentFilter()
            val client: SmsRetrieverClient = SmsRetriever.getClient(requireContext())
            client.startSmsRetriever()
                .addOnSuccessListener {
                    intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
                    context?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
                }
                .addOnFailureListener {

                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onOtpCleared2() {

    }

    /**
     * HideReturnsTransformationMethod shows the text as plain characters, and
     * PasswordTransformationMethod masks it.
     */
    private fun setPasswordVisible(show: Boolean) {
        // Set visibility of show/hide icon
        mbinding.inputField.setEndIconVisibility(show)

        // Set input type to show/hide password
        mbinding.inputField.setTransformationMethod(
            if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        )
    }

    /**
     * First calls onOtpFilled to put the value into the input views, which also removes the SMS
     * receiver. It then logs in only if a refresh token exists and the password is not null or
     * empty; otherwise nothing is sent.
     */
    fun verifyPassword(password: String?) {
        onOtpFilled(password)
        val refreshToken = UserClient.getInstance().userDetails.refreshToken
        if (refreshToken != null && !password.isNullOrEmpty()) {
            this.refreshToken = refreshToken
            submittedPassword = password
            UserClient.getInstance().loginUser(
                UserClient.getInstance().userDetails.userName,
                password,
                localizer.getLanguage().code,
                this
            )
        }
    }


    /**
     * Safe to call repeatedly or before any registration: an uninitialized or detached case is
     * skipped, and the exception Android throws for a receiver that is not registered is
     * swallowed.
     */
    private fun unregisterSmsReceiver() {
        if (::smsReceiver.isInitialized && context != null) {
            try {
                requireContext().unregisterReceiver(smsReceiver)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Delegates the digit extraction entirely to AppUtils2.findDigitsOfLength; its null result
     * means no code was found.
     */
    private fun limitOtpLength(otpLength: Int, msg: String?): String? {
        return AppUtils2.findDigitsOfLength(msg, otpLength)
    }
}
