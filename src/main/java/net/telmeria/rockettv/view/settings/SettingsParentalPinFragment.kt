/*
 * Shows a full-screen dialog for the parental-control PIN. It creates a new PIN, shows and changes
 * an existing one, and checks the PIN before leaving kids mode. A screen-state string from the
 * arguments sets the texts and what submit does, and the state moves from VIEW_PIN to CHANGE_PIN
 * as the user acts. The account password comes from the arguments or from the
 * ProfilePasswordDFragment result (request 2000) and goes with the view and change requests.
 * Requests run on uiScope through MainConfigsViewModel, and results go back to the target fragment
 * or to navigation.
 */
package net.telmeria.rockettv.view.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.api.ProfilesClient
import app.config.AppInfoStore
import app.dialogs.AppConfigStore
import app.dialogs.RequestCallback
import app.databinding.ParentalPinFragmentBinding
import app.filters.DeeplinkNavigator
import app.navigation2.AppUiHelper
import app.util.hide
import app.util.show
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.telemetry.Logger
import app.navigation.ActionDirections
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.userprofile.UserProfileData
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.multiprofile.ProfilePasswordDFragment
import net.jawwy.tv.R
import app.network.NetworkError
import analytics.tracking.OtpListener
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.AppUtils2
import app.util.AppUtils3
import app.util.InputHelper
import app.util.PasswordDialogListener
import app.util.finishIfNoBackStack
import app.main.MainConfigsViewModel

/**
 * Receives finished four-digit entries as an OtpListener. As a RequestCallback it gets the profile
 * reload that the EXIT_KID check starts.
 */
class SettingsParentalPinFragment : DialogFragment(), OtpListener, RequestCallback {

    companion object {
        /**
         * Packs the three strings into the arguments, and onViewCreated reads them back. Callers
         * should also set a target fragment, because back press and some success paths call
         * targetFragment!!.
         */
        @JvmStatic
        fun newInstance(
            userPassword: String,
            parentalPinScreenState: String,
            fromWhere: String
        ): SettingsParentalPinFragment {
            val settingsParentalPinFragment = SettingsParentalPinFragment()
            val bundle = Bundle()
            bundle.putString("user_password", userPassword)
            bundle.putString("screen_state", parentalPinScreenState)
            bundle.putString("from_where", fromWhere) // "deeplink"/"AddProfileDetailDialogFragment"/"profileSelect"
            settingsParentalPinFragment.arguments = bundle
            return settingsParentalPinFragment
        }
    }

    // Binding and properties
    private var binding: ParentalPinFragmentBinding? = null
    /**
     * The code handles "SETUP_PIN", "CREATE_PIN", "VIEW_PIN", "CHANGE_PIN" and "EXIT_KID". A null
     * or other value matches no branch, so the texts stay as inflated and submit does nothing.
     */
    private var screenState: String? = null
    private val viewModel: MainConfigsViewModel by viewModels()
    /**
     * Runs on the main thread, so coroutine bodies update views directly. It is cancelled in
     * onDestroy.
     */
    private val uiScope = MainScope()

    // Interactions properties
    var cancelResultCode = 0
        private set
    /**
     * The current PIN taken from viewParentalPin once its prefix is stripped. It stays null until
     * fetchExistingPin succeeds. Its toString() calls give the text "null" while it is unset.
     */
    private var setupPin: String? = null
    /**
     * Set only by prefillOtpWithPin. Together with the VIEW_PIN state, it makes the touch listener
     * consume touches, so the shown PIN can't be edited.
     */
    private var pinPrefilled = false
    private var userProfileData: UserProfileData? = null
    private var fromWhere: String? = null
    /**
     * The account password, from the arguments or from the password dialog result. viewParentalPin
     * and setParentalPin both send it.
     */
    private var userPassword = ""
    /**
     * The last complete entry given to onOtpEntered. Submit acts only when it has exactly four
     * characters.
     */
    private var enteredOtp: String = ""

    /**
     * Used both as the fragment-manager tag of the password dialog and as an argument to it.
     */
    private val tag = "SettingsParentalPinFragment"

    // Constants
    private val profileActionCode = 200
    /**
     * resultOk (1) and cancelResultCode (0) are the two result codes this fragment sends to its
     * target and matches in onActivityResult. profileActionCode (200) goes to the password dialog
     * and is expected back as "userProfileAction".
     */
    private val resultOk = 1

    //region Helper Methods
    private fun navigateToParentalSetup() {
        // Opens profile selection with all three flags false. Only loadUserProfile calls it, once
        // a default profile is found.
        findNavController().navigate(
            ActionDirections.toGlobalProfileSelection(false, false, false),
        )
    }

    /**
     * True only when there is exactly one profile and it has kidsDefault. Null data, zero profiles
     * or two profiles give false, even if the first of two is a kids default.
     */
    private fun isKidsDefaultSingleProfile(): Boolean {
        val defaultKidsProfile = userProfileData?.profiles
        return if (defaultKidsProfile?.size == 1) {
            userProfileData?.profiles?.get(0)?.kidsDefault == true
        } else {
            false
        }
    }

    /**
     * Returns the first profile marked isDefaultProfile, or null when there is none or no data is
     * cached.
     */
    private fun findDefaultProfile(): UserProfileObject? {
        return userProfileData?.profiles?.find { it.isDefaultProfile }
    }

    /**
     * Runs after the EXIT_KID PIN check has reloaded the user profile.
     */
    private fun loadUserProfile() {
        // The cast is non-nullable, so a missing cache entry throws here, unlike the nullable cast
        // in handleProfileLoaded.
        userProfileData = AppConfigStore.getInstance()
            .getObject("USER_PROFILE_DATA_KEY") as UserProfileData
        // Only with a default profile does it switch the profile name and leave the screen;
        // without one, the dialog stays as it is.
        findDefaultProfile()?.let { profile ->
            updateSelectedProfile(profile)
            AppUtils2.updateProfileName(profile.profileGuid, profile.profileName)
            navigateToParentalSetup()
        }
    }
    //endregion

    //region UI and Navigation
    private fun handleProfileLoaded(navController: NavController) {
        // Runs after a SETUP_PIN save, once the profile reload in startPinVerification returns. A
        // null cache makes isKidsDefaultSingleProfile false, so it falls through to the home feed.
        userProfileData =
            AppConfigStore.getInstance().getObject("USER_PROFILE_DATA_KEY") as UserProfileData?
        if (isKidsDefaultSingleProfile()) {
            val profileObject = userProfileData?.profiles?.get(0)
            updateSelectedProfile(profileObject)
            AppUtils2.trackProfileSelected(profileObject)
            AppUtils2.updateProfileName(profileObject?.profileGuid, profileObject?.profileName)
            navController.navigate(
                ActionDirections.toContentSection("kids_Landing", "home", "", false, false, null, null)
            )
        } else {
            DeeplinkNavigator.navigateToHomeFeed(navController)
        }
    }

    /**
     * Called once, at the end of onViewCreated, because it branches on screenState and fromWhere,
     * which must already be read from the arguments.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding?.apply {
            // Inside the profile flows the fragment is a dialog and is just dismissed. Otherwise
            // finishIfNoBackStack gets the current activity, and nothing happens if there is none.
            headerLayout.leftIcon.setOnClickListener {
                ViewClickTracker.trackClick(it)
                if (fromWhere == "AddProfileDetailDialogFragment" || fromWhere == "profileSelect") {
                    dismiss()
                } else {
                    RocketTVApplication.getCurrentActivity()
                        ?.let { findNavController().finishIfNoBackStack(it) }
                }
            }

            otpView.setOtpListener(this@SettingsParentalPinFragment)

            // VIEW_PIN loads and prefills the existing PIN at once. Every other state instead
            // focuses the OTP view and opens the keyboard.
            if (screenState == "VIEW_PIN") {
                fetchExistingPin()
            }else {
                clearOtpAndHideKeyboard()
            }

            // While the existing PIN is shown, touches on the OTP view are consumed
            otpView.setOnTouchListener { _, _ -> pinPrefilled && screenState == "VIEW_PIN" }
            // Stays disabled until onOtpEntered enables it after a complete entry.
            submitButton.setButtonEnabled(false)

            updateScreenTexts()

            submitButton.setListener(object : PasswordDialogListener {
                override fun onResult() {
                    // A shorter entry makes submit do nothing at all.
                    if (enteredOtp.length == 4) {
                        when (screenState) {
                            "SETUP_PIN", "CREATE_PIN" -> {
                                // Create path: the new PIN is sent with createParentalPin, and no
                                // password is needed.
                                binding?.submitButton?.showProgress()
                                uiScope.launch {
                                    val result = viewModel.createParentalPin(enteredOtp)
                                    if (result?.isSuccess() == true) {
                                        logSaveSuccess()
                                        // On success the lock is turned on both in ProfilesClient
                                        // and in the persisted "parental_lock_pin_enabled" flag.
                                        // onActivityResult reads that flag to choose between
                                        // CREATE_PIN and VIEW_PIN.
                                        ProfilesClient.getInstance().setParentalLock(true)
                                        AppInfoStore.putBoolean(
                                            "parental_lock_pin_enabled",
                                            true
                                        )
                                        // The add-profile flow gets resultOk through its target
                                        // fragment and closes with no toast. Other callers see a
                                        // toast, and then SETUP_PIN goes on to profile reload
                                        // while CREATE_PIN pops back.
                                        if (fromWhere== "AddProfileDetailDialogFragment")
                                        {
                                            val intent = Intent()
                                            targetFragment!!.onActivityResult(
                                                targetRequestCode,
                                                resultOk,
                                                intent
                                            )
                                            dismiss()
                                        } else {
                                            AppUiHelper.showToastNotification(
                                                result?.isSuccess() == true,
                                                R.string.parental_control_pin_setup_success_toast_message,
                                                context
                                            ) {
                                                if (screenState == "SETUP_PIN") {
                                                    startPinVerification(findNavController())
                                                } else {
                                                    findNavController().popBackStack()
                                                }
                                            }
                                        }

                                    } else {
                                        // Failure keeps the dialog open with the entry intact, and
                                        // shows the API error dialog after the analytics event.
                                        logSaveFailure(result?.error?.msg)
                                        AppUiHelper.showApiErrorDialog(
                                            requireContext(),
                                            result?.error,
                                            false,
                                            null,
                                            null
                                        )
                                        Logger.error(
                                            "PARENTAL_LOCK_PIN",
                                            "${result?.error?.msg} (${result?.error?.code})"
                                        )
                                    }
                                    // Runs after either outcome, so the progress indicator always
                                    // stops once the request returns.
                                    binding?.submitButton?.hideProgress()
                                }
                            }

                            "VIEW_PIN" -> {
                                // In VIEW_PIN, submit sends nothing. It switches to CHANGE_PIN so
                                // the same OTP view can take the new PIN.
                                TrackingManager.getInstance()
                                    .trackEvent("Parental Control Setup - Edit PIN - Click")
                                clearOtpAndHideKeyboard()
                                showChangePinScreen()
                            }

                            "CHANGE_PIN" -> {
                                // The new PIN is sent only when it differs from the current one.
                                // With setupPin "1234", entering 1234 does nothing, and
                                // onOtpEntered has already disabled the button.
                                if (binding?.otpView?.otp != setupPin.toString()) {
                                    binding?.submitButton?.showProgress()
                                    uiScope.launch {
                                        // Unlike create, a change sends the account password along
                                        // with the new PIN.
                                        val result =
                                            viewModel.setParentalPin(userPassword, enteredOtp)
                                        if (result?.isSuccess() == true) {
                                            logSaveSuccess()
                                            // Clears the entry before the toast, so the field is
                                            // empty whether the dialog is dismissed or popped.
                                            binding?.otpView?.setOTP("")
                                            AppUiHelper.showToastNotification(
                                                result?.isSuccess() == true,
                                                R.string.parental_control_pin_change_success_toast_message,
                                                context
                                            ) {
                                                if (fromWhere == "AddProfileDetailDialogFragment" || fromWhere == "profileSelect") {
                                                    val intent = Intent()
                                                    targetFragment!!.onActivityResult(
                                                        targetRequestCode,
                                                        resultOk,
                                                        intent
                                                    )
                                                    dismiss()
                                                } else {
                                                    findNavController().popBackStack()
                                                }
                                            }
                                        } else {
                                            logSaveFailure(result?.error?.msg)
                                            AppUiHelper.showApiErrorDialog(
                                                requireContext(),
                                                result?.error,
                                                false,
                                                null,
                                                null
                                            )
                                            Logger.error(
                                                "PARENTAL_LOCK_PIN",
                                                "${result?.error?.msg} (${result?.error?.code})"
                                            )
                                        }
                                        binding?.submitButton?.hideProgress()
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun startPinVerification(navController: NavController) {
        // A local callback keeps the NavController for the reply. Replies with a null request id
        // are ignored.
        val afterStartPinVerification = object : RequestCallback {
            override fun onRequestFinished(requestID: RocketRequestID?) {}

            override fun onRequestResponse(
                requestID: RocketRequestID?,
                response: Any?,
                networkError: NetworkError?
            ) {
                requestID?.let {
                    handleRequestResult(requestID, navController)
                }
            }
        }

        // Kids mode is turned on before the profile reload, so handleProfileLoaded runs with it
        // already set.
        AppUtils3.setKidsMode(true)
        ProfilesClient.getInstance().fetchUserProfile(false, afterStartPinVerification)
    }

    private fun handleRequestResult(requestID: RocketRequestID, navController: NavController) {
        // Any request other than GET_USER_PROFILE is ignored.
        if (requestID == RocketRequestID.GET_USER_PROFILE) {
            handleProfileLoaded(navController)
        }
    }

    private fun updateScreenTexts() {
        // Without a view binding there is nothing to update, so it returns.
        val binding = binding ?: return
        // Each state sets the heading (errorText), the subtitle and the button label. EXIT_KID
        // hides the submit button, because its check starts straight from onOtpEntered, and it
        // shows titleText as the forgot-PIN link.
        when (screenState) {
            "SETUP_PIN", "CREATE_PIN" -> {
                binding.errorText.text = AppUtils.getStringById(R.string.parental_control_pin_setup_pin_title) ?: ""
                binding.subtitleText.text = AppUtils.getStringById(R.string.parental_control_pin_enter_pincode_subtitle) ?: ""
                binding.submitButton.setText(AppUtils.getStringById(R.string.parental_control_pin_save_button_text) ?: "")
            }

            "VIEW_PIN" -> {
                binding.errorText.text = AppUtils.getStringById(R.string.parental_control_pin_change_title_text) ?: ""
                binding.subtitleText.text = AppUtils.getStringById(R.string.parental_control_pin_change_subtitle_text) ?: ""
                binding.submitButton.setText(AppUtils.getStringById(R.string.parental_control_pin_change_button_text) ?: "")
                binding.submitButton.setText(AppUtils.getStringById(R.string.parental_control_pin_edit_pin_code_button_text) ?: "")
                binding.submitButton.show()
                binding.titleText.hide()
            }

            "EXIT_KID" -> {
                binding.errorText.text = AppUtils.getStringById(R.string.parental_control_pin_exit_title_text) ?: ""
                binding.subtitleText.text = AppUtils.getStringById(R.string.parental_control_pin_enter_pincode_subtitle) ?: ""
                binding.submitButton.hide()
                binding.titleText.show()
                // The forgot-PIN link reopens the account password dialog with action 200.
                binding.titleText.setOnClickListener {
                    ViewClickTracker.trackClick(it)
                    TrackingManager.getInstance()
                        .trackEvent("Exit Kids Mode - Parental Control Pin - Forgot Pin")
                    showForgotPinDialog()
                }
            }

            "CHANGE_PIN" -> {
                binding.errorText.text = AppUtils.getStringById(R.string.parental_control_pin_change_title_text) ?: ""
                binding.subtitleText.text = AppUtils.getStringById(R.string.parental_control_pin_change_subtitle_text) ?: ""
                binding.submitButton.setText(AppUtils.getStringById(R.string.parental_control_pin_change_button_text) ?: "")
            }
        }
    }
    //endregion

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2000 is the request code that showProfilePasswordDialog gives the password dialog.
        if (requestCode == 2000) {
            when (resultCode) {
                resultOk -> {
                    // For deeplink and profileSelect, onViewCreated hid the content until the
                    // password came back. The persisted lock flag then picks CREATE_PIN when no
                    // PIN exists, and otherwise fetches the PIN for VIEW_PIN.
                    if(fromWhere == "deeplink" || fromWhere == "profileSelect")
                    {
                        data?.extras?.let { bundle ->
                            userPassword = bundle.getString("password") ?: ""
                            binding?.contentGroup?.show()
                            binding?.progressBar?.hide()
                            // fetchExistingPin is started before VIEW_PIN is assigned, but it
                            // only reads userPassword, which is already set, and its result
                            // arrives after the assignment.
                            screenState = if(!AppInfoStore.getBoolean("parental_lock_pin_enabled")){
                                "CREATE_PIN"
                            } else {
                                fetchExistingPin()
                                "VIEW_PIN"
                            }
                            updateScreenTexts()
                        }
                    }else {
                        // From other callers, only action 200 leads on to the view-PIN screen; a
                        // password without it is stored and nothing else changes.
                        data?.extras?.let { bundle ->
                            val action = bundle.getInt("userProfileAction")
                            userPassword = bundle.getString("password") ?: ""
                            if (action == profileActionCode) {
                                showViewPinScreen()
                            }
                        }
                    }
                }
                // A cancelled password dialog pops the deeplink screen and dismisses the
                // profile-flow dialogs. Other fromWhere values leave the screen open.
                cancelResultCode -> {
                    when(fromWhere){
                        "deeplink" -> {
                            binding?.progressBar?.show()
                            findNavController().popBackStack()
                        }
                        "AddProfileDetailDialogFragment", "profileSelect" -> {
                            dismiss()
                        }
                    }

                }


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus the app's no-action-bar theme makes the dialog cover the screen.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBar)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back on the dialog reports cancelResultCode (0) to the target fragment before
        // dismissing, so the caller can tell a back press from a save.
        return object : Dialog(
            requireContext(),
            theme
        ) {
            override fun onBackPressed() {
                targetFragment!!.onActivityResult(targetRequestCode, cancelResultCode, null)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept for the fragment's life and never cleared, which is why coroutines
        // can use binding?. safely after their requests return.
        binding = ParentalPinFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        // Cancels pending coroutines and brings back the bottom bar that onResume hid.
        uiScope.cancel()
        super.onDestroy()
        if (activity is MainActivity) {
            (activity as MainActivity?)?.setBottomVisible(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The bottom bar is hidden on every resume while this screen shows.
        if (activity is MainActivity) {
            (activity as MainActivity?)?.setBottomVisible(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Written with putString in newInstance but read with getSerializable. From TIRAMISU on,
        // the typed overload is used. A missing value becomes "".
        userPassword = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getSerializable("user_password", String::class.java)
            }

            else -> {
                @Suppress("DEPRECATION")arguments?.getSerializable("user_password") as? String
            }
        } ?: ""

        Log.d("Video_Utils", "userPassword from MYSettings Fragment in settings parental pin fragment")


        // Left nullable, so with no state no branch of the when blocks matches.
        screenState = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getSerializable("screen_state", String::class.java)
            }
            else -> {
                @Suppress("DEPRECATION")
                arguments?.getSerializable("screen_state") as? String
            }

        }

        fromWhere = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getSerializable("from_where", String::class.java)
            }
            else -> {
                @Suppress("DEPRECATION")
                arguments?.getSerializable("from_where") as? String
            }
        }

        // The add-profile flow resizes the window for the keyboard. Deeplink and profileSelect
        // hide the content and ask for the account password first, and onActivityResult continues
        // from there.
        if(fromWhere== "AddProfileDetailDialogFragment") {
                    val dialog = dialog
                    dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else if (fromWhere== "deeplink" || fromWhere== "profileSelect") {
            binding?.contentGroup?.hide()
            showForgotPinDialog()
        }

        // The analytics event that is sent depends only on whether this is the exit-kids screen.
        if (screenState == "EXIT_KID")
            TrackingManager.getInstance().trackEvent("Exit Kids Mode - View",
                AnalyticsParam(
                    "Profile Name",
                    AppUtils.getProfileName(),
                    0
                )
            )
        else
            TrackingManager.getInstance().trackEvent("Parental Control Setup - View")

        // Must come after the three arguments are read, since the listeners and texts depend on
        // them.
        setupListeners()
    }

    //region Otp Listener
    override fun onOtpEntered(otp: String) {
        // Called when every digit is filled. The entry is kept for the submit handler.
        this.enteredOtp = otp
        InputHelper.hideKeyboard(requireContext(), binding?.otpView)

        // In CHANGE_PIN with setupPin "1234", entering "1234" gives false and "5678" gives true;
        // in any other state the result is true.
        val isButtonEnabled =
            screenState != "CHANGE_PIN" || // Enable if not in "CHANGE_PIN" state
                    otp != setupPin // Enable if in "CHANGE_PIN" state but otp != setupPin
        binding?.submitButton?.setButtonEnabled(isButtonEnabled)

        // EXIT_KID has no visible submit button, so the check starts as soon as the entry is
        // complete.
        if (screenState == "EXIT_KID") {
            TrackingManager.getInstance()
                .trackEvent("Exit Kids Mode - Parental Control Pin - Verify")
            binding?.progressBar?.show()
            uiScope.launch {
                // The entered PIN is checked with changeParentalPin. On success kids mode is
                // turned off and the profile is reloaded with this fragment as callback, which
                // leads to onRequestResponse and loadUserProfile.
                val result = viewModel.changeParentalPin(enteredOtp)
                binding?.progressBar?.hide()
                if (result?.isSuccess() == true) {
                    TrackingManager.getInstance()
                        .trackEvent("Exit Kids Mode - Parental Control Pin - Success")
                    binding?.otpView?.setOTP("")
                    if (screenState == "EXIT_KID") {
                        AppUtils3.setKidsMode(false)
                        ProfilesClient.getInstance().fetchUserProfile(false, this@SettingsParentalPinFragment)
                    } else {
                        showViewPinScreen()
                    }
                } else {
                    // A wrong or rejected PIN shows the OTP error state and clears the field for a
                    // new try, along with the API error dialog.
                    TrackingManager.getInstance()
                        .trackEvent("Exit Kids Mode - Parental Control Pin - Failed", AnalyticsParam("Failure Reason",result?.error?.msg, 0))
                    binding?.otpView?.showError()
                    binding?.otpView?.setOTP("")
                    AppUiHelper.showApiErrorDialog(requireContext(), result?.error, false, null, null)
                    Logger.error("PARENTAL_LOCK_PIN", "${result?.error?.msg} (${result?.error?.code})")
                }
                binding?.submitButton?.hideProgress()
            }
        }
    }



    override fun onOtpCleared() {
        // Once the entry drops below four digits, submit is disabled again. A null OTP leaves the
        // button as it is.
        if (binding?.otpView?.otp != null)
            if (binding?.otpView?.otp?.length!! < 4)
                binding?.submitButton?.setButtonEnabled(false)
    }
    //endregion

    //region Helper / Refactoring
    private fun showForgotPinDialog() {
        // The B2B segment gets its own title and subtitle strings; the button text is the same for
        // both.
        val title = AppUtils.getStringById(
            if (RocketTVApplication.segment == "B2B") R.string.parental_control_pin_forgot_pincode_account_password_title_b2b
            else R.string.parental_control_pin_forgot_pincode_account_password_title
        ) ?: ""

        val subtitle = AppUtils.getStringById(
            if (RocketTVApplication.segment == "B2B") R.string.parental_control_pin_forgot_pincode_account_password_subtitle_b2b
            else R.string.parental_control_pin_forgot_pincode_account_password_subtitle
        ) ?: ""

        val cta = AppUtils.getStringById(
            R.string.parental_control_pin_forgot_pincode_account_password_continue_button
        ) ?: ""
        // Uses action 200, so a successful password leads on to the view-PIN screen in
        // onActivityResult.
        showProfilePasswordDialog(profileActionCode, title, subtitle, cta)
    }

    private fun clearOtpAndHideKeyboard() {
        // Focuses the OTP view and opens the keyboard on its first child; it does not clear the
        // entry.
        binding?.otpView?.requestFocusOTP()
        InputHelper.showKeyboard(
            requireContext(),
            binding?.otpView?.getChildAt(0)
        )
    }

    private fun prefillOtpWithPin() {
        // Shows the fetched PIN in the OTP view. The flag then blocks touches while the state is
        // VIEW_PIN.
        binding?.otpView?.setOTP(setupPin.toString())
        pinPrefilled = true
    }

    private fun showViewPinScreen() {
        // The state is set first, because updateScreenTexts and the button handler read it.
        screenState = "VIEW_PIN"
        binding?.submitButton?.show()
        binding?.titleText?.hide()
        clearOtpAndHideKeyboard()
        binding?.submitButton?.setButtonEnabled(false)
        updateScreenTexts()
        // Loads the current PIN with the stored password and prefills it once it arrives.
        fetchExistingPin()
    }

    private fun showChangePinScreen() {
        // The prefilled PIN is still in the field, so right after the switch the entry equals
        // setupPin and the button is disabled until a different PIN is typed.
        screenState = "CHANGE_PIN"
        updateScreenTexts()
        binding?.apply { otpView.otp?.let { otp -> submitButton.setButtonEnabled(setupPin != otp) } }
    }

    /**
     * On a successful response, the Base64 encLock is decoded and checked for the "<epochMs>:"
     * prefix, and the rest becomes setupPin. With epochMs 42 and decoded text "42:1234", setupPin
     * is "1234". A failed response or a failed check hides the progress and prefills nothing.
     */
    private fun fetchExistingPin() {
        Log.d("Video_Utils", "userpassword from fetchExistingPin()")
        binding?.progressBar?.show()
        uiScope.launch {
            val response = viewModel.viewParentalPin(userPassword)
            val lockSuccess = response?.isSuccess() == true
            binding?.progressBar?.hide()
            if (lockSuccess) {
                val lockEncPin = response?.data?.encLock
                val epochMs = response?.data?.epochMs
                if (verifyEncryptedLock(lockEncPin, epochMs)) {
                    val decodedString: String =
                        String(Base64.decode(lockEncPin?.toByteArray(), Base64.NO_WRAP))
                    // Removes the "<epochMs>:" marker, so only the PIN digits are left for the OTP
                    // view.
                    setupPin = decodedString.replace("$epochMs:", "")
                    prefillOtpWithPin()
                }
            }
        }
    }

    //region Analytics Helper Methods
    private fun logSaveFailure(reason: String?) {
        // Records a failed create or change, with the server message as the reason.
        TrackingManager.getInstance().trackEvent(
            "Parental Control Setup - Save PIN - Failed",
            AnalyticsParam("Failure Reason", reason, 0)
        )
    }

    private fun logSaveSuccess() {
        TrackingManager.getInstance().trackEvent("Parental Control Setup - Save PIN - Success")
    }
    //endregion

    private fun showProfilePasswordDialog(
        whatsTheAction: Int,
        passwordTitle: String,
        passwordDescription: String,
        passwordCTA: String
    ) {
        // Sets this fragment as the target with request 2000, so the dialog's result comes back to
        // onActivityResult.
        ProfilePasswordDFragment.newInstance(null, whatsTheAction, passwordTitle, passwordDescription, passwordCTA, tag
        ).also {
            it.setTargetFragment(this, 2000)
            it.show(parentFragmentManager, tag)
        }
    }

    private fun updateSelectedProfile(userProfileObject: UserProfileObject?) {
        // Releases the cast stream only when switching to a profile whose guid differs from the
        // current one. A null guid or the same guid does nothing.
        if (userProfileObject?.profileGuid != null && userProfileObject.profileGuid != AppUtils3.getProfileUserGuid()) {
            DetectChromeCastStream.getInstance().release()
        }
    }

    // The decoded lock is expected to contain "<epochMs>:" followed by the PIN
    private fun verifyEncryptedLock(encPIN: String?, epochMs: Long?): Boolean {
        // True when the decoded text contains "<epochMs>:" anywhere; fetchExistingPin then strips
        // that marker.
        val decodedString = String(Base64.decode(encPIN?.toByteArray(), Base64.NO_WRAP))
        return decodedString.contains("$epochMs:")
    }
    //endregion

    //region RequestCallback
    override fun onRequestFinished(requestID: RocketRequestID?) {
        // nothing to be done here
    }

    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {
        // Only GET_USER_PROFILE is acted on. This callback is registered only on the EXIT_KID
        // success path.
        when (requestID){
            RocketRequestID.GET_USER_PROFILE -> {
                // Handle profile data loading
                loadUserProfile()
            }
            else -> {

            }
        }
    }
    //endregion

}
