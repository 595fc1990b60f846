package net.telmeria.rockettv.view.home.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.addons.AddOnPackagesAdapter
import app.addons.SubscriptionHelper
import app.databinding.PackagesContentCarouselLayoutBinding
import app.events.SubscriptionListener
import app.events.ViewState
import app.filters.DeeplinkNavigator
import app.util.AppUtils
import app.util.UpdateChecker
import analytics2.AnalyticsPage
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.filter.getAddonsExploreItem
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.jawwy.tv.R

/**
 * This fragment shows a carousel of add-on subscription packages on the home screen,
 * it uses AddOnPackagesAdapter to show the list of Add Ons
 */
class AddOnPackagesContentCarouselFragment : Fragment(), SubscriptionListener,
    PurchaseDialog.PurchaseListener {

    private var layoutSectionData: LayoutSectionData? = null
    private var binding: PackagesContentCarouselLayoutBinding? = null

    /**
     * Return the default viewModel
     * @return ViewModel
     */
    private val viewModel: AddOnsViewModel by viewModels()


    /**
     * Get the section data
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance. Without arguments, layoutSectionData
        // stays null and no add-ons are loaded.
        arguments?.let {
            val dataArgs =
                it.getSerializable("content_section_data") as LayoutSectionData
            layoutSectionData = dataArgs
        }

        // load the subscription list with the data
        layoutSectionData?.let {
            // Only the first data source of the section is passed to the view model, together with
            // the section id.
            viewModel.loadAddOns(it.dataSources?.firstOrNull(), it.id)
        }
    }

    /**
     * Override onCreateView to return the layout
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // view.
        binding = PackagesContentCarouselLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Override onViewCreated to call when the view is created
     * @param view View
     * @param savedInstanceState Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup the recycler view
        setupViews()

        // observe the loading state of the view model
        viewModel.stateLiveData.observe(viewLifecycleOwner,
            Observer {
                when (it) {
                    // While loading, the recycler is hidden and the divider is shown. showList
                    // reverses both.
                    ViewState.DATA_LOADING -> {
                        showLoadingState()
                    }
                    ViewState.DATA_LOADED -> {
                        val dataList = viewModel.subscriptions
                        if (dataList != null) {
                            binding?.let { vb ->
                                vb.bottomLayout?.visibility =
                                    if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
                            }
                            showList(dataList)
                        } else {
                            // A null list never reaches showList; ERROR is passed on instead, so
                            // the ERROR branch handles it like a failed load.
                            viewModel.stateLiveData.value = ViewState.ERROR
                        }
                    }
                    ViewState.ERROR -> {
                        // On error the whole carousel is taken out of the parent fragment manager,
                        // looked up by the view model's selectedId rather than by this instance.
                        AppUtils.removeFragment(
                            parentFragmentManager, viewModel.selectedId
                        )
                    }
                    else -> {}
                }
            })
    }

    /**
     * Set the section title and configure the recycler view
     */
    private fun setupViews() {
        // The title and its content description are set only when section data exists. The
        // subtitle is always hidden in that case.
        if (this.layoutSectionData != null) {
            val title = layoutSectionData?.getTitle()
            binding?.tabsInclude?.titleView?.text = title
            binding?.tabsInclude?.titleView?.contentDescription = title

            binding?.tabsInclude?.subtitleView?.visibility = View.GONE
        }
        // Horizontal, non-reversed layout for the carousel.
        binding?.carouselRecycler?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding?.carouselRecycler?.addItemDecoration(
            ItemOffsetDecoration(
                requireContext(),
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )
    }

    /**
     * Show the List of subscriptions
     *  @param dataList list of subscription data
     *  @param scrollIndex index to scroll to
     */
    private fun showList(dataList: ArrayList<Subscription>, scrollIndex: Int = 0) {
        binding?.carouselRecycler?.visibility = View.VISIBLE
        binding?.divider?.visibility = View.GONE

        // A new adapter is set on every call, so the list is rebuilt and any earlier scroll
        // position is lost. This is why showList takes an explicit scrollIndex.
        binding?.carouselRecycler?.adapter = AddOnPackagesAdapter(dataList,
            this
        )
        if (scrollIndex > 0) {
            binding?.carouselRecycler?.smoothScrollToPosition(scrollIndex)
        }
    }

    /**
     * Show the Loading progress stage
     */
    private fun showLoadingState() {
        binding?.carouselRecycler?.visibility = View.GONE
        binding?.divider?.visibility = View.VISIBLE
    }

    /**
     * Show the purchase dialog for the selected subscription
     */
    override fun onSubscriptionSelected(subscription: Subscription) {
        // Without an attached context no dialog is created. This fragment is passed as the
        // listener, so onPurchaseResult receives the result.
        context?.let {
            val dialog = PurchaseDialog.create(
                it,
                subscription.subscriptionGUID,
                this
            )
            dialog?.show()
        }

    }

    /**
     * Open the add-on explore screen and track the see details click
     */
    override fun onSubscriptionRemoved(subscription: Subscription) {
        // The add-on is looked up by its GUID and mapped to a filter item so that the explore
        // screen opens on that item.
        DeeplinkNavigator.navigateToExploreItem(findNavController(),
            getAddonsExploreItem(mapToFilterItem(SubscriptionHelper.findAddOnByGuid(subscription.subscriptionGUID))))

        val properties = ArrayList(AnalyticsProperties.addonFailureProperties(subscription.subscriptionTitle, null))
        TrackingManager.getInstance().trackEventList("Home - Addon - See Details", properties)

        // The carousel properties are appended to the same list after the See Details event, so
        // the Carousel - Item Click event carries both the add-on properties and the carousel
        // properties.
        properties.addAll(AnalyticsProperties.carouselBaseProperties(layoutSectionData?.enTitle, AnalyticsPage.HOME.value, layoutSectionData?.mixpanelCarouselType))
        TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", properties )

    }


    /**
     * Open the add-on explore screen for the subscription package
     */
    override fun onSubscriptionChanged(subscription: Subscription) {
        // Same lookup as in onSubscriptionRemoved, but this opens the general add-on explore
        // screen instead of the single explore item.
        DeeplinkNavigator.navigateToExploreItem(findNavController(),
            getAddonsExploreItem(mapToFilterItem(SubscriptionHelper.findAddOnByGuid(subscription.subscriptionGUID))))
    }

    /**
     * On package selected
     * @param isWatchNowClicked  whether watch now was clicked for the selected subscription package
     * @param packageGUID  package GUID of the selected subscription package
     */
    override fun onPurchaseResult(isWatchNowClicked: Boolean, packageGUID: String) {
        // update the selection
        val dataList = viewModel.subscriptions
        if (dataList != null) {
            val index = dataList.indexOfFirst { it.subscriptionGUID == packageGUID }
            // A package that is not found falls back to index 0, and showList only scrolls for
            // indexes above 0, so in that case the list stays at its start.
            showList(dataList, if (index >= 0) index else 0)
        }
        // perform the action from the user
        if (isWatchNowClicked) {
            // navigate to the external app
            val deepLink = SubscriptionHelper.getDeeplinkUrl(packageGUID)
            // With a deep link the package opens outside this app. Without one, the add-on explore
            // screen opens in its place.
            if (deepLink != null) {
                context?.let {
                    UpdateChecker.openUrl(deepLink, it)
                }
            } else {
                DeeplinkNavigator.navigateToExploreItem(findNavController(),
                    getAddonsExploreItem(mapToFilterItem(SubscriptionHelper.findAddOnByGuid(packageGUID))) ) }
        }
    }

    /**
     *  Companion Object to allow creating static functions
     */
    companion object {
        /**
         * newInstance instance method
         * @param layoutContentSectionData  : A {@link LayoutSectionData}.
         * @return A new instance of fragment {@link AddOnPackagesContentCarouselFragment}.
         */
        @JvmStatic
        fun newInstance(layoutContentSectionData: LayoutSectionData, sectionType: String?):
                AddOnPackagesContentCarouselFragment {
            // Arguments go through a Bundle so the fragment can be recreated by the framework with
            // the same section data.
            val fragment = AddOnPackagesContentCarouselFragment()
            val args = Bundle().apply {
                putSerializable(
                    "content_section_data",
                    layoutContentSectionData
                )
                putString(
                    "section_type",
                    sectionType
                )
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onBannerSelected(planName: String, bannerName: String) {

    }
}
