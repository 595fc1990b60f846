/*
 * Shows one promotion as a clickable banner image inside a horizontal promo carousel and routes
 * clicks on it. createInstance packs the promotion, position, series map and carousel labels into
 * the arguments Bundle, and onCreate copies them back into fields, so those fields are only filled
 * once onCreate has run. onViewCreated loads the image and installs a click listener. On each
 * click the listener records a "Carousel - Item Click" event and then, by promotion type, either
 * opens the promotion or goes through guest and series checks. Both navigation paths first require
 * an internet connection.
 */
package net.telmeria.rockettv.view.home.horizontalpromobanner

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.api.UserClient
import app.databinding.HorizontalPromoBannerBinding
import app.telemetry.Logger
import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import app.filters.MediaDetailsScreenHelper
import app.network.ViewClickTracker
import app.util.ImageLoader
import app.util.Translator
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import promotion.PromotionNavigator
import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.Promotion.PromotionType.CHANNEL
import net.telmeria.rockettv.model.Promotion.PromotionType.EPISODE
import net.telmeria.rockettv.model.Promotion.PromotionType.HOME_ADD_ON_PACKAGE
import net.telmeria.rockettv.model.Promotion.PromotionType.REWIND
import net.telmeria.rockettv.model.Promotion.PromotionType.SEASON
import net.telmeria.rockettv.model.Promotion.PromotionType.SERIES
import net.telmeria.rockettv.model.Promotion.PromotionType.SUBSCRIPTION
import net.telmeria.rockettv.model.Promotion.PromotionType.VOD

class HorizontalPromoBannerPageFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: HorizontalPromoBannerBinding
    private var promotion: Promotion? = null

    /**
     * Zero-based slot in the carousel; stays null if the argument is absent.
     */
    private var promotionPosition: Int? = null
    private var seriesGuidMap: HashMap<String, String>? = null
    private var sectionType: String? = null
    private var mixpanelKey: String? = null
    private var mixpanelCarouselType: String? = null
    /**
     * Set by trackEvent, so the "Item Name" analytics value is the title of the last tracked
     * promotion.
     */
    private var promotionTitle: String? = null
    private var screenName: String? = null
    private var enTitle :String? = null

    /**
     * Passed to AppUiHelper.getPhonePromotionImage to pick the image for this banner.
     */
    private var settings: Translator = Translator.getInstance()

    /**
     * Rebuilt on every read, so each event gets a fresh list holding the current field values.
     * Slide Number is one-based: position 2 is reported as 3, and a missing position is reported
     * as 1.
     */
    private val analyticsParams: ArrayList<AnalyticsParam>
        get() = arrayListOf(
                AnalyticsParam("Carousel Name", mixpanelKey, 0),
                AnalyticsParam("Carousel Type", mixpanelCarouselType, 0),
                AnalyticsParam("Screen Name", screenName, 0),
                AnalyticsParam("Slide Number", (promotionPosition ?: 0) + 1, 0),
                AnalyticsParam("Item Name", promotionTitle, 0)
        )

    companion object {
        // The keys written here must match the ones onCreate reads. The promotion and the map are
        // stored as Serializable values.
        fun createInstance(promoPosition: Int, currentPromotion: Promotion, seriesGuidMap: HashMap<String, String>?, screenName: String, sectionType: String?, mixpanelKey: String?, mixpanelCarouselType: String?, enTitle: String?): HorizontalPromoBannerPageFragment {
            val fragment = HorizontalPromoBannerPageFragment()
            val args = Bundle()
            args.putInt("current_promotion_position", promoPosition)
            args.putSerializable("current_promotion", currentPromotion)
            args.putSerializable("seriesGuidMap", seriesGuidMap)
            args.putString("screen_name", screenName)
            args.putString("sectionType", sectionType)
            args.putString("mixpanelKey", mixpanelKey)
            args.putString("mixpanelCarouselType", mixpanelCarouselType)
            args.putString("enTitle", enTitle)
            fragment.arguments = args
            Logger.debug("PromoHome", "createInstance args with currentPromo " + currentPromotion.type + " screenName " + screenName)
            return fragment
        }

        // Lives in the companion, so it reaches the private members through the passed fragment.
        // Tracking runs before the type check, so the event is sent even when navigation is
        // skipped.
        private fun onBannerClicked(fragment: HorizontalPromoBannerPageFragment, view: View) : Unit {
            ViewClickTracker.trackClick(view)
            fragment.trackEvent(fragment.promotion, "Carousel - Item Click")

            // A null promotion or an unlisted type is tracked but opens nothing.
            when (fragment.promotion?.type) {
                VOD, SEASON, SERIES, HOME_ADD_ON_PACKAGE, SUBSCRIPTION -> fragment.playIfConnected(fragment.promotion, view, true)
                EPISODE, REWIND, CHANNEL -> fragment.handlePromotionClick(fragment.promotion, true)
                else -> {}
            }
        }
    }

    private fun playPromotion(clickedPromotion: Promotion?, view: View, shouldContinueTrailer: Boolean) {
        PromotionNavigator.openPromotion(activity, clickedPromotion, view, shouldContinueTrailer)
    }

    /**
     * Opens the promotion only when AppUiHelper.ensureInternetConnected succeeds, and always
     * passes false for trailer continuation.
     */
    private fun playIfConnected(currentPromotion: Promotion?, view: View, fromBanner: Boolean) {
        if (AppUiHelper.ensureInternetConnected(context)) {
            playPromotion(currentPromotion, view, false)
        }
    }

    /**
     * Checks run in order: connection, then guest block, then type routing. The `view` used below
     * is the fragment's own root view.
     */
    private fun handlePromotionClick(currentPromotion: Promotion?, fromBanner: Boolean) {
        if (AppUiHelper.ensureInternetConnected(context)) {
            if (UserClient.getInstance().isGuest) {
                AppUiHelper.showGuestBlockedDialog(activity, false)
            } else {
                if (currentPromotion?.type == SERIES) {
                    // only series with a known entry in the guid map are handled here
                    if (seriesGuidMap?.containsKey(currentPromotion.properties?.get(0)?.programAvailabilityID) == true) {

                        // The map turns the first property's availability ID into the key for the
                        // recent watchlist lookup. A match opens the series from that item; no
                        // match falls back to the normal promotion click.
                        val recentWatchlistItem = MediaDetailsScreenHelper.findRecentWatchlistItem(seriesGuidMap?.get(currentPromotion.properties?.get(0)?.programAvailabilityID) ?: "")
                        if (recentWatchlistItem != null) {
                            VodNavigator.openSeries(recentWatchlistItem.paID, activity, recentWatchlistItem.seriesTitle.defaultValue)
                        } else {
                            PromotionNavigator.onPromotionClick(activity, currentPromotion, view, false)
                        }
                    }

                } else
                    PromotionNavigator.onPromotionClick(activity, currentPromotion, view, false)

            }
        }
    }

    // track event with provided promotion detail + the type of event to be tracked
    private fun trackEvent(promotion: Promotion?, event: String?) {
        // This writes to the Promotion object the fragment holds, so the referrer name stays set
        // when that same object is navigated with afterwards.
        promotion?.referrerName = promotion?.title?.defaultValue
        // Prefers the English title and falls back to the default title.
        promotionTitle = promotion?.title?.getValueForLocal("en") ?: promotion?.title?.defaultValue

        // Only the VOD, SEASON, SERIES and EPISODE branch below reads this label; for example,
        // SEASON maps to "Series".
        val contentType: String
        when (promotion?.type) {
            VOD -> contentType = "Movie"
            SERIES, SEASON -> contentType = "Series"
            EPISODE -> contentType = "Episode"
            else -> {
                contentType = ""
            }
        }
        // Each branch starts from type-specific properties and appends the carousel params.
        // Subscriptions send only the carousel params. Any other type sends no event.
        when (promotion?.type) {
            VOD, SEASON, SERIES, EPISODE -> {
                val properties: MutableList<AnalyticsParam> = AnalyticsProperties.vodPromotionProperties(promotion, contentType)
                properties.addAll(analyticsParams)
                TrackingManager.getInstance().trackEventInternal(event, properties)
            }
            SUBSCRIPTION -> {
                val properties = ArrayList<AnalyticsParam>()
                properties.addAll(analyticsParams)
                TrackingManager.getInstance().trackEventInternal(event, properties)
            }
            REWIND, CHANNEL -> {
                val propertiesChannel = AnalyticsProperties.promotionChannelProperties(promotion)
                propertiesChannel.addAll(analyticsParams)
                TrackingManager.getInstance().trackEventInternal(event, propertiesChannel)
            }
            else -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every key is optional. A missing Bundle leaves all fields null, and a missing promotion
        // later leaves the banner with no image.
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("current_promotion_position"))
                promotionPosition = arguments.getInt("current_promotion_position")
            if (arguments.containsKey("current_promotion")) {
                @Suppress("DEPRECATION")
                promotion = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("current_promotion", Promotion::class.java)
                } else {
                    arguments.getSerializable("current_promotion") as Promotion
                }
            }
            @Suppress("DEPRECATION")
            val guidMap = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("seriesGuidMap", HashMap::class.java)
            } else {
                arguments.getSerializable("seriesGuidMap")
            }
            if (guidMap != null) {
                @Suppress("UNCHECKED_CAST")
                seriesGuidMap = guidMap as HashMap<String, String>
            }
            screenName = arguments.getString("screen_name")
            sectionType = arguments.getString("sectionType")
            mixpanelKey = arguments.getString("mixpanelKey")
            mixpanelCarouselType = arguments.getString("mixpanelCarouselType")
            enTitle= arguments.getString("enTitle")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without being attached; the container only supplies layout params.
        binding = HorizontalPromoBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The description joins the type name and the localized title with "|".
        binding.promoImage.contentDescription = promotion?.type?.name + "|" + Translator.getInstance().resolveLocalized(promotion?.title)
        // The image is loaded only when a promotion exists, sized to the full screen width.
        promotion?.let { currentPromotion ->
            val promoItem: ImageData = AppUiHelper.getPhonePromotionImage(currentPromotion, settings)

            ImageLoader
                    .newImageRequest()
                    .setData(promoItem)
                    .setView(binding.promoImage)
                    .setWidth(AppUiHelper.screenWidth)
                    .load()
        }

        // The listener hands this fragment to the companion's onBannerClicked.
        binding.promoImage.setOnClickListener { view -> onBannerClicked (this, view) }

    }


}
