/*
 * Builds a settings menu screen from three item lists, a toolbar and a header or footer that
 * depend on whether the user is a guest, and routes every tap to navigation, a dialog, tracking or
 * an email intent. onCreateView inflates the binding and sets this fragment as click listener, and
 * onViewCreated then fills the toolbar, the three SectionAdapter lists and either the sign-out row
 * or the guest subscribe header. List items report back through onMoreItemSelected with a string
 * id that is matched against fixed keys. Most branches first check guest status, then
 * RocketTVApplication.isTablet(), and fall back to showNetworkError when that check is false. A
 * Braze content-card subscription pushes the count of unviewed cards into all three adapters.
 */
package net.telmeria.rockettv.view.more

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.AppConfigManager
import app.api.UserClient
import app.databinding.DevicesToolbarBinding
import app.databinding.MoreScreenBinding
import app.downloads.ui.DownloadUtil
import app.filters.DeeplinkNavigator
import app.filters.HomeToolbarManager
import app.more.MoreItemListener
import app.more.SectionAdapter
import app.more.MoreMenuHelper
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.AppInfoProvider
import app.util.Translator
import app.util.UpdateChecker
import app.util.hide
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import com.braze.Braze
import com.braze.models.cards.Card
import app.network.NetworkError
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream
import net.telmeria.rockettv.view.MainActivity
import net.jawwy.tv.R
import java.util.Date

/**
 * Serves as the item listener for all three SectionAdapters and as the click listener for both the
 * root and header bindings, so this one instance receives every tap on the screen.
 */
class MoreFragment : Fragment(), MoreItemListener, View.OnClickListener {

    /**
     * Assigned in onCreateView and read through safe calls, so most accesses made before inflation
     * do nothing; the layout-param casts below are the exception and need it set.
     */
    private var binding: MoreScreenBinding? = null
    /**
     * Points at the toolbar included in the loading binding; it is assigned in onViewCreated and
     * stays null before that.
     */
    private var profileBinding: DevicesToolbarBinding? = null
    /**
     * Cached in onCreate and read only to label the guest subscribe text.
     */
    private var stringResolver: Translator? = null


    private fun setupLogoutItem() {
        // Reuses the banner row as the sign-out item; the divider margin edits cast its layout
        // params to ConstraintLayout.LayoutParams, so the divider must sit in a ConstraintLayout
        // and the binding must already be inflated.
        binding?.bannerBinding?.chevronImage?.setImageResource(R.drawable.ic_signout)
        binding?.bannerBinding?.titleText?.setText(Translator.getInstance().getStringById(R.string.settings_logout))
        (binding?.bannerBinding?.divider?.layoutParams as ConstraintLayout.LayoutParams).marginStart = 0
        (binding?.bannerBinding?.divider?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            resources.getDimensionPixelSize(R.dimen.more_item_divider_margin_top)

        // In kids mode the row is gone, so no sign-out tap can happen there.
        binding?.bannerBinding?.root?.visibility = if (AppUtils.isKidsMode()) View.GONE else View.VISIBLE
        // On tap, with the tablet check passing, the order is: store the sign-out time as a people
        // property, pause all downloads, then log out and restart. When the check fails, none of
        // these steps run and only the network error is shown.
        binding?.bannerBinding?.root?.setOnClickListener { view ->
        ViewClickTracker.trackClick(view)
            if (RocketTVApplication.isTablet()) {
                TrackingManager.getInstance()
                    .updatePeopleProperties(
                        AnalyticsParam(
                            "Last Sign out",
                            Date(),
                            0
                        )
                    )
                // Pause All Downloads
                DownloadUtil.pauseAllDownloads(false, "More fragment signout")
                // Passes the reason text, the current network name and the screen label along with
                // the logout.
                AppUiHelper.logoutAndRestart(
                    activity,
                    "User Initiated",
                    "Logout on tap of Signout button",
                    AppInfoProvider.getNetworkName(context),
                    "App Settings"
                )

            } else {
                showNetworkError()
            }
        }
    }

    /**
     * Wraps the code "NETWORK_ERROR_CODE" in a NetworkError and hands it to the shared error
     * handler, which decides what the user sees; every branch whose tablet check fails ends here.
     */
    private fun showNetworkError() {
        val obj = NetworkError()
        obj.setCode("NETWORK_ERROR_CODE")
        AppUiHelper.handleErrorResponse(
            obj,
            requireContext()
        )
    }

    /**
     * Dispatches on the id string sent by an adapter; null or an unknown id matches no branch and
     * nothing happens. Guarded items check guest status before the tablet check, so a guest always
     * gets the blocked dialog. Example: a guest tapping "id_watch_list" sees
     * showGuestBlockedDialog, while a signed-in user for whom isTablet() is false sees
     * showNetworkError.
     */
    override fun onMoreItemSelected(moreId: String?) {

        when (moreId) {
            "id_account_settings" -> {
                if (UserClient.getInstance().isGuest) {
                    AppUiHelper.showGuestBlockedDialog(requireActivity(), false)
                } else {
                    if (RocketTVApplication.isTablet()) {
                        findNavController().navigate(
                            MoreFragmentDirections.actionSettingDownloadFragment()
                        )
                    } else {
                        showNetworkError()
                    }
                }
            }
            "id_device_management" -> {
                if (UserClient.getInstance().isGuest) {
                    AppUiHelper.showGuestBlockedDialog(requireActivity(), false)
                } else {
                    if (RocketTVApplication.isTablet()) {
                        findNavController().navigate(
                            MoreFragmentDirections.actionMyDevicesFragment(
                                true
                            )
                        )
                    } else {
                        showNetworkError()
                    }
                }
            }
            "id_version" -> {
                if (RocketTVApplication.isTablet()) {
                    // The version event is tracked only when the tablet check passes, just before
                    // the update check starts.
                    TrackingManager.getInstance().trackEvent("Settings - Version Click")
                    UpdateChecker.checkForUpdate(activity, true, null)
                } else {
                    showNetworkError()
                }
            }
            "id_my_account" -> {
                if (UserClient.getInstance().isGuest) {
                    AppUiHelper.showGuestBlockedDialog(requireActivity(), false)
                } else {
                    if (RocketTVApplication.isTablet()) {
                        findNavController().navigate(MoreFragmentDirections.actionMySettingFragment())
                    } else {
                        showNetworkError()
                    }
                }
            }
            "id_language" -> {
                if (RocketTVApplication.isTablet()) {
                    findNavController().navigate(MoreFragmentDirections.actionSettingsLanguageFragment())
                } else {
                    showNetworkError()
                }
            }
            "id_help" -> {
                if (RocketTVApplication.isTablet()) {
                    // Help, privacy policy and terms all reuse one web destination, each passing a
                    // translated URL, a translated title and null.
                    findNavController().navigate(
                        MoreFragmentDirections.actionWebFragment(
                            Translator.getInstance().getStringById(R.string.help_page_url),
                            Translator.getInstance().getStringById(R.string.home_nav_menu_help),
                            null
                        )
                    )
                } else {
                    showNetworkError()
                }
            }
            "id_policy" -> {
                if (RocketTVApplication.isTablet()) {
                    findNavController()
                        .navigate(
                            MoreFragmentDirections.actionWebFragment(
                                Translator.getInstance().getStringById(R.string.privacy_policy_url),
                                Translator.getInstance().getStringById(R.string.privacy_policy),
                                null
                            )
                        )
                } else {
                    showNetworkError()
                }

            }
            "id_terms" -> {
                if (RocketTVApplication.isTablet()) {
                    findNavController()
                        .navigate(
                            MoreFragmentDirections.actionWebFragment(
                                Translator.getInstance()
                                    .getStringById(R.string.terms_and_conditions_url),
                                Translator.getInstance().getStringById(R.string.terms_and_conditions),
                                null
                            )
                        )
                } else {
                    showNetworkError()
                }

            }
            "id_tv_guide" -> {
                if (RocketTVApplication.isTablet()) {
                    // Uses a global action id rather than a generated MoreFragmentDirections call.
                    findNavController().navigate(R.id.action_global_tv_guide)
                } else {
                    showNetworkError()
                }
            }
            "id_rewind" -> {
                if (RocketTVApplication.isTablet()) {
                    findNavController()
                        .navigate(MoreFragmentDirections.actionRewindFragment(null))
                } else {
                    showNetworkError()
                }
            }
            "id_watch_list" -> {
                if (UserClient.getInstance().isGuest) {
                    AppUiHelper.showGuestBlockedDialog(requireActivity(), false)
                } else {
                    if (RocketTVApplication.isTablet()) {
                        // Watch list and reminders navigate through DeeplinkNavigator helpers;
                        // reminders goes through navigateToBrowse.
                        DeeplinkNavigator.navigateToWatchlist(
                            findNavController()
                        )
                    } else {
                        showNetworkError()
                    }
                }
            }
            "id_reminders" -> {
                if (UserClient.getInstance().isGuest) {
                    AppUiHelper.showGuestBlockedDialog(requireActivity(), false)
                } else {
                    if (RocketTVApplication.isTablet()) {
                        DeeplinkNavigator.navigateToBrowse(findNavController())
                    } else {
                        showNetworkError()
                    }
                }
            }
            "id_notifications" -> {
                if (RocketTVApplication.isTablet()) {
                    findNavController()
                        .navigate(MoreFragmentDirections.actionNotificationsFragment())
                } else {
                    showNetworkError()
                }
            }
            "id_email_support" -> {
                // Email support is the only branch with neither a guest check nor a tablet check;
                // the event is tracked before the intent is built.
                TrackingManager.getInstance().trackEvent("Settings - Email Click")
                // Builds an html-typed email intent addressed to the configured support address,
                // with a translated subject.
                val intent = ShareCompat.IntentBuilder.from(requireActivity()).setType("text/html")
                    .addEmailTo(AppConfigManager.getInstance().getSupportEmail())
                    .setSubject(
                        Translator.getInstance()
                            .getStringById(R.string.settings_support_email_subject)
                    )
                    .intent
                // When no installed app can handle the intent, the tap does nothing; checking
                // first avoids the ActivityNotFoundException that startActivity would throw.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * When the child with id profile_selection_fragmemnt attaches, it gets a new arguments bundle
     * with "open_from" set to "settings", which replaces any arguments it already held.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        if (childFragment.id == R.id.profile_selection_fragmemnt) {
            val bundle = Bundle()
            bundle.putString("open_from", "settings")
            childFragment.arguments = bundle

        }

    }

    /**
     * Every click, matched or not, is tracked and releases the cast stream detector before the
     * view is compared. Views are compared by reference: the header's secondary text leads to
     * sign-up and its primary text to login, and any other view does nothing further.
     */
    override fun onClick(v: View?) {
        ViewClickTracker.trackClick(v)
        DetectChromeCastStream.getInstance().release()
        val subscribeView = binding?.headerBinding?.secondaryText
        when (v) {
            subscribeView -> {
                AppUtils.navigateToSignUp(
                    requireContext(),
                    findNavController(),
                    false,
                    true
                )
                // The tracking event fires after the sign-up navigation call, and the return skips
                // the rest of the method.
                TrackingManager.getInstance().trackEvent("Guest - Popup - Subscribe")
                return
            }
            binding?.headerBinding?.primaryText -> {
                findNavController()
                    .navigate(ActionDirections.toLogin(true))
                TrackingManager.getInstance().trackEvent("Guest - Popup - Login")
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stringResolver = Translator.getInstance()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        binding = MoreScreenBinding.inflate(
            inflater, container, false
        )
        // Both bindings use this fragment as their click handler, which is how taps on the header
        // texts reach onClick.
        binding?.setClickListener(this)
        binding?.headerBinding?.setClickListener(this)
        return binding?.root
    }

    /**
     * Shows the main activity's bottom bar on every resume; the cast needs the host to be a
     * MainActivity or absent.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setBottomVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        profileBinding = binding?.loadingBinding?.includedToolbar

        // Sets the toolbar up as the MySetting type, then hides its title and turns its subtitle
        // into the edit-profile link handled below.
        HomeToolbarManager.setToolbar(
            findNavController(), HomeToolbarManager.ToolbarType.MySetting,
            binding?.loadingBinding?.includedToolbar,
            ""
            , true
        )
        profileBinding?.titleText?.visibility = View.GONE
        profileBinding?.subtitleText?.setText(AppUtils.getStringById(R.string.profile_edit_profile))

        // On tablets the content column gets a fixed width from more_list_width, wraps its height
        // and is centred vertically.
        if (AppUiHelper.isTablet) {
            (binding?.contentLayout?.layoutParams as LinearLayout.LayoutParams).width =
                resources.getDimensionPixelSize(R.dimen.more_list_width)
            (binding?.contentLayout?.layoutParams as LinearLayout.LayoutParams).height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            binding?.contentLayout?.orientation = LinearLayout.VERTICAL
            binding?.contentLayout?.gravity = Gravity.CENTER
        }

        // Three adapters are built for menu sections 1, 2 and 3, all with this fragment as
        // listener; section 1 fills categoryList, section 2 fills secondList and section 3 fills
        // topList.
        val topSectionAdapter = SectionAdapter(
            MoreMenuHelper.getMoreMenuItems(
                1
            ), this
        )
        binding?.categoryList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.categoryList?.adapter = topSectionAdapter


        val middleSectionAdapter = SectionAdapter(
            MoreMenuHelper.getMoreMenuItems(
                2
            ), this
        )
        binding?.secondList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.secondList?.adapter = middleSectionAdapter

        val bottomSectionAdapter = SectionAdapter(
            MoreMenuHelper.getMoreMenuItems(
                3
            ), this
        )
        binding?.topList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.topList?.adapter = bottomSectionAdapter


        // Signed-in users get the footer and the sign-out row, the empty layout is hidden and the
        // subtitle shows unless kids mode is on. Guests get the reverse: empty layout shown,
        // subscribe label set, banner hidden.
        if (!UserClient.getInstance().isGuest) {
            profileBinding?.subtitleText?.visibility =
                if (AppUtils.isKidsMode()) View.GONE else View.VISIBLE
            binding?.footerLayout?.visibility = View.VISIBLE
            binding?.emptyLayout?.visibility = View.GONE
            setupLogoutItem()
        } else {
            profileBinding?.subtitleText?.visibility = View.GONE
            binding?.footerLayout?.visibility = View.GONE
            binding?.emptyLayout?.visibility = View.VISIBLE
            binding?.headerBinding?.secondaryText?.setText(
                stringResolver?.getStringById(
                    R.string.guest_block_subscribe_now_btn
                )
            )
            binding?.bannerBinding?.root?.hide()

        }

        // Tracked on each onViewCreated, so every time the view is created again it is counted
        // again.
        TrackingManager.getInstance().trackEvent("App Settings - View")
        // The edit-profile subtitle opens profile selection only when the tablet check passes;
        // otherwise the tap does nothing.
        profileBinding?.subtitleText?.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            if (RocketTVApplication.isTablet()) {
                findNavController()
                    .navigate(ActionDirections.toGlobalProfileSelection(false, false, true))
            }
        }

        // Counts only cards not yet viewed and switches to the UI thread before updating the
        // adapters. Example: 5 cards with 2 viewed gives each adapter a count of 3. If the
        // fragment has no activity at that moment, the update is skipped.
        Braze.getInstance(requireContext()).subscribeToContentCardsUpdates { updatedCards ->

            //Get only cards that have not been viewed.
            val newCards: List<Card> =
                updatedCards.allCards.filter { card -> !card.viewed }

            activity?.runOnUiThread {
                topSectionAdapter.updateNotificationCount(newCards.size)
                middleSectionAdapter.updateNotificationCount(newCards.size)
                bottomSectionAdapter.updateNotificationCount(newCards.size)
            }

        }

        // The refresh is requested after the subscription is registered, so the refreshed cards
        // reach the callback above.
        Braze.getInstance(requireContext()).requestContentCardsRefresh();
    }


}
