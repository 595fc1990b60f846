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

class LoginFragment : LoginSignupDialogFragment(), RequestCallback, SmsBroadcastReceiver.LoginListener, OtpListener {

    object DisplayUtils {
        /**
         * Uses system display metrics, not the fragment's context, and truncates toward zero. For
         * example, 10dp at density 2.75 gives 27.
         */
        fun dpToPx(dp: Int): Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
    }

    private var isInitialized: Boolean = false
    private var listener: RequestCallback = this
    private var countryCode: String = ""
    private var defaultTimerTime: Long = 30000L
    private var countryCodeApplied: Boolean = false
    private var isCheckingOtp: Boolean = false
    private var pendingCountryCode: String = ""

    private lateinit var otpVerificationDialogFragment: OTPVerificationDialogFragment
    private var apiCalledFromDialog: Boolean = false


    private var presenter: SmsBroadcastReceiver? = null
    private lateinit var binding: LoginFragmentBinding
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerStc: CountDownTimer? = null
    private var isLoggingIn: Boolean = false
    private var allowLoginAttempt: Boolean = true
    private var inProgress: Boolean = true
    private var pendingUserId: String = ""
    private var loginType: LoginType = MOBILE
    private var segmentConfig: SegmentConfig? = null
    private var uiState: LoginUiState = USER_ID
    private val errorMapper: Translator = Translator.getInstance()
    private var lastResendTime: Long = 0

    private val emailInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterDigits(source, start, end, dest, dstart, dend)
    }

    private val landlineInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        stripWhitespace(source, start, end, dest, dstart, dend)
    }

    // The sign-in options switcher is only shown when at least two login types are available
    private fun updateJifVisibility() {
        val emailVisible = binding.llSignInOptions.btnSignInEmail.isVisible ||
                binding.jifEmail.isVisible
        val landlineVisible = binding.llSignInOptions.btnSignInLandline.isVisible ||
                binding.jifLandline.isVisible
        val mobileVisible = binding.llSignInOptions.btnSignInMobile.isVisible ||
                binding.jifMobile.isVisible

        // True when any two of the three login types are available, whether as a switcher button
        // or as a visible input field.
        val visible = (emailVisible && landlineVisible) ||
                (emailVisible && mobileVisible) ||
                (landlineVisible && mobileVisible)
        binding.llSignInOptions.container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun clearFieldErrors() {
        binding.jifMobile.clearError()
        binding.jifEmail.clearError()
        binding.jifLandline.clearError()
    }

    private fun dismissOtpDialog() {
        // Dismisses only when the request came from the OTP dialog. Assumes that fragment was
        // initialised and its dialog exists, since the lateinit access and the !! would throw
        // otherwise.
        if (apiCalledFromDialog && otpVerificationDialogFragment.dialog!!.isShowing) {
            otpVerificationDialogFragment.dismiss()
        }
    }

    private fun onResendPinClicked() {
        // Resending only applies when the password is a PIN code. Otherwise the click does nothing
        // and tracks nothing.
        if (isPinCodePassword()) {
            TrackingManager.getInstance().trackEvent(
                "Forgot Password - Resend Pin - Click",
                AnalyticsParam("User ID", getUserIdInput(), 0)
            )
            sendOtpRequest()
        }
    }

    private fun applyCountryFilter(item: SignInOptionsConfig, view: JawwyButton) {
        val countrySignInOption = item.countrySignInOption
        // When filtering applies, the button is hidden first and shown again only if the user's
        // country is listed. An empty or null list leaves it hidden.
        if (countrySignInOption?.applyFilter == true && item.enable == true) {
            hideView(view)
            countrySignInOption.countryList?.forEach {
                if (it == UserClient.getInstance().country) {
                    ensureVisible(view)
                }
            }
        }
    }

    private fun applySignInOptions() {
        RocketTVApplication.getDetailedConfig().appLayoutsConfig?.signInAppLayout?.signInOptions?.forEach { item: SignInOptionsConfig ->
            val view: JawwyButton = when (item.id) {
                "id_mobile" -> binding.llSignInOptions.btnSignInMobile

                "id_email" -> binding.llSignInOptions.btnSignInEmail

                "id_landline" -> binding.llSignInOptions.btnSignInLandline

                else -> return@forEach
            }
            // Disabled or unflagged options are hidden. Enabled ones are made visible before the
            // country filter may hide them again.
            if (item.enable != true) {
                hideView(view)
                return@forEach
            }
            ensureVisible(view)
            applyCountryFilter(item, view)
        }
    }

    private fun getPluralString(count: Int, msg: String): String {
        val temp = AppUtils2.findDigitsOfLength(msg, count)
        return temp
    }

    /**
     * Walks the configured trimming countries in order. When a countryCode is given and the
     * current entry's code differs, it returns the id untrimmed at once, so only a matching first
     * coded entry can ever trim.
     */
    private fun trimCountryCode(userId: String, countryCode: String = ""): String {
        var currentId = userId
        RocketTVApplication.getDetailedConfig()?.signInConfig?.countryCodeTrimming?.countries?.forEach {
            val code = it.countryCode ?: return@forEach

            if (countryCode.isNotEmpty() && !countryCode.equals(code, true)) return currentId
            // Trims only when the id starts with the code (case-insensitive) and has at least one
            // character after it. For example, code "966" with landline initial "1" turns
            // "9661234" into "1234", while "9665..." stays whole.
            if (currentId.startsWith(code, true) && currentId.length > code.length) {
                if (it.landlineInitials?.contains(currentId[code.length].toString()) == true) {
                    return currentId.removePrefix(code)
                }
            }
        }
        return currentId
    }

    private fun updateTitle(isOtp: Boolean) {
        when (isOtp) {
            true -> binding.errorText.setText(AppUtils.getStringById(R.string.login_otp_pin_title))
            else -> binding.errorText.setText(AppUtils.getStringById(R.string.login_screen_title))
        }
    }

    private fun prefillLastLoginName() {
        val activeUser = UserClient.getInstance().userDetails
        // Mobile names go through prefillInput to drop the country code. Other types fall back to
        // the shared-preference user name when no last login name exists.
        if (!TextUtils.isEmpty(activeUser.lastLoginName)) {
            if (loginType == MOBILE) {
                prefillInput(activeUser.lastLoginName)
            } else {
                if (loginType == UserClient.getInstance().userLoginType) {
                    activeTextField.setText(activeUser.lastLoginName)
                    updateInputText(activeUser.lastLoginName)
                }
                activeTextField.setSelection(activeTextField.length())
            }
        } else {
            if (loginType == UserClient.getInstance().userLoginType) {
                activeTextField.setText(UserClient.getInstance().sharedPrefUserName)
                updateInputText(UserClient.getInstance().sharedPrefUserName)
            }
            activeTextField.setSelection(activeTextField.length())
        }
    }

    private fun trackUsernameSuccess(status: String) {
        TrackingManager.getInstance().trackEvent("Login - Username - Success")
        // The same username type is set as a super property and a people property, so later events
        // and the user profile both carry it.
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

    private fun restoreLoginInput() {
        // With an empty input, the login type is restored from the stored one. After a country
        // code was applied, mobile is forced once and the flag is reset.
        if (getUserIdInput().isEmpty()) {
            UserClient.getInstance().userLoginType?.let {
                if (countryCodeApplied) {
                    applyLoginType(MOBILE)
                    countryCodeApplied = false
                } else {
                    applyLoginType(UserClient.getInstance().userLoginType)
                }
            } ?: run {
                // No stored login type, so the default comes from the sign-in config.
                selectDefaultLoginType()
            }
            prefillLastLoginName()
        } else {
            when (loginType) {
                MOBILE -> if (uiState == USER_ID) {
                    // Refills the mobile field only when the input is longer than the country
                    // code, meaning it holds more than the code itself.
                    if (getUserIdInput().length > countryCode.length)
                        prefillInput(getUserIdInput())
                    applyLoginType(MOBILE)
                }

                else -> if (uiState == USER_ID) {
                    activeTextField.setText(getUserIdInput())
                    activeTextField.setSelection(activeTextField.length())
                    UserClient.getInstance().userLoginType?.let {
                        applyLoginType(UserClient.getInstance().userLoginType)
                    }
                }
            }
        }
    }

    private fun trackLoginEvent(eventName: String, userId: String, isPhoneIdentity: Boolean) {
        // The analytics property key is "Phone" for phone identities and "Email" otherwise, so
        // landline users report as Phone only if the caller says so.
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

    private fun restoreMobileNumber() {
        // Consumes the stored mobile number once: it is written to the field and then cleared, so
        // later calls leave the field empty.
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
     * Resolves to the field for the current loginType. The exhaustive when means a new LoginType
     * must be added here.
     */
    private val activeTextField: TextInputEditText
        get() = when (loginType) {
            MOBILE -> binding.jifMobile.textFieldReference
            EMAIL -> binding.jifEmail.textFieldReference
            LANDLINE -> binding.jifLandline.textFieldReference
        }

    private fun prefillInput(lastLoginName: String) {
        // Needs a known country code and a name at least as long as it. Otherwise nothing is
        // filled, including the cursor move.
        if (countryCode.isEmpty() || lastLoginName.isEmpty() || lastLoginName.length < countryCode.length) return

        // The leading countryCode.length characters are compared with the stored login country
        // code. On a match the prefix is stripped before display, otherwise the full name is
        // shown.
        val code = lastLoginName.substring(0, countryCode.length)
        if (UserClient.getInstance().loginCountryCode.equals(code)) {
            // Text is only filled when the current tab matches the stored login type. The cursor
            // is moved to the end in both cases.
            if (UserClient.getInstance().userLoginType != null && loginType == UserClient.getInstance()
                    .userLoginType
            ) {
                activeTextField.setText(lastLoginName.substring(countryCode.length))
                updateInputText(lastLoginName.substring(countryCode.length))
            }
            activeTextField.setSelection(activeTextField.length())
        } else {
            if (UserClient.getInstance().userLoginType != null && loginType == UserClient.getInstance()
                    .userLoginType
            ) {
                activeTextField.setText(lastLoginName)
                updateInputText(lastLoginName)
            }
            activeTextField.setSelection(activeTextField.length())
        }

    }

    /**
     * Mirrors activeTextField, but returns the whole layout for the same login type.
     */
    private val activeLayout: View
        get() = when (loginType) {
            MOBILE -> binding.jifMobile
            EMAIL -> binding.jifEmail
            LANDLINE -> binding.jifLandline
        }

    private fun selectDefaultLoginType() {
        RocketTVApplication.getDetailedConfig().appLayoutsConfig
            ?.signInAppLayout?.signInOptions
            ?.sortedWith(
                SignInOptionsComparator()
            )
            ?.forEach {
                // An option counts only if it is enabled and its country list contains the user's
                // country. Options without a country list never match here, so no login type is
                // applied if none match.
                val matchesCountry = it.enable == true && it.countrySignInOption?.countryList?.firstOrNull { country ->
                    country == UserClient.getInstance().country
                } != null
                // An entry with an unknown id skips to the next option instead of ending the
                // search.
                if (matchesCountry) {
                    when (it.id) {
                        "id_mobile" -> applyLoginType(MOBILE)
                        "id_email" -> applyLoginType(EMAIL)
                        "id_landline" -> applyLoginType(
                            LANDLINE
                        )
                        else -> return@forEach
                    }
                    // Stops at the first matching option, so the comparator's order decides which
                    // login type becomes the default.
                    return
                }
            }
    }

}
