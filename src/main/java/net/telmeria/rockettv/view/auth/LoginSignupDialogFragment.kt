package net.telmeria.rockettv.view.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.databinding.LoginSignupFragmentBinding
import app.login.OnLoginFlowChangeListener
import app.main.ErrorDisplayType
import app.main.MainConfigsViewModel
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.network.NetworkError
import app.util.AnnouncementManager
import kotlinx.coroutines.launch
import net.jawwy.tv.R
import net.telmeria.rockettv.model.config.AnnouncementData
import net.telmeria.rockettv.view.MainActivity

/**
 * Base of the sign-in and sign-up screens (LoginFragment, JawwySignUpFragment, the quick profile
 * set-up). Shown by itself (newInstance), it is the login/sign-up dialog: it hosts LoginFragment in
 * its container and keeps the screen arguments ("param_open_from", "param_screen_to_show") that the
 * screens inside read and update. The screens share the activity's MainConfigsViewModel, whose
 * start-screen events reach them through [onStartScreen] and open the screen each event leads to.
 */
open class LoginSignupDialogFragment : DialogFragment() {

    val viewModel: MainConfigsViewModel by activityViewModels()

    private var loginFlowChangeListener: OnLoginFlowChangeListener? = null

    // The user id and password entered on the screen, kept for the login that follows a step.
    private var userName: String = ""
    private var password: String = ""

    companion object {
        const val PARAM_OPEN_FROM = "param_open_from"
        const val PARAM_SCREEN_TO_SHOW = "param_screen_to_show"

        @JvmStatic
        fun newInstance(srcScreen: Int, screenToShow: Int, listener: OnLoginFlowChangeListener?): LoginSignupDialogFragment {
            val fragment = LoginSignupDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(PARAM_OPEN_FROM, srcScreen)
                putInt(PARAM_SCREEN_TO_SHOW, screenToShow)
            }
            fragment.loginFlowChangeListener = listener
            return fragment
        }
    }

    private val isContainer: Boolean
        get() = javaClass == LoginSignupDialogFragment::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event the view model already holds is an earlier flow's: it reaches the screen, but
        // only the events of this screen's own flow open the next screen.
        var earlier = viewModel.getNavigationEvent().value != null
        viewModel.getNavigationEvent().observe(this) {
            onStartScreen(it)
            if (!earlier && getParentLoginDialog() == null) openStartScreen(it)
            earlier = false
        }
    }

    /**
     * Opens the screen a start-screen event leads to, as the start does for the same events
     * (SplashActivity): MainActivity shows the event's screen (profile selection, quick profile
     * set-up, my devices, the not-allowed screen ...), the landing screen, the login-failure
     * announcement, or the app closes.
     */
    private fun openStartScreen(startScreen: ErrorDisplayType?) {
        val activity = activity ?: return
        when (startScreen) {
            ErrorDisplayType.ProfileSelection, ErrorDisplayType.QuickProfileScreen, ErrorDisplayType.MyDevices,
            ErrorDisplayType.Home, ErrorDisplayType.LocationNotAllowed -> {
                startActivity(Intent(activity, MainActivity::class.java).putExtra("ScreenName", startScreen))
                loginFlowChangeListener?.onNext()
            }

            ErrorDisplayType.LandingScreen -> AppUiHelper.openLandingScreen(activity)

            ErrorDisplayType.ErrorAnnouncement -> AnnouncementManager.showAnnouncementIfNeeded(
                activity.supportFragmentManager, listOf(AnnouncementData.AnnouncementCategory.LOGIN_FAILURE)
            )

            ErrorDisplayType.Close_App -> activity.finish()

            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!isContainer) return super.onCreateView(inflater, container, savedInstanceState)
        return LoginSignupFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isContainer && savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, LoginFragment())
                .commit()
        }
    }

    /** The login/sign-up dialog this screen is shown in, or null when it is a screen of its own. */
    fun getParentLoginDialog(): LoginSignupDialogFragment? = parentFragment as? LoginSignupDialogFragment

    /** The arguments the dialog was opened with, as last updated by its screens. */
    fun getScreenArguments(): Bundle? = arguments

    fun updateScreenArguments(bundle: Bundle) {
        (arguments ?: Bundle().also { arguments = it }).putAll(bundle)
    }

    /** Dims what lies behind the dialog, or stops dimming it. */
    fun toggleBlur(blur: Boolean) {
        dialog?.window?.let {
            if (blur) it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            else it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /** The owner whose scope the screen's requests run in: the screen's view. */
    fun getScopeOwner(): LifecycleOwner = viewLifecycleOwner

    fun getUserName(): String = userName

    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun getPassword(): String = password

    fun setPassword(password: String) {
        this.password = password
    }

    /**
     * Signs in with the user id and password; the outcome arrives as a start-screen event. The
     * source names the flow for analytics, and inAppPurchaseLogin marks a login right after a
     * purchase.
     */
    fun login(userName: String, password: String, source: String, inAppPurchaseLogin: Boolean) {
        TrackingManager.getInstance().setInAppPurchaseLogin(inAppPurchaseLogin)
        lifecycleScope.launch {
            viewModel.startAutoLoginFlow(userName, password, MainConfigsViewModel.LoginType.Password_Login, source)
        }
    }

    /** Shows a failed request's error and tracks the failed login of the given flow. */
    fun showNetworkError(error: NetworkError?, source: String) {
        if (error == null) return
        AppUiHelper.handleErrorResponse(error, context)
        TrackingManager.getInstance().trackEvent(
            "Login - Failed",
            *AnalyticsProperties.loginFailureProperties("Server", "${error.message} (${error.code})", userName, source)
        )
    }

    /** The dialog steps aside while the OTP dialog is on screen, and comes back after it. */
    fun setOtpDialogVisible(visible: Boolean) {
        dialog?.let { if (visible) it.hide() else it.show() }
    }

    /** After the first-login profile set-up, the flow goes on to choosing a profile. */
    fun continueLoginFlow() {
        findNavController().navigate(ActionDirections.toGlobalProfileSelection(true, false, false))
    }

    /** Called with each start-screen event of the shared view model. */
    open fun onStartScreen(startScreen: ErrorDisplayType?) {}

    /** Back pressed on this screen; true when it was handled. */
    open fun handleBackPress(): Boolean {
        if (isContainer) loginFlowChangeListener?.onBack()
        navigateBack()
        return true
    }

    /** One step back: the dialog closes, a screen of the navigation graph is popped. */
    fun navigateBack() {
        if (showsDialog) {
            dismiss()
        } else {
            findNavController().navigateUp()
        }
    }

    /** Leaves the sign-in/sign-up flow: closes the dialog it is shown in, or goes back. */
    fun closeScreen() {
        val parentDialog = getParentLoginDialog()
        if (parentDialog != null) {
            parentDialog.dismiss()
        } else {
            navigateBack()
        }
    }
}
