/*
 * Binds a list of add-on subscription packages into RecyclerView cards, one card per Subscription
 * in the list it was given. For each position, bindView loads the card's images and description
 * and looks up the add-on's config and the user's matching subscription status. It then draws
 * either the active state or the free, promo or priced state, and wires click handlers that report
 * back through the SubscriptionListener. The Context used for colors, drawables and inflation is
 * captured in onAttachedToRecyclerView, so that call must come before any holder is created or
 * bound.
 */
package app.addons

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.UserClient
import app.databinding.AddOnsCellBinding
import app.events.PurchaseType
import app.events.SubscriptionListener
import app.network.ViewClickTracker
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.navigation2.AppUiHelper
import com.squareup.picasso.Picasso
import net.telmeria.rockettv.model.LocalizedString
import net.telmeria.rockettv.model.config.AddOnsConfig
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.ImageLoader
import app.util.Translator

/**
 * The list is kept by reference, so getItemCount and bindView read the caller's current contents
 * each time rather than a snapshot.
 */
class AddOnPackagesAdapter(packages: ArrayList<Subscription>, contentClickListener: SubscriptionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var subscriptions: ArrayList<Subscription> = packages
    private val clickListener: SubscriptionListener = contentClickListener
    /**
     * Assigned only in onAttachedToRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AddOnViewHolder.
        bindView(holder as AddOnViewHolder?, position)
    }

    /**
     * Holders are recycled, so each bind sets every view whose content depends on the item again,
     * and both state paths set both layout visibilities; otherwise a card would keep text or
     * visibility from the item it showed before.
     */
    private fun bindView(addOnPackageViewHolder: AddOnViewHolder?, position: Int) {
        val item = subscriptions[position]
        var subscriptionDetails: SubscriptionDetails? = null
        var addOnsConfig: AddOnsConfig? = null

        // For a GUID "abc" the card's content description becomes "container_abc".
        addOnPackageViewHolder?.binding?.cardView?.contentDescription = "container_" + item.subscriptionGUID
        loadBackgroundImage(item, addOnPackageViewHolder)

        val localizedDescription = LocalizedString()
        localizedDescription.addValues(item.localizedDescription, item.description)
        addOnPackageViewHolder?.binding?.descriptionText?.text = Translator.getInstance()
            .resolveLocalized(localizedDescription)

        addOnPackageViewHolder?.binding?.primaryButton?.text = Translator.getInstance().getStringById(R.string.add_on_details)

        // Null when no config has this GUID or when the operator filter in findAddOnByGuid
        // excludes the current user; the thumbnail is then cleared and no VAT text is set.
        addOnsConfig = SubscriptionHelper.findAddOnByGuid(item.subscriptionGUID)
        loadThumbnail(addOnsConfig, addOnPackageViewHolder)

        // Takes the first status entry with the same GUID; it stays null if the user status, its
        // list or a match is missing.
        UserClient.getInstance().getUserDetails().userSubscriptionStatus?.subscriptionsList?.let {
            subscriptionDetails = it.firstOrNull { activeSubscription ->
                activeSubscription.subscriptionGuid == item.subscriptionGUID
            }
        }

        // A missing entry counts as not active, so it falls through to the free, promo or priced
        // layout.
        if (subscriptionDetails?.isActive == true) {
            showActiveState(addOnPackageViewHolder)
        } else {
            bindPackageState(addOnPackageViewHolder, item, addOnsConfig, subscriptionDetails)
        }


        // Tapping anywhere on the card and tapping the primary button both call
        // onSubscriptionRemoved with this item.
        addOnPackageViewHolder?.binding?.root?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            clickListener.onSubscriptionRemoved(item)
        }

        // To open details screen
        addOnPackageViewHolder?.binding?.primaryButton?.setOnClickListener { ViewClickTracker.trackClick(it)
            clickListener.onSubscriptionRemoved(item)
        }


        // The branch uses the same active check as the label: when active, a third-party
        // subscription opens the app or deep link named in the add-on config and any other calls
        // onSubscriptionChanged; when not active, onSubscriptionSelected is called. Each branch
        // logs its own event name.
        addOnPackageViewHolder?.binding?.secondaryButton?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            if (subscriptionDetails?.isActive == true) {
                TrackingManager.getInstance().trackEventList("Home - Addon - Watch Now",
                    AnalyticsProperties.addonFailureProperties(item.subscriptionTitle, null)
                )
                if (item.isThirdPartySub) {
                    AppUtils.openAppOrDeepLink(
                        context,
                        addOnsConfig?.packageName,
                        addOnsConfig?.deeplink_url
                    )
                }else{
                    clickListener.onSubscriptionChanged(item)
                }
            } else  {
                clickListener.onSubscriptionSelected(item)
                TrackingManager.getInstance().trackEventList("Home - Addon - Subscribe Now",
                    AnalyticsProperties.addonFailureProperties(item.subscriptionTitle, null)
                )
            }
        }
    }

    /**
     * Tints the arrow and CTA text with the active color and shows the watch-now button.
     * rootLayout is made INVISIBLE, keeping its space, while contentLayout is shown: the reverse
     * of bindPackageState.
     */
    private fun showActiveState(holder: AddOnViewHolder?) {
        holder?.binding?.run {
            arrowImage.setColorFilter(
                ContextCompat.getColor(this@AddOnPackagesAdapter.context, R.color.active_subscription),
                                     PorterDuff.Mode.SRC_IN)
            arrowImage.setImageResource(R.drawable.active_subscription)
            ctaText.setTextColor(
                ContextCompat.getColor(this@AddOnPackagesAdapter.context, R.color.active_subscription))
            ctaText.text = Translator.getInstance().getStringById(R.string.add_on_active)
            updateActionButton(holder, true)
            rootLayout.visibility = View.INVISIBLE
            contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * True gives the watch-now label on button_bg3_rounded; false gives subscribe-now on
     * button_bg_rounded. Active cards and free or in-promo packages pass true.
     */
    private fun updateActionButton(
        holder: AddOnViewHolder?,
        isFreeOrSubscribedPackage: Boolean
    ) {
        if (isFreeOrSubscribedPackage) {
            holder?.binding?.secondaryButton?.text = Translator.getInstance().getStringById(R.string.add_on_watch_now)
            holder?.binding?.secondaryButton?.background = context.resources
                                                                  .getDrawable(R.drawable
                                                                                       .button_bg3_rounded
                                                                               , null)
        } else {
            holder?.binding?.secondaryButton?.text = Translator.getInstance().getStringById(R.string.add_on_subscribe_now)
            holder?.binding?.secondaryButton?.background = context.resources.getDrawable(R.drawable.button_bg_rounded, null)

        }

    }

    private fun loadBackgroundImage(
        item: Subscription,
        holder: AddOnViewHolder?
    ) {
        // Tablets look for the image with id ipad_sub_pkg_small_bg and phones for
        // iphone_sub_pkg_small_bg; with no match the URL is null. The placeholder is used while
        // loading and on error.
        val image = if (AppUiHelper.isTablet) {
            item.subscriptionImages.firstOrNull { it.id == "ipad_sub_pkg_small_bg" }
        } else {
            item.subscriptionImages.firstOrNull { it.id == "iphone_sub_pkg_small_bg" }
        }

        context.let {
            Picasso.get()
                    .load(image?.url)
                    .placeholder(R.drawable.ic_content_placeholder)
                    .error(R.drawable.ic_content_placeholder)
                    .into(holder?.binding?.imageView)
        }
    }

    /**
     * With no thumbUrl the icon is set to null so a recycled card does not keep the previous
     * add-on's icon.
     */
    private fun loadThumbnail(addOnsConfigForGuid: AddOnsConfig?, holder: AddOnViewHolder?) {
        if (!addOnsConfigForGuid?.thumbUrl.isNullOrEmpty()) {
            ImageLoader.loadUri(holder?.binding?.iconImage,
                                addOnsConfigForGuid?.thumbUrl)
            holder?.binding?.iconImage?.let {
                // For the "ar" language code the icon is aligned to the end edge; any other code
                // aligns it to the start.
                it.scaleType = if (Translator.getInstance()
                                           .getLanguage().getCode().equals("ar",
                                                                      ignoreCase = true)) {
                    ImageView.ScaleType.FIT_END
                } else {
                    ImageView.ScaleType.FIT_START
                }
            }
        } else {
            holder?.binding?.iconImage?.setImageDrawable(null)
        }
    }

    /**
     * Chooses the labels for a card that is not active. ADD_ON_FREE shows the free text and hides
     * status and price. ADD_ON in promo shows the promo text and hides them. ADD_ON otherwise
     * shows the amount, e.g. 10 becomes "10", with a status line built from currency and unit, and
     * VAT text only when a config exists. A packageType matching neither type leaves those three
     * views unchanged.
     */
    private fun bindPackageState(
        addOnPackageViewHolder: AddOnViewHolder?,
        item: Subscription,
        addOnsConfigForGuid: AddOnsConfig?,
        subscriptionDetails: SubscriptionDetails?
    ) {
        var isFreeOrSubscribedPackage = false
        when {
            item.packageType == PurchaseType.ADD_ON_FREE.type -> {
                isFreeOrSubscribedPackage = true
                addOnPackageViewHolder?.binding?.titleText?.text = Translator.getInstance()
                    .getStringById(R.string.add_on_free)
                addOnPackageViewHolder?.binding?.statusText?.visibility = View.INVISIBLE
                addOnPackageViewHolder?.binding?.priceText?.visibility = View.INVISIBLE
            }
            item.packageType == PurchaseType.ADD_ON.type -> {
                if (subscriptionDetails?.inPromo == true) {
                    isFreeOrSubscribedPackage = true
                    addOnPackageViewHolder?.binding?.titleText?.text = Translator.getInstance()
                        .getStringById(R.string.add_on_in_promo)
                    addOnPackageViewHolder?.binding?.statusText?.visibility = View.INVISIBLE
                    addOnPackageViewHolder?.binding?.priceText?.visibility = View.INVISIBLE
                } else {
                    addOnPackageViewHolder?.binding?.titleText?.text = item.amount.toString()
                    addOnPackageViewHolder?.binding?.statusText?.text = Translator.getInstance().getSubscriptionPrice(item.currency, item.subscriptionUnit)
                    addOnPackageViewHolder?.binding?.statusText?.visibility = View.VISIBLE
                    addOnPackageViewHolder?.binding?.priceText?.visibility = View.VISIBLE
                    addOnsConfigForGuid?.let {
                        addOnPackageViewHolder?.binding?.priceText?.text = Translator.getInstance()
                            .getString(addOnsConfigForGuid.purchase_vat)
                    }

                }
            }
        }
        addOnPackageViewHolder?.binding?.rootLayout?.visibility = View.VISIBLE
        addOnPackageViewHolder?.binding?.contentLayout?.visibility = View.GONE

        updateActionButton(addOnPackageViewHolder, isFreeOrSubscribedPackage)
    }

    /**
     * Inflates with the adapter's captured context, so it relies on onAttachedToRecyclerView
     * having run.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = AddOnsCellBinding.inflate(inflater, parent, false)
        return AddOnViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return subscriptions.size
    }

    /**
     * Keeps the generated view binding so bindView can reach each cell's views without lookups.
     */
    class AddOnViewHolder(cellBinding: AddOnsCellBinding) : RecyclerView.ViewHolder(cellBinding.root){
        val binding:AddOnsCellBinding = cellBinding
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This is the only place the context field is set.
        context = recyclerView.context
    }
}
