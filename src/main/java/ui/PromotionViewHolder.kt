/*
 * Binds one promotion slide of a carousel to its layout and handles every tap on it. bind() stores
 * the context and promotion, then runs fixed steps: it sizes the video area, resets the slide to
 * show the banner image, fills in the image and price, sets the watchlist and play-button label by
 * promotion type, shows the metadata views for that type, and wires the click listeners. Taps go
 * through the event handlers to onPromotionClick or handlePlayClick, which check connectivity,
 * open screens through PromotionNavigator or VodNavigator and send tracking events. The context
 * and promotion are lateinit fields that only bind() sets, so every public trailer member needs
 * bind() to run first.
 */
package ui

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.addons.SubscriptionHelper
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.api.UserClient
import app.databinding.PromotionPageBinding
import app.filters.MediaDetailsScreenHelper
import app.telemetry.Logger
import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.Promotion.PromotionType
import net.telmeria.rockettv.model.PromotionProperties
import net.telmeria.rockettv.model.VideoData
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.player.AbsPlayerFragment
import net.telmeria.rockettv.view.watchlist.WatchlistButton
import net.jawwy.tv.R
import app.analytics2.PlaybackInfo
import promotion.PromotionNavigator
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.AppUtils3
import app.util.ImageLoader
import app.util.Translator
import views.ViewUtils

/**
 * seriesGuidMap maps a programAvailabilityID to a series guid. Both the resume label and the
 * resume navigation look up the first properties entry's programAvailabilityID in it.
 */
class PromotionViewHolder(
    carouselLayoutBinding: PromotionPageBinding,
    private val fragment: Fragment,
    private val seriesGuidMap: Map<String?, String?>
) : RecyclerView.ViewHolder(
    carouselLayoutBinding.root
) {
    val binding: PromotionPageBinding = carouselLayoutBinding
    /**
     * Set only in bind(). showTrailerUi loads its animations with it, so calling that public
     * method before bind() throws UninitializedPropertyAccessException, and so do the trailer
     * getters that read currentPromotion.
     */
    private lateinit var context: Context
    
    // Core promotion and UI components
    private lateinit var currentPromotion: Promotion
    /**
     * Local copy of the sound toggle. onSoundToggleClick flips it, and refreshSoundState reloads
     * it from the stored setting.
     */
    private var soundEnabled = false
    private var trailerPlaying = false
    private val localeManager: Translator = Translator.getInstance()
    /**
     * Checked against the categories list in configureButtonsUI. isTvodPromotion uses its own
     * "TVOD" literal, so changing this value does not change that check.
     */
    private val vodCategory = "TVOD"

    // ================================
    // BINDING FUNCTIONS
    // ================================

    fun bind(context: Context, currentPromotion: Promotion) {
        // Context must be stored before the steps below, because initializeBasicUI calls
        // showTrailerUi, which loads animations from it.
        this.context = context
        this.currentPromotion = currentPromotion
        
        // Order matters. initializeBasicUI resets the play label before configureButtonsUI may
        // switch it to resume or subscribe. setupPromotionContent sets titleText before
        // updateBindingViews overwrites titleText for CHANNEL and REWIND. Changing this order
        // would let one step undo another.
        initializeViewBindings()
        initializeBasicUI()
        setupPromotionContent(currentPromotion)
        configureButtonsUI(currentPromotion)
        updateBindingViews(currentPromotion)
        initializeEventListeners(currentPromotion)
    }

    private fun initializeViewBindings(){
        // Phones and tablets both set the video container to AppUiHelper.bannerHeight. The height
        // is left alone when the view has no layout params yet.
        if (AppUiHelper.isTablet) {
            val layoutParams = binding.videoContainer.layoutParams
            if (layoutParams != null) {
                layoutParams.height = AppUiHelper.bannerHeight
            }
        } else {
            val layoutParams = binding.videoContainer.layoutParams
            if (layoutParams != null) {
                layoutParams.height = AppUiHelper.bannerHeight
            }
        }
    }

    private fun initializeBasicUI() {
        // The holder is recycled, so the label is reset on every bind. Otherwise a resume or
        // subscribe label from the previous promotion would stay.
        binding.btnPlay.text = Translator.getInstance().getStringById(R.string.play_now)
        // Passing false twice swaps at once to the banner image and hides the surface and trailer
        // controls, so a recycled slide never opens with a trailer showing.
        showTrailerUi(false, false)
        // Returning true consumes every touch, so the user cannot drag the seek bar. It only
        // displays progress.
        binding.progressSeekBar.setOnTouchListener { _, _ -> true }
    }

    private fun setupPromotionContent(current: Promotion) {
        // The phone image URL is used on tablets too. Only the view heights below differ by
        // device.
        var promoImageUrl =
            AppUiHelper.getPhonePromotionImage(current, localeManager)
        if (AppUiHelper.isTablet) {
            // On tablets the banner and the trailer surface get the same height, screenWidth /
            // 1.77 truncated. For example, 1080 / 1.77 = 610.17 gives 610 px, so the trailer
            // covers the banner exactly.
            val promobannerHeight = AppUiHelper.screenWidth / 1.77
            binding.promotionBannerImage.layoutParams.height = promobannerHeight.toInt()
            binding.surfaceView.layoutParams.height = promobannerHeight.toInt()
        }

        // gradientView is handed in as the loading view, and the request width is the full screen
        // width.
        ImageLoader.newImageRequest().setData(promoImageUrl).setView(binding.promotionBannerImage).setLoadingView(binding.gradientView).setWidth(AppUiHelper.screenWidth).load()
        // Only the first properties entry is used for price. A price of exactly 0.0 hides the
        // price text, the same as when prices are switched off or properties are null or empty.
        if (current.isShowPrice && !current.properties.isNullOrEmpty()) {
            // Only an exact 0.0 hides the text. If the first entry is null or its price is null,
            // the check still passes and the amount is formatted from the 0.0 fallback.
            if (current.properties?.get(0)?.price != 0.0) {
                val formattedPrice = Translator.formatAmount(
                    current.properties!![0]?.price ?: 0.0
                )
                val currencyName = Translator.getInstance()
                    .getCurrencyName(current.properties!![0]?.currency)
                binding.titleText.setVisibility(View.VISIBLE)
                // The title shows the bold amount, then a line break, then the currency name in
                // small text.
                binding.titleText
                    .setText(
                        AppUtils3.fromHtml(
                            ("<b>" + formattedPrice + "</b>"
                                    + "<br/><small>" + currencyName) + "</small>"
                        )
                    )
            } else {
                binding.titleText.setVisibility(View.GONE)
            }
        } else {
            binding.titleText.setVisibility(View.GONE)
        }
    }

    private fun configureButtonsUI(current: Promotion) {
        // Only the first properties entry drives watchlist and button state. If the list is null or
        // empty, properties is null and the watchlist binds with a null id.
        val properties: PromotionProperties? = current.properties?.getOrNull(0)

        // Configure watchlist button for VOD content
        if (!AppUiHelper.isTablet) {
            // Phone layout. The watchlist button may be absent from the binding, and ?.let then
            // skips it. VOD, SERIES and EPISODE bind by programAvailabilityID, SEASON binds by
            // seriesPaId, and other types do not bind the button here.
            if (current.type == Promotion.PromotionType.VOD || current.type == Promotion.PromotionType.SERIES || current.type == Promotion.PromotionType.EPISODE) {
                binding.watchlistButton?.let {
                    it.bind(
                        WatchlistItem.WatchlistCategory.VOD,
                        properties?.programAvailabilityID,
                        null
                    )
                }

            } else if (current.type == Promotion.PromotionType.SEASON) {
                binding.watchlistButton?.let {
                    it.bind(
                        WatchlistItem.WatchlistCategory.VOD,
                        properties?.seriesPaId,
                        null
                    )
                }
            }
        } else {
            // Tablet layout. The watchlist button sits inside divider and is found by the id
            // iv_watchlist. The divider's click forwards to that button, so the whole divider area
            // toggles the watchlist.
            binding.divider?.let {
                val watchlistButton = binding.divider.findViewById<WatchlistButton>(R.id.iv_watchlist)
                if (current.type == Promotion.PromotionType.VOD || current.type == Promotion.PromotionType.SERIES || current.type == Promotion.PromotionType.EPISODE) {
                    watchlistButton.bind(
                        WatchlistItem.WatchlistCategory.VOD,
                        properties?.programAvailabilityID,
                        null
                    )
                } else if (current.type == Promotion.PromotionType.SEASON) {
                    watchlistButton.bind(
                        WatchlistItem.WatchlistCategory.VOD,
                        properties?.seriesPaId,
                        null
                    )
                }
                binding.divider.setOnClickListener { v ->
                    onWatchlistClick(watchlistButton, v)
                }
            }
        }

        // Configure play button text based on promotion type
        if (current.type == Promotion.PromotionType.VOD) {
            // Debug output only. It logs the first entry's trailer streaming URL, or null.
            Logger.debug(
                "PromoHome",
                "instantiateItem -> current promo getStreamingURL" + current.properties?.getOrNull(0)?.trailerVideoData?.streamingURL
            )
            // True when the first entry lacks the TVOD category, including when properties or
            // categories are missing or empty. Examples: categories ["TVOD"] gives play_now. Any
            // list without it gives resume when bookmarked, and otherwise keeps the play_now set
            // in initializeBasicUI.
            if ((current.properties == null) || (current.properties!!
                    .isEmpty()) || ((current.properties!![0]
                    ?.categories == null) || (current.properties!![0]
                    ?.categories?.isEmpty() != false) || (current.properties!![0]
                    ?.categories?.contains(vodCategory) != true))
            ) {
                // A missing programAvailabilityID is passed as the empty string.
                if (MediaDetailsScreenHelper.isBookmarked(
                        current.properties?.getOrNull(0)?.programAvailabilityID ?: ""
                    )
                ) {
                    binding.btnPlay.text = Translator.getInstance()
                        .getStringById(R.string.series_detail_resume)

                }
            } else {
                binding.btnPlay.text = Translator.getInstance()
                    .getStringById(R.string.play_now)

            }
        }
        else if (current.type == Promotion.PromotionType.SERIES) {
            // Resume is shown only when the map has an entry for the first programAvailabilityID
            // and that series guid was watched recently. handlePlayClick later reads this label to
            // decide how to navigate.
            val shouldShowResume = (seriesGuidMap != null
                    && seriesGuidMap.containsKey(
                        current.properties?.getOrNull(0)?.programAvailabilityID
            ))

            if (shouldShowResume) {
                val seriesGuid = seriesGuidMap!![
                    current.properties?.get(0)?.programAvailabilityID] ?: ""
                if (MediaDetailsScreenHelper.isRecentlyWatchedSeries(seriesGuid)) {
                    binding.btnPlay.text = Translator.getInstance()
                        .getStringById(R.string.series_detail_resume)

                }
            }
        }
        // Runs after the type branches above, which never match these two types. The label shows
        // watch now when the first entry's subscriptionGUID has an active subscription, otherwise
        // subscribe now. A missing guid is checked as the empty string.
        if (current.type == Promotion.PromotionType.SUBSCRIPTION || current.type == Promotion.PromotionType.HOME_ADD_ON_PACKAGE){
            if (SubscriptionHelper.hasActiveSubscription (current.properties?.getOrNull(0)?.subscriptionGUID ?: ""
            ))
                binding.btnPlay.text = Translator.getInstance().getStringById(R.string.home_promotions_add_on_watch_now)
            else
                binding.btnPlay.text = Translator.getInstance().getStringById(R.string.home_promotions_add_on_subscribe_now)
        }

        // Built as type name, a pipe, then the localized title, for example "VOD|" followed by the
        // title. A null type yields the text "null" before the pipe.
        binding.promotionBannerImage.contentDescription = current.type?.name + "|" + Translator.getInstance().resolveLocalized(current.title)
    }

    private fun updateBindingViews(current: Promotion) {
        val properties: PromotionProperties? = current.properties?.getOrNull(0)

        // Each branch sets visibility only for the views its type uses. The types not listed
        // change nothing here.
        when (current.type) {
            Promotion.PromotionType.VOD -> {
                binding.metadataContainer.setVisibility(View.GONE)
                binding.actionsContainer.setVisibility(View.VISIBLE)
                binding.actionText.setVisibility(View.VISIBLE)
                binding.directorText.setVisibility(View.GONE)
                binding.durationText.setVisibility(View.GONE)
                binding.genreText.setVisibility(View.VISIBLE)
                binding.footerText.setVisibility(View.VISIBLE)
                binding.castText.setVisibility(View.VISIBLE)
                binding.logoImage.setVisibility(View.VISIBLE)
            }

            Promotion.PromotionType.SERIES -> {
                binding.metadataContainer.setVisibility(View.GONE)
                binding.actionsContainer.setVisibility(View.VISIBLE)
                binding.directorText.setVisibility(View.GONE)
                binding.durationText.setVisibility(View.GONE)
                binding.actionText.setVisibility(View.VISIBLE)
                binding.footerText.setVisibility(View.VISIBLE)
                binding.genreText.setVisibility(View.GONE)
                binding.castText.setVisibility(View.VISIBLE)
                binding.logoImage.setVisibility(View.VISIBLE)
                binding.btnPlay.setVisibility(View.VISIBLE)
            }

            Promotion.PromotionType.EPISODE -> {
                binding.metadataContainer.setVisibility(View.GONE)
                binding.actionsContainer.setVisibility(View.VISIBLE)
                binding.directorText.setVisibility(View.VISIBLE)
                binding.durationText.setVisibility(View.VISIBLE)
                binding.actionText.setVisibility(View.VISIBLE)
                binding.footerText.setVisibility(View.GONE)
                binding.genreText.setVisibility(View.GONE)
                binding.castText.setVisibility(View.VISIBLE)
                binding.logoImage.setVisibility(View.VISIBLE)
                // Season and episode labels, for example seasonNumber 2 and episodeNumber 5 give
                // "S2" and "Ep5".
                binding.directorText.text =
                    ("S" + properties?.seasonNumber)
                binding.durationText.text = ("Ep" + properties?.episodeNumber)
            }

            Promotion.PromotionType.SEASON -> {
                binding.metadataContainer.setVisibility(View.GONE)
                binding.actionsContainer.setVisibility(View.VISIBLE)
                binding.actionText.setVisibility(View.GONE)
                binding.directorText.setVisibility(View.VISIBLE)
                // Clears any left, top, right or bottom drawable on directorText for season
                // slides.
                binding.directorText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                binding.durationText.setVisibility(View.VISIBLE)
                binding.genreText.setVisibility(View.GONE)
                binding.footerText.setVisibility(View.GONE)
                binding.castText.setVisibility(View.VISIBLE)
                binding.logoImage.setVisibility(View.VISIBLE)
                binding.directorText.text = ("S" + properties?.seasonNumber)
                // Episode range label, for example noOfEpisodes 10 gives "Ep1-10".
                binding.durationText.text = ("Ep1-" + properties?.noOfEpisodes)
            }

            Promotion.PromotionType.SUBSCRIPTION,
            Promotion.PromotionType.HOME_ADD_ON_PACKAGE,
                -> {
                binding.metadataContainer.setVisibility(View.GONE)
                binding.actionsContainer.setVisibility(View.GONE)
                binding.btnPlay.setVisibility(View.VISIBLE)

                // Removes the icon and padding and centres the text, so the button shows only the
                // subscribe or watch label.
                binding.btnPlay.setCompoundDrawables(null, null, null, null)
                binding.btnPlay.setGravity(Gravity.CENTER)
                binding.btnPlay.setPadding(0, 0, 0, 0)
                // binding is not null, so let always runs. Tablets hide divider and
                // secondaryButton, phones hide watchlistButton and iconView. The !! means the
                // tablet layout must contain secondaryButton and the phone layout must contain
                // iconView.
                binding?.let {
                    if (AppUiHelper.isTablet) {
                        binding.divider.setVisibility(View.GONE)
                        binding.secondaryButton!!.setVisibility(View.GONE)
                    } else {
                        binding.watchlistButton?.setVisibility(View.GONE)
                        binding.iconView!!.setVisibility(View.GONE)
                    }
                }
            }

            // Plain banners hide metadata, actions and the overlay, and do not show the play
            // button here.
            Promotion.PromotionType.BANNER -> {
                binding.metadataContainer.setVisibility(View.GONE)
                binding.actionsContainer.setVisibility(View.GONE)
                binding.overlayView.setVisibility(View.GONE)
            }

            Promotion.PromotionType.CHANNEL -> {
                binding.metadataContainer.setVisibility(View.VISIBLE)
                binding.actionsContainer.setVisibility(View.GONE)
                binding.titleText.setVisibility(View.VISIBLE)
                binding.subtitleText.setVisibility(View.VISIBLE)
                binding.ratingText.setVisibility(View.GONE)
                binding.descriptionText.setVisibility(View.GONE)
                binding.logoImage.setVisibility(View.GONE)
                binding.btnPlay.setVisibility(View.VISIBLE)
                // Channel title and number label, for example channelNumber 7 gives "CH7".
                binding.titleText.text = (properties?.title)
                binding.subtitleText.text = ("CH" + properties?.channelNumber)

                binding?.let {
                    if (AppUiHelper.isTablet) {
                        binding.divider.setVisibility(View.GONE)
                        binding.secondaryButton!!.setVisibility(View.GONE)
                    } else {
                        binding.watchlistButton?.setVisibility(View.GONE)
                        binding.iconView!!.setVisibility(View.GONE)
                    }
                }
            }

            Promotion.PromotionType.REWIND -> {
                binding.metadataContainer.setVisibility(View.VISIBLE)
                binding.actionsContainer.setVisibility(View.GONE)
                binding.titleText.setVisibility(View.VISIBLE)
                binding.subtitleText.setVisibility(View.GONE)
                binding.ratingText.setVisibility(View.VISIBLE)
                binding.descriptionText.setVisibility(View.VISIBLE)
                binding.logoImage.setVisibility(View.GONE)

                // Chooses the Arabic or English program title from the current locale.
                val title =
                    if (localeManager.isArabic()) properties?.programTitle?.ar else properties?.programTitle?.en
                binding.titleText.setText(title)
                binding.descriptionText.setText(properties?.let { AppUiHelper.getStartTimeText(it.startTime) })
                // Shows the formatted start time, " - ", then the formatted end time.
                // descriptionText gets the separate start-time text.
                binding.ratingText.setText(
                    (properties?.let {
                        AppUiHelper.formatTimeOfDay(
                            it.startTime
                        )
                    })
                            + " - " + (properties?.let {
                        AppUiHelper.formatTimeOfDay(
                            it.endTime
                        )
                    })
                )
                binding.btnPlay.setVisibility(View.VISIBLE)

                binding?.let {
                    if (!AppUiHelper.isTablet) {
                        binding.watchlistButton?.setVisibility(View.GONE)
                        binding.iconView!!.setVisibility(View.GONE)
                    } else {
                        binding.divider.setVisibility(View.GONE)
                        binding.secondaryButton!!.setVisibility(View.GONE)
                    }
                }
            }

            else -> {}
        }

        // genreText is hidden here for every type except VOD, after the branch above. VOD keeps it
        // visible so the duration text set below is shown.
        if (current.type != Promotion.PromotionType.VOD) {
            binding.genreText.setVisibility(View.GONE)
        }

        if (properties?.genre != null) {
            // actionText shows the first genre, localized. ratingText and the other views are
            // filled only when their source value is present, so earlier text stays otherwise.
            binding.actionText.setText(AppUiHelper.localizeGenre(properties?.genre?.get(0)))
        }
        if (properties?.rating != null) {
            binding.castText.setText(properties?.parentalRating.toString())
        }

        if (properties?.duration?.isNotEmpty() == true) {
            // Dividing by 60 treats duration as seconds, for example "5400" gives "90 Min". A
            // non-numeric string makes toLong throw NumberFormatException.
            binding.genreText.setText(
                java.lang.Long.toString((properties?.duration?.toLong() ?: 0) / 60) + " Min"
            )
        }
        if (properties?.year != null) {
            binding.footerText.setText(properties?.year)
        }
        // The logo comes from the category mapping and is loaded only when a logo is found for the
        // categories.
        if (properties?.categories != null && AppLogger.getCategoryLogo(properties?.categories) != null) {
            ImageLoader.loadImage(binding.logoImage, AppLogger.getCategoryLogo(properties?.categories))
        }
    }

    private fun initializeEventListeners(current: Promotion) {
        // Every listener captures the current argument, which is the same object bind() stored.
        // Binding again replaces these listeners.
        binding.btnPlay.setOnClickListener { v: View ->
            onPlayButtonClick(
                current,
                v
            )
        }
        binding.secondaryButton?.setOnClickListener { v: View ->
            onInfoClick(
                current,
                v
            )
        }
        binding.iconView?.setOnClickListener { v: View ->
            onSecondaryClick(
                current,
                v
            )
        }
        binding.promotionBannerImage.setOnClickListener { v: View ->
            onBannerClick(
                current,
                v
            )
        }
        binding.surfaceView.setOnClickListener { v: View ->
            onPromotionPageClick(
                current,
                v
            )
        }

        // Loads the language-specific logo into posterImage. With no matching image the view is
        // left unchanged.
        if (findLogoUrl(current) != null) {
            ImageLoader.loadImage(binding.posterImage, findLogoUrl(current))
        }

        // primaryButton is the sound toggle. The click always supplies a non-null view, which the
        // !! depends on.
        binding.primaryButton.setOnClickListener { view: View? ->
            onSoundToggleClick(
                view!!
            )
        }
        // Sets pressed state by hand. Returning false leaves the click to be handled normally.
        binding.primaryButton.setOnTouchListener({ v: View?, event: MotionEvent? ->
            onPressedTouch(
                v!!, event!!
            )
        })
    }

    // ================================
    // PRIVATE HELPER FUNCTIONS
    // ================================

    private fun buildStreamParams(streamMode: AbsPlayerFragment.StreamType, streamUrl: String?): PlaybackInfo {

        // Reads the first properties entry with get(0), so an empty properties list throws
        // IndexOutOfBoundsException. Callers reach this through buildTrailerParams, and they
        // should check hasValidTrailer first, which requires a non-empty list.
        val streamParams = PlaybackInfo()
        streamParams.channelName = "VOD"

        // Uses the title's defaultValue, or the empty string when the title is null.
        streamParams.title = if (currentPromotion.title != null) currentPromotion.title?.defaultValue else ""
        streamParams.contentId = (currentPromotion.promotionID)

        // assetId, paGuid and videoCodecHint all take the trailer guid, and paId takes the trailer
        // id.
        streamParams.assetId = (currentPromotion.properties?.get(0)?.trailerVideoData?.guid)
        streamParams.paGuid = (currentPromotion.properties?.get(0)?.trailerVideoData?.guid)
        streamParams.paId = (currentPromotion.properties?.get(0)?.trailerVideoData?.id)

        streamParams.playType = streamMode
        streamParams.rating = (currentPromotion.properties?.get(0)?.parentalRating)
        streamParams.videoCodecHint = (currentPromotion.properties?.get(0)?.trailerVideoData?.guid)

        streamParams.resource = streamUrl
        streamParams.setType("vod")
        streamParams.autoPlayTrailer = true

        return streamParams
    }

    private fun buildAnalyticsParams(): ArrayList<AnalyticsParam> {
        // Two parameters are built: the home section name and a 1-based slide number. Position 2
        // reports slide 3, and an unbound holder (NO_POSITION, -1) reports 0.
        val analyticsParams = ArrayList<AnalyticsParam>()
        analyticsParams.add(
            AnalyticsParam(
                "Screen Name",
                AppUtils3.toSectionName("home"), 0
            )
        )

        analyticsParams.add(
            AnalyticsParam(
                "Slide Number",
                bindingAdapterPosition + 1, 0
            )
        )

        return analyticsParams
    }

    private fun findLogoUrl(promotion: Promotion?): String? {
        // Walks the images in order and returns the first URL containing the marker for the
        // current language, webcp_logo_ar or webcp_logo_en. A null promotion or no match returns
        // null.
        if (promotion != null) {
            for (data in promotion.images) {
                if (!Translator.getInstance().isArabic() && data.url.contains("webcp_logo_en")) return data.url
                if (Translator.getInstance().isArabic() && data.url.contains("webcp_logo_ar")) return data.url
            }
        }
        return null
    }

    private fun trackPromotionEvent(promotion: Promotion?, event: String) {
        var promotionRefName = ""

        if (promotion != null) {
            // Changes the promotion itself by setting its referrer name to the title's default
            // value before the analytics properties are built.
            promotion.setReferrerName(promotion.title?.defaultValue)
        }

        // SEASON is reported as "Series", the same as SERIES. trackTrailerAutoPlay repeats this
        // mapping, so the two must be kept in step.
        when (promotion?.type) {
            PromotionType.VOD -> promotionRefName = "Movie"
            PromotionType.SERIES -> promotionRefName = "Series"
            PromotionType.EPISODE -> promotionRefName = "Episode"

            PromotionType.SEASON -> promotionRefName = "Series"
            else -> { promotionRefName = "" }
        }

        // Content types send VOD promotion properties and channel types send channel properties,
        // each with the slide parameters added. Any other type, or a null promotion, sends no
        // event.
        when (promotion?.type) {
            PromotionType.VOD, PromotionType.SERIES, PromotionType.EPISODE, PromotionType.SEASON -> {
                val properties = AnalyticsProperties.vodPromotionProperties(
                    promotion, promotionRefName
                )
                properties.addAll(buildAnalyticsParams())
                TrackingManager.getInstance().trackEventInternal(
                    event,
                    properties
                )
            }

            PromotionType.CHANNEL, PromotionType.REWIND -> {
                val properties = AnalyticsProperties.promotionChannelProperties(promotion)
                properties.addAll(buildAnalyticsParams())
                TrackingManager.getInstance().trackEventInternal(
                    event,
                    properties
                )
            }

            else -> {}
        }
    }

    private fun handlePlayClick(current: Promotion?, btnPlay: AppCompatButton, isBannerClick: Boolean) {
        // Does nothing while offline, and sends no event. Guests get the blocked dialog, but the
        // event at the end is still sent for them.
        if (AppUiHelper.ensureInternetConnected(context)) {
            if (UserClient.getInstance().isGuest) {
                AppUiHelper.showGuestBlockedDialog(fragment.activity, false)
            } else {
                // Resume is detected from the button's current text, compared with the resume
                // string ignoring case. The label set in configureButtonsUI therefore decides this
                // path.
                val isSeriesBookmarked = current?.type == Promotion.PromotionType.SERIES
                        && btnPlay.text.toString().equals(
                    Translator.getInstance()
                        .getStringById(R.string.series_detail_resume), ignoreCase = true
                )
                if (isSeriesBookmarked) {
                    if ((seriesGuidMap != null)
                                && seriesGuidMap.containsKey(
                            current?.properties?.get(0)
                                ?.programAvailabilityID
                        )
                    ) {
                        val seriesGuid = (seriesGuidMap!![
                                current?.properties?.get(0)?.programAvailabilityID]) ?: ""
                        val recentWatchlistItem = MediaDetailsScreenHelper.findRecentWatchlistItem(seriesGuid)
                        if (recentWatchlistItem != null) {
                            // When a recently watched item exists, the series screen opens from
                            // that item's paID and series title instead of the promotion flow.
                            VodNavigator.openSeries(recentWatchlistItem.paID, fragment.activity, recentWatchlistItem.seriesTitle.defaultValue)
                        } else {
                            val surfaceVisible = isSurfaceVisible()
                            // Records a trailer as playing only when the surface is visible and
                            // the promotion is TVOD VOD. The navigator is told only whether the
                            // surface is visible.
                            trailerPlaying = surfaceVisible && isTvodPromotion(current)
                            PromotionNavigator.onPromotionClick(fragment.activity, current, fragment.getView(), isSurfaceVisible())
                        }
                    }
                } else {
                    val surfaceVisible = isSurfaceVisible()
                    trailerPlaying = surfaceVisible && isTvodPromotion(current)
                    PromotionNavigator.onPromotionClick(fragment.activity, current, fragment.getView(), isSurfaceVisible())
                }
            }
            trackPromotionEvent(current, if (isBannerClick) "Promotions - Click" else "Promotions - Play")
        }
    }

    // True for VOD promotions whose first properties entry lists the TVOD category
    private fun isTvodPromotion(current: Promotion?): Boolean {
        // With null properties, the first two checks pass, and the final contains check on a null
        // list fails, so the result is false.
        return current?.type?.equals(PromotionType.VOD) == true
                && current?.properties?.isEmpty() != true
                && current?.properties?.get(0)?.categories?.isEmpty() != true
                && current?.properties?.get(0)?.categories?.contains("TVOD") == true
    }

    private fun launchPromotion(clickedPromotion: Promotion, view: View, shouldContinueTrailer: Boolean) {
        // Shared opening step. shouldContinueTrailer tells the navigator whether the trailer
        // surface was showing.
        PromotionNavigator.openPromotion(fragment.activity, clickedPromotion, view, shouldContinueTrailer)
    }

    private fun onPromotionClick(current: Promotion, view: View, isBannerClick: Boolean) {
        // Offline taps do nothing. The event is sent before navigation, as "Promotions - Click"
        // for banner taps and "Promotions - Info" otherwise. Surface visibility is both stored in
        // trailerPlaying and passed on.
        if (AppUiHelper.ensureInternetConnected(context)) {
            trackPromotionEvent(
                current, if (isBannerClick) "Promotions - Click" else "Promotions - Info"
            )
            launchPromotion(current, view, isSurfaceVisible().also {
                trailerPlaying = it
            })
        }
    }

    private fun isSurfaceVisible(): Boolean {
        return binding.surfaceView.visibility == View.VISIBLE
    }

    // ================================
    // TRAILER UI FUNCTIONS
    // ================================

    fun showTrailerUi(showTrailerUI: Boolean, showAnimation: Boolean = true) {
        // Both fades are loaded on every call. Showing the trailer hides the banner at once and
        // reveals the surface and controls when the fade-out ends. Hiding it hides the surface and
        // controls at once and reveals the banner when the fade-out ends. When showAnimation is
        // false, the views switch immediately.
        val animationIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        val animationOut = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        if (showTrailerUI) {
            if (showAnimation) {
                binding.surfaceView.setAnimation(animationIn)
                binding.trailerControlGroup.setAnimation(animationIn)
                binding.promotionBannerImage.setAnimation(animationOut)
                animationOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        ViewUtils.show(binding.surfaceView)
                        ViewUtils.show(binding.trailerControlGroup)
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                ViewUtils.hide(binding.promotionBannerImage)
            } else {
                ViewUtils.show(binding.surfaceView)
                ViewUtils.show(binding.trailerControlGroup)
                ViewUtils.hide(binding.promotionBannerImage)
            }
        } else {
            if (showAnimation) {
                binding.surfaceView.setAnimation(animationOut)
                binding.trailerControlGroup.setAnimation(animationOut)
                binding.promotionBannerImage.setAnimation(animationIn)
                animationOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        ViewUtils.show(binding.promotionBannerImage)
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                ViewUtils.hide(binding.surfaceView)
                ViewUtils.hide(binding.trailerControlGroup)
            } else {
                ViewUtils.hide(binding.surfaceView)
                ViewUtils.hide(binding.trailerControlGroup)
                ViewUtils.show(binding.promotionBannerImage)
            }
        }
    }

    // ================================
    // EVENT HANDLERS
    // ================================

    
    private fun onInfoClick(current: Promotion, view: View) {
        // Info button: opens the promotion and tracks "Promotions - Info".
        ViewClickTracker.trackClick(view)
        onPromotionClick(current, view, false)
    }
    
    private fun onPlayButtonClick(current: Promotion, view: View) {
        ViewClickTracker.trackClick(view)
        // Subscription and add-on promotions open the promotion flow and track Info. Other types
        // go through handlePlayClick and track "Promotions - Play".
        if (current.type == Promotion.PromotionType.SUBSCRIPTION || current.type == Promotion.PromotionType.HOME_ADD_ON_PACKAGE) {
            onPromotionClick(current, view, false)
        } else {
            handlePlayClick(current, binding.btnPlay, false)
        }
    }
    
    private fun onSecondaryClick(current: Promotion, v: View) {
        ViewClickTracker.trackClick(v)
        onPromotionClick(current, v, false)
    }
    
    private fun onBannerClick(current: Promotion, view: View) {
        ViewClickTracker.trackClick(view)
        // Content and subscription types open the promotion with surfaceView as the view and track
        // Click. Channel and rewind play directly. BANNER and any other type do nothing.
        when (current.type) {
            Promotion.PromotionType.VOD, Promotion.PromotionType.SERIES, Promotion.PromotionType.EPISODE, Promotion.PromotionType.SEASON, Promotion.PromotionType.SUBSCRIPTION, Promotion.PromotionType.HOME_ADD_ON_PACKAGE -> {
                onPromotionClick(current, binding.surfaceView, true)
            }
            Promotion.PromotionType.CHANNEL, Promotion.PromotionType.REWIND -> {
                handlePlayClick(current, binding.btnPlay, true)
            }
            else -> {}
        }
    }

    private fun onPromotionPageClick(current: Promotion, view: View) {
        ViewClickTracker.trackClick(view)
        // Taps on the trailer surface count only while it is visible. Otherwise the tap is only
        // recorded by ViewClickTracker.
        var isSurfaceVisible = isSurfaceVisible()
        if (isSurfaceVisible) {
            Log.d(AppLogger.getTag(), "promotionPageParent Click")
            onPromotionClick(current, view, false)
        }
    }
    
    private fun onSoundToggleClick(view: View) {
        ViewClickTracker.trackClick(view)
        // The flipped value goes to the player host when the activity is MainActivity, is saved
        // for the session, and shows as the button's activated state.
        soundEnabled = !soundEnabled
        if (fragment.activity is MainActivity) {
            val playerHost = (fragment.activity as MainActivity?)!!.getPlayerHost()
            playerHost?.setAudioEnabled(soundEnabled)
        }
        AppUtils.setAudioEnabledForSession(soundEnabled)
        view.setActivated(soundEnabled)
    }
    
    private fun onPressedTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Pressed is true on ACTION_DOWN and false on ACTION_UP. Other actions leave it as it is.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.setPressed(true)
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.setPressed(false)
        }
        return false
    }

    private fun onWatchlistClick(button: WatchlistButton, view: View) {
        ViewClickTracker.trackClick(view)
        // Records the tap, then lets the watchlist button run its own click logic.
        button.onClick(view)
    }

    // ================================
    // TRAILER UTILITIES
    // ================================
    
    val currentPromotionValue: Promotion
        get() = currentPromotion
    
    /**
     * Uses the title object's toString, not a localized value.
     */
    val promotionTitle: String
        get() = currentPromotion.title.toString()

    /**
     * Produces TRAILER-type playback info for the given URL from the bound promotion's first
     * entry.
     */
    fun buildTrailerParams(streamUrl: String?): PlaybackInfo {
        return buildStreamParams(AbsPlayerFragment.StreamType.TRAILER, streamUrl)
    }
    
    val trailerVideoData: VideoData?
        get() = if (hasValidTrailer() && ((currentPromotion.properties?.size ?: 0) > 0)) currentPromotion.properties?.get(0)?.trailerVideoData else null
    
    val trailerStreamUrl: String?
        get() = if (hasValidTrailer() && ((currentPromotion.properties?.size ?: 0) > 0)) currentPromotion.properties?.get(0)?.trailerVideoData?.streamingURL else null
    
    fun hasValidTrailer(): Boolean {
        // All four must hold: trailers enabled in the "home" banner config, isLowMemoryDevice
        // returning true, a non-empty properties list, and a valid first trailer.
        return (AppUtils.getPromoBannerConfig("home")?.trailerEnabled == true
                && AppUtils.isLowMemoryDevice()
                && ((currentPromotion.properties?.size ?: 0) > 0)
                && currentPromotion.properties?.get(0)?.trailerVideoData?.isValid == true)
    }
    
    fun refreshSoundState() {
        // Replaces the local toggle with the stored promo-home audio setting, then updates the
        // button and the player host to match.
        soundEnabled = AppUtils.isAudioEnabledInPromoHome()
        binding.primaryButton.setActivated(soundEnabled)

        if (fragment.activity is MainActivity) {
            val playerHost = (fragment.activity as MainActivity?)!!.getPlayerHost()
            playerHost?.setAudioEnabled(soundEnabled)
        }
    }

    fun trackTrailerAutoPlay() {
        var promotionRefName = ""

        // The same type-to-name mapping as trackPromotionEvent. Only content types send "Auto Play
        // - Trailer", with a Source parameter in place of the slide number.
        when (currentPromotion.type) {
            PromotionType.VOD -> promotionRefName = "Movie"
            PromotionType.SERIES -> promotionRefName = "Series"
            PromotionType.EPISODE -> promotionRefName = "Episode"

            PromotionType.SEASON -> promotionRefName = "Series"
            else -> { promotionRefName = "" }
        }

        val source = AppUtils3.toSectionName("home")

        when (currentPromotion.type) {
            PromotionType.VOD, PromotionType.SERIES, PromotionType.EPISODE, PromotionType.SEASON -> {
                val properties = AnalyticsProperties.vodPromotionProperties(
                    currentPromotion, promotionRefName
                )
                properties.add(AnalyticsParam("Source", source, 0))
                TrackingManager.getInstance().trackEventInternal(
                    "Auto Play - Trailer",
                    properties
                )
            }

            else -> {}
        }
    }
}
