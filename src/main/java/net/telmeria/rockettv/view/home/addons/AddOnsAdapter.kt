/*
 * Renders a mixed list of add-on entries in a RecyclerView. Each AddOnItem is mapped to a view
 * type, inflated into one of two nested holders, and bound with the one SubscriptionListener that
 * receives every click. Static banners show an image on an optional card color and report their
 * plan and banner names. Subscription cells take images from the application content list, price
 * text from the subscription, and status from the UserClient user details, then offer either a
 * watch-now or a subscribe flow. The adapter's context comes from the attached RecyclerView and
 * must be set before a subscription row is bound.
 */
package net.telmeria.rockettv.view.home.addons

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.api.UserClient
import app.telemetry.Logger
import app.addons.SubscriptionHelper
import app.databinding.StaticAddOnsBannerCellBinding
import app.databinding.StaticAddOnsCellBinding
import app.events.PurchaseType
import app.events.SubscriptionListener
import app.network.ViewClickTracker

import analytics2.AnalyticsProperties
import analytics2.TrackingManager

import com.squareup.picasso.Picasso

import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.AddOnClickActionType
import net.telmeria.rockettv.model.config.AddOnsConfig
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import net.telmeria.rockettv.view.filter.getAddonsExploreItem
import net.telmeria.rockettv.view.filter.mapToFilterItem
import net.jawwy.tv.R

import app.util.AppUtils
import app.util.ImageLoader
import app.util.Translator

import java.util.Locale

/**
 * Positions index directly into displayItems, and the same listener instance is handed to every
 * holder on each bind.
 */
class AddOnsAdapter(private val displayItems: List<AddOnItem>, private val contentClickListener: SubscriptionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and only passed on to SubscriptionViewHolder.bind; binding a
     * subscription row before attachment would throw UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun getItemCount() = displayItems.size

    /**
     * The type codes here must match the branches in onCreateViewHolder and the casts in
     * onBindViewHolder; because the when over the sealed class has no else, a new AddOnItem
     * subtype will not compile until it is handled.
     */
    override fun getItemViewType(position: Int): Int {
        return when (displayItems[position]) {
            is AddOnItem.StaticBanner -> VIEW_TYPE_BANNER
            is AddOnItem.SubscriptionItem -> VIEW_TYPE_PACKAGE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder was created for this position's view type, which holds as
        // long as getItemViewType and onCreateViewHolder stay in step.
        when (val item = displayItems[position]) {
            is AddOnItem.StaticBanner -> (holder as StaticBannerViewHolder).bind(item, contentClickListener)
            is AddOnItem.SubscriptionItem -> (holder as SubscriptionViewHolder).bind(item.subscription, contentClickListener, context)
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the view itself; any type code
     * other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BANNER -> {
                val binding: StaticAddOnsBannerCellBinding = StaticAddOnsBannerCellBinding.inflate(inflater, parent, false)
                StaticBannerViewHolder(binding)
            }
            VIEW_TYPE_PACKAGE -> {
                val binding: StaticAddOnsCellBinding = StaticAddOnsCellBinding.inflate(inflater, parent, false)
                SubscriptionViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    companion object {
        private const val VIEW_TYPE_BANNER = 0
        private const val VIEW_TYPE_PACKAGE = 1
    }

    class StaticBannerViewHolder(private val binding: StaticAddOnsBannerCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddOnItem.StaticBanner, contentClickListener: SubscriptionListener) {
            // A null bgColor leaves the card color as it was; a non-null value must be in a format
            // Color.parseColor accepts, or it throws IllegalArgumentException during binding.
            item.bgColor?.let {
                Logger.debug("STATIC_BANNER", "bgcColor is ${item.bgColor}")
                binding.cardView.setCardBackgroundColor(Color.parseColor(it))
            }
            ImageLoader.loadUri(binding.bannerImage, item.imageUrl)
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener { view ->
                handleClick(contentClickListener, item, view)
            }
        }

        private fun handleClick(contentClickListener: SubscriptionListener, item: AddOnItem.StaticBanner, view: View) {
            ViewClickTracker.trackClick(view)
            // Missing plan or banner names are sent as empty strings, so the listener never
            // receives null here.
            contentClickListener.onBannerSelected(item.planName ?: "", item.bannerName ?: "")
        }
    }

    class SubscriptionViewHolder(private val binding: StaticAddOnsCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Subscription, contentClickListener: SubscriptionListener, context: Context) {
            // Gives each card a label that includes its subscription GUID.
            binding.cardView.contentDescription = "container_${item.subscriptionGUID}"
            loadBackgroundImage(item, this)
            // Looked up once and reused by the unsubscribed state and the watch-now click;
            // downstream code treats it as nullable.
            val addOnsConfig = SubscriptionHelper.findAddOnByGuid(item.subscriptionGUID)

            // Set logo image
            loadTitleImage(item, this)
            // The translated details label gets a literal " ..." appended.
            binding.secondaryButton.text = Translator.getInstance().getStringById(R.string.add_on_details) + " ..."

            // Render subtitle with price/unit
            binding.titleText.text = buildSubtitle(item)
            binding.descriptionText.text = Translator.getInstance().getStringById(R.string.static_add_on_cell_subscribed)
            val userSubscriptionStatus: UserSubscriptionStatus? = UserClient.getInstance().userDetails.userSubscriptionStatus
            // details is null when there is no status, no subscriptions list, or no entry with
            // this GUID, and every one of those cases falls to the unsubscribed branch for
            // non-Netflix items.
            val details = userSubscriptionStatus?.subscriptionsList?.find { it.subscriptionGuid == item.subscriptionGUID }
            // Netflix is judged by any active subscription for the partner rather than by this
            // GUID's entry, and its unsubscribed state gets null details, so the promo check
            // cannot apply to it.
            val isSubscribed = if (item.partnerName.equals("NETFLIX", ignoreCase = true)) {
                if (SubscriptionHelper.hasActiveSubscriptionForPartner(item.partnerName)) {
                    showSubscribedState(binding)
                    true
                } else {
                    showUnsubscribedState(binding, item, addOnsConfig, null)
                    false
                }
            } else {
                if (details?.isActive == true) {
                    showSubscribedState(binding)
                    true
                } else {
                    showUnsubscribedState(binding, item, addOnsConfig, details)
                    false
                }
            }

            // isSubscribed is captured at bind time, so a status change only reaches this button
            // after the row is bound again.
            binding.primaryButton.setOnClickListener { view ->
                onWatchNowClick(isSubscribed, item, context, addOnsConfig, contentClickListener, view)
            }
            binding.secondaryButton.setOnClickListener { view ->
                onDetailsClick(contentClickListener, item, view)
            }
            binding.root.setOnClickListener { view ->
                onItemClick(contentClickListener, item, view)
            }
        }

        /**
         * When subscribed, it logs a watch-now event and then either opens the partner app or
         * deeplink or calls onSubscriptionChanged; otherwise it calls onSubscriptionSelected first
         * and then logs a subscribe-now event.
         */
        private fun onWatchNowClick(isSubscribed: Boolean, item: Subscription, context: Context, addOnsConfig: AddOnsConfig?, contentClickListener: SubscriptionListener, view: View) {
            ViewClickTracker.trackClick(view)
            if (isSubscribed) {
                TrackingManager.getInstance().trackEventList(
                    "Home - Addon - Watch Now", AnalyticsProperties.addonFailureProperties(item.subscriptionTitle, null)
                )
                // The config is fetched again by GUID here, and the explore item built from it
                // decides whether the hyperlink path applies.
                val detailsData = mapToFilterItem(SubscriptionHelper.findAddOnByGuid(item.subscriptionGUID))
                val exploreData = getAddonsExploreItem(detailsData)
                // Third-party add-ons whose explore item uses a hyperlink action open the partner app or deeplink
                if (item.isThirdPartySub && exploreData?.onClickAction == AddOnClickActionType.HYPERLINK.key) {
                    // The package name and deeplink come from the config captured at bind and are
                    // both null when no config was found.
                    AppUtils.openAppOrDeepLink(context, addOnsConfig?.packageName, addOnsConfig?.deeplink_url)
                } else {
                    contentClickListener.onSubscriptionChanged(item)
                }
            } else {
                contentClickListener.onSubscriptionSelected(item)
                TrackingManager.getInstance().trackEventList(
                    "Home - Addon - Subscribe Now", AnalyticsProperties.addonFailureProperties(item.subscriptionTitle, null)
                )
            }
        }

        /**
         * The details button reports through onSubscriptionRemoved, the same callback the
         * whole-card click below uses.
         */
        private fun onDetailsClick(contentClickListener: SubscriptionListener, item: Subscription, view: View) {
            ViewClickTracker.trackClick(view)
            contentClickListener.onSubscriptionRemoved(item)
        }

        private fun onItemClick(contentClickListener: SubscriptionListener, item: Subscription, view: View) {
            ViewClickTracker.trackClick(view)
            contentClickListener.onSubscriptionRemoved(item)
        }

        /**
         * Builds "from amount currency/unit" and styles only the amount as bold, 18sp and white.
         * The span starts one past the prefix, skipping the space, and covers amount.toString(),
         * which matches how the template printed it; for example, prefix "from" and amount 9.99
         * give "from 9.99 USD/month" with the span over indices 5 to 9. A null unit leaves the
         * text ending in "/".
         */
        private fun buildSubtitle(item: Subscription): SpannableString {
            // Lowercasing with Locale.ROOT keeps the result independent of the device locale.
            val fromText = Translator.getInstance().getStringById(R.string.subscription_cell_from).lowercase(Locale.ROOT)
            val amount = item.amount
            val currency = item.currency
            val unit = item.subscriptionUnit ?: ""
            val text = "$fromText $amount $currency/$unit"
            val string = SpannableString(text)
            val amountStart = fromText.length + 1
            val amountEnd = amountStart + amount.toString().length
            string.setSpan(StyleSpan(Typeface.BOLD), amountStart, amountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            string.setSpan(
                AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18F, Resources.getSystem().displayMetrics).toInt()),
                amountStart, amountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            string.setSpan(ForegroundColorSpan(Color.WHITE), amountStart, amountEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            return string
        }

        /**
         * Subscribed rows show the buttons and hide the price with INVISIBLE, which keeps the
         * title's space in the layout so the cell does not change size.
         */
        private fun showSubscribedState(binding: StaticAddOnsCellBinding) {
            // Show the subscribed layout instead of the price
            applyButtonState(binding, true)
            binding.buttonLayout.visibility = View.VISIBLE
            binding.titleText.visibility = View.INVISIBLE
        }


        /**
         * Only the primary button's text and background change. The flag is true for subscribed
         * rows and, when called from showUnsubscribedState, for free add-ons or paid add-ons in
         * promo.
         */
        private fun applyButtonState(binding: StaticAddOnsCellBinding, isFreeOrSubscribedPackage: Boolean) {
            if (isFreeOrSubscribedPackage) {
                // Show watch now button when free/subscribed
                binding.primaryButton.text = Translator.getInstance().getStringById(R.string.home_promotions_add_on_watch_now)
                // Drawables are resolved through this holder's own binding context while the
                // button that changes is the one passed in; every caller passes this holder's
                // binding, so both belong to the same view tree.
                binding.primaryButton.background = ResourcesCompat.getDrawable(this.binding.root.context.resources, R.drawable.button_rounded_bg_white_20, null)
            } else {
                // Show subscribe now button when not subscribed and not free
                binding.primaryButton.text = Translator.getInstance().getStringById(R.string.home_promotions_add_on_subscribe_now)
                binding.primaryButton.background = ResourcesCompat.getDrawable(this.binding.root.context.resources, R.drawable.button_bg_rounded, null)
            }
        }

        /**
         * This function is used to load the background image of the subscription from the content list.
         *
         * @param item The subscription item containing the subscription GUID.
         * @param holder The ViewHolder instance to access the UI components.
         */
        private fun loadBackgroundImage(item: Subscription, holder: SubscriptionViewHolder) {
            // A linear search of the application content list by GUID on every bind; no match, no
            // image list, or no entry keyed "background" all lead to the placeholder branch.
            val backgroundImageUrl = RocketTVApplication.getContentList().find { it.subscriptionGuid == item.subscriptionGUID }
            val backgroundImage = backgroundImageUrl?.imageUrls?.find { it?.key == "background" }?.url

            if (backgroundImage != null) {
                // Picasso shows the placeholder while loading and again if the load fails.
                Picasso.get()
                    .load(backgroundImage)
                    .placeholder(R.drawable.ic_content_placeholder)
                    .error(R.drawable.ic_content_placeholder)
                    .into(holder.binding.imageView)
            } else {
                // If no image is found, show the placeholder
                holder.binding.imageView.setImageResource(R.drawable.ic_content_placeholder)
            }
        }

        /**
         * This function is used to load the title image of the subscription from the content list.
         *
         * @param item The subscription item containing the subscription GUID.
         * @param holder The ViewHolder instance to access the UI components.
         */
        private fun loadTitleImage(item: Subscription, holder: SubscriptionViewHolder) {

            val titleImageUrl = RocketTVApplication.getContentList().find { it.subscriptionGuid == item.subscriptionGUID }
            // Only the entry keyed "title" is used; when there is none, this method sets nothing
            // on iconTwo.
            val titleImage = titleImageUrl?.imageUrls?.find { it?.key == "title" }?.url
            if (titleImage != null) {
                // Netflix logos go through ImageLoader, while other partners load straight through
                // Picasso with no placeholder or error image.
                if (item.partnerName.equals("NETFLIX", ignoreCase = true)) {
                    ImageLoader.loadUri(holder.binding.iconTwo, titleImage)
                } else {
                    Picasso.get().load(titleImage).into(holder.binding.iconTwo)
                }
            }
        }

        private fun showUnsubscribedState(binding: StaticAddOnsCellBinding, item: Subscription, addOnsConfig: AddOnsConfig?, filteringGuid: SubscriptionDetails?
        ) {
            // Passing true gives watch-now styling even though the row is unsubscribed, either for
            // ADD_ON_FREE packages or for ADD_ON packages whose user entry has inPromo set; a null
            // filteringGuid counts as not in promo.
            applyButtonState(
                binding,
                item.packageType == PurchaseType.ADD_ON_FREE.type ||
                        (item.packageType == PurchaseType.ADD_ON.type &&
                                filteringGuid?.inPromo == true)
            )
            // The reverse of showSubscribedState: the button row is hidden with INVISIBLE and the
            // price title is shown.
            binding.buttonLayout.visibility = View.INVISIBLE
            binding.titleText.visibility = View.VISIBLE
        }
    }

}
