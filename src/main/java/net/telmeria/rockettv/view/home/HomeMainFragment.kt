/*
 * Builds the home screen by turning the view model's ordered layout sections into child fragments.
 * Each active section becomes one fragment, added to a single container and tagged with the
 * section id. The section's type string picks the fragment class and its flags, and several types
 * are also gated on guest status, active-user or operator checks. Scrolling the nested scroll view
 * switches the collapsing toolbar's scrim trigger and tells the hero promotion fragment to
 * refresh. A static pending-refresh flag, set through the companion, asks for the recent channels
 * carousel to be reloaded on the next resume, using the section remembered during view creation.
 */
package net.telmeria.rockettv.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.api.UserClient
import app.databinding.HomeMainFragmentBinding
import app.filters.HomeToolbarManager
import app.filters.HomeToolbarManager.ToolbarType
import app.messaging.InAppMessageListener
import app.navigation.ActionDirections
import app.util.AnnouncementManager
import app.util.AppUtils
import app.util.AppUtils3
import app.home.HomeLayoutViewModel
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import java.util.Date
import net.telmeria.rockettv.model.config.AnnouncementData
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.content.CastAndCrewContentCarouselFragment
import net.telmeria.rockettv.view.content.ContentCarouselFragment
import net.telmeria.rockettv.view.content.ContentDiveRecommendedCarouselFragment
import net.telmeria.rockettv.view.home.addons.AddOnPackagesContentCarouselFragment
import net.telmeria.rockettv.view.home.addons.StaticAddOnPackagesContentCarouselFragment
import net.telmeria.rockettv.view.home.livetvsection.LiveTvCarouselHome
import net.telmeria.rockettv.view.home.miniepg.MiniEPGFragment
import net.telmeria.rockettv.view.home.promotions.PromotionHomeFragment
import net.telmeria.rockettv.view.home.tvods.TVodsHomeCarousel
import net.telmeria.rockettv.view.providers.HomeProvidersCarousal
import net.telmeria.rockettv.view.recentwatchlist.ContinueWatchingFragment
import net.telmeria.rockettv.view.rewind.FragmentRewindNew
import net.telmeria.rockettv.view.seasons.SeasonsContentCarouselFragment
import net.jawwy.tv.R

/**
 * Lifecycle order matters here. onViewCreated fills recentSection and promotionFragment before
 * onResume reads recentSection, and onPause and onResume pair Braze in-app message unregistration
 * and registration against the host activity.
 */
class HomeMainFragment: Fragment() {

    /**
     * Set in onCreateView, and every access goes through safe calls, so toolbar and scrim updates
     * made without a view simply do nothing.
     */
    private var binding: HomeMainFragmentBinding? = null
    /**
     * Latest offsets reported by the scroll listener, kept so later calls such as
     * updateNavigationHeader on resume can reapply the trigger that matches the current scroll
     * position.
     */
    private var scrollX: Int = 0
    /**
     * Only this offset decides the scrim trigger, through updateScrimTrigger.
     */
    private var scrollY: Int = 0
    /**
     * Hero carousel that scroll events notify. It is set when a HERO section is added, or
     * recovered from the restored child fragments, and stays null when the layout has no HERO
     * section.
     */
    private var promotionFragment: PromotionHomeFragment? = null

    /**
     * View model scoped to this fragment. Its sections list drives both the initial build and the
     * recent channels lookup, and a null list builds nothing.
     */
    private val viewModel by viewModels<HomeLayoutViewModel>()


    private fun updateNavigationHeader() {
        // Guarded by the view because requireView() below throws when the fragment has no view.
        view?.let {
            // Hides the second toolbar recycler and shows the first before HomeToolbarManager
            // configures the shared toolbar for the Home type with this fragment's nav controller.
            binding?.appBarBinding?.toolbarBinding?.secondRecycler?.visibility = View.GONE
            binding?.appBarBinding?.toolbarBinding?.firstRecycler?.visibility =  View.VISIBLE
            HomeToolbarManager.setToolbar(requireView().findNavController(), ToolbarType.Home, binding?.appBarBinding?.toolbarBinding,
                "", false, activity)

        }
        // Runs even without a view, where the binding's safe calls make it a no-op. On resume it
        // replaces the fixed 500 that onPause forced with the value for the stored scroll
        // position.
        updateScrimTrigger()
    }

    // Whether the last movies/TV shows filter section is also the last active section
    private fun isSquareFilterSelected(list: List<LayoutSectionData>): Boolean {
        // Both indexes start at 0. With no filter section and no active section, or with an empty
        // list, the result is true.
        var index = 0
        var active = 0
        // Later matches overwrite earlier ones, so the last filter section and the last active
        // section are compared. Example: [HERO active, SQUARE_MOVIES_TVSHOWS_FILTERS active,
        // PORTRAIT inactive] gives index 1 and active 1, so the result is true; if PORTRAIT were
        // active, active becomes 2 and the result is false.
        list.forEachIndexed { i, data ->
            run {
                // A case-sensitive string comparison on the section type. The filter section
                // counts here even when it is inactive.
                if (data.type.equals("SQUARE_MOVIES_TVSHOWS_FILTERS")) {
                    index = i
                }
                if (data.active) {
                    active = i
                }
            }
        }
        return index == active
    }

    /**
     * Its parameter list matches NestedScrollView.OnScrollChangeListener, which lets onViewCreated
     * pass it as a method reference.
     */
    private fun onScrollChanged(
        v : NestedScrollView, scrollX: Int, scrollY: Int,
        oldX: Int, oldY: Int
    ) {
        // Stores the offsets first, because updateScrimTrigger reads this.scrollY rather than
        // taking the value as an argument.
        this.scrollX = scrollX
        this.scrollY = scrollY
        updateScrimTrigger()
        // Called on each scroll event while a hero fragment is present.
        promotionFragment?.refreshAdapterPosition()
    }

    private fun updateScrimTrigger() {
        // Scroll offsets and the trigger are in pixels. Example: scrollY 650 gives 500, while
        // scrollY 120 or exactly 400 gives 180, since the comparison is strictly greater.
        applyScrimTrigger(if (this.scrollY > 400) 500 else 180)
    }

    private fun applyScrimTrigger(triggerValue: Int) {
        // CollapsingToolbarLayout shows its scrim once the toolbar's visible height drops below
        // this value, so a larger trigger makes the scrim appear earlier during collapse.
        binding?.appBarBinding?.collapsingToolbar?.scrimVisibleHeightTrigger = triggerValue
    }

    /**
     * Back on the home screen finishes the host activity instead of navigating within it.
     * Returning true reports the press as handled.
     */
    fun handleBackPress(): Boolean {
        requireActivity().finish()
        return true
    }

    /** region lifecycle methods **/

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
          // Inflated with attachToRoot false; the fragment manager attaches the returned root
          // itself.
          binding = HomeMainFragmentBinding.inflate(inflater, container, false)
          return binding?.root
     }

    /**
     * Pause undoes the Braze in-app message registration made in onResume.
     */
    override fun onPause() {
        super.onPause()
        // Unregisters the Braze in-app message manager from the activity, the counterpart of the
        // registration in onResume.
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(requireActivity())
        // Forces the larger trigger regardless of scroll position. On resume,
        // updateNavigationHeader recomputes it from scrollY.
        applyScrimTrigger(500)
    }

    override fun onResume() {
        super.onResume()
        // The custom listener, built with the activity's bottom navigation, is installed before
        // registration. The hard cast requires the host to be MainActivity.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(InAppMessageListener(requireActivity(),(requireActivity() as MainActivity).bottomNav))
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(requireActivity())
        (activity as MainActivity?)?.setBottomVisible(true)
        // Restores the Home toolbar state and the scrim trigger every time the fragment resumes.
        updateNavigationHeader()
        // APP_LAUNCH is always included and POST_LOGIN is added only for signed-in users, so
        // guests are offered launch announcements only.
        val categories = mutableListOf<AnnouncementData.AnnouncementCategory>(
            AnnouncementData.AnnouncementCategory.APP_LAUNCH
        )
        if (!UserClient.getInstance().isGuest) {
            categories.add(AnnouncementData.AnnouncementCategory.POST_LOGIN)
        }
        // The announcement search covers the Home screen and uses the child fragment manager.
        // Tracking in-app messages are requested only when this returns false.
        val isAnnouncement = AnnouncementManager.showAnnouncementIfNeeded(
            childFragmentManager, categories, listOf(AnnouncementData.ScreenToShow.Home)
        )
        if (!isAnnouncement) {
            TrackingManager.getInstance().showInAppMessages(requireActivity())
        }
        // Reload the recent channels carousel once after a refresh was requested
        if (!UserClient.getInstance().isGuest && viewModel.sections != null && isRefreshPending) {
            // Reached only for signed-in users with loaded sections and a pending refresh. The
            // lookup relies on each section fragment being added with its section id as tag. It
            // passes the first data source, or an empty string when dataSources is null.
            if (recentSection?.id != null) {
                val recentSectionFragment =
                    childFragmentManager.findFragmentByTag(recentSection?.id)
                if (recentSectionFragment is LiveTvCarouselHome) {
                    recentSectionFragment.updateSection(
                        recentSection?.dataSources?.get(0) ?: "",
                        recentSection?.id ?: ""
                    )
                }
                // Cleared once a recent section id exists, even if the tagged fragment was missing
                // or of another class. Without an id, the flag stays set for a later resume.
                isRefreshPending = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Screen tracking and the "Last Home View" people property stamped with the current Date
        // run on every start, including returns from the background.
        TrackingManager.getInstance().trackScreen("Home - View")
        TrackingManager.getInstance().updatePeopleProperties(AnalyticsParam("Last Home View", Date(), 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Either kids-mode check sends navigation to the kids landing section. The rest of this
        // method still runs on this instance.
        if(AppUtils.isKidsMode()|| AppUtils3.isInKidsMode()){
            requireView().findNavController().navigate(ActionDirections.toContentSection("kids_Landing","home","",
                false,false,null, null))
        }

        // Wraps the method reference in the listener interface, so every scroll updates the stored
        // offsets, the scrim and the hero fragment.
        binding?.scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener(this::onScrollChanged)
        )

        // Builds only when the child manager holds no fragments. After recreation the manager
        // restores the children with their tags, and adding them again would duplicate carousels,
        // so the else branch only re-links references.
        if (childFragmentManager.fragments.size < 1) {
            // Sections are walked in list order, and each accepted one is added to
            // home_list_container in that order. Inactive sections, and types without a branch
            // below, are skipped.
            viewModel.sections?.let { list ->
                for (data in list) {
                    if (!data.active) {
                        continue
                    }
                    // Each branch commits its own transaction, and data.id is the tag that
                    // onResume later passes to findFragmentByTag.
                    when (data.type) {
                        "SQUARE" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container,
                                LiveTvCarouselHome.newInstance(data),
                                data.id
                            )
                            transaction.commit()
                        }

                        "LANDSCAPE_PROGRESS_LIVE" -> {
                            // Same channel carousel as SQUARE, flagged with isPrograms.
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container,
                                LiveTvCarouselHome.newInstance(
                                    data, isPrograms = true
                                ),
                                data.id
                            )
                            transaction.commit()
                        }

                        "SEASONS", "SEASONEPISODES" -> {
                            // Both season types share one fragment, which receives the raw type
                            // string to tell them apart.
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container,
                                SeasonsContentCarouselFragment.newInstance(
                                    data,
                                    "home_carousel",
                                    carouselSectionType = data.type
                                ),
                                data.id
                            )
                            transaction.commit()
                        }

                        "TA_LANDSCAPE_PROGRESS", "LANDSCAPE_PROGRESS" -> {
                            // Continue watching is shown only to signed-in users. isTAPowered is
                            // true only for the TA_LANDSCAPE_PROGRESS type.
                            if (!UserClient.getInstance().isGuest) {
                                val transaction: FragmentTransaction =
                                    childFragmentManager.beginTransaction()
                                transaction.add(
                                    R.id.home_list_container,
                                    ContinueWatchingFragment.newInstance(
                                        layoutSectionData = data,
                                        sectionType = "home_carousel",
                                        isTAPowered = data.type == "TA_LANDSCAPE_PROGRESS"
                                    ),
                                    data.id
                                )
                                transaction.commit()
                            }
                        }

                        "SQUARE_CHANNEL_FILTERS" -> {
                            // Channel carousel flagged with isChannelFilters.
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container,
                                LiveTvCarouselHome.newInstance(
                                    data, isChannelFilters = true
                                ),
                                (data.id)
                            )
                            transaction.commit()
                        }
                        "SQUARE_MOVIES_TVSHOWS_FILTERS" ->  {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            // The helper scans the whole list, inactive sections included, to
                            // decide this flag.
                            transaction.add(R.id.home_list_container, TVodsHomeCarousel.newInstance(data,isSquareFilterSelected(list)), data.id)
                            transaction.commit()
                        }

                        "DIVE_LOCAL" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            // DIVE_LOCAL is added for everyone with isLocal true, while DIVE below
                            // needs a signed-in user and uses isLocal false.
                            transaction.add(R.id.home_list_container, ContentDiveRecommendedCarouselFragment.newInstance(data,
                                "home_carousel",isLocal = true), data.id)
                            transaction.commit()
                        }
                        "PORTRAIT_TA_BECAUSE_YOU_WATCHED" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            // PORTRAIT_BOLT also uses this fragment class with the same arguments.
                            transaction.add(R.id.home_list_container, WatchItAgainFragment.newInstance(
                                data, "home_carousel"), data.id)
                            transaction.commit()
                        }

                        "DIVE" -> {
                            if(!UserClient.getInstance().isGuest) {
                                val transaction: FragmentTransaction =
                                    childFragmentManager.beginTransaction()
                                transaction.add(R.id.home_list_container, ContentDiveRecommendedCarouselFragment.newInstance(data,
                                    "home_carousel",isLocal = false), data.id)
                                transaction.commit()
                            }
                        }
                        "HERO" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            // Stored before the add so onScrollChanged can reach it. If the layout
                            // has several HERO sections, the last one replaces the reference.
                            promotionFragment = PromotionHomeFragment.newInstance(data,
                                "home")
                            transaction.add(
                                R.id.home_list_container, promotionFragment!!, data.id
                            )
                            transaction.commit()
                        }
                        "LANDSCAPE_PROGRESS_REWIND" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container,
                                FragmentRewindNew.newInstance(data, "home_carousel"), data.id
                            )
                            transaction.commit()
                        }
                        "ROUND" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            // Providers carousel flagged as being on the home screen.
                            transaction.add(
                                R.id.home_list_container, HomeProvidersCarousal.newInstance(
                                    data, isHomeScreen = true
                                ), data.id
                            )
                            transaction.commit()
                        }
                        "EPG_MINI" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container,
                                MiniEPGFragment.newInstance(data), data.id
                            )
                            transaction.commit()
                        }
                        "BANNER_SIGN_IN" -> {
                            // The inverse gate of most branches: the sign-in banner is added only
                            // for guests.
                            if(UserClient.getInstance().isGuest) {
                                val transaction: FragmentTransaction =
                                    childFragmentManager.beginTransaction()
                                transaction.add(
                                    R.id.home_list_container,
                                    SignInBanner.newInstance(), data.id
                                )
                                transaction.commit()
                            }
                        }
                        "ADD_ON_PACKAGE" -> {
                            // Gated on AppUtils.isActiveUser rather than on guest status;
                            // ADDON_WITH_STATIC_BANNER below uses the same gate.
                            if (AppUtils.isActiveUser()) {
                                val transaction: FragmentTransaction =
                                    childFragmentManager.beginTransaction()
                                transaction.add(
                                    R.id.home_list_container,
                                    AddOnPackagesContentCarouselFragment.newInstance(
                                        data,
                                        "home_carousel"
                                    ), data.id
                                )
                                transaction.commit()
                            }
                        }
                        "LANDSCAPE_PROGRESS_WATCHLIST" -> {
                            // The watchlist row is added only for signed-in users.
                            if (!UserClient.getInstance().isGuest) {
                                val transaction: FragmentTransaction =
                                    childFragmentManager.beginTransaction()
                                transaction.add(
                                    R.id.home_list_container,
                                    HomeWatchlistFragment.newInstance(
                                        data,
                                        "home_carousel"
                                    ), data.id
                                )
                                transaction.commit()
                            }
                        }
                        "PORTRAIT_TA_RECOMMENDED_LOCAL" ->{
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container, ContentCarouselFragment.newInstance(
                                    data, "home_carousel"
                                ), data.id
                            )
                            transaction.commit()
                        }

                        "RECENT_CHANNELS" -> {
                            if (!UserClient.getInstance().isGuest) {
                                // Remembered for the refresh in onResume. With several
                                // RECENT_CHANNELS sections the last one wins, which matches
                                // lastOrNull in the restore branch.
                                recentSection = data
                                val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                                transaction.add(R.id.home_list_container, LiveTvCarouselHome.newInstance(data, isHistory = true), data.id)
                                transaction.commit()
                            }
                        }

                        "PORTRAIT_TA_RECOMMENDED" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container, ContentCarouselFragment.newInstance(
                                    data, "home_carousel"
                                ), data.id
                            )
                            transaction.commit()
                        }
                        "PORTRAIT_BOLT" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(R.id.home_list_container, WatchItAgainFragment.newInstance(
                                data, "home_carousel"), data.id)
                            transaction.commit()
                        }
                        "PORTRAIT_CAST" -> {
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container, CastAndCrewContentCarouselFragment.newInstance(
                                    data, "home_carousel"
                                ), data.id
                            )
                            transaction.commit()
                        }
                        "PORTRAIT_TVOD" -> {
                            // TVOD posters appear only when AppUtils.isTvodOperatorFiltered
                            // returns true.
                            if (AppUtils.isTvodOperatorFiltered()) {
                                val transaction: FragmentTransaction =
                                    childFragmentManager.beginTransaction()
                                transaction.add(
                                    R.id.home_list_container, ContentCarouselFragment.newInstance(
                                        data, "home_carousel"
                                    ), data.id
                                )
                                transaction.commit()
                            }
                        }
                        "PORTRAIT" -> {
                            // Plain PORTRAIT sections whose id contains "watchlist"
                            // (case-sensitive) are not added.
                            if (!data.id.contains("watchlist")) {
                                val transaction: FragmentTransaction =
                                    childFragmentManager.beginTransaction()
                                transaction.add(
                                    R.id.home_list_container, ContentCarouselFragment.newInstance(
                                        data, "home_carousel"
                                    ), data.id
                                )
                                transaction.commit()
                            }
                        }
                        "ADD_ON" -> {
                            // Requires both that the add-on for this section id is active and that
                            // the user is signed in.
                            if (AppUtils.isAddOnActive(data.id) && !UserClient.getInstance().isGuest) {
                                val transaction: FragmentTransaction =
                                    childFragmentManager.beginTransaction()
                                transaction.add(
                                    R.id.home_list_container, ContentCarouselFragment.newInstance(
                                        data, "home_carousel"
                                    ), data.id
                                )
                                transaction.commit()
                            }
                        }
                        "ADDON_WITH_STATIC_BANNER" -> {
                            if(AppUtils.isActiveUser()){
                                val transaction: FragmentTransaction =
                                    childFragmentManager.beginTransaction()
                                transaction.add(
                                    R.id.home_list_container, StaticAddOnPackagesContentCarouselFragment.newInstance(
                                        data, "home_carousel"
                                    ), data.id
                                )
                                transaction.commit()
                            }

                        }
                        "SQUARE_CHANNEL_REWIND" -> {
                            // Channel carousel flagged with isRewind.
                            val transaction: FragmentTransaction =
                                childFragmentManager.beginTransaction()
                            transaction.add(
                                R.id.home_list_container, LiveTvCarouselHome.newInstance(
                                    data, isRewind = true
                                ), data.id
                            )
                            transaction.commit()
                        }
                    }
                }
            }
        } else {
            // On restore, the hero reference is taken from the first restored
            // PromotionHomeFragment, or null when there is none.
            promotionFragment = childFragmentManager.fragments.filterIsInstance<PromotionHomeFragment>().firstOrNull()
            if (!UserClient.getInstance().isGuest) {
                // Recomputed from the view model, because the field starts null on a new instance.
                // Guests keep null, as in the build branch.
                recentSection = viewModel.sections?.lastOrNull { it.active && it.type == "RECENT_CHANNELS" }
            }
        }

        (activity as? MainActivity)?.checkEmailVerification()
        (activity as? MainActivity)?.observeVerificationState()

        (activity as MainActivity).updateDownloadsVisibility()

    }


    /**
     * Source of the tag and data source for the refresh in onResume. It is null for guests and for
     * layouts without an active RECENT_CHANNELS section.
     */
    private var recentSection: LayoutSectionData? = null

    companion object {
        /**
         * Lives in the companion, so one flag is shared by all instances and survives fragment
         * recreation within the process. It starts false.
         */
        private var isRefreshPending: Boolean = false

        /**
         * Requests a reload. It takes effect on the next onResume of a signed-in user once
         * sections are loaded.
         */
        fun refresh() {
            setRefreshPending(true)
        }

        /**
         * Direct setter; passing false cancels a pending reload.
         */
        fun setRefreshPending(value: Boolean) {
            isRefreshPending = value
        }
    }

}
