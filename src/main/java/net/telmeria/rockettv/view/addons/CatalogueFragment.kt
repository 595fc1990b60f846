/*
 * Shows one add-on's channels or on-demand titles in a grid with lock icons. newInstance puts the
 * add-on and its tab config into the arguments, and onCreate copies them into CatalogueViewModel.
 * onViewCreated builds the adapter and grid, starts a channel or VOD load chosen by the config
 * type, then watches loadState to switch between the empty view and the list. Choosing a channel
 * opens live TV when the add-on is subscribed; otherwise it opens a purchase dialog whose result
 * may open a deep link, the provider page or the channel. Choosing a movie always opens its
 * details.
 */
package net.telmeria.rockettv.view.addons

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.addons.SubscriptionHelper
import app.databinding.CatalogueFragmentBinding
import app.events.ChannelMovieListener
import app.events.ContentType
import app.events.ViewState
import app.filters.DeeplinkNavigator
import app.telemetry.Logger
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.config.AddOnsSubDetailsScreenTabsConfig
import net.telmeria.rockettv.model.config.ExploreMoreItem
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.telmeria.rockettv.view.custom.GridOffsetDecoration
import net.telmeria.rockettv.view.filter.getAddonsExploreItem
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.telmeria.rockettv.view.home.addons.PurchaseDialog
import net.telmeria.rockettv.view.livetv.LiveTVActivity
import net.jawwy.tv.R
import ui.adapters.CatalogueViewModel
import ui.adapters.ChannelMovieAdapter
import app.util.UpdateChecker

class CatalogueFragment : Fragment(), ChannelMovieListener {

    /**
     * binding is nullable and always reached with safe calls, so UI updates after the view is gone
     * do nothing.
     */
    private var binding: CatalogueFragmentBinding? = null
    private var adapter: ChannelMovieAdapter? = null
    private val viewModel by viewModels<CatalogueViewModel>()
    private var contentType: String? = null

    companion object {
        /**
         * tabConfig may be null; both values must be Serializable to go into the Bundle.
         */
        @JvmStatic
        fun newInstance(addOn: ExploreMoreItem, tabConfig: AddOnsSubDetailsScreenTabsConfig?) =
            CatalogueFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("addon", addOn)
                    putSerializable("tab_config", tabConfig)
                }
            }
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the class-typed getSerializable; older versions use the untyped call
            // plus a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                viewModel.addOnsConfig =
                    it.getSerializable(
                        "tab_config",
                        AddOnsSubDetailsScreenTabsConfig::class.java
                    )
                viewModel.exploreMoreItem =
                    it.getSerializable("addon", ExploreMoreItem::class.java)
            } else {
                @Suppress("DEPRECATION") viewModel.addOnsConfig =
                    it.getSerializable("tab_config") as AddOnsSubDetailsScreenTabsConfig
                @Suppress("DEPRECATION") viewModel.exploreMoreItem =
                    it.getSerializable("addon") as ExploreMoreItem
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CatalogueFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is rebuilt on every view creation. It gets the add-on's provider guid, which
        // is null when no add-on was passed.
        adapter = ChannelMovieAdapter(this, addOnGuid = viewModel.exploreMoreItem?.providerGuid, showLockIcon = true)

        binding?.catalogueList?.apply {
            // The column count comes from an integer resource, so it can differ between resource
            // configurations.
            layoutManager =
                GridLayoutManager(requireContext(), resources.getInteger(R.integer.addons_content_columns))
            addItemDecoration(
                GridOffsetDecoration(
                    requireContext(),
                    R.dimen.cell_space_decoration,
                    R.dimen.cell_space_decoration
                )
            )
            adapter = this@CatalogueFragment.adapter
        }
        // Only the CHANNEL and VOD types start a load; any other type, or a null config, starts
        // neither.
        viewModel.addOnsConfig?.let {
            contentType = it.type
            if (it.type == ContentType.CHANNEL.type) {
                viewModel.loadChannels()
            } else if (it.type == ContentType.VOD.type) {
                viewModel.loadVodItems()
            }
        }
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime. DATA_LOADING
        // and DATA_LOADED switch the UI, and every other state is only logged.
        viewModel.loadState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                ViewState.DATA_LOADING -> {
                    showLoading()
                }

                ViewState.DATA_LOADED -> {
                    // Null entries are dropped before the copy, so items [a, null, b] show as [a,
                    // b].
                    showContent(ArrayList(viewModel.items.filterNotNull()))
                }

                else -> Logger.debug(
                    "Unhandled when statement",
                    "Unhandled when case in CatalogueFragment -> screenState.observe()"
                )
            }
        }
    }

    /**
     * The empty view also acts as the loading placeholder while the list is hidden.
     */
    private fun showLoading() {
        binding?.apply {
            catalogueList.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * This does nothing when there is no context or add-on, or when PurchaseDialog.create returns
     * null.
     */
    private fun openAddOnDetails(type: ContentType, channelId: String?) {
        context?.let { ctx ->
            viewModel.exploreMoreItem?.let { addOns ->
                PurchaseDialog.create(
                    ctx,
                    addOns.providerGuid,
                    object : PurchaseDialog.PurchaseListener {
                        override fun onPurchaseResult(
                            isWatchNowClicked: Boolean,
                            packageGUID: String
                        ) {
                            // Every row is rebound as soon as the dialog reports a result,
                            // whichever choice was made.
                            binding?.catalogueList?.adapter?.notifyDataSetChanged()
                            if (isWatchNowClicked) {
                                // On Watch Now, a deep link for the purchased package wins.
                                // Without one, an empty channelId opens the provider page for that
                                // package's add-on, and any other channelId opens live TV on that
                                // channel.
                                SubscriptionHelper.getDeeplinkUrl(
                                    packageGUID
                                )?.let { url ->
                                    UpdateChecker.openUrl(url, ctx)
                                } ?: run {
                                    if (channelId.isNullOrEmpty()) {
                                        DeeplinkNavigator.navigateToProviderItem(
                                            findNavController(),
                                            getAddonsExploreItem(mapToFilterItem(SubscriptionHelper.findAddOnByGuid(packageGUID)))
                                        )
                                    } else {
                                        activity?.startActivity(
                                            LiveTVActivity.createChannelIntent(
                                                activity,
                                                channelId
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    })?.show()
            }
        }
    }

    /**
     * The adapter's items are replaced before the list is revealed, so the empty view hides at the
     * same time as the new data appears.
     */
    private fun showContent(dataList: ArrayList<Any>) {
        adapter?.setItems(dataList)
        binding?.apply {
            emptyView.visibility = View.GONE
            catalogueList.visibility = View.VISIBLE
        }
    }

    /**
     * The subscription check uses the add-on's provider guid. When it fails, the channel id goes
     * to the purchase dialog so that Watch Now can open the same channel afterwards. Nothing
     * happens when no add-on is set.
     */
    override fun onChannelSelected(channelDetails: ChannelDetails) {
        viewModel.exploreMoreItem?.let { addOn ->
            if (SubscriptionHelper.hasActiveSubscription(
                    addOn.providerGuid
                )
            )
                activity?.startActivity(
                    LiveTVActivity.createChannelIntent(
                        activity,
                        channelDetails.id
                    )
                ) else openAddOnDetails(ContentType.CHANNEL, channelDetails.id)
        }
    }

    /**
     * Movies skip the subscription check. A TVSeries instance opens series details, and any other
     * MovieDetails opens movie details.
     */
    override fun onMovieSelected(movieDetails: MovieDetails) {
        DeeplinkNavigator.openContentDetails(
            findNavController(),
            isSeriesDetails = (movieDetails is TVSeries),
            movieId = movieDetails.id,
            referrerType = movieDetails.referrerType,
            referrerName = movieDetails.referrerName
        )
    }
}
