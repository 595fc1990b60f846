package app.home2

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.navigation2.ProgramNavigator
import app.api.UserClient
import analytics2.AnalyticsPage
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.CarouselType
import analytics2.TrackingManager
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.ChannelsFilter
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.livetv.LiveTVActivity

/**
 * Dispatches live carousel clicks: programs navigate by showing status, while channels and
 * categories need a logged-in, unexpired user.
 */
class CarouselItemClickHandler(
    private val fragment: Fragment
) : CarouselItemListener {

    /**
     * Handles a click event on a program item.
     *
     * This function performs several actions based on the provided `ChannelProgram`, `layoutSectionData`,
     * and the `isChannelFilters` flag:
     *
     * - If `layoutSectionData` is not null, it uses its title as the carousel name in the tracking
     *   events; if it is null, nothing is tracked.
     * - Tracks the appropriate event based on whether `isChannelFilters` is true, using the
     *   `TrackingManager` singleton.
     * - Tracks the specific click on the program and logs detailed analytics information about the program.
     * - Based on the program's showing status, navigates to the appropriate screen if it's on air, has
     *   ended, or is scheduled for the future, provided an internet connection is available.
     *
     * @param program The `ChannelProgram` that represents the program being interacted with.
     * @param layoutSectionData The `LayoutSectionData` containing metadata about the carousel section
     *                          and mixpanel information for analytics.
     * @param isChannelFilters A boolean flag indicating whether the click is related to channel filters,
     *                         impacting which analytics event is tracked.
     */
    private fun handleProgramClick(program: ChannelProgram, layoutSectionData: LayoutSectionData?, isChannelFilters: Boolean) {
        // Both branches send the same event name but with different properties.
        layoutSectionData?.let {
            val carouselName = it.getTitle(true)
            val analyticsParams = mutableListOf(
                AnalyticsParam("Carousel Name", carouselName, 0),
                AnalyticsParam("Category", program.title, 0)
            )

            if (isChannelFilters) {
                TrackingManager.getInstance().trackEventList("Home - Carousel - Item Click", analyticsParams)
                // Here the channel filter path tracks the program itself, so the carousel type
                // resolves to an empty string because a program is neither channel nor filter.
                trackChannelClick(program, layoutSectionData)
            } else {
                TrackingManager.getInstance().trackEventList(
                    "Home - Carousel - Item Click",
                    AnalyticsProperties.carouselProgramProperties(carouselName, program)
                )
                AnalyticsProperties.trackLiveCarouselClick(
                    it.mixpanelKey,
                    AnalyticsPage.HOME.value,
                    it.mixpanelCarouselType,
                    program
                )
            }
        }

        // Navigation happens even when section data is null; only tracking depends on it.
        when (program.detectShowingStatus()) {
            ChannelProgram.ShowingStatus.PREVIOUS -> {
                if (AppUiHelper.ensureInternetConnected(fragment.requireContext())) {
                    ProgramNavigator.openLiveProgram(fragment.requireActivity(), program)
                }
            }
            ChannelProgram.ShowingStatus.LIVE -> {
                if (AppUiHelper.ensureInternetConnected(fragment.requireContext()))
                    ProgramNavigator.openLiveProgram(fragment.requireActivity(), program)
            }
            // Future programs go to rewind details rather than the live player.
            ChannelProgram.ShowingStatus.FUTURE -> {
                if (AppUiHelper.ensureInternetConnected(fragment.requireContext()))
                Navigation.findNavController(fragment.requireView()).navigate(ActionDirections.toRewindDetails(program))
            }
            else -> {
                // Do nothing if it's not within the above showing statuses
            }
        }
    }

    /**
     * Tracks a channel click event for analytics purposes.
     *
     * This function creates an analytics parameter list that includes information about the channel
     * (or channel filter) being clicked, based on the provided `currentItem` and `layoutSectionData`.
     * The tracked parameters include:
     *
     * - Carousel name (from `layoutSectionData`).
     * - Carousel type (derived from whether `currentItem` is a `ChannelDetails` or a `ChannelsFilter`).
     * - Category (if `currentItem` is a `ChannelsFilter`).
     *
     * The analytics data is then tracked using the `TrackingManager` for 'Carousel - Item Click' events.
     *
     * @param currentItem The item that was clicked, which may be a `ChannelDetails` or `ChannelsFilter`.
     * @param layoutSectionData Metadata about the carousel section where the click occurred, used to
     *                          extract the carousel name.
     */
    private fun trackChannelClick(currentItem: Any, layoutSectionData: LayoutSectionData) {
        // The carousel type is empty for items that are neither ChannelDetails nor ChannelsFilter.
        val analyticsParams = mutableListOf<AnalyticsParam>()
        analyticsParams.addAll(AnalyticsProperties.carouselBaseProperties(
            layoutSectionData.getTitle(true),
            AnalyticsPage.HOME.value,
            when (currentItem) {
                is ChannelDetails -> CarouselType.LIVE_TV_CHANNELS.value
                is ChannelsFilter -> CarouselType.LIVE_TV_CATEGORIES.value
                else -> ""
            }))

        if (currentItem is ChannelsFilter) {
            analyticsParams.add(AnalyticsParam("Category", currentItem.title, 0))
        }

        TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", analyticsParams)
    }

    override fun onItemClicked(currentItem: Any, layoutSectionData: LayoutSectionData, isChannelFilters: Boolean) {
        when (currentItem) {
            is ChannelProgram -> {
                // Program clicks skip the login and subscription checks applied to channels and
                // categories.
                handleProgramClick(currentItem, layoutSectionData, isChannelFilters)
            }
            else -> {
                // Guests are blocked before any tracking, so blocked clicks are never recorded.
                if (!UserClient.getInstance().isLoggedIn) {
                    AppUiHelper.showGuestBlockedDialog(fragment.requireActivity(), false)
                    return
                }

                // Returns early when the subscription-expired handling has taken over the click.
                if (AppUiHelper.checkUserAccess(fragment.requireActivity())) {
                    return
                }

                // Open Live TV for the clicked channel or category
                when (currentItem) {
                    is ChannelDetails -> {
                        trackChannelClick(currentItem, layoutSectionData)
                        openLiveTVActivityForChannel(currentItem.id)
                    }
                    is ChannelsFilter -> {
                        trackChannelClick(currentItem, layoutSectionData)
                        openLiveTVActivityForFilter(currentItem)
                    }
                }
            }
        }
    }

    /**
     * Opens the Live TV activity for a specific channel using its ID.
     *
     * This function starts the `LiveTVActivity` for a specific channel, passing in the channel ID
     * to create the appropriate intent. It uses the `LiveTVActivity.createChannelIntent`
     * function to generate the intent for the Live TV activity and starts it from the provided
     * `fragment`.
     *
     * @param channelId The ID of the channel to open in the Live TV activity.
     */
    private fun openLiveTVActivityForChannel(channelId: String) {
        // requireActivity throws if the fragment is detached when the click arrives.
        fragment.requireActivity().startActivity(LiveTVActivity.createChannelIntent(
            fragment.requireActivity(),
            channelId
        ))
    }

    /**
     * Opens the Live TV activity for a specific channel filter.
     *
     * This function starts the `LiveTVActivity` for a given channel filter, passing in the filter
     * details to create the appropriate intent. It uses the `LiveTVActivity.createFilterIntent`
     * function to generate the intent for the Live TV activity with a filter and starts it from
     * the provided `fragment`.
     *
     * @param filter The `ChannelsFilter` object representing the filter to apply to the channels in
     *               the Live TV activity.
     */
    private fun openLiveTVActivityForFilter(filter: ChannelsFilter) {
        fragment.requireActivity().startActivity(LiveTVActivity.createFilterIntent(
            fragment.requireActivity(),
            filter
        ))
    }
}
