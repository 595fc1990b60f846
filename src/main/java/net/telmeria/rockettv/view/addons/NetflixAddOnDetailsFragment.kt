/*
 * Shows the subscription packs of the first grouped add-on as a ranked list, with one action
 * button whose label and behaviour depend on whether the user holds an active pack. onViewCreated
 * sorts the packs by sub-rank, finds the first active pack's GUID and passes both to
 * populateSubgroups, which rebuilds the list and restyles the button. observeSubscriptionStatus
 * repeats that same sort, lookup and populate on every status change. On tablets the dialog is
 * styled, pinned to the top-end corner and sized in onStart, and the host activity's fullscreen
 * flag is set in onCreateView and cleared in onDestroyView.
 */
package net.telmeria.rockettv.view.addons

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.adapters.SubscriptionAdapter
import app.addons.SubscriptionHelper
import app.api.UserClient
import app.navigation2.AppUiHelper
import app.util.FeatureFlags
import app.databinding.ToolbarListBinding
import app.events.RefreshListener
import com.squareup.picasso.Picasso
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.SubGroup
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.home.addons.PurchaseDialog
import net.jawwy.tv.R
import app.config.RequestExecutor
import app.util.AppUtils
import app.util.ImageLoader
import app.util.Translator

class NetflixAddOnDetailsFragment : DialogFragment(), RefreshListener {

    /**
     * Assigned in onCreateView; onViewCreated, the click handlers and populateSubgroups all read
     * it, so none of them may run before the view is inflated.
     */
    lateinit var binding: ToolbarListBinding
    private var adapter: SubscriptionAdapter? = null

    override fun onRefresh() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only tablets get the custom dialog style; phones keep the default DialogFragment style.
        if (AppUiHelper.isTablet) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (AppUiHelper.isTablet) {
            dialog?.apply {
                // The flag goes on the host activity's window, not the dialog's, which is why
                // onDestroyView has to clear it again.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window?.setGravity(Gravity.TOP or Gravity.END)
            }
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_netflix_add_on_details,
            container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onStart() {
        super.onStart()
        if (AppUiHelper.isTablet) {
            dialog?.apply {
                // Width is 732dp converted to pixels, capped at the screen width. Example at
                // density 2.0: 732dp is 1464px, so a 1920px-wide screen gets 1464 and a
                // 1200px-wide screen gets 1200. Both values come from the system display metrics,
                // not the activity's.
                val desiredWidth = if (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        732f,
                        Resources.getSystem().displayMetrics
                    ) < Resources.getSystem().displayMetrics.widthPixels
                ) {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        732f,
                        Resources.getSystem().displayMetrics
                    )
                } else {
                    Resources.getSystem().displayMetrics.widthPixels.toFloat()
                }
                // Full height plus the TOP|END gravity set in onCreateView places the dialog as a
                // panel along the end edge. This runs on every onStart.
                window?.setLayout(desiredWidth.toInt(), WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subscriptionHelper = SubscriptionHelper
        val config = subscriptionHelper.getFirstGroupedAddon()
        val subscriptions = RocketTVApplication.getSubscriptions()
        // Get the Netflix addon to access deeplink URL and package name
        val netflixAddon = subscriptionHelper.findNetflixAddOn()

        // Null when there is no grouped add-on or it has no subgroups; the lookup below is then
        // skipped and an empty list is shown.
        val sortedNetflixSubgroupList = config?.subgroup?.sortedWith(SubRankComparatorSorted(subscriptions))

        // In sorted order, so when several packs are active the lowest-ranked one wins.
        val subscribedNetflixPackGuid = sortedNetflixSubgroupList?.let { findActiveSubscriptionGuid(it) }
        populateSubgroups(subscribedNetflixPackGuid, sortedNetflixSubgroupList ?: emptyList())

        // Registered after the first populate. If the LiveData already holds a value, it delivers
        // that value once the view lifecycle is started, and the list is built again.
        observeSubscriptionStatus()
        
        // Add click listener to back button to navigate back
        binding.logoImage.setOnClickListener { 
            findNavController().navigateUp()
        }
        
        // The click handler targets the first sorted pack, and it stays fixed even when the
        // observer re-sorts. It reruns the active lookup, so any active pack, not only this one,
        // opens the app or deeplink. Otherwise a purchase dialog opens for this pack, with an
        // empty string passed when its GUID is null. With no packs, a click does nothing.
        val currentPack = sortedNetflixSubgroupList?.firstOrNull()

        // Add click listener for the retry button (Watch Now button)
        binding.retryButton.setOnClickListener {
            // The pack is fixed when the view is created. The subscription state is read again on
            // each click, so it matches the button label after status updates.
            context?.let { ctx ->
                if (sortedNetflixSubgroupList?.let { findActiveSubscriptionGuid(it) } != null && currentPack != null) {
                    // User is already subscribed - open Netflix app or deeplink
                    AppUtils.openAppOrDeepLink(
                        ctx,
                        netflixAddon?.packageName,
                        netflixAddon?.deeplink_url
                    )
                } else if (currentPack != null) {
                    // User is not subscribed - show purchase dialog
                    PurchaseDialog.create(
                        ctx,
                        currentPack.subscriptionGUID ?: "",
                        object : PurchaseDialog.PurchaseListener {
                            override fun onPurchaseResult(isWatchNowClicked: Boolean, packageGUID: String) {
                            }
                        }
                    ).show()
                }
            }
        }

        // Update UI with addon data
        config?.apply {
            // The config title fills subtitleText and the description fills titleText. Null values
            // become empty strings before localization.
            binding.subtitleText.text = AppUtils.getLocalizedString(title ?: "", false)
            binding.titleText.text = AppUtils.getLocalizedString(description ?: "", false)

            // Load background image
            Picasso.get()
                .load(imageUrls?.get(0)?.imgUrl)
                .placeholder(R.drawable.ic_content_placeholder)
                .error(R.drawable.ic_content_placeholder)
                .into(binding.backgroundImage)

            // Load poster image
            ImageLoader.loadUri(binding.posterImage, imageUrls?.get(0)?.logoUrl)

        }
    }

    /**
     * Tied to viewLifecycleOwner, so it stops when the view is destroyed. The emitted value is
     * ignored; config, subscriptions and user status are all re-read.
     */
    private fun observeSubscriptionStatus() {
        RequestExecutor.getStatusLiveData().observe(viewLifecycleOwner) {
            val subscriptionHelper = SubscriptionHelper
            val groupedAddon = subscriptionHelper.getFirstGroupedAddon()
            val subscriptions = RocketTVApplication.getSubscriptions()
            // Use same comparator logic as initial load
            val sortedNetflixGroup = groupedAddon?.subgroup?.sortedWith(SubRankComparatorSorted(subscriptions)) ?: emptyList()
            val subscribedNetflixPackGuid = findActiveSubscriptionGuid(sortedNetflixGroup)
            populateSubgroups(subscribedNetflixPackGuid, sortedNetflixGroup)
        }
    }

    /**
     * Walks the packs in the given order and returns the GUID of the first one the user has an
     * active subscription for. Example: packs [A, B], with the user holding A inactive and B
     * active, returns B. Returns null for an empty list or when user details or the subscription
     * list are null.
     */
    private fun findActiveSubscriptionGuid(netflixAvailablePacks: List<SubGroup>): String? {
        for (netflixPack in netflixAvailablePacks) {
            // Only the first user subscription with a matching GUID is checked, so a later
            // duplicate entry is never considered.
            val activeSubscription = UserClient.getInstance().userDetails
                ?.userSubscriptionStatus?.subscriptionsList?.firstOrNull { subscription ->
                    subscription.subscriptionGuid == netflixPack.subscriptionGUID
                }
            
            if (activeSubscription?.isActive == true) {
                return activeSubscription.subscriptionGuid
            }
        }
        return null
    }


    private fun populateSubgroups(
        subscribedNetflixPackGuid: String?,
        sortedNetflixSubgroupList: List<SubGroup>
    ) {
        // Each call builds a new adapter and layout manager, so every status update replaces the
        // list and resets its scroll position.
        val subscriptions = RocketTVApplication.getSubscriptions()
        adapter = SubscriptionAdapter(this, sortedNetflixSubgroupList, subscriptions, subscribedNetflixPackGuid)
        binding.listRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NetflixAddOnDetailsFragment.adapter
        }

        binding.retryButton.text = if (subscribedNetflixPackGuid != null) {
            Translator.getInstance().getStringById(R.string.add_on_watch_now)
        } else {
            Translator.getInstance().getStringById(R.string.add_on_subscribe_now)
        }
        // Uses the same lookup result as the click handler, so the watch-now style appears exactly
        // when a click would open the app.
        if (subscribedNetflixPackGuid != null) {
            binding.retryButton.setBackgroundResource(R.drawable.button_rounded_bg_white_10)
            binding.retryButton.text =
                Translator.getInstance().getStringById(R.string.add_on_watch_now)
        } else {
            binding.retryButton.setBackgroundResource(R.drawable.button_bg_rounded)
            binding.retryButton.text =
                Translator.getInstance().getStringById(R.string.add_on_subscribe_now)
        }

    }

    // Sort subscription groups by rank for display
    private class SubRankComparatorSorted(
        private val subscriptionPackages: List<Subscription>
    ) : Comparator<SubGroup> {
        /**
         * Ranks are looked up on each comparison. A group with no matching subscription, or with a
         * null subRank, gets null, and compareValues puts null before any number. Example: ranks
         * 2, null, 1 sort to null, 1, 2. sortedWith is stable, so equal ranks keep their original
         * order.
         */
        override fun compare(a: SubGroup, b: SubGroup): Int {
            val subRankA = subscriptionPackages.firstOrNull { it.subscriptionGUID == a.subscriptionGUID }?.subRank
            val subRankB = subscriptionPackages.firstOrNull { it.subscriptionGUID == b.subscriptionGUID }?.subRank
            return compareValues(subRankA, subRankB)
        }
    }

    companion object

}
