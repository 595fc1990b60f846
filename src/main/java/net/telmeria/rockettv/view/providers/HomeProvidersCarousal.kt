/*
 * Shows one layout section as a horizontal carousel of providers, with an optional title and "see
 * all" link. newInstance puts the section data and two flags into the arguments. onCreate reads
 * them back and starts loading providers through the view model. onViewCreated then fills the
 * header, observes the provider list and wires the see-all link. A non-empty list builds the
 * RecyclerView. A tap either opens an external path or navigates in-app, and always sends two
 * analytics events.
 */
package net.telmeria.rockettv.view.providers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channels.ChannelsViewModel
import app.channels.ProviderRecyclerAdapter
import app.databinding.ProviderBinding
import app.filters.DeeplinkNavigator
import app.network.ViewClickTracker
import app.ui.carousel.LoopingAdapter
import analytics2.AnalyticsPage
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import ui.header.SeeAllCallback
import app.util.AppUtils
import app.util.UpdateChecker
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.Providers
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.getProviderExploreItem
import net.telmeria.rockettv.view.filter.getUserProviderList
import net.jawwy.tv.R

class HomeProvidersCarousal : Fragment(), LoopingAdapter.OnItemSelectedListener {
    /**
     * newInstance reads these keys from the instance it creates, and onCreate reads them from the
     * same fragment, so the writer and the reader of the arguments share the same strings.
     */
    private var layoutSectionDataArgKey = "layoutSectionDataKey"
    private var sportsSectionArgKey = "isSportsSectionKey"
    private var homeScreenArgKey = "isHomeScreenKey"

    private lateinit var layoutSectionData: LayoutSectionData
    private lateinit var binding: ProviderBinding
    private var adapter: ProviderRecyclerAdapter? = null
    private var seeAllCallback: SeeAllCallback? = null
    private var isSportsSection: Boolean = false
    private var isHomeScreen: Boolean = false

    private val viewModel: ChannelsViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(
            layoutSectionData: LayoutSectionData,
            isSportsSection: Boolean = false,
            isHomeScreen: Boolean = false
        ): HomeProvidersCarousal {
            val homeProvidersCarousal = HomeProvidersCarousal()

            val args = Bundle()
            args.putSerializable(homeProvidersCarousal.layoutSectionDataArgKey, layoutSectionData)
            args.putBoolean(homeProvidersCarousal.sportsSectionArgKey, isSportsSection)
            args.putBoolean(homeProvidersCarousal.homeScreenArgKey, isHomeScreen)
            homeProvidersCarousal.arguments = args

            return homeProvidersCarousal
        }
    }

    /**
     * Observer of the provider LiveData: an empty list hides the whole carousel root. Otherwise
     * setupRecyclerView builds the list from the view model's current value, not from this
     * parameter.
     */
    private fun onProvidersChanged(providers: ArrayList<Providers>) {
        if (providers.isEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            setupRecyclerView()
        }
    }

    private fun setupSeeAll() {
        // The subtitle serves as the "see all" link only when the section data reports it as
        // valid. Otherwise it is hidden and has no click handler.
        if (layoutSectionData.isSeeAllValid()) {
            binding.providerBinding.subtitleView.visibility = View.VISIBLE
            // Falls back to an empty string when the resource lookup returns null.
            binding.providerBinding.subtitleView.text = AppUtils.getStringById(R.string.see_all_home)?:""
            binding.providerBinding.subtitleView.setOnClickListener { v -> onSeeAllClicked(v) }
        } else {
            binding.providerBinding.subtitleView.visibility = View.GONE
        }
    }

    private fun onSeeAllClicked(v: View?) {
        ViewClickTracker.trackClick(v)
        // Both values come from seeAllConfig, so both are null when that config is absent.
        seeAllCallback?.openSection(
            layoutSectionData.seeAllConfig?.navMenuPath,
            layoutSectionData.seeAllConfig?.initialContextMenuId
        )
    }

    private fun setupRecyclerView() {
        // Horizontal and not reversed, so the first provider sits at the start edge.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                binding.recyclerView.context, R.dimen.cell_space_decoration_top, R.dimen.cell_space_decoration_side
            )
        )
        binding.recyclerView.setHasFixedSize(true)

        // Providers are wrapped as FilterItem and then narrowed by getUserProviderList. A null
        // provider value yields an empty array through toFilterItems.
        val filterItems: Array<FilterItem> = toFilterItems(viewModel.providers.value).toTypedArray()
        val userProviderList = getUserProviderList(filterItems)
        val providerAdapter = ProviderRecyclerAdapter(userProviderList, requireActivity())
        adapter = providerAdapter
        // The fragment itself receives taps through onItemSelected2.
        providerAdapter.setOnItemSelectedListener(this)
        binding.recyclerView.adapter = adapter
    }

    //Converts List<Providers> to an ArrayList<FilterItem>
    private fun toFilterItems(providers: ArrayList<Providers>?): ArrayList<FilterItem> {
        val list = ArrayList<FilterItem>()
        // A null input gives an empty list instead of failing.
        if (providers != null) {
            for (prov: Providers in providers) {
                list.add(FilterItem(prov))
            }
        }
        return list
    }

    /**
     * The position indexes the adapter's items. A providerType of "EXTERNAL" in any letter case
     * (for example "external") opens the item's path with the application context and skips in-app
     * navigation. Any other or empty type navigates to the explore item built from the provider
     * id.
     */
    override fun onItemSelected2(position: Int, clickedHolder: LoopingAdapter.ClickViewHolder?) {
        val filterItem = adapter!!.getItem(position) as FilterItem
        var providerId = filterItem.id
        val providerName = filterItem.title
        var openInApp = true


        if (adapter!!.getItem(position) != null) {
            val type: String? = (adapter!!.getItem(position) as FilterItem).providerType
            val path: String? = (adapter!!.getItem(position) as FilterItem).path
            if (!type.isNullOrEmpty() && type.equals("EXTERNAL", ignoreCase = true)) {
                UpdateChecker.openUrl(path, RocketTVApplication.getAppContext())
                openInApp = false
            }
        }

        if (openInApp) {
            // The NavController is found from this fragment's root view, so the view must still
            // exist when the tap arrives.
            val navController = findNavController(requireView())
            DeeplinkNavigator.navigateToProviderItem(
                navController, getProviderExploreItem(providerId), null, null
            )
        }

        // tracking provider item clicked
        TrackingManager.getInstance().trackEvent(
            "Home - Providers - Item Click",
            AnalyticsParam("Provider Name", providerName, 0)
        )

        // generic tracking for carousal
        val trackingParams = ArrayList<AnalyticsParam>()
        // Uses getTitle(true), while onViewCreated shows getTitle(), so the tracked title may
        // differ from the displayed one. The page is always the home page value.
        val title = layoutSectionData.getTitle(true)
        val page = AnalyticsPage.HOME.value
        val contextualAnalyticsProperties = AnalyticsProperties.carouselBaseProperties(
            title, page, layoutSectionData.mixpanelCarouselType
        )
        trackingParams.addAll(contextualAnalyticsProperties)
        TrackingManager.getInstance().trackEventList(
            "Carousel - Item Click", trackingParams
        )

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not a SeeAllCallback fails at attach with a message naming the context,
        // so every host of this fragment must implement it.
        seeAllCallback = try {
            context as SeeAllCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SeeAllCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Expects the arguments written by newInstance. The two flags default to false when
        // arguments are missing.
        layoutSectionData = arguments?.getSerializable(layoutSectionDataArgKey) as LayoutSectionData
        isSportsSection = arguments?.getBoolean(sportsSectionArgKey) ?: false
        isHomeScreen = arguments?.getBoolean(homeScreenArgKey) ?: false

        // Loading starts before the view exists. LiveData hands the latest value to the observer
        // registered in onViewCreated, so an early result is not lost.
        viewModel.loadProviders(isSportsSection)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, so onProvidersChanged and setupSeeAll can only run after
        // onCreateView.
        binding = ProviderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = layoutSectionData.getTitle()

        // A blank title removes the title view from the layout instead of showing empty text.
        if (title.isBlank()) {
            binding.providerBinding.titleView.visibility = View.GONE
        } else {
            binding.providerBinding.titleView.text = title
            binding.providerBinding.titleView.contentDescription = title
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, which keeps
        // callbacks from touching a stale binding.
        viewModel.providers.observe(viewLifecycleOwner, ::onProvidersChanged)
        setupSeeAll()
    }
}
