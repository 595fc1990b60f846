/*
 * Drives the account settings screen: it inflates the view binding, fills labels from localized
 * strings, sets up row click handlers that navigate to devices, subscriptions, change-password and
 * parental-PIN screens, and shows an email-verification prompt when the email is unverified or
 * missing. Opening the parental PIN follows one of two paths. With no PIN yet it goes straight to
 * the PIN screen; with an existing PIN it first shows a password dialog whose result returns
 * through onActivityResult. The mode chosen is kept in parentalPinState, which survives recreation
 * through the saved instance state. Resending the verification mail goes through
 * ResendVerificationRequest, with this fragment as the callback that receives onRequestResponse.
 */
package net.telmeria.rockettv.view.more

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.api.UserClient
import app.config.AppInfoStore
import app.databinding.MyAccountScreenBinding
import app.dialogs.RequestCallback
import app.filters.HomeToolbarManager
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.verification.ResendVerificationRequest
import analytics2.TrackingManager
import app.telemetry.Logger
import app.network.NetworkError
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.view.multiprofile.ProfilePasswordDFragment
import net.jawwy.tv.R
import views.ViewUtils
import app.util.AppUtils
import app.util.PasswordDialogListener
import app.util.Translator
import java.util.Locale

class MySettingsFragment : Fragment(),
    RequestCallback,
    PasswordDialogListener {

    /**
     * Passed both as the dialog's fromWhere value and as the fragment-manager tag when the
     * password dialog is shown.
     */
    private val tag = "MySettingsFragment"

    /**
     * Sent to the password dialog as whatsTheAction and expected back unchanged in the
     * "userProfileAction" extra before the PIN screen is opened.
     */
    private val profilePasswordRequestAction = 202
    /**
     * Result code the password dialog must return for onActivityResult to act on it; any other
     * code is ignored.
     */
    private val okResultCode = 1

    /**
     * Holds either "VIEW_PIN" or "CREATE_PIN" and is passed to the parental PIN screen as its
     * mode.
     */
    private lateinit var parentalPinState: String

    /**
     * Nullable so every view access goes through safe calls; it stays null until onCreateView
     * inflates it.
     */
    private var binding: MyAccountScreenBinding? = null

    private var presenter: ResendVerificationRequest? = null

    private var profileManager: Translator? = null

    /**
     * Shows or hides the three verification-prompt views together; onViewCreated calls it with
     * VISIBLE only when the email is not verified.
     */
    private fun setViewsVisibility(visibility: Int) {
        binding?.countryText?.visibility = visibility
        binding?.submitButton?.visibility = visibility
        binding?.profileIcon?.visibility = visibility
    }

    private fun navigateToVerifyEmail() {
        NavHostFragment.findNavController(this)
            .navigate(MySettingFragmentDirections.actionAddEmailMsisdnFragment(true))
    }

    /**
     * Changes the email row into an "add email" prompt: the verify button is hidden and the
     * divider becomes clickable, opening the add-email screen. It runs last in onViewCreated, so
     * it overrides the texts and visibility set earlier for the unverified case.
     */
    private fun showMissingEmailState() {
        binding?.run {
            countryText?.visibility = View.VISIBLE
            phoneText?.text = AppUtils.getStringById(R.string.add_email)
            countryText?.text = AppUtils.getStringById(R.string.missing_email_message)
            submitButton?.visibility = View.GONE
            profileIcon?.visibility = View.VISIBLE
            divider?.isClickable = true
            subscriptionIcon?.visibility = View.VISIBLE
            emailText?.visibility = View.INVISIBLE

            divider?.setOnClickListener {
                ViewClickTracker.trackClick(it)
                navigateToVerifyEmail()
            }
        }
    }

    /**
     * parentalPinState is lateinit and is assigned in onParentalPinClicked or restored from the
     * saved instance state, so this must run after one of those.
     */
    private fun navigateToParentalPinScreen(userPassword: String) {
        Log.d("TAG", "user password received in navigateToParentalPinScreen")
        val navController = Navigation.findNavController(requireView())
        val action =
            MySettingFragmentDirections.actionParentalPinFragment(userPassword, parentalPinState)

        navController.navigate(action)

    }

    /**
     * Opens the password dialog with this fragment as its target, so the entered password comes
     * back through onActivityResult instead of a direct callback.
     */
    private fun showProfilePasswordDialog(
        whatsTheAction: Int,
        passwordTitle: String,
        passwordDescription: String,
        passwordCTA: String
    ) {


        val profilePasswordDialog = ProfilePasswordDFragment.newInstance(
            userProfileObject = null,
            whatsTheAction = whatsTheAction,
            passwordTitle = passwordTitle,
            passwordDescription = passwordDescription,
            passwordCTA = passwordCTA,
            fromWhere = tag
        )

        // The result comes back in onActivityResult with request code 2002
        profilePasswordDialog.setTargetFragment(
            this,
            2002
        )
        profilePasswordDialog.show(fragmentManager!!, tag)
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {

    }

    /**
     * Result of the verification-mail request started in onResult. On success a toast is shown and
     * the button is disabled so the mail is not sent again. Progress is hidden whether the request
     * succeeded or failed.
     */
    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {
        if (networkError == null) {
            Toast.makeText(
                requireContext(),
                AppUtils.getStringById(R.string.email_sent_successful_message),
                Toast.LENGTH_SHORT
            ).show()
            binding?.submitButton?.apply {
                setButtonEnabled(false)
            }
        }

        binding?.submitButton?.apply {
            hideProgress()
        }
    }

    /**
     * Starts a resend of the verification mail, showing progress on the submit button until
     * onRequestResponse hides it.
     */
    override fun onResult() {
        binding?.submitButton?.showProgress()

        // Uses the userName from userDetails when it is non-empty; otherwise, or when userDetails
        // is null, it falls back to the client's own userName. For example, an empty detail
        // userName with a client userName "u1" sends "u1".
        val userId = UserClient.getInstance().userDetails?.let { userDetails ->
            if (!TextUtils.isEmpty(userDetails.userName)) {
                userDetails.userName
            } else UserClient.getInstance().userName
        } ?: UserClient.getInstance().userName

        // Lowercased name of the current language using the default locale, or null when the
        // translator or its language is missing.
        val language = profileManager?.language?.name?.lowercase(Locale.getDefault())

        presenter?.sendVerificationMail(userId, language, this)
    }


    private fun onDevicesClicked(view: View, it: View) {
        ViewClickTracker.trackClick(it)
        Navigation.findNavController(view).navigate(R.id.action_MySettingFragment_to_myDevicesFragment)
    }

    private fun onSubscriptionsClicked(view: View, it: View) {
        ViewClickTracker.trackClick(it)
        Navigation.findNavController(view)
            .navigate(R.id.action_MySettingFragment_to_mySubscriptionsFragment)
    }

    private fun onParentalPinClicked(it: View) {
        ViewClickTracker.trackClick(it)
        // An existing PIN (flag true) means the user must confirm the account password before
        // viewing it; with no PIN the flow creates one and needs no password.
        parentalPinState = if (AppInfoStore.getBoolean("parental_lock_pin_enabled"))
        "VIEW_PIN"
        else "CREATE_PIN"


        if (parentalPinState == "CREATE_PIN") {
            // An empty password is passed because creating a PIN skips the password dialog.
            navigateToParentalPinScreen("")
        } else {

            val profilePasswordRequestAction = profilePasswordRequestAction

            // B2B accounts get their own title and subtitle wording; every other segment uses the
            // default strings.
            val passwordTitle = if (RocketTVApplication.segment == "B2B")
            AppUtils.getStringById(R.string.parental_control_pin_forgot_pincode_account_password_title_b2b)
            else
                AppUtils.getStringById(R.string.parental_control_pin_forgot_pincode_account_password_title)


            val passwordSubTitle = if (RocketTVApplication.segment == "B2B")
            AppUtils.getStringById(R.string.parental_control_pin_forgot_pincode_account_password_subtitle_b2b)
            else
                AppUtils.getStringById(R.string.parental_control_pin_forgot_pincode_account_password_subtitle)

            val passwordCTA =
                AppUtils.getStringById(R.string.parental_control_pin_forgot_pincode_account_password_continue_button)

            showProfilePasswordDialog(
                whatsTheAction = profilePasswordRequestAction,
                passwordTitle = passwordTitle ?: "",
                passwordDescription = passwordSubTitle ?: "",
                passwordCTA = passwordCTA ?: ""
            )

        }

    }

    private fun onChangePasswordClicked(view: View, it: View) {
        ViewClickTracker.trackClick(it)
        // Nothing happens when user details or the segment config are missing.
        UserClient.getInstance()?.userDetails?.let { activeUser ->
            AppUtils.getSegmentConfig(activeUser.segment)?.let { segmentConfig ->
                when (segmentConfig.allowChangePassword) {
                    // When the segment allows it, the change-password screen opens; otherwise a
                    // dismissable message dialog explains the restriction, worded for PIN in B2B
                    // and for password elsewhere.
                    true -> {
                        Navigation.findNavController(view)
                            .navigate(R.id.action_MySettingFragment_to_changePasswordFragment)
                    }
                    false -> {
                        AppUiHelper.showMessageDialog(
                            if (RocketTVApplication.segment == "B2B")
                                AppUtils.getStringById(R.string.settings_account_settings_pin)
                            else
                                AppUtils.getStringById(R.string.settings_account_settings_password),
                            if (RocketTVApplication.segment == "B2B")
                                AppUtils.getStringById(R.string.change_pin_stb_message)
                            else
                                AppUtils.getStringById(R.string.change_password_stb_message),
                            AppUtils.getStringById(R.string.change_pin_password_popup_dismiss),
                            requireContext(),
                            null
                        )
                    }
                    else -> {
                        // Any other value of allowChangePassword, such as null on a nullable flag,
                        // only logs an error and gives the user no feedback.
                        Logger.error(
                            "Unhandled when statement",
                            "Unhandled when case in MySettingsFragment -> containerChangePassword.setOnClickListener()"
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only when the request code matches the one set on the dialog and the result is
        // okResultCode. A missing password extra becomes an empty string.
        if (requestCode == 2002 && resultCode == okResultCode) {
            data?.extras?.let { extras ->
                val action = extras.getInt("userProfileAction")
                var password = extras.getString("password") ?: ""

                Log.d("TAG", "userPassword received in MYSettings Fragment")

                // The returned action must match profilePasswordRequestAction (202); a dialog
                // result for another action does not open the PIN screen.
                if (action == profilePasswordRequestAction){
                    navigateToParentalPinScreen(password)

                }

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check is needed because reading an unassigned lateinit property
        // throws; the value is saved only after a parental PIN click.
        if (::parentalPinState.isInitialized) outState.putString("parentalPinState", parentalPinState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyAccountScreenBinding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the PIN mode so a password result that arrives after recreation can still
        // navigate with the right mode.
        savedInstanceState?.getString("parentalPinState")?.let { parentalPinState = it }

        profileManager = Translator.getInstance()
        presenter = ResendVerificationRequest()

        binding?.let { safeBinding ->
            HomeToolbarManager
                .setToolbar(
                    NavHostFragment.findNavController(this),
                    HomeToolbarManager.ToolbarType.MySetting,
                    safeBinding.headerLayout?.includedToolbar,
                    AppUtils.getStringById(R.string.setting_account_title) ?: ""
                )
        }

        // The parental PIN row is hidden in kids mode
        if (AppUtils.isKidsMode()) {
            // subscriptionLayout carries the parental PIN click handler, so in kids mode both the
            // row and its divider are hidden and no handler is attached.
            binding?.subscriptionLayout?.let { ViewUtils.hide(it) }
            binding?.rowDividerSix?.let { ViewUtils.hide(it) }
        } else {
            binding?.subscriptionLayout?.let { ViewUtils.show(it) }
            binding?.rowDividerSix?.let { ViewUtils.show(it) }

            binding?.subscriptionLayout?.setOnClickListener {
                onParentalPinClicked(it)
            }
        }


        val userDetails = UserClient.getInstance().userDetails
        binding?.emailText?.text = userDetails.email
        binding?.languageText?.text = userDetails.userName
        binding?.phoneText?.text = AppUtils.getStringById(R.string.settings_account_email)

        binding?.footerText?.text = AppUtils.getStringById(R.string.settings_mobile)
        binding?.headerText?.text = AppUtils.getStringById(R.string.settings_title)



        binding?.versionText?.text = AppUtils.getStringById(R.string.settings_account_settings_devices)


        binding?.profileLabel?.text = AppUtils.getStringById(R.string.settings_parental_control_pin_title)



        binding?.nameText?.text = if (RocketTVApplication.segment == "B2B")
        AppUtils.getStringById(R.string.settings_account_settings_pin)
        else
            AppUtils.getStringById(R.string.settings_account_settings_password)

        binding?.logoutLabel?.text = AppUtils.getStringById(R.string.settings_account_settings_subscriptions)

        // Falls back to the bundled resource string when the localized lookup returns null.
        AppUtils.getStringById(R.string.setting_verify)?.let { safeString ->
            binding?.submitButton?.setText(safeString)

        } ?: run {
            binding?.submitButton?.setText(getString(R.string.setting_verify))
        }

        binding?.countryText?.text =
            AppUtils.getStringById(R.string.verify_email_address_main_view_message)
        binding?.paymentLabel?.text = AppUtils.getStringById(R.string.settings_account_info)



        // Both dividers start non-clickable; showMissingEmailState re-enables the divider only for
        // the missing-email case.
        binding?.divider?.isClickable = false
        binding?.sectionDivider?.isClickable = false

        // This fragment is the button's listener.
        binding?.submitButton?.setListener(this)

        // The verification prompt stays in its layout-defined visibility unless the email is
        // unverified.
        if (!UserClient.getInstance().userDetails?.isEmailVerified!!) {
            setViewsVisibility(View.VISIBLE)
        }


        // Each row handler receives both the root view, used to find the nav controller, and the
        // clicked view, used for click tracking.
        binding?.paymentLayout?.setOnClickListener {

            onDevicesClicked(view, it)

        }
        binding?.logoutLayout?.setOnClickListener {
            onSubscriptionsClicked(view, it)
        }
        binding?.profileLayout?.setOnClickListener {
            onChangePasswordClicked(view, it)

        }

        TrackingManager.getInstance().trackEvent("My Account - View")

        // An empty email replaces the verification prompt with the add-email prompt.
        if (TextUtils.isEmpty(UserClient.getInstance().userDetails.email)) {
            showMissingEmailState()
        }

    }
}
