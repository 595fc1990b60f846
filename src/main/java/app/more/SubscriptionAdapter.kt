/*
 * Shows a user's subscriptions in a RecyclerView as one tier card followed by one add-on card per
 * entry of the subscriptions list. Adapter position 0 maps to the tier view type and every later
 * position maps to the add-on type, whose holder reads list index position minus one. The context
 * captured in onAttachedToRecyclerView is passed into both bind methods, so binding depends on the
 * adapter having been attached first. On both cards, date, price and feature sections are hidden
 * when the application segment is "B2B" or "B2B2C", and a date row is also hidden when its
 * timestamp is 0. Entries of type ALACARTE_FREE are collapsed to zero size rather than removed, so
 * the item count still includes them.
 */
package app.more

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubscriptionAddOnsCardBinding
import app.databinding.SubscriptionTierCardBinding
import app.dialogs.AppConfigStore
import app.util.AppUtils
import app.util.LocalTimeFormatter
import app.util.Translator
import java.util.Calendar
import java.util.Locale
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails
import net.telmeria.rockettv.model.subscriptions.TiersWithPlanConfigData
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import net.jawwy.tv.R

class SubscriptionAdapter
/**
 * Initialize the dataset of the Adapter.
 *
 * @param usedColor  index of the color used for the tier name (0, 1 or 2)
 * @param data  data object which contains the information about the user's subscriptions
 * @param allSubscriptions  data object which contains all the tiers and channels
 */
(
    private val usedColor: Int,
    private val data: UserSubscriptionStatus,
    private val allSubscriptions: TiersWithPlanConfigData?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Assigned only in onAttachedToRecyclerView; since it is lateinit, reading it before
    // attachment throws UninitializedPropertyAccessException.
    private lateinit var context: Context
    // The two view type ids only need to differ; they are compared in getItemViewType,
    // onCreateViewHolder and onBindViewHolder.
    private val tierViewType = 1
    private val addOnViewType = 2


    // Return the size of the dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        // The extra 1 is the tier card at position 0, so an empty list still gives a count of 1; a
        // null list throws NullPointerException here.
        return data.subscriptionsList!!.size + 1
    }

    // With three subscriptions, positions 0 to 3 map to tier, add-on, add-on, add-on.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            tierViewType
        } else {
            addOnViewType
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    // Replace the contents of a view (invoked by the layout manager)
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        val viewType = getItemViewType(position)
        // Both branches resolve the same type for a given position; position - 1 skips the tier
        // card, so adapter position 1 reads subscriptionsList[0].
        if (viewType == tierViewType) {
            (holder as TierViewHolder).bindTier(data, context, usedColor, allSubscriptions)
        } else if (getItemViewType(position) == addOnViewType) {
            (holder as AddOnViewHolder).bindAddOn(data, context, position - 1, allSubscriptions)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create a new view, which defines the UI of the list item
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any viewType other than tierViewType gets the add-on layout.
        return if (viewType == tierViewType) {
            // Create a new view, which defines the UI of the list item
            val view = layoutInflater.inflate(R.layout.subscription_tier_card, parent, false)
            TierViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.subscription_add_ons_card, parent, false)
            AddOnViewHolder(view)
        }
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class TierViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once in init and reused on every rebind of this recycled holder.
         */
        private val binding: SubscriptionTierCardBinding

        init {
            binding = SubscriptionTierCardBinding.bind(itemView)
        }


        /**
         * Fills the tier card from data.tierDetails and data.tier: name, channel count, active
         * state, dates, feature rows and price. A null tierDetails throws at the first !!, and a
         * null tier or downloadConfig throws at the download check even though earlier rows read
         * tier null-safely.
         */
        fun bindTier(
            data: UserSubscriptionStatus,
            context: Context,
            colorToUse: Int,
            allSubs: TiersWithPlanConfigData?
        ) {
            val translator = Translator.getInstance()
            var price: String? = ""
            val tierDetails = data.tierDetails
            // Color, name and channel count are set only for a non-empty tierGuid; otherwise those
            // views keep the text a recycled holder last showed.
            if (!TextUtils.isEmpty(tierDetails!!.tierGuid)) {
                // A colorToUse outside 0 to 2 leaves the footer text color as it was.
                when (colorToUse) {
                    0 -> binding.footerText.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.textColor1, null)
                    )

                    1 -> binding.footerText.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.jawwy_golden_btn_color, null)
                    )

                    2 -> binding.footerText.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.Jawwy_new_orange, null)
                    )
                }
                // Guids other than the three listed give an empty tier name.
                val tierName = when (tierDetails.tierGuid) {
                    "CLASSIC_TIER" -> translator.getStringById(R.string.classic_tier)
                    "PREMIUM_TIER" -> translator.getStringById(R.string.premium_title)
                    "LITE_TIER" -> translator.getStringById(R.string.lite_tier)

                    else -> ""
                }
                binding.footerText.text = tierName

                // Holds the guid of the first ALACARTE_FREE entry, or stays empty when there is
                // none; it is passed to the channel count.
                var freeSubscriptionGuid: String = ""
                val freeSubscriptionDetailsData = data.subscriptionsList
                val freeSubscriptionDetailsIterator: Iterator<SubscriptionDetails?>? =
                    freeSubscriptionDetailsData?.iterator()

                if (freeSubscriptionDetailsIterator !== null) {
                    while (freeSubscriptionDetailsIterator.hasNext()) {
                        val subscription = freeSubscriptionDetailsIterator.next()
                        // This match is case-sensitive, unlike the ignoreCase comparison in
                        // bindAddOn; a null list element throws here.
                        if (subscription!!.subPackageType.equals("ALACARTE_FREE")) {
                            freeSubscriptionGuid = subscription.subscriptionGuid
                            break
                        }
                    }
                }
                // Without allSubs the count shown is 0.
                val channelsCount = if (allSubs != null) {
                    AppUtils.getChannelCount(tierDetails.tierGuid!!, allSubs, freeSubscriptionGuid)
                } else 0
                // The count goes into nameText and the "channels included" caption into priceText.
                binding.nameText.text = channelsCount.toString()
                binding.priceText.text =
                    translator.getStringById(R.string.settings_subscription_channels_included_text)
            }
            // Active tiers show the check icon and hide buttonText; inactive tiers show the
            // inactive icon and the expired label in buttonText.
            if (tierDetails!!.isActive) {
                binding.iconImage.visibility = View.VISIBLE
                binding.buttonText.visibility = View.GONE
                binding.iconImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.ic_subscription_checked,
                        null
                    )
                )
            } else {
                binding.iconImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.ic_inactive_subscription, null
                    )
                )
                binding.buttonText.visibility = View.VISIBLE
                binding.buttonText.text = translator.getStringById(R.string.setting_subscription_expaird)
            }

            // One formatter per bind, built from a translated pattern and the current locale, is
            // shared by both date rows.
            val formatter = LocalTimeFormatter(
                translator.getStringById(
                    R.string.date_format_settings_subscription
                ), Translator.currentLocale()
            )

            binding.featureSeven.title.text =
                Translator.getInstance().getStringById(R.string.subscription_date_tier)
            val subscriptionCalendar = Calendar.getInstance()
            // Dates are epoch milliseconds; a value of 0 still formats but its row is hidden
            // below.
            subscriptionCalendar.timeInMillis = tierDetails.subscriptionDate
            binding.featureSeven.subtitle.text = formatter.format(subscriptionCalendar.time)
            // B2B segments hide the subscription date row regardless of its value.
            if (RocketTVApplication.segment == "B2B" || RocketTVApplication.segment == "B2B2C") {
                binding.featureSeven.container.visibility = View.GONE
            } else {
                if (tierDetails.subscriptionDate == 0L) {
                    binding.featureSeven.container.visibility = View.GONE
                } else {
                    binding.featureSeven.container.visibility = View.VISIBLE
                }
            }
            val renewalCalendar = Calendar.getInstance()
            renewalCalendar.timeInMillis = tierDetails.nextRenewalDate
            binding.featureFour.title.text =
                translator.getStringById(R.string.renewal_date_tier)
            binding.featureFour.subtitle.text = formatter.format(renewalCalendar.time)
            // Same rule as the subscription date: hidden for B2B segments, otherwise hidden only
            // when the renewal date is 0.
            if (RocketTVApplication.segment == "B2B" || RocketTVApplication.segment == "B2B2C") {
                binding.featureFour.container.visibility = View.GONE
            } else {
                if (tierDetails.nextRenewalDate == 0L) {
                    binding.featureFour.container.visibility = View.GONE
                } else {
                    binding.featureFour.container.visibility = View.VISIBLE
                }
            }

            binding.featureTwo.title.text = translator.getStringById(R.string.number_of_devices)
            val tier = data.tier
            // If any link in the chain is null, toString on the nullable value shows the text
            // "null".
            binding.featureTwo.subtitle.text = tier?.devicesConfig?.deviceLimit.toString()
            binding.featureSix.title.text = translator.getStringById(R.string.stream_concurrency)
            binding.featureSix.subtitle.text = tier?.streamConcurrencyConfig?.lockQuota.toString()

            binding.featureEight.title.text = translator.getStringById(R.string.video_quality)
            // The translation key is built from the lowercased quality, so a quality of "HD" looks
            // up "subs_settings_video_quality_hd".
            binding.featureEight.subtitle.text = translator.getString(
                "subs_settings_video_quality_"
                        + tier?.vodVideoQuality?.lowercase(Locale.getDefault())
            )
            val number = tier?.rewindDuration
            val type = tier?.rewindDurationUnit
            // A duration of 7 with unit "days" gives "7 days"; missing values print as "null".
            val rewindContentValue = "$number $type"
            binding.featureFive.title.text = translator.getStringById(R.string.rewind_content)
            binding.featureFive.subtitle.text = rewindContentValue
            val downloadValue: String?
            binding.featureOne.title.text = translator.getStringById(R.string.download)

            // The !! operators make a null tier or downloadConfig throw NullPointerException here.
            if (data.tier!!.downloadConfig!!.downloadEnabled) {
                downloadValue = translator.getStringById(R.string.download_enabled)
            } else {
                downloadValue = translator.getStringById(R.string.download_disabled)
            }
            binding.featureOne.subtitle.text = downloadValue
            // The payment method comes from the stored "USER_OPERATOR" value, mapped by AppUtils
            // to a translation key.
            val subscriptionType: String? = AppConfigStore.getInstance().getString("USER_OPERATOR")
            binding.featureThree.title.text = translator.getStringById(R.string.payment_method)
            binding.featureThree.subtitle.text = translator.getString(
                AppUtils.getSubscriptionTypeKey(subscriptionType)
            )
            binding.discountText.text = translator.getStringById(R.string.price)

            val tierPriceCurrency = tier?.priceCurrency
            val currency = translator.getCurrencyName(tierPriceCurrency)

            // A non-numeric price throws inside the try and leaves price as the empty string; a
            // null price sets price to null.
            try {
                price = tier?.price?.let { Translator.formatAmount(it.toDouble()) }
            } catch (ignore: Exception) {
            }

            // billingCycle 0 is month, 1 week, 2 daily; any other value gives a null period.
            val period: String? =
                when (tierDetails.billingCycle) {
                    0 -> translator.getStringById(R.string.month)
                    1 -> translator.getStringById(R.string.week)
                    2 -> translator.getStringById(R.string.daily)
                    else -> null
                }

            // Only a price that parses to exactly 0.0 shows the free label; otherwise currency C,
            // formatted price P and period M give "C P / M", and trim removes only leading or
            // trailing spaces.
            if (tier?.price?.toDoubleOrNull() == 0.0) {
                binding.periodText.text =
                    Translator.getInstance().getStringById(
                        R.string.free_price_string
                    )
            } else {
                binding.periodText.text = String.format("%s %s / %s", currency, price, period).trim()
            }
            // The whole feature list is hidden for B2B segments and shown for all others.
            if (RocketTVApplication.segment == "B2B" || RocketTVApplication.segment == "B2B2C") {
                binding.featuresList.visibility = View.GONE
            } else {
                binding.featuresList.visibility = View.VISIBLE
            }
        }

    }

    class AddOnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: SubscriptionAddOnsCardBinding

        init {
            binding = SubscriptionAddOnsCardBinding.bind(itemView)
        }

        /**
         * Fills an add-on card from subscriptionsList[position], where position is already the
         * list index. ALACARTE_FREE entries are collapsed and the method returns early; other
         * typed entries get their size restored. Entries with a null subPackageType skip both
         * branches and keep whatever layout params the holder had.
         */
        fun bindAddOn(
            data: UserSubscriptionStatus,
            context: Context,
            position: Int,
            allSubs: TiersWithPlanConfigData?
        ) {
            // When the list or the entry is null this check is skipped, and the !! accesses
            // further down throw instead.
            if (data.subscriptionsList != null && data.subscriptionsList!![position] != null) {
                if (data.subscriptionsList!![position]!!.subPackageType != null) {
                    if (data.subscriptionsList!![position]!!.subPackageType.equals(
                            "ALACARTE_FREE",
                            ignoreCase = true
                        )
                    ) {
                        itemView.visibility = View.GONE
                        // GONE plus zero-size layout params make the item take no space while it
                        // still counts in getItemCount.
                        itemView.setLayoutParams(RecyclerView.LayoutParams(0, 0))
                        return
                    } else {
                        itemView.visibility = View.VISIBLE
                        // A recycled holder may have been collapsed earlier, so its size is
                        // restored to MATCH_PARENT wide and WRAP_CONTENT high.
                        itemView.setLayoutParams(RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                }
            }
            val translator = Translator.getInstance()
            var price: String
            val formatter = LocalTimeFormatter(
                translator.getStringById(
                    R.string.date_format_settings_subscription
                ), Translator.currentLocale()
            )
            binding.primaryText.text = translator.getStringById(R.string.add_on)
            var channels = ""
            // The channel title needs the tier guid, the entry and its guid; if any is missing the
            // secondary text is empty.
            if (data.tierDetails != null && data.tierDetails!!.tierGuid != null
                && data.subscriptionsList != null && data.subscriptionsList!![position] != null &&
                data.subscriptionsList!![position]!!.subscriptionGuid != null
            ) {
                channels = AppUtils.getSubscriptionTitle(
                    data.tierDetails!!.tierGuid!!, allSubs,
                    data.subscriptionsList!![position]!!.subscriptionGuid!!
                )
            }
            binding.secondaryText.text = channels
            // Active add-ons show the check icon and inactive ones the inactive icon.
            if (data.subscriptionsList!![position]!!.isActive) {
                binding.imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.ic_subscription_checked, null
                    )
                )
            } else {
                binding.imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.ic_inactive_subscription, null
                    )
                )
            }

            binding.includedSecond.title.text =
                translator.getStringById(R.string.subscription_date_tier)
            val subscriptionCalendar = Calendar.getInstance()

            // Same date rule as the tier card: hidden for B2B segments, otherwise hidden only when
            // the value is 0.
            subscriptionCalendar.timeInMillis = data.subscriptionsList!![position]!!.subscriptionDate
            binding.includedSecond.subtitle.text = formatter.format(subscriptionCalendar.time)
            if (RocketTVApplication.segment == "B2B" || RocketTVApplication.segment == "B2B2C") {
                binding.includedSecond.container.visibility = View.GONE
            } else {
                if (data.subscriptionsList!![position]!!.subscriptionDate == 0L) {
                    binding.includedSecond.container.visibility = View.GONE
                } else {
                    binding.includedSecond.container.visibility = View.VISIBLE
                }
            }

            binding.includedFirst.title.text = translator.getStringById(R.string.renewal_date_tier)
            val calendar = Calendar.getInstance()

            calendar.timeInMillis = data.subscriptionsList!![position]!!.nextRenewalDate
            binding.includedFirst.subtitle.text = formatter.format(calendar.time)
            if (RocketTVApplication.segment == "B2B" || RocketTVApplication.segment == "B2B2C") {
                binding.includedFirst.container.visibility = View.GONE
            } else {
                if (data.subscriptionsList!![position]!!.nextRenewalDate == 0L) {
                    binding.includedFirst.container.visibility = View.GONE
                } else {
                    binding.includedFirst.container.visibility = View.VISIBLE
                }
            }

            binding.subtitleView.text = translator.getStringById(R.string.price)
            // Only an amount of exactly 0.0 shows the free label.
            if (data.subscriptionsList!![position]!!.amount == 0.0) {
                binding.titleView.text = translator.getStringById(R.string.free_price_string)
            } else {
                price = Translator.formatAmount(data.subscriptionsList!![position]!!.amount)
                var billingPeriod: String? = null
                // The billing period comes from the tier's billingCycle, not from the add-on; a
                // null tierDetails or an unknown cycle leaves it null, which the format prints as
                // "null".
                when (data.tierDetails?.billingCycle) {
                    0 -> billingPeriod = translator.getStringById(R.string.month)
                    1 -> billingPeriod = translator.getStringById(R.string.week)
                    2 -> billingPeriod = translator.getStringById(R.string.daily)
                }
                val currencyName =
                    translator.getCurrencyName(data.subscriptionsList!![position]!!.currency)
                binding.titleView.text =
                    String.format("%s %s / %s", currencyName, price, billingPeriod).trim()
            }

            // contentLayout is hidden for B2B segments and shown for all others.
            if (RocketTVApplication.segment == "B2B" || RocketTVApplication.segment == "B2B2C") {
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
            }
        }

    }
}
