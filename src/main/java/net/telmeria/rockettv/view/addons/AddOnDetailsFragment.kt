package net.telmeria.rockettv.view.addons

import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.addons.SubscriptionHelper
import app.api.UserClient
import app.config.RequestExecutor
import app.databinding.MainScreenBinding
import app.events.PurchaseType
import app.filters.DeeplinkNavigator
import app.navigation2.AppUiHelper
import app.util.FeatureFlags
import app.network.ViewClickTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import net.telmeria.rockettv.model.LocalizedString
import net.telmeria.rockettv.model.config.ExploreMoreItem
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.model.subscriptions.SubscriptionImage
import net.telmeria.rockettv.view.filter.getAddonsExploreItem
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.telmeria.rockettv.view.home.addons.PurchaseDialog
import net.jawwy.tv.R
import ui.adapters.CatalogueViewModel
import app.util.AppUtils
import app.util.ImageLoader
import app.util.Translator

/**
 * Shows the details of one add-on taken from the "addon_item" argument: header texts, images,
 * price or promo label, channel and VOD counts, optional tabs and two action buttons. The whole
 * screen is bound again each time the subscription status LiveData emits.
 */
class AddOnDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, so every bind method must run only
     * after the view is inflated.
     */
    lateinit var binding: MainScreenBinding

    private val viewModel: CatalogueViewModel by viewModels()
    /**
     * Starts as the argument item and is replaced by a freshly built item on every status
     * emission. When it is null, setupDetails binds nothing.
     */
    private var exploreMoreItem: ExploreMoreItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_on_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and later a missing argument gives null here, and the screen stays unbound
        // until a status emission supplies an item.
        exploreMoreItem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("addon_item", ExploreMoreItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable("addon_item") as ExploreMoreItem
            }

        // setupDetails runs once with the argument item. The observer then rebinds, right away if
        // the LiveData already holds a value, so the first bind can happen twice.
        setupDetails()
        observeSubscriptionStatus()
    }

    private fun setupDetails() {
        exploreMoreItem?.let { item ->
            trackEvent("Addon Details - View", item.providerGuid)
            val subscription = SubscriptionHelper.findSubscriptionByGuid(item.providerGuid)
            // With no matching subscription, the header, images and price stay as they were, but
            // tabs, buttons and listeners are still bound.
            subscription?.run {
                bindImages(subscription.subscriptionImages, item.imageUrl)

                bindSubscription(subscription)
            }
            bindTabsAndActions(item)

            // The content image works as the back control. setOnClickListener replaces any earlier
            // listener, so rebinding does not stack click handlers.
            binding.contentImage.setOnClickListener { onBackClicked(this, it) }
            binding.primaryButton.setOnClickListener { onActionClicked(item, this, it) }
        }
    }

    private fun observeSubscriptionStatus() {
        RequestExecutor
            .getStatusLiveData()
            .observe(viewLifecycleOwner) {
                // The add-on config is looked up again by guid, so the rebuilt item reflects the
                // current configuration. A null guid or a failed lookup passes null on to
                // mapToFilterItem.
                val addOnsConfig = exploreMoreItem?.getProviderGuidIfAddon()?.let {
                    SubscriptionHelper.findAddOnByGuid(it)
                }
                exploreMoreItem = getAddonsExploreItem(mapToFilterItem(addOnsConfig))
                setupDetails()
            }
    }

    private fun bindImages(images: List<SubscriptionImage>, logoUrl: String?) {
        ImageLoader.loadUri(binding.topRightImage, logoUrl)
        // The background image id depends on the device class. If no image has that id, the url is
        // null and Picasso only shows the placeholder.
        val topLeftImageUrl = if (AppUiHelper.isTablet) {
            images.firstOrNull { it.id == "ipad_sub_pkg_big_bg" }?.url
        } else {
            images.firstOrNull { it.id == "iphone_sub_pkg_big_bg" }?.url
        }
        Picasso.get()
            .load(topLeftImageUrl)
            .placeholder(R.drawable.ic_content_placeholder)
            .error(R.drawable.ic_content_placeholder)
            .into(binding.topLeftImage)
    }

    private fun bindSubscription(subscription: Subscription) {
        // The subtitle view is filled from the subscription's title fields, not its description.
        val localizedSubtitle = LocalizedString()
        localizedSubtitle.addValues(
            subscription.localizedTitle,
            subscription.subscriptionTitle
        )
        binding.headerSubtitle.text = Translator.getInstance().resolveLocalized(localizedSubtitle)

        // The headerTitle view gets the description fields, the reverse of what the names suggest.
        val localizedTitle = LocalizedString()
        localizedTitle.addValues(
            subscription.localizedDescription,
            subscription.description
        )
        binding.headerTitle.text = Translator.getInstance().resolveLocalized(localizedTitle)

        // With zero channel ids the card is hidden, but its label is still set to "0".
        val channelCount = subscription.channelIds.ids.size
        binding.secondaryCard.visibility = if (channelCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.descriptionLabel.text = "$channelCount"
        binding.ratingLabel.text = Translator.getInstance().getStringById(R.string.addons_channels)
        binding.castLabel.text = Translator.getInstance().getStringById(R.string.addons_vod)

        // Each call adds a new observer tied to the view lifecycle. A null or zero count hides the
        // footer card, and a count of 12, for example, shows "12".
        viewModel.getVodCount(subscription.subscriptionGUID).observe(viewLifecycleOwner) {
            if (it != null && it > 0) {
                binding.genreLabel.text = "$it"
                binding.footerCard.visibility = View.VISIBLE
            } else {
                binding.footerCard.visibility = View.GONE
            }
        }

        // There are three cases. A free add-on shows the free label, a paid add-on shows either
        // the promo label or its price, and any other package type hides the whole featured card.
        if (subscription.packageType == PurchaseType.ADD_ON_FREE.type) {
            binding.titleLabel?.text = Translator.getInstance().getStringById(R.string.add_on_free)
            binding.subtitleLabel?.visibility = View.GONE
        } else if (subscription.packageType == PurchaseType.ADD_ON.type) {
            // This is false when there are no user status details, no subscription list, or no
            // entry with this subscription's guid.
            val inPromo = UserClient.getInstance().userDetails.userSubscriptionStatus?.subscriptionsList
                ?.firstOrNull { it.subscriptionGuid == subscription.subscriptionGUID }?.inPromo ?: false
            if (inPromo) {
                binding.titleLabel?.text =
                    Translator.getInstance().getStringById(R.string.add_on_in_promo)
                binding.subtitleLabel?.visibility = View.GONE
            } else {
                // For a paid add-on outside promo, the raw amount goes into the title, for example
                // "9.99". The subtitle carries the currency and billing unit text.
                binding.titleLabel?.text = subscription.amount.toString()
                binding.subtitleLabel?.text =
                    Translator.getInstance().getSubscriptionPrice(subscription.currency, subscription.subscriptionUnit)
            }
        } else {
            binding.featuredCard.visibility = View.GONE
        }
    }

    private fun bindTabsAndActions(exploreMoreItem: ExploreMoreItem) {
        // Bind tabs
        val orderedActiveTabs = exploreMoreItem.subDetailsScreen?.tabs?.filter {
            it.active == true
        }?.sortedBy {
            it.order
        }

        if (orderedActiveTabs.isNullOrEmpty()) {
            binding.tabLayout.visibility = View.GONE
            binding.pager.visibility = View.GONE
        } else {
            if (orderedActiveTabs.size == 1) {
                // With a single tab, the selection indicator is removed because there is nothing
                // to switch between.
                binding.tabLayout.setSelectedTabIndicator(null)
            }
            binding.tabLayout.visibility = View.VISIBLE
            binding.pager.visibility = View.VISIBLE

            // A new adapter is created on every bind. The pager therefore rebuilds its pages
            // whenever status changes or a purchase completes.
            binding.pager.adapter = AddOnTabsAdapter(this, orderedActiveTabs, exploreMoreItem)
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                val titleId = orderedActiveTabs[position].titleResKey ?: ""
                tab.text = AppUtils.getLocalizedString(titleId)
            }.attach()
        }

        // Bind bottom actions
        val subscribed = SubscriptionHelper.hasActiveSubscription(exploreMoreItem.providerGuid)

        // The default action is the fallback config used when no tab supplies one.
        val defaultAction = exploreMoreItem.addOnsDefaultActionConfig
        // selectedTabPosition indexes the filtered and sorted list given to the pager. An
        // invalid or out-of-range position falls back to index 0, and getOrNull yields null on an
        // empty list.
        val currentTab =
            orderedActiveTabs?.let { tabs ->
                tabs.getOrNull(
                    if (binding.tabLayout.selectedTabPosition == TabLayout.Tab.INVALID_POSITION ||
                        binding.tabLayout.selectedTabPosition >= tabs.size
                    ) {
                        0
                    } else {
                        binding.tabLayout.selectedTabPosition
                    }
                )
            }
        // Every tab in the list is active, so this falls back to defaultAction only when there is
        // no tab at all. If the selected tab's action is null, the primary button ends up hidden.
        val tabPrimaryButtonActionConfig =
            if (currentTab?.active == true) currentTab.action else defaultAction

        if (subscribed) {
            // If subscribed
            binding.primaryButton.visibility =
                if (tabPrimaryButtonActionConfig?.active?.subscribed == true) View.VISIBLE else View.GONE
            binding.primaryButton.text =
                tabPrimaryButtonActionConfig?.title_key_package_subscribed?.let { AppUtils.getLocalizedString(it) }
        } else {
            // If not subscribed
            binding.primaryButton.visibility =
                if (tabPrimaryButtonActionConfig?.active?.unsubscribed == true) View.VISIBLE else View.GONE
            binding.primaryButton.text =
                tabPrimaryButtonActionConfig?.title_key_package_unsubscribed?.let { AppUtils.getLocalizedString(it) }
        }

        binding.secondaryButton.text = Translator.getInstance().getStringById(R.string.addons_subscribe_now)
        binding.secondaryButton.background = resources.getDrawable(R.drawable.button_bg_rounded, null)
        // The subscribe button is offered only to users who are not subscribed to this provider.
        binding.secondaryButton.visibility = if (subscribed) View.GONE else View.VISIBLE

        // On phones, the divider visibility is left untouched.
        if (AppUiHelper.isTablet) {
            // On tablets, the divider is shown only when both buttons are visible
            binding.contentDivider?.let {
                val isPrimaryButtonVisible = binding.primaryButton.visibility == View.VISIBLE
                val isSecondaryButtonVisible = binding.secondaryButton.visibility == View.VISIBLE
                it.visibility = if (isPrimaryButtonVisible && isSecondaryButtonVisible) View.VISIBLE else View.GONE
            }
        }

        // The listener captures the item passed to this call, so a purchase opened from it rebinds
        // that same item.
        binding.secondaryButton.setOnClickListener { onSubscribeClicked(this, exploreMoreItem, it) }
    }

    private fun trackEvent(event: String, guid: String) {
        // Event properties are built from the guid alone, with the second argument always null.
        TrackingManager.getInstance().trackEventList(
            event,
            AnalyticsProperties.addonFailureProperties(guid, null)
        )
    }

    private fun onBackClicked(fragment: AddOnDetailsFragment, view: View) {
        ViewClickTracker.trackClick(view)
        // Going back pops the navigation back stack, which returns to whatever destination opened
        // this screen.
        fragment.findNavController().popBackStack()
    }

    private fun onActionClicked(item: ExploreMoreItem, fragment: AddOnDetailsFragment, view: View) {
        ViewClickTracker.trackClick(view)
        // Items with sections open the catalogue in-app (the provider list of the item's sections);
        // otherwise a non-empty deep link opens the external app. With neither, the click is only
        // tracked.
        if (item.sections.isNotEmpty()) {
            fragment.trackEvent("Addon Details - See Catalog", item.providerGuid)
            DeeplinkNavigator.navigateToProviderItem(fragment.findNavController(), item)
        } else {
            item.deepLink?.takeIf { it.isNotEmpty() }?.let {
                fragment.trackEvent("Addon Details - Watch Now", item.providerGuid)
                it.also {
                    // This passes the item's own package name and deep link, which the check above
                    // ensured is non-empty.
                    AppUtils.openAppOrDeepLink(fragment.requireContext(), item.packageName, item.deepLink)
                }
            }
        }
    }

    private fun onSubscribeClicked(fragment: AddOnDetailsFragment, exploreMoreItem: ExploreMoreItem, view: View) {
        ViewClickTracker.trackClick(view)
        // If the fragment is detached and has no context, the click is tracked but no dialog
        // opens.
        fragment.context?.let { cxt ->
            val purchaseDialog = PurchaseDialog.create(
                cxt,
                exploreMoreItem.providerGuid,
                object : PurchaseDialog.PurchaseListener {
                    override fun onPurchaseResult(isWatchNowClicked: Boolean, packageGUID: String) {
                        // The buttons are rebound first, so the subscribed state hides the
                        // subscribe button before any navigation happens.
                        fragment.bindTabsAndActions(exploreMoreItem)
                        fragment.handleWatchNow(cxt, isWatchNowClicked, packageGUID, exploreMoreItem)
                    }
                }
            )
            purchaseDialog.show()
        }
    }

    private fun handleWatchNow(
        context: Context,
        isWatchNowClicked: Boolean,
        packageGUID: String,
        item: ExploreMoreItem
    ) {
        if (isWatchNowClicked) {
            // A deeplink URL registered for the purchased guid decides the route. The app still
            // opens this item's own deep link, and otherwise navigates to an explore item rebuilt
            // from the add-on config.
            if (SubscriptionHelper.getDeeplinkUrl(packageGUID) != null) {
                AppUtils.openAppOrDeepLink(context, item.packageName, item.deepLink)
            } else {
                val packageConfig = SubscriptionHelper.findAddOnByGuid(packageGUID)
                DeeplinkNavigator.navigateToExploreItem(
                    findNavController(),
                    getAddonsExploreItem(mapToFilterItem(packageConfig))
                )
            }
        }
    }

    companion object
}
