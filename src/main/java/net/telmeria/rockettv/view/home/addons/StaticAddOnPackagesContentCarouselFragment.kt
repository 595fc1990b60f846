/*
 * Shows one home-screen section as a horizontal carousel of add-on subscription items, loaded by
 * AddOnsViewModel and acted on when the user taps them. onCreate reads the section data from the
 * arguments and starts the load. onViewCreated then observes the view model's state, switching
 * between a loader, the list, and removing the fragment on ERROR. Adapter callbacks route taps to
 * purchase dialogs, explore pages, live TV or external links. PurchaseDialog reports back through
 * onPurchaseResult, which rebuilds the list and scrolls to the bought package.
 */
package net.telmeria.rockettv.view.home.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addons.SubscriptionHelper
import app.databinding.StaticPackagesCarouselBinding
import app.events.SubscriptionListener
import app.events.ViewState
import app.filters.DeeplinkNavigator
import app.navigation2.AppUiHelper
import app.util.AppUtils
import app.util.UpdateChecker
import analytics2.AnalyticsPage
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.AddOnClickActionType
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.FilterListener
import net.telmeria.rockettv.view.filter.FilterType
import net.telmeria.rockettv.view.filter.getAddonsExploreItem
import net.telmeria.rockettv.view.filter.getProviderExploreItem
import net.telmeria.rockettv.view.filter.getProvidersList
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.telmeria.rockettv.view.livetv.LiveTVActivity
import net.jawwy.tv.R

/**
 * Implements both listener interfaces so the adapter and PurchaseDialog can call back into the
 * same fragment. Every binding access goes through a safe call, so a call made while binding is
 * null changes nothing.
 */
class StaticAddOnPackagesContentCarouselFragment : Fragment(), SubscriptionListener, PurchaseDialog.PurchaseListener {

    /**
     * Set only in onCreate from the arguments; while it is null the header stays untitled and no
     * load is started.
     */
    private var sectionData: LayoutSectionData? = null
    private var binding: StaticPackagesCarouselBinding? = null
    private val viewModel: AddOnsViewModel by viewModels()

    private fun setupViews() {
        sectionData?.let {
            val title = it.getTitle()
            binding?.headerBinding?.titleView?.text = title
            binding?.headerBinding?.titleView?.contentDescription = title

            binding?.headerBinding?.subtitleView?.visibility = View.GONE
        }

        // Items scroll sideways; the decoration adds top and side spacing taken from dimension
        // resources between cells.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.recyclerView?.addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.cell_space_decoration_top, R.dimen.cell_space_decoration_side))
    }

    /**
     * The divider view takes the list's place while loading; showList swaps the two back.
     */
    private fun showLoader() {
        binding?.recyclerView?.visibility = View.GONE
        binding?.dividerView?.visibility = View.VISIBLE
    }

    /**
     * Each call installs a new adapter over the given list, so the carousel restarts at the start.
     * An index of 0 or below skips scrolling, since position 0 is already shown.
     */
    private fun showList(dataList: ArrayList<AddOnItem>, scrollIndex: Int = 0) {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.dividerView?.visibility = View.GONE
        binding?.recyclerView?.adapter = AddOnsAdapter(dataList, this)
        if (scrollIndex > 0) {
            binding?.recyclerView?.smoothScrollToPosition(scrollIndex)
        }
    }

    /**
     * Does nothing unless running on a tablet. Only a plain filter selection navigates, to the
     * explore page of the chosen provider; the other callbacks are ignored.
     */
    private fun showProviderFilter() {
        if (RocketTVApplication.isTablet()) {
            DeeplinkNavigator.navigateToFilter(findNavController(), getProvidersList().toTypedArray(), FilterType.EXPLORE_MORE_FILTER, true, null, object :
                FilterListener {
                override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
                    // No-op
                }

                override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
                    // No-op
                }

                override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
                    DeeplinkNavigator.navigateToExploreItem(findNavController(), getProviderExploreItem(filterItem))
                }

                override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
                    // No-op
                }
            })
        }
    }

    /**
     * Rebuilds the list from the view model's subscriptions with no filter, each wrapped as a
     * SubscriptionItem.
     */
    override fun onPurchaseResult(isWatchNowClicked: Boolean, packageGUID: String) {
        val filteredList = viewModel.getFilteredSubscriptions(filter = null)?.map {
            AddOnItem.SubscriptionItem(it)
        } ?: emptyList()
        // If the bought GUID is the third entry, this gives 2 and the list scrolls there; a GUID
        // not in the list gives -1, mapped to 0, so no scroll happens.
        val selectedItem = filteredList.indexOfFirst {
            (it as? AddOnItem.SubscriptionItem)?.subscription?.subscriptionGUID == packageGUID
        }
        showList(ArrayList(filteredList), if (selectedItem >= 0) selectedItem else 0)
        if (isWatchNowClicked) {
            // Watch Now prefers the package's deep-link URL; with none, it falls back to the
            // add-on's explore page.
            val url = SubscriptionHelper.getDeeplinkUrl(packageGUID)
            if (url != null) {
                context?.run {
                    UpdateChecker.openUrl(url, this)
                }
            } else {
                DeeplinkNavigator.navigateToExploreItem(findNavController(), getAddonsExploreItem(mapToFilterItem(SubscriptionHelper.findAddOnByGuid(packageGUID))))
            }
        }
    }

    override fun onSubscriptionSelected(subscription: Subscription) {
        context?.run {
            // Inside run, this is the Context, so the fragment is passed by label as the purchase
            // listener. A null result from create shows nothing.
            PurchaseDialog.create(this, subscription.subscriptionGUID, this@StaticAddOnPackagesContentCarouselFragment)
                ?.also {
                    it.show()
                }
        }
    }

    /**
     * Navigation happens first, then two analytics events share one list. The second event carries
     * the failure properties followed by the carousel base properties.
     */
    override fun onSubscriptionRemoved(subscription: Subscription) {
        openSubscriptionDetails(subscription)

        // tracking setup

        val list = ArrayList(AnalyticsProperties.addonFailureProperties(subscription.subscriptionTitle, null))
        TrackingManager.getInstance().trackEventList("Home - Addon - See Details", list)

        list.addAll(
            AnalyticsProperties.carouselBaseProperties(
                sectionData?.enTitle,
                AnalyticsPage.HOME.value,
                sectionData?.mixpanelCarouselType
            )
        )
        TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", list)
    }

    /**
     * Looks up the add-on's configured tap action by the subscription GUID and branches on its
     * key.
     */
    override fun onSubscriptionChanged(subscription: Subscription) {
        val item = getAddonsExploreItem(mapToFilterItem(SubscriptionHelper.findAddOnByGuid(subscription.subscriptionGUID)))
        val action = item?.onClickAction

        // A missing add-on or action is handled like DETAIL_PAGE or an unknown key: all open the
        // subscription details.
        if (item == null || action == null) {
            openSubscriptionDetails(subscription)
            return
        }
        when (action) {
            // On phones this branch has no effect, because showProviderFilter only acts on
            // tablets.
            AddOnClickActionType.DISCOVER_MORE.key -> showProviderFilter()
            AddOnClickActionType.LIVE_TV.key -> {
                // Opens live TV on the first channel id. A subscription with no channels does
                // nothing.
                subscription.channelIds.ids.firstOrNull()?.let {
                    activity?.startActivity(
                        LiveTVActivity.createChannelIntent(activity, it)
                    )
                }
            }
            AddOnClickActionType.HYPERLINK.key -> context?.let { AppUtils.openAppOrDeepLink(it, item.packageName, item.deepLink) }
            AddOnClickActionType.DETAIL_PAGE.key -> openSubscriptionDetails(subscription)
            else -> openSubscriptionDetails(subscription)
        }
    }

    /**
     * Third-party cross-grade subscriptions that have a partner name go to settings on tablets or
     * the profile on phones, not to an add-on page. Every other subscription opens the explore
     * page of the add-on found by its GUID.
     */
    fun openSubscriptionDetails(subscription: Subscription) {
        if (subscription.partnerName.isNotEmpty() && subscription.isThirdPartySub && subscription.purchaseType == "CROSS_GRADE") {
            if (AppUiHelper.isTablet) {
                DeeplinkNavigator.navigateToSettings(findNavController())
            } else {
                DeeplinkNavigator.navigateToProfile(findNavController())
            }
        } else {
            DeeplinkNavigator.navigateToExploreItem(
                findNavController(),
                getAddonsExploreItem(mapToFilterItem(SubscriptionHelper.findAddOnByGuid(subscription.subscriptionGUID)))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // The non-null cast needs this key to hold a LayoutSectionData. newInstance stores it
            // under the same key.
            sectionData = getSerializable("content_section_data") as LayoutSectionData
        }

        sectionData?.let {
            // Only the first data source is passed; an empty list passes null, as a missing one does.
            viewModel.loadInlineBanner(it, it.dataSources?.firstOrNull(), it.id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StaticPackagesCarouselBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                ViewState.DATA_LOADING -> showLoader()
                ViewState.DATA_LOADED -> {
                    val items = viewModel.items
                    // The footer is shown only when there are items to list.
                    if (items.isNotEmpty()) {
                        binding?.footerLayout?.visibility = View.VISIBLE
                        showList(ArrayList(items))
                    } else {
                        // An empty result is turned into ERROR by setting the state. That value
                        // reaches this observer again and removes the fragment.
                        viewModel.stateLiveData.value = ViewState.ERROR
                    }
                }
                ViewState.ERROR -> {
                    // Removes the fragment through the parent's fragment manager, identified by
                    // the view model's selectedId.
                    AppUtils.removeFragment(parentFragmentManager, viewModel.selectedId)
                }
                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            layoutContentSectionData: LayoutSectionData,
            sectionType: String?
        ): StaticAddOnPackagesContentCarouselFragment {
            // Packs the section data under the key that onCreate reads back.
            return StaticAddOnPackagesContentCarouselFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("content_section_data", layoutContentSectionData)
                    putString("section_type", sectionType)
                }
            }
        }
    }

    /**
     * Sends a carousel click event with the banner name as the item name. It then opens the
     * purchase dialog for the plan name, marked as opened from a static banner, with no package
     * GUID.
     */
    override fun onBannerSelected(planName: String, bannerName: String) {
        // tracking setup
        val list = ArrayList<AnalyticsParam>()
        list.add(
            AnalyticsParam(
                "Item Name", bannerName, 0
            )
        )
        list.addAll(
            AnalyticsProperties.carouselBaseProperties(
                sectionData?.enTitle,
                AnalyticsPage.HOME.value,
                sectionData?.mixpanelCarouselType
            )
        )
        TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", list)

        context?.run {
            PurchaseDialog.create(this, "", this@StaticAddOnPackagesContentCarouselFragment, planName = planName, fromStaticBanner = true)?.also {
                it.show()
            }
        }
    }
}
