/*
 * Renders a user's subscriptions as rows with a tier title and channel count, start and renewal
 * dates, active state, a price and a manage button. updateSubscriptions replaces the rows and
 * keeps the earlier tiers config and tier GUID when the new ones are null or empty, then rebinds
 * everything. Each bind reads the operator from AppConfigStore and the segment from
 * RocketTVApplication. These decide which dates, prices and containers are visible and where a
 * manage tap goes. Manage taps reach the SubscriptionActions listener: manageSubscription when the
 * operator matches the IAP config operator, and showSubscriptionError otherwise.
 */
package net.telmeria.rockettv.view.more

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics2.TrackingManager
import app.api.UserClient
import app.databinding.SubscriptionRowBinding
import app.dialogs.AppConfigStore
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.InputHelper
import app.util.LocalTimeFormatter
import app.util.Translator
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.InAppPurchaseConfig
import net.telmeria.rockettv.model.config.SegmentConfig
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails
import net.telmeria.rockettv.model.subscriptions.TiersWithPlanConfigData
import net.jawwy.tv.R
import java.util.ArrayList
import java.util.Calendar

internal class SubscriptionAdapter(con: Context, subscriptionListener: SettingsSubscriptionsFragment.SubscriptionActions) :
    RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder>() {

    private val context: Context = con
    private var listener: SettingsSubscriptionsFragment.SubscriptionActions = subscriptionListener
    private val subscriptions = mutableListOf<SubscriptionDetails>()
    private val langManager by lazy { Translator.getInstance() }
    /**
     * Stays null until updateSubscriptions receives a non-null config; while it is null, binds do
     * not set the footer and title texts.
     */
    private var tiersConfig: TiersWithPlanConfigData? = null
    /**
     * Empty until a non-empty GUID is passed. Like tiersConfig, later updates never clear it.
     */
    private var myTierGuid: String = ""
    /**
     * Evaluated on first access, which happens on the first manage tap, and reused after that.
     */
    private val iapConfig : InAppPurchaseConfig? by lazy {
        RocketTVApplication.getDetailedConfig()?.getIapConfig()
    }

    internal inner class SubscriptionViewHolder(val binding: SubscriptionRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Updates the view with the information from the
     * subscriptions info
     */
    fun updateSubscriptions(
        items: ArrayList<SubscriptionDetails>?,
        all: TiersWithPlanConfigData?,
        myTierGuid: String
    ) {
        subscriptions.clear()
        if (items != null) {
            subscriptions.addAll(items)
        }
        /**
         * A null config keeps the earlier one instead of clearing it.
         */
        all?.let {
            tiersConfig = it
        }
        if (!TextUtils.isEmpty(myTierGuid)){
            this.myTierGuid = myTierGuid
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return subscriptions.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val currentItem = subscriptions[position]

        // Get the date format
        val dateFormatter = LocalTimeFormatter(
            langManager.getStringById(R.string.date_format_settings_subscription),
            Translator.currentLocale()
        )

        // Both tier lookups need the config and the user's tier GUID, combined with this row's
        // subscriptionGuid. If either is missing, these two texts are not set on this bind.
        tiersConfig?.let {
            if (!TextUtils.isEmpty(myTierGuid)){
                holder.binding.footerText.setText(AppUtils.getSubscriptionTitle(myTierGuid, it, currentItem.subscriptionGuid))
                holder.binding.titleText.setText(AppUtils.getChannelCount(myTierGuid, it, currentItem.subscriptionGuid).toString())
            }
        }

        // This operator string drives the type label, the price key, the bundle handling and the
        // manage-button route below.
        val userOperator = AppConfigStore.getInstance().getString("USER_OPERATOR")

        // ls holds the subscription start and exp the next renewal. Both are epoch milliseconds,
        // formatted with the localized date pattern read above.
        val ls = Calendar.getInstance()
        ls.setTimeInMillis(currentItem.subscriptionDate)

        val exp = Calendar.getInstance()
        exp.setTimeInMillis(currentItem.nextRenewalDate)

        holder.binding.labelText.text = dateFormatter.format(ls.time)
        holder.binding.hintText.text = dateFormatter.format(exp.time)

        // For segments B2B and B2B2C the start-date container is always hidden. Otherwise it shows
        // only when subscriptionDate is non-zero.
        if (RocketTVApplication.segment == "B2B" || RocketTVApplication.segment == "B2B2C") {
            holder.binding.rightContainer.visibility = View.GONE
        } else {
            when (currentItem.subscriptionDate) {
                0L -> holder.binding.rightContainer.visibility = View.GONE
                else -> holder.binding.rightContainer.visibility = View.VISIBLE
            }
        }

        // The renewal container follows the same rule, keyed on nextRenewalDate.
        if (RocketTVApplication.segment == "B2B" || RocketTVApplication.segment == "B2B2C") {
            holder.binding.centerContainer.visibility = View.GONE
        } else {
            when (currentItem.nextRenewalDate) {
                0L -> holder.binding.centerContainer.visibility = View.GONE
                else -> holder.binding.centerContainer.visibility = View.VISIBLE
            }
        }

        holder.binding.subtitleText.text =
            langManager.getStringById(R.string.settings_subscription_channels_included_text)

        // Active rows show the checked icon and hide dateText. Inactive rows show the inactive
        // icon and put the expired label in dateText.
        if (currentItem.isActive) {
            holder.binding.iconImage.visibility = View.VISIBLE
            holder.binding.dateText.visibility = View.GONE
            holder.binding.iconImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_subscription_checked))
        } else {
            holder.binding.iconImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_inactive_subscription))
            holder.binding.dateText.visibility = View.VISIBLE
            holder.binding.dateText.text =
                langManager.getStringById(R.string.setting_subscription_expaird)
        }

        holder.binding.tertiaryText.text =
            langManager.getString(AppUtils.getSubscriptionTypeKey(userOperator))

        // Subscription price
        run price@{
            // Promo items show the localized free text. All others first try an operator-specific
            // price string, then a formatted price.
            if (!currentItem.inPromo) {
                val subscription_price_currency =
                    langManager.getCurrencyName(currentItem.currency)
                val subscription_price_amount = Translator.formatAmount(currentItem.amount)
                var billing_cycle: String? = null

                // billingCycle 0, 1 and 2 map to the month, week and daily words. Any other value
                // leaves billing_cycle null, so no cycle word follows the slash.
                when (currentItem.billingCycle) {
                    0 -> billing_cycle = langManager.getStringById(R.string.month)
                    1 -> billing_cycle = langManager.getStringById(R.string.week)
                    2 -> billing_cycle = langManager.getStringById(R.string.daily)
                }

                // Example: operator IAPP_Google gives the key product_price_iapp_google.
                val priceKey = "product_price_${userOperator.lowercase()}"

                // A non-empty translation for this key becomes the whole price text. The
                // return@price then leaves the run block and skips the span building below.
                if (!langManager.getString(priceKey).equals("", ignoreCase = true)) {
                    val value = langManager.getString(priceKey)
                    if (value.isNotEmpty()) {
                        holder.binding.priceText.text =
                            langManager.getString(priceKey)
                        return@price
                    }
                }

                // A zero amount shows this price key's text instead of a formatted amount.
                if (currentItem.amount == 0.0) {
                    holder.binding.priceText.text =
                        langManager.getString(priceKey)
                } else {
                    // Each piece gets its own SpannableString with scale 1.0 and white.
                    // TextUtils.concat keeps each piece's spans when it joins them.
                    val currency = SpannableString(subscription_price_currency)
                    currency.setSpan(
                        RelativeSizeSpan(1.0f),
                        0,
                        subscription_price_currency.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    currency.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        subscription_price_currency.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    val price = SpannableString(subscription_price_amount)
                    price.setSpan(
                        RelativeSizeSpan(1.0f),
                        0,
                        subscription_price_amount.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    price.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        subscription_price_amount.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    val slash = SpannableString("/")
                    slash.setSpan(RelativeSizeSpan(1.0f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    slash.setSpan(ForegroundColorSpan(Color.WHITE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // A null cycle is turned into an empty SpannableString, which is why both span
                    // calls below are guarded.
                    val cycle = SpannableString(billing_cycle)
                    if (billing_cycle != null) {
                        cycle.setSpan(
                            RelativeSizeSpan(1.0f),
                            0,
                            billing_cycle.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (billing_cycle != null) {
                        cycle.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            0,
                            billing_cycle.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // Produces text shaped like "<currency> 9.99 /<cycle>", with no space between
                    // the slash and the cycle word.
                    val texts: CharSequence = TextUtils.concat(currency, " ", price, " ", slash, cycle)

                    holder.binding.priceText.text = texts
                }
            } else {
                val free = langManager.getStringById(R.string.free_text)
                val convertedFree = SpannableString(free)

                convertedFree.setSpan(
                    RelativeSizeSpan(1.0f),
                    0,
                    free.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                convertedFree.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    free.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                holder.binding.priceText.text = convertedFree
            }
        }

        // For a null, empty or vk_bundle operator this label is blank; otherwise it repeats the
        // tertiaryText type label.
        holder.binding.secondaryText.text = formatOperatorLabel(userOperator)

        // For vk_bundle the manage button becomes invisible and the price text is overwritten with
        // the included-in-bundle string, whatever the price block set.
        if (userOperator != null && userOperator.equals("vk_bundle", ignoreCase = true)) {
            InputHelper.setViewVisibility(holder.binding.timeText, View.INVISIBLE)
            holder.binding.priceText.text =
                langManager.getStringById(R.string.included_in_bundle)
        } else {
            // The user's segment config decides the button. showManageSubscriptionButton true
            // shows it, false or null hides it, and a missing user or config shows it.
            val diConfig: SegmentConfig? = UserClient.getInstance().getUserDetails()
                ?.let { AppUtils.getSegmentConfig(it.segment) }

            if (diConfig != null) {
                if (diConfig.showManageSubscriptionButton == true) {
                    InputHelper.setViewVisibility(holder.binding.timeText, View.VISIBLE)
                } else {
                    InputHelper.setViewVisibility(holder.binding.timeText, View.GONE)
                }
            } else {
                InputHelper.setViewVisibility(holder.binding.timeText, View.VISIBLE)
            }

            holder.binding.timeText.text =
                langManager.getStringById(R.string.unsubscribe_title)
            holder.binding.timeText.setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                TrackingManager.getInstance().trackEvent("Settings - Subscriptions - Manage")
                TrackingManager.getInstance().trackEvent("My Account - Subscriptions - Manage")

                // Only the operator set in the IAP config is routed to manageSubscription. Any
                // other operator goes to the error path with the operator, the GUID and the active
                // flag. This includes every non-null operator when no IAP config is loaded.
                if (userOperator != iapConfig?.operator) {
                    listener.showSubscriptionError(
                        userOperator,
                        currentItem.subscriptionGuid,
                        currentItem.isActive
                    )
                } else {
                    listener.manageSubscription()
                }
            }
            // The button is re-enabled on every non-bundle bind.
            holder.binding.timeText.isEnabled = true
        }

        // For iapp_google a zero-amount row hides the price. The segment check below then sets
        // leftContainer again and decides its final visibility.
        if (userOperator.equals("iapp_google")) {
            if (currentItem.amount == 0.0) {
                holder.binding.priceText.visibility = View.GONE
                holder.binding.leftContainer.visibility = View.GONE
            }
        }

        // Has the final say on leftContainer for every row: hidden for B2B and B2B2C, visible
        // otherwise.
        if (RocketTVApplication.segment == "B2B" || RocketTVApplication.segment == "B2B2C") {
            holder.binding.leftContainer.visibility = View.GONE
        } else {
            holder.binding.leftContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the translated subscription type for the operator, the same lookup used for
     * tertiaryText. A null, empty or vk_bundle operator gets an empty string instead.
     */
    private fun formatOperatorLabel(userOperator: String?): String {
        return if (userOperator.isNullOrEmpty() || userOperator.equals("vk_bundle", ignoreCase = true)) {
            ""
        } else {
            Translator.getInstance().getString(AppUtils.getSubscriptionTypeKey(userOperator))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        // Inflated with the adapter's stored context; attachToParent is false because RecyclerView
        // adds the row itself.
        val binding = SubscriptionRowBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SubscriptionViewHolder(binding)
    }
}
