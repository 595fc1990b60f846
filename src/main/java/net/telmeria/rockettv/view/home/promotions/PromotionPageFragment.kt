/*
 * Shows one promotion slide with a banner image, metadata, action buttons and an optional muted
 * auto-play trailer. Arguments packed by createInstance are unpacked in onCreate, and
 * onViewCreated uses them to fill and wire the views for the promotion type. On every resume the
 * fragment takes a player, starts a stream concurrency check, and after a configured delay plays
 * the trailer if the player surface is on screen. Player and concurrency callbacks then drive the
 * progress bar, the banner and trailer layout switch, and the AutoPlayTrailerStateListener. Clicks
 * either open the promotion or start playback; shouldContinueTrailer, set just before navigating,
 * stops onPause from tearing the trailer down.
 */
package net.telmeria.rockettv.view.home.promotions

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.dialogs.StreamConcurrencyController
import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import app.addons.SubscriptionHelper
import app.analytics2.PlaybackInfo
import analytics2.TrackingManager
import analytics2.AnalyticsProperties
import analytics2.AnalyticsParam
import app.analytics3.KochavaTracker
import app.api.UserClient
import app.databinding.PromotionPageBinding
import app.filters.MediaDetailsScreenHelper
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.AppUtils3
import app.util.ImageLoader
import app.util.Translator
import promotion.LogTags
import promotion.PromotionNavigator
import net.jawwy.tv.R
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.MPXSmilResponse
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.VideoData
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.config.PromoBannerConfig
import net.telmeria.rockettv.model.config.Providers
import net.telmeria.rockettv.model.player.StreamConcFlowData
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.player.AbsPlayerFragment
import net.telmeria.rockettv.view.player.AbstractPlayerController
import net.telmeria.rockettv.view.player.BitmovinPlayerPlugin
import net.telmeria.rockettv.view.watchlist.WatchlistButton
import views.ViewUtils
import app.telemetry.Logger
import playback.PlayerListener
import app.network.NetworkError
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Acts as the playerHolder for the trailer player and as the listener for its own concurrency
 * check, so both kinds of callback arrive on this fragment.
 */
class PromotionPageFragment() : Fragment(), StreamConcurrencyController.StreamConcurrencyListener, PlayerListener {

    /**
     * Assigned in onCreateView. Methods that can run before that or after the view is gone check
     * ::binding.isInitialized first.
     */
    lateinit var binding: PromotionPageBinding
    private var currentPromotion: Promotion? = null
    /**
     * Null when the argument is missing, which buildTrackingParams reports as slide 1.
     */
    private var promoPosition: Int? = null
    /**
     * Maps a promotion's programAvailabilityID to the key used to look up recently watched series;
     * read by the SERIES label logic and by startPlayback.
     */
    private var seriesGuidMap: HashMap<String, String>? = null
    private var localeHelper: Translator = Translator.getInstance()
    private val tvodCategory = "TVOD"
    private var screenName: String? = null
    private var sectionType: String? = null
    private var mixpanelKey: String? = null
    private var enTitle: String? = null
    /**
     * Taken from the shouldStartAutoPlayTrailer argument, default true; when false,
     * setupVideoPlayer never takes a player, so no trailer starts.
     */
    private var autoPlayTrailer = true
    /**
     * Holds the flag read from AppUtils and is passed unchanged to setAudioEnabled and to the mute
     * button's activated state.
     */
    private var muted : Boolean = false
    /**
     * Set by the click handlers just before navigating and reset in onResume; while true, onPause
     * leaves the trailer playing.
     */
    private var shouldContinueTrailer : Boolean = false
    /**
     * In MainActivity this is the activity's shared player host, so several pages may reference
     * the same instance.
     */
    private var player : AbstractPlayerController? = null
    private lateinit var streamConcurrencyHelper: StreamConcurrencyController
    /**
     * True when play was wanted but the surface was off screen; resumeTrailerIfNeeded uses it to
     * start or resume later.
     */
    private var resumePending = false
    /**
     * Last position from onProgressChanged; kept in the field only.
     */
    private var playbackPosition: Long = 0L
    /**
     * Tracks whether the trailer was playing, so resumeTrailerIfNeeded only pauses a trailer that
     * was actually running.
     */
    private var wasPlaying = false
    private var listener: AutoPlayTrailerStateListener? = null

    companion object {
        /**
         * The bundle keys written here must match the keys onCreate reads; a key that is renamed
         * on only one side silently falls back to null or the default.
         */
        fun createInstance(
            promoPosition: Int,
            currentPromotion: Promotion,
            seriesGuidMap: HashMap<String, String>,
            screenName: String,
            sectionType: String?,
            mixpanelKey: String?,
            enTitle: String?,
            shouldStartAutoPlayTrailer: Boolean
        ): PromotionPageFragment {
            val fragment = PromotionPageFragment()
            val args = Bundle()
            args.putInt("current_promotion_position", promoPosition)
            args.putSerializable("current_promotion", currentPromotion)
            args.putSerializable("seriesGuidMap", seriesGuidMap)
            args.putString("screen_name", screenName)
            args.putString("sectionType", sectionType)
            args.putString("mixpanelKey", mixpanelKey)
            args.putString("enTitle", enTitle)
            args.putBoolean("shouldStartAutoPlayTrailer", shouldStartAutoPlayTrailer)
            fragment.arguments = args
            Logger.debug("PromoHome", "createInstance args with currentPromo ${currentPromotion.type} screenName $screenName")
            return fragment
        }
    }

    /**
     * Slide Number is one-based: position 2 gives 3, and a missing position gives 1.
     */
    private fun buildTrackingParams(): ArrayList<AnalyticsParam> {
        return arrayListOf(
            AnalyticsParam( "Screen Name", screenName, 0),
            AnalyticsParam( "Slide Number", (promoPosition ?: 0) + 1, 0)
        )
    }

    /**
     * Returns the first image URL that contains the logo marker for the current UI language,
     * Arabic or the other one; a null promotion or no match gives null.
     */
    private fun findLogoUrl(promotion: Promotion?): String? {
        if (promotion != null) {
            for (imageData in promotion.images) {
                if (!Translator.getInstance().isArabic && imageData.url.contains("webcp_logo_en")) {
                    return imageData.url
                }
                if (Translator.getInstance().isArabic && imageData.url.contains("webcp_logo_ar")) {
                    return imageData.url
                }
            }
        }
        return null
    }

    /**
     * Providers are scanned in config order, with categories in the inner loop, so the first
     * configured provider matching any category wins. For categories [B, A] and providers [A, B],
     * the result is A's thumbnail.
     */
    private fun findProviderThumbUrl(categoriesArray: List<String>?): String? {
        if (categoriesArray == null) {
            return null
        }
        val providersList = RocketTVApplication.getDetailedConfig().configuration.uiConfigs.providersList
        for (i in providersList.indices) {
            for (j in categoriesArray.indices) {
                var provider = categoriesArray[j]
                // One category code, compared without case, is matched under a different provider
                // title.
                if(categoriesArray[j].equals("GADM", true)) {
                    provider = "JAWWY"
                }
                if((providersList[i] as Providers).providerTitle == provider) {
                    return (providersList[i] as Providers).thumbUrl
                }
            }
        }
        return null
    }

    /**
     * Reads only the first property; returns null when canPlayTrailer is false or when there are
     * no properties.
     */
    private fun getTrailerVideoData(): VideoData? {
        return if (canPlayTrailer()) {
            val propertiesLength = currentPromotion?.properties?.size ?: 0
            if (propertiesLength > 0) currentPromotion?.properties?.get(0)?.trailerVideoData else null
        } else {
            null
        }
    }

    /**
     * Same gate as getTrailerVideoData; used for the concurrency check and for the PlaybackInfo
     * resource passed to the player.
     */
    private fun getTrailerStreamUrl(): String? {
        return if (canPlayTrailer()) {
            val propertiesLength = currentPromotion?.properties?.size ?: 0
            if (propertiesLength > 0) currentPromotion?.properties?.get(0)?.trailerVideoData?.streamingURL else null
        } else {
            null
        }
    }

    /**
     * shouldContinueTrailer is handed to the navigator so the next screen can keep the trailer
     * going.
     */
    private fun openPromotionDetails(clickedPromotion: Promotion?, view: View?, shouldContinueTrailer: Boolean) {
        PromotionNavigator.openPromotion(activity, clickedPromotion, view, shouldContinueTrailer)
    }

    /**
     * Section-specific banner settings; its trailer flag and start delay drive canPlayTrailer and
     * the delay posted in onResume.
     */
    private var bannerConfig : PromoBannerConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value falls back to null when missing, except shouldStartAutoPlayTrailer, which
        // defaults to true.
        arguments?.let {
            if (it.containsKey("current_promotion_position")) {
                promoPosition = it.getInt("current_promotion_position")
            }
            if (it.containsKey("current_promotion")) {
                currentPromotion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("current_promotion", Promotion::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("current_promotion") as Promotion
                }
            }
            // The typed getSerializable overload exists only from API 33; older versions use the
            // deprecated untyped call.
            val tempSeriesMap: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("seriesGuidMap", HashMap::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("seriesGuidMap")
            }
            if (tempSeriesMap != null) {
                // The cast is unchecked, so entries that are not strings would only fail when they
                // are read.
                @Suppress("UNCHECKED_CAST")
                seriesGuidMap = tempSeriesMap as HashMap<String, String>
            }
            screenName = it.getString("screen_name")
            sectionType = it.getString("sectionType")
            mixpanelKey = it.getString("mixpanelKey")
            enTitle = it.getString("enTitle")

            autoPlayTrailer = it.getBoolean("shouldStartAutoPlayTrailer", true)
        }

        // Must run after sectionType is read from the arguments, because the config lookup depends
        // on it.
        bannerConfig = AppUtils.getPromoBannerConfig(sectionType)
        // lateinit; it has to exist before onResume calls setupVideoPlayer, which starts the
        // check.
        streamConcurrencyHelper = StreamConcurrencyController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = PromotionPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        Logger.debug("PromoHome", "onPause currentPromo ${currentPromotion?.title} screenName $screenName")
        // A trailer that should carry over into the details screen is left running; otherwise a
        // playing trailer is torn down.
        if (!shouldContinueTrailer && this.player?.isPlaying == true) {
            stopTrailer()
        }
    }

    /**
     * Destroys the player rather than pausing it, so the next onResume goes through
     * setupVideoPlayer again.
     */
    private fun stopTrailer() {
        resumePending = false
        player?.destroyPlayer()
        binding.progressSeekBar.progress = 0
        updateTrailerLayout(false, false)
        ViewUtils.hide(binding.trailerControlGroup)
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("PromoHome", "onResume currentPromo ${currentPromotion?.title} screenName $screenName")
        Log.d("TAG", "Video Playback Observation in onResume  of PromotionPageFragment ")
        // Clears any carry-over request from the last navigation, so a later onPause stops the
        // trailer normally.
        shouldContinueTrailer = false
        // Shows the banner without animation until the delayed start switches to the trailer
        // layout.
        updateTrailerLayout(false, false)
        setupVideoPlayer()
        // The delay is trailerStartTimeInSec, or 3 seconds without config; for example, 5 posts
        // after 5000 ms. The callback is not removed in onPause, so resumeTrailerAfterDelay checks
        // player and isResumed before doing anything.
        Handler(Looper.getMainLooper()).postDelayed(
            { resumeTrailerAfterDelay(this) },
            TimeUnit.SECONDS.toMillis(
                bannerConfig?.trailerStartTimeInSec?.toLong() ?: 3L,
            )
        )
        // Runs after setupVideoPlayer so that a newly taken player also gets the section's audio
        // state.
        updateMuteState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnPlay.text = Translator.getInstance().getStringById(R.string.play_now)
        updateTrailerLayout(false, false)
        // Returning true consumes every touch, so the user cannot seek the trailer.
        binding.progressSeekBar.setOnTouchListener { _, _ -> true }


        Logger.debug("PromoHome", "$currentPromotion currentPromotion?.type ${currentPromotion?.type}")
        // The play button label set here is also state: startPlayback compares it with the resume
        // string to choose the series resume path.
        if (currentPromotion?.type == Promotion.PromotionType.VOD) {
            Logger.debug("PromoHome", "instantiateItem -> current promo getStreamingURL${currentPromotion?.properties?.getOrNull(0)?.trailerVideoData?.streamingURL}")


            // TVOD VOD promotions always keep the play-now label; others switch to resume when
            // their programAvailabilityID is bookmarked.
            if (currentPromotion?.properties != null && !currentPromotion?.properties.isNullOrEmpty() && !currentPromotion?.properties?.get(0)?.categories.isNullOrEmpty() && currentPromotion?.properties?.get(0)?.categories?.contains(tvodCategory) == true) {
                binding.btnPlay.text = Translator.getInstance().getStringById(R.string.play_now)
            } else {
                val seriesGuid = currentPromotion?.properties?.getOrNull(0)?.programAvailabilityID?:""
                if (MediaDetailsScreenHelper.isBookmarked(seriesGuid)) {
                    binding.btnPlay.text = Translator.getInstance().getStringById(R.string.series_detail_resume)
                }
            }
        }

        if (currentPromotion?.type == Promotion.PromotionType.SERIES) {

            // Resume appears only when the ID is a key in seriesGuidMap and the mapped value
            // counts as a recently watched series.
            if (seriesGuidMap?.containsKey(currentPromotion?.properties?.getOrNull(0)?.programAvailabilityID) == true && MediaDetailsScreenHelper.isRecentlyWatchedSeries(
                    seriesGuidMap!![currentPromotion?.properties?.get(0)?.programAvailabilityID] ?: ""
                )
            ) {
                binding.btnPlay.text = Translator.getInstance().getStringById(R.string.series_detail_resume)
            }

        }

        // The label depends on whether the first property's subscriptionGUID has an active
        // subscription; an absent GUID is checked as an empty string.
        if (currentPromotion?.type == Promotion.PromotionType.SUBSCRIPTION || currentPromotion?.type == Promotion.PromotionType.HOME_ADD_ON_PACKAGE) {
            val productGUID = currentPromotion?.properties?.getOrNull(0)?.subscriptionGUID ?: ""
            if (SubscriptionHelper.hasActiveSubscription(productGUID)) {
                binding.btnPlay.text = Translator.getInstance().getStringById(R.string.home_promotions_add_on_watch_now)

            } else {
                binding.btnPlay.text = Translator.getInstance().getStringById(R.string.home_promotions_add_on_subscribe_now)

            }
        }

        // Encodes the type name and localized title as "TYPE|title".
        binding.promotionBannerImage.contentDescription = "${currentPromotion?.type?.name}|${Translator.getInstance().resolveLocalized(currentPromotion?.title)}"
        currentPromotion?.let {
            val imageApi = AppUiHelper.getWebPromotionImage(it, localeHelper)
            if (AppUiHelper.isTablet) {
                val thirdImageLayoutParams = binding.promotionBannerImage.layoutParams
                val videoSurfaceViewLayoutParams = binding.surfaceView.layoutParams
                // On tablets the banner and video surface share a height of screen width divided
                // by 1.77; a 1920 px wide screen gives 1084 px.
                val imageHeight = (AppUiHelper.screenWidth / 1.77).toInt()
                thirdImageLayoutParams.height = imageHeight
                videoSurfaceViewLayoutParams.height = imageHeight
            }
            // imageApi above is unused; the request loads the phone promotion image at full screen
            // width, with gradientView as the loading view.
            ImageLoader.newImageRequest().setData(AppUiHelper.getPhonePromotionImage(it, localeHelper)).setView(binding.promotionBannerImage).setLoadingView(binding.gradientView)
                .setWidth(AppUiHelper.screenWidth).load()
        }

        // Price is shown only when the flag is set, a first property exists and its price is not
        // exactly 0.0; the amount appears bold above the currency name.
        if (currentPromotion?.isShowPrice == true) {
            if (!currentPromotion?.properties.isNullOrEmpty() && currentPromotion?.properties?.get(0)?.price != 0.0) {
                val formattedPrice: String = Translator.formatAmount(currentPromotion?.properties!![0]?.price ?: 0.0)
                val currencyName: String? = Translator.getInstance().getCurrencyName(currentPromotion?.properties!![0]?.currency)
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = AppUtils3.fromHtml("<b>$formattedPrice</b><br/><small>$currencyName</small>")
            }
            else binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.GONE
        }

        // First property of the promotion, or null; most metadata below comes from it.
        val id = currentPromotion?.properties?.getOrNull(0)

        // Phones bind the layout's watchlistButton; tablets find iv_watchlist inside divider and
        // send divider clicks to it. SEASON promotions bind the series ID, while VOD, SERIES and
        // EPISODE bind the programAvailabilityID.
        if (!AppUiHelper.isTablet) {
            if (currentPromotion?.type == Promotion.PromotionType.VOD || currentPromotion?.type == Promotion.PromotionType.SERIES || currentPromotion?.type == Promotion.PromotionType.EPISODE) {
                binding.watchlistButton?.bind(WatchlistItem.WatchlistCategory.VOD, id?.programAvailabilityID, null)
            } else if (currentPromotion?.type == Promotion.PromotionType.SEASON) {
                binding.watchlistButton?.bind(WatchlistItem.WatchlistCategory.VOD, id?.seriesPaId, null)
            }
        } else if (binding.divider != null) {
            val button = binding.divider.findViewById<WatchlistButton>(R.id.iv_watchlist)
            if (currentPromotion?.type == Promotion.PromotionType.VOD || currentPromotion?.type == Promotion.PromotionType.SERIES || currentPromotion?.type == Promotion.PromotionType.EPISODE) {
                button.bind(WatchlistItem.WatchlistCategory.VOD, id?.programAvailabilityID, null)
            } else if (currentPromotion?.type == Promotion.PromotionType.SEASON) {
                button.bind(WatchlistItem.WatchlistCategory.VOD, id?.seriesPaId, null)
            }
            binding.divider.setOnClickListener { onWatchlistClick(button, it) }
        }

        // Sets per-type visibility. Several of these are overridden just below: genreText is
        // hidden afterwards for every type but VOD, and the text fields are reused for other data.
        when (currentPromotion?.type) {
            Promotion.PromotionType.VOD -> {
                binding.metadataContainer.visibility = View.GONE
                binding.actionsContainer.visibility = View.VISIBLE
                binding.releaseYearText.visibility = View.VISIBLE
                binding.directorText.visibility = View.GONE
                binding.durationText.visibility = View.GONE
                binding.genreText.visibility = View.VISIBLE
                binding.actionText.visibility = View.GONE
                binding.castText.visibility = View.VISIBLE
                binding.logoImage.visibility = View.VISIBLE
            }
            Promotion.PromotionType.SERIES -> {
                binding.metadataContainer.visibility = View.GONE
                binding.actionsContainer.visibility = View.VISIBLE
                binding.directorText.visibility = View.GONE
                binding.durationText.visibility = View.GONE
                binding.releaseYearText.visibility = View.VISIBLE
                binding.actionText.visibility = View.GONE
                binding.genreText.visibility = View.GONE
                binding.castText.visibility = View.VISIBLE
                binding.logoImage.visibility = View.VISIBLE
                binding.btnPlay.visibility = View.VISIBLE
            }

            Promotion.PromotionType.EPISODE -> {
                binding.metadataContainer.visibility = View.GONE
                binding.actionsContainer.visibility = View.VISIBLE
                binding.directorText.visibility = View.VISIBLE
                binding.durationText.visibility = View.VISIBLE
                binding.releaseYearText.visibility = View.VISIBLE
                binding.actionText.visibility = View.GONE
                binding.genreText.visibility = View.GONE
                binding.castText.visibility = View.VISIBLE
                binding.logoImage.visibility = View.VISIBLE
                // Text is built by concatenation, so season 2, episode 5 reads "S2" and "Ep5", and
                // a null first property reads "Snull".
                binding.directorText.text = "S" + id?.seasonNumber
                binding.durationText.text = "Ep" + id?.episodeNumber
            }

            Promotion.PromotionType.SEASON -> {
                binding.metadataContainer.visibility = View.GONE
                binding.actionsContainer.visibility = View.VISIBLE
                binding.releaseYearText.visibility = View.GONE
                binding.directorText.visibility = View.VISIBLE
                binding.directorText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.durationText.visibility = View.VISIBLE
                binding.genreText.visibility = View.GONE
                binding.actionText.visibility = View.GONE
                binding.castText.visibility = View.VISIBLE
                binding.logoImage.visibility = View.VISIBLE
                binding.directorText.text = "S" + id?.seasonNumber
                // With noOfEpisodes 10, the range reads "Ep1-10".
                binding.durationText.text = "Ep1-" + id?.noOfEpisodes
            }

            Promotion.PromotionType.BANNER -> {
                binding.metadataContainer.visibility = View.GONE
                binding.actionsContainer.visibility = View.GONE
                binding.overlayView.visibility = View.GONE
            }

            Promotion.PromotionType.SUBSCRIPTION, Promotion.PromotionType.HOME_ADD_ON_PACKAGE -> {
                binding.metadataContainer.visibility = View.GONE
                binding.actionsContainer.visibility = View.GONE
                binding.btnPlay.visibility = View.VISIBLE
                binding.btnPlay.setCompoundDrawables(null, null, null, null)
                binding.btnPlay.gravity = Gravity.CENTER
                binding.btnPlay.setPadding(0, 0, 0, 0)
                if (AppUiHelper.isTablet) {
                    binding.divider.visibility = View.GONE
                    binding.secondaryButton?.visibility = View.GONE
                } else {
                    if (binding.watchlistButton != null) {
                        binding.watchlistButton?.visibility = View.GONE
                    }
                    binding.iconView?.visibility = View.GONE
                }
            }

            Promotion.PromotionType.CHANNEL -> {
                binding.metadataContainer.visibility = View.VISIBLE
                binding.actionsContainer.visibility = View.GONE
                binding.footerText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.ratingText.visibility = View.GONE
                binding.descriptionText.visibility = View.GONE
                binding.logoImage.visibility = View.GONE
                binding.btnPlay.visibility = View.VISIBLE
                if (AppUiHelper.isTablet) {
                    binding.divider.visibility = View.GONE
                    binding.secondaryButton?.visibility = View.GONE
                } else {
                    if (binding.watchlistButton != null) {
                        binding.watchlistButton?.visibility = View.GONE
                    }
                    binding.iconView?.visibility = View.GONE
                }
                binding.footerText.text = id?.title
                // Channel 7 reads "CH7".
                binding.subtitleText.text = "CH" + id?.channelNumber
            }

            Promotion.PromotionType.REWIND -> {
                binding.metadataContainer.visibility = View.VISIBLE
                binding.actionsContainer.visibility = View.GONE
                binding.footerText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.GONE
                binding.ratingText.visibility = View.VISIBLE
                binding.descriptionText.visibility = View.VISIBLE
                binding.logoImage.visibility = View.GONE
                if (localeHelper.isArabic) {
                    // The footer picks the Arabic or English program title from the UI language.
                    binding.footerText.text = id?.programTitle?.ar
                } else {
                    binding.footerText.text = id?.programTitle?.en
                }
                // Shows the start date, and a "start - end" time-of-day range in ratingText.
                binding.descriptionText.text = id?.let { AppUiHelper.formatDateShort(it.startTime) }
                binding.ratingText.text = "${id?.let { AppUiHelper.formatTimeOfDay(it.startTime) }} - ${id?.let { AppUiHelper.formatTimeOfDay(it.endTime) }}"
                binding.btnPlay.visibility = View.VISIBLE
                if (AppUiHelper.isTablet) {
                    binding.divider.visibility = View.GONE
                    binding.secondaryButton?.visibility = View.GONE
                } else {
                    if (binding.watchlistButton != null) {
                        binding.watchlistButton!!.visibility = View.GONE
                    }
                    binding.iconView?.visibility = View.GONE
                }
            }

            else -> {}
        }

        // Applies to every type but VOD, whose genreText shows the duration set below.
        if (currentPromotion?.type != Promotion.PromotionType.VOD) {
            binding.genreText.visibility = View.GONE
        }

        // These fields are reused whatever their names suggest: releaseYearText gets the first
        // genre, castText the parental rating, and actionText the year.
        if (id != null && id?.genre != null) {
            binding.releaseYearText.text = AppUiHelper.localizeGenre(id.genre?.get(0))
        }
        if (id != null && id?.parentalRating != null) {
            binding.castText.text = id.parentalRating?.toString()
        }
        if (id != null && id?.duration?.isNotEmpty() == true) {
            // duration is read as seconds and divided by 60 with integer division: "5400" gives
            // "90 Min" and "59" gives "0 Min".
            binding.genreText.text = "${(id.duration?.toLong() ?: 0L) / 60} Min"
        }
        if (id != null && id?.year != null) {
            binding.actionText.text = id.year
        }

        // findProviderThumbUrl is evaluated twice, once as a check and once for the load.
        if (id != null && id?.categories !=null) {
            if (findProviderThumbUrl(id?.categories) != null) {
                ImageLoader.loadUri(binding.logoImage, findProviderThumbUrl(id?.categories))
            }
        }
        binding.btnPlay.setOnClickListener {
            ViewClickTracker.trackClick(it)
            // Subscription and add-on types open details; every other type goes through
            // startPlayback with fromBanner false.
            if (currentPromotion?.type == Promotion.PromotionType.SUBSCRIPTION || currentPromotion?.type == Promotion.PromotionType.HOME_ADD_ON_PACKAGE) {
                onPromotionClicked(currentPromotion, it, false)
            } else {
                startPlayback(currentPromotion, binding.btnPlay, false)
            }

        }
        binding.secondaryButton?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            onPromotionClicked(currentPromotion, it, false)
        }
        binding.iconView?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            onPromotionClicked(currentPromotion, it, false)
        }
        binding.promotionBannerImage.setOnClickListener {
            ViewClickTracker.trackClick(it)
            // Tapping the banner opens details for title and subscription types, starts playback
            // for episode, channel and rewind, and does nothing for other types.
            when(currentPromotion?.type) {
                Promotion.PromotionType.VOD -> onPromotionClicked(currentPromotion, binding.surfaceView, true)
                Promotion.PromotionType.SERIES,
                Promotion.PromotionType.SEASON,
                Promotion.PromotionType.SUBSCRIPTION,
                Promotion.PromotionType.HOME_ADD_ON_PACKAGE
                -> onPromotionClicked(currentPromotion, binding.surfaceView, true)
                Promotion.PromotionType.EPISODE,
                Promotion.PromotionType.CHANNEL,
                Promotion.PromotionType.REWIND -> startPlayback(currentPromotion, binding.btnPlay, true)
                else -> {}
            }
        }
        binding.surfaceView.setOnClickListener {
            ViewClickTracker.trackClick(it)
            // The surface is tappable only while VISIBLE; updateTrailerLayout makes it INVISIBLE
            // when the banner is shown.
            if (isTrailerSurfaceVisible) {
                Log.d(LogTags.tag(), "promotionPageParent Click")
                onPromotionClicked(currentPromotion, it, false)
            }
        }

        if (findLogoUrl(currentPromotion) != null) {
            ImageLoader.loadPosterImage(binding.posterImage, findLogoUrl(currentPromotion))
        }

        // Flips muted, pushes it to the player and stores it for the session, so later pages read
        // the same state through updateMuteState.
        binding.primaryButton.setOnClickListener {
            ViewClickTracker.trackClick(it)
            muted = !muted
            player?.setAudioEnabled(muted)
            AppUtils.setAudioEnabledForSession(muted)
            it.isActivated = muted
        }

        // Returns false so the click listener above still fires; the code only mirrors the pressed
        // state.
        binding.primaryButton.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.isPressed = true
            } else if (event.action == MotionEvent.ACTION_UP) {
                view.isPressed = false
            }
            false
        }

    }

    /**
     * Does nothing unless auto-play is allowed and canPlayTrailer passes. A player is then taken,
     * bound to this page, disabled, given the audio state, attached to the surface, and the
     * concurrency check is started.
     */
    private fun setupVideoPlayer() {
        if (autoPlayTrailer) {
            if (canPlayTrailer() && activity != null) {
                // MainActivity keeps one shared player host, created and registered on first use;
                // other activities get a player of their own.
                if (activity is MainActivity) {
                    if ((activity as MainActivity).getPlayerHost() != null) {
                        player = (activity as MainActivity).getPlayerHost()
                    } else {
                        player = BitmovinPlayerPlugin(activity!!)
                        (activity as MainActivity).setPlayerHost(player)
                    }
                } else {
                    player = BitmovinPlayerPlugin(activity!!)
                }
                // A shared player may still be playing another page's trailer, so it is destroyed
                // before being rebound here.
                if (player?.isPlaying == true)
                    player?.destroyPlayer()
                // Sends player callbacks to this fragment; this must happen before the stream is
                // loaded.
                player?.playerHolder = this
                // Kept disabled until playTrailerIfVisible or resumeTrailerIfNeeded actually
                // starts playback.
                player?.enabled = false
                updateMuteState()

                if (::binding.isInitialized)
                    player?.attachSurfaceView(binding.surfaceView)
                // Passes this fragment as the listener; the check is skipped when there is no
                // trailer URL.
                startStreamConcurrencyCheck()
            }
        }


    }

    /**
     * Reads the section's stored flag, so a page always starts with its section's audio state.
     */
    private fun updateMuteState() {
       muted = AppUtils.isAudioEnabledForSection(sectionType)
        binding.primaryButton.isActivated = muted
        player?.setAudioEnabled(muted)
    }

    /**
     * Global asset-details flag, separate from the section flag that canPlayTrailer reads;
     * carrying the trailer into details needs this one.
     */
    private val isTrailerEnabledInConfig: Boolean
        get() = RocketTVApplication.getDetailedConfig().promoBannerConfig?.assetDetails?.trailerEnabled == true

    /**
     * True only when the section banner config enables trailers, AppUtils.isLowMemoryDevice()
     * returns true, and the first property has trailer data whose isValid is true.
     */
    private fun canPlayTrailer(): Boolean {
        if (bannerConfig?.trailerEnabled == true && AppUtils.isLowMemoryDevice()) {
            val propertiesLength = currentPromotion?.properties?.size ?: 0
            if (propertiesLength > 0) {
                val trailerVideoData = currentPromotion?.properties?.get(0)?.trailerVideoData
                return trailerVideoData != null && trailerVideoData.isValid
            }
        }
        return false
    }

    /**
     * getGlobalVisibleRect fills offset with the surface's visible part in screen coordinates; the
     * surface counts as on screen when that part overlaps the display bounds.
     */
    private fun isSurfaceOnScreen(): Boolean {
        if (!::binding.isInitialized) return false
        val offset = Rect()
        binding.surfaceView.getGlobalVisibleRect(offset)
        return offset.intersect(
            Rect(
                0,
                0,
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            )
        )
    }

    /**
     * Switches between trailer mode and banner mode and moves the poster's bottom margin. On
     * phones the margin is 166 dp with the trailer and 116 dp without; tablets use 205 dp in both
     * modes.
     */
    private fun updateTrailerLayout(showTrailerUI: Boolean, showAnimation: Boolean = true) {
        if (!::binding.isInitialized) return

        val fadeInAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        val fadeOutAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        var layoutParams = binding.posterImage.layoutParams as ViewGroup.MarginLayoutParams

        if (showTrailerUI) {
            if (AppUiHelper.isTablet) {
                context?.let { context ->
                    layoutParams.bottomMargin = ViewUtils.dpToPx(context, 205F)
                }
            } else {
                context?.let { context ->
                    layoutParams.bottomMargin = ViewUtils.dpToPx(context, 166F)
                }
            }

            binding.posterImage.layoutParams = layoutParams

            // The banner fades out, and when its animation ends the listener shows the surface and
            // controls; the banner is hidden right away.
            if (showAnimation) {
                binding.surfaceView.animation = fadeInAnim
                binding.trailerControlGroup.animation = fadeInAnim
                binding.promotionBannerImage.animation = fadeOutAnim
                fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        ViewUtils.show(binding.surfaceView)
                        ViewUtils.show(binding.trailerControlGroup)
                    }
                })
                ViewUtils.hide(binding.promotionBannerImage)

            } else {
                ViewUtils.show(binding.surfaceView)
                ViewUtils.show(binding.trailerControlGroup)

                ViewUtils.hide(binding.promotionBannerImage)
            }
        } else {
            if (AppUiHelper.isTablet) {
                context?.let { context ->
                    layoutParams.bottomMargin = ViewUtils.dpToPx(context, 205F)
                }
            } else {
                context?.let { context ->
                    layoutParams.bottomMargin = ViewUtils.dpToPx(context, 116F)
                }
            }

            binding.posterImage.layoutParams = layoutParams

            // When the fade-out ends, the listener shows the banner again. The surface is made
            // INVISIBLE rather than GONE, so the view keeps its place in the layout.
            if (showAnimation) {
                binding.surfaceView.animation = fadeOutAnim
                binding.trailerControlGroup.animation = fadeOutAnim
                binding.promotionBannerImage.animation = fadeInAnim
                fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        ViewUtils.show(binding.promotionBannerImage)
                    }
                })
                ViewUtils.makeInvisible(binding.surfaceView)
                ViewUtils.hide(binding.trailerControlGroup)

            } else {
                ViewUtils.makeInvisible(binding.surfaceView)
                ViewUtils.hide(binding.trailerControlGroup)
                ViewUtils.show(binding.promotionBannerImage)
            }
        }
    }

    /**
     * Reports only VISIBLE; an INVISIBLE surface in banner mode counts as not visible.
     */
    private val isTrailerSurfaceVisible: Boolean
        get() {
            if (!::binding.isInitialized) return false
            return binding.surfaceView.visibility == View.VISIBLE
        }

    /**
     * Returns early when there is no connection. Otherwise it tracks a Click or Info event and
     * opens details, asking to continue the trailer only if it is visible and the global config
     * enables it.
     */
    private fun onPromotionClicked(
        currentPromotion: Promotion?,
        view: View?,
        fromBanner: Boolean,
    ) {
        if (AppUiHelper.ensureInternetConnected(context) == false)
            return

        trackPromotionEvent(currentPromotion, if (fromBanner) "Promotions - Click" else "Promotions - Info")

        shouldContinueTrailer = isTrailerSurfaceVisible && isTrailerEnabledInConfig
        openPromotionDetails(currentPromotion, view, shouldContinueTrailer)
    }

    /**
     * The `view` passed to the navigator below is the fragment's root view from Fragment.getView,
     * not btnPlay.
     */
    private fun startPlayback(
        currentPromotion: Promotion?,
        btnPlay: AppCompatButton,
        fromBanner: Boolean,
    ) {
        if (AppUiHelper.ensureInternetConnected(context) == false)
            return
        // Guests get the blocked dialog and no navigation, but the event at the end is still
        // tracked.
        if (UserClient.getInstance().isGuest)
            AppUiHelper.showGuestBlockedDialog(activity, false)
        else if (currentPromotion?.type == Promotion.PromotionType.SERIES &&
            btnPlay.text.toString().equals(Translator.getInstance().getStringById(R.string.series_detail_resume), ignoreCase = true)
        ) {
            // Taken only when the label reads resume. If the ID is not a key in seriesGuidMap,
            // nothing opens, but the event is still tracked.
            val isRecentlySeenSeries = seriesGuidMap?.containsKey(currentPromotion.properties?.get(0)?.programAvailabilityID) == true

            if (isRecentlySeenSeries) {
                // With a recent watchlist entry found, the series screen opens directly at that
                // entry; otherwise the flow falls back to the normal promotion click.
                val watchListItem = MediaDetailsScreenHelper.findRecentWatchlistItem(seriesGuidMap?.get(currentPromotion.properties?.get(0)?.programAvailabilityID) ?: "")

                if (watchListItem != null) {
                    VodNavigator.openSeries(watchListItem.paID, activity, watchListItem.seriesTitle.defaultValue)
                } else {
                    // Playback carries the trailer on only for TVOD promotions, and only when the
                    // surface is visible and the global flag is on.
                    shouldContinueTrailer = isTrailerSurfaceVisible && isTvodPromotion(currentPromotion) && isTrailerEnabledInConfig
                    PromotionNavigator.onPromotionClick(activity, currentPromotion, view, shouldContinueTrailer)
                }
            }
        } else {
            shouldContinueTrailer = isTrailerSurfaceVisible && isTvodPromotion(currentPromotion) && isTrailerEnabledInConfig
            PromotionNavigator.onPromotionClick(activity, currentPromotion, view, shouldContinueTrailer)
        }

        trackPromotionEvent(currentPromotion, if (fromBanner) "Promotions - Click" else "Promotions - Play")
    }

    /**
     * Runs from the delayed post in onResume, with this page as the argument. It stops unless a
     * player exists and the fragment is still resumed, then plays, tracks the auto-play and
     * switches to the trailer layout with animation.
     */
    private fun resumeTrailerAfterDelay(fragment: PromotionPageFragment) {
        if (fragment.player != null && fragment.isResumed) {
            Log.d("TAG", "Video Playback Observation in onResume  of PromotionPageFragment after delay")
            fragment.playTrailerIfVisible()
            fragment.trackAutoPlayTrailer()
            fragment.updateTrailerLayout(true)
        }
    }

    /**
     * Plays only if the surface is on screen; otherwise it marks resumePending so
     * resumeTrailerIfNeeded can start the trailer later.
     */
    private fun playTrailerIfVisible() {
        if (!::binding.isInitialized) return
        if (player != null) {
            if (isSurfaceOnScreen()) {
                // Picture-in-picture close broadcasts are sent before play() is called.
                AppUtils.sendPipCloseBroadcasts(context)
                player?.play()
                wasPlaying = true
                player?.enabled = true
            } else {
                resumePending = true
            }
        }

    }

    /**
     * Tracked only for VOD, SERIES, EPISODE and SEASON; SEASON is reported as "Series".
     */
    private fun trackAutoPlayTrailer() {
        if (!isAdded) return
        val contentType = when (currentPromotion?.type) {
            Promotion.PromotionType.VOD -> "Movie"
            Promotion.PromotionType.SERIES -> "Series"
            Promotion.PromotionType.EPISODE -> "Episode"
            Promotion.PromotionType.SEASON -> "Series"
            else -> ""
        }

        when (currentPromotion?.type) {
            Promotion.PromotionType.VOD, Promotion.PromotionType.SERIES, Promotion.PromotionType.EPISODE, Promotion.PromotionType.SEASON -> {
                val paramsList = AnalyticsProperties.vodPromotionProperties(currentPromotion, contentType)

                paramsList.add(AnalyticsParam("Screen Name", screenName, 0))
                // Source uses mixpanelKey when it is not blank, then enTitle; when both are blank
                // or null, the parameter is left out.
                val source = mixpanelKey?.takeIf { it.isNotBlank() } ?: enTitle?.takeIf { it.isNotBlank() }
                source?.let {
                    paramsList.add(AnalyticsParam("Source", it, 0))
                }
                TrackingManager.getInstance().trackEventList("Auto Play - Trailer", paramsList)
            }
            else -> {
            }
        }
    }

    private fun trackPromotionEvent(promotion: Promotion?, event: String) {
        // Writes referrerName on the promotion object itself, so the navigation that follows sees
        // it.
        promotion?.referrerName = promotion?.title?.getDefaultValue()
        val contentType = when (promotion?.type) {
            Promotion.PromotionType.VOD -> "Movie"
            Promotion.PromotionType.SERIES -> "Series"
            Promotion.PromotionType.EPISODE -> "Episode"
            Promotion.PromotionType.SEASON -> "Series"
            else -> ""
        }

        // Title types and channel types build different base properties, each with screen name and
        // slide number appended; all other types send nothing.
        when (promotion?.type) {
            Promotion.PromotionType.VOD, Promotion.PromotionType.SERIES, Promotion.PromotionType.EPISODE, Promotion.PromotionType.SEASON -> {
                val paramsList = AnalyticsProperties.vodPromotionProperties(promotion, contentType)
                paramsList.addAll(buildTrackingParams())
                TrackingManager.getInstance().trackEventList(event, paramsList)
            }

            Promotion.PromotionType.CHANNEL, Promotion.PromotionType.REWIND -> {
                val paramsList = AnalyticsProperties.promotionChannelProperties(promotion)
                paramsList.addAll(buildTrackingParams())
                TrackingManager.getInstance().trackEventList(event, paramsList)
            }

            else -> {
            }
        }
    }

    /**
     * Public hook that only forwards a pause to the listener.
     */
    fun onPaused() {
        listener?.onAutoPlayPaused()
    }

    /**
     * Any player error message reports an auto-play error and animates back to the banner.
     */
    override fun showErrorMessage(errorCode: String?) {
        listener?.onAutoPlayError()
        updateTrailerLayout(false)
    }

    override fun onProgressChanged(position: Long) {
        playbackPosition = position
        binding.progressSeekBar.progress = position.toInt()
    }

    /**
     * Starting play clears resumePending; wasPlaying follows every change and is read by
     * resumeTrailerIfNeeded.
     */
    override fun onPlayStateChanged(isPlaying: Boolean) {
        if (isPlaying) {
            listener?.onAutoPlayStarted()
            resumePending = false
        } else {
            listener?.onAutoPlayPaused()
        }
        wasPlaying = isPlaying
    }

    /**
     * The seek bar range is set from 0 to the player's currentPosition at this moment; setting min
     * needs API 26, and older versions keep the default minimum.
     */
    override fun onReady() {
        val duration = player?.currentPosition ?: 0L
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.progressSeekBar.min = 0
        }
        binding.progressSeekBar.max = duration.toInt()
        binding.progressSeekBar.isEnabled = true

        // Hides the banner fade background and shows the optional cover and badge views where the
        // layout has them.
        ViewUtils.hide(binding.promotionBannerFadeBackground)
        binding.coverImage?.let { ViewUtils.show(it) }
        binding.badgeImage?.let { ViewUtils.show(it) }

        listener?.onAutoPlayCompleted()
        binding.progressSeekBar.progress = 0
    }

    /**
     * Disables the seek bar and animates back to the banner; the player is not destroyed here.
     */
    override fun onPlaybackFinished() {
        binding.progressSeekBar.isEnabled = false
        listener?.onAutoPlayCompleted()
        updateTrailerLayout(false)
    }

    /**
     * Both error paths report to the listener and let the player handle the error, using the same
     * trailer PlaybackInfo that was used to load the stream.
     */
    override fun onMpxError(errorMsg: String?, responseCode: String?) {
        listener?.onAutoPlayError()
        player?.showErrorDialog(errorMsg, buildTrailerParams(getTrailerStreamUrl()), responseCode)
    }

    override fun onError(networkError: NetworkError) {
        listener?.onAutoPlayError()
        player?.handleStreamError(networkError, buildTrailerParams(getTrailerStreamUrl()))
    }

    override fun onConcurrencyFailed(networkError: NetworkError) {
        listener?.onAutoPlayError()
    }

    /**
     * Ignored once the fragment is detached or has no player. The stream URL is built from the
     * trailer GUID and the user's "vod" quality, then loaded from position 0.
     */
    override fun onSmilReceived(smilResponse: MPXSmilResponse) {
        if (activity != null && isAdded && player != null) {
            val urlStr = smilResponse.getStreamingURL(
                true,
                getTrailerVideoData()?.guid,
                null,
                UserClient.getInstance().getVideoQuality("vod"),
                true,
                false
            )
            player?.loadStream(urlStr, 0L, buildTrailerParams(getTrailerStreamUrl()))
        }
    }

    override fun onOtherError(networkError: NetworkError) {
        listener?.onAutoPlayError()
    }

    override fun onPlayerInitialized() {
    }

    override fun onLoadingStarted() {
    }

    override fun onLoadingEnded() {
    }

    override fun setStartTime(time: Long) {
    }

    override fun setPlaybackVisible(visible: Boolean) {
    }

    /**
     * SEASON is reported as "Series". The ID defaults to promotionID as a string, which is "null"
     * when the promotion is null.
     */
    override fun onLanguageSelected(audioLanguage: String) {
        val contentType = when (currentPromotion?.type) {
            Promotion.PromotionType.VOD -> "Movie"
            Promotion.PromotionType.SERIES -> "Series"
            Promotion.PromotionType.EPISODE -> "Episode"
            Promotion.PromotionType.SEASON -> "Series"
            else -> ""
        }

        var programAvailabilityID = currentPromotion?.promotionID.toString()
        // The last property with a non-empty programAvailabilityID wins: for IDs [A, "", B], B is
        // reported.
        currentPromotion?.properties?.forEach {
            if (!it.programAvailabilityID.isNullOrEmpty()) {
                programAvailabilityID = it.programAvailabilityID
            }
        }
        KochavaTracker.getInstance().trackViewership(programAvailabilityID, currentPromotion?.title?.toString(), contentType, audioLanguage, KochavaTracker.getInstance().getStreamTypeName(player?.playbackType))
    }

    /**
     * Every value comes from the first property's trailer data; the GUID fills the asset ID, the
     * PA GUID and the codec hint alike.
     */
    private fun buildPlaybackParams(streamMode: AbsPlayerFragment.StreamType, streamUrl: String?): PlaybackInfo {
        val contentInfo = PlaybackInfo()
        contentInfo.setChannelName("VOD")
        contentInfo.setTitle(if (currentPromotion?.title != null) currentPromotion?.title?.defaultValue else "")
        contentInfo.setContentId(currentPromotion?.promotionID)
        contentInfo.setAssetId(currentPromotion?.properties?.get(0)?.trailerVideoData?.guid)
        contentInfo.setPaGuid(currentPromotion?.properties?.get(0)?.trailerVideoData?.guid)
        contentInfo.setPaId(currentPromotion?.properties?.get(0)?.trailerVideoData?.id)
        contentInfo.setPlayType(streamMode)
        contentInfo.setRating(currentPromotion?.properties?.get(0)?.parentalRating)
        contentInfo.setVideoCodecHint(currentPromotion?.properties?.get(0)?.trailerVideoData?.guid)
        contentInfo.setResource(streamUrl)
        contentInfo.setType("vod")
        contentInfo.setAutoPlayTrailer(true)
        return contentInfo
    }

    private fun buildTrailerParams(streamUrl: String?): PlaybackInfo {
        return buildPlaybackParams(AbsPlayerFragment.StreamType.TRAILER, streamUrl)
    }

    /**
     * Skips the check for a null or empty URL; otherwise this fragment receives the outcome as the
     * listener.
     */
    private fun startStreamConcurrencyCheck() {
        val trailerStreamUrl: String? = getTrailerStreamUrl()
        if (!TextUtils.isEmpty(trailerStreamUrl)) {
            streamConcurrencyHelper.start(
                StreamConcFlowData(
                    trailerStreamUrl,
                    null,
                    StreamConcurrencyController.StreamType.VOD,
                    null,
                    false,
                    true
                ),
                this
            )
        }
    }

    fun setListener(listener: AutoPlayTrailerStateListener) {
        this.listener = listener
    }

    /**
     * Public, and acts only when trailers are allowed, the player reports playing and the view
     * exists. On screen with a pending resume, it plays and clears the flag; off screen after
     * having played, it pauses and marks a resume as pending.
     */
    fun resumeTrailerIfNeeded() {
        if (canPlayTrailer()) {
            if (player?.isPlaying == true && player != null && ::binding.isInitialized) {
                if (isSurfaceOnScreen()) {
                    if (resumePending) {
                        AppUtils.sendPipCloseBroadcasts(context)
                        player?.play()
                        player?.enabled = true
                        resumePending = false
                    }
                } else if (wasPlaying) {
                    player?.pause()
                    resumePending = true
                }
            }
        }
    }

    /**
     * Records the click on the tapped view, then lets the watchlist button handle it.
     */
    private fun onWatchlistClick(button: WatchlistButton, it: View) {
        ViewClickTracker.trackClick(it)
        button.onClick(it)
    }

    /**
     * A TVOD promotion is a VOD-type promotion whose first property's categories include "TVOD"; a
     * null type, empty properties or empty categories give false.
     */
    private fun isTvodPromotion(clickedPromotion: Promotion?): Boolean =
        clickedPromotion != null && clickedPromotion.type != null && clickedPromotion.type === Promotion.PromotionType.VOD && !clickedPromotion.properties.isNullOrEmpty() && !clickedPromotion.properties?.get(0)?.categories.isNullOrEmpty() && clickedPromotion.properties?.get(0)?.categories?.contains(
            "TVOD"
        ) == true
}
