/*
 * Static helpers for the media details screen: they read bookmark and recent-watch state from the
 * BookmarkManager singleton, turn language codes into localized names, start trailer playback, and
 * fill a MediaDetailsBodyBinding from a MovieDetails. bindMovieDetails is the main path. It writes
 * the header texts and builds a metadata row in which a flag passed from field to field decides
 * whether the next field gets a bullet. It then sets the 4K badge and upsell visibility. The 4K
 * checks share has4kCodec and the user's "vod" quality setting, and they differ on whether that
 * setting equals "4k", so the badge and the upsell are never both true for one movie. The object
 * holds no state of its own; everything comes from singletons and the arguments.
 */
package app.filters

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BulletSpan
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.BookmarkManager
import app.api.UserClient
import app.databinding.MediaDetailsBodyBinding
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.AppUtils3
import app.util.ImageLoader
import app.util.Translator
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream
import net.telmeria.rockettv.view.vod.MoviePlayerActivity
import net.jawwy.tv.R

object MediaDetailsScreenHelper {

@JvmStatic
fun isRecentlyWatchedSeries(currentSeries: String): Boolean {
    // Only the last "/"-separated segment of each series id is compared, exactly and
    // case-sensitively, so an id "a/b/123" matches currentSeries "123". Entries with empty ids are
    // skipped, and a null or empty list gives false.
    val recentList = BookmarkManager.getInstance().recentWatchlistItems
    recentList?.run {
        if (isNotEmpty()) {
            for (i in indices) {
                if (!TextUtils.isEmpty(recentList[i].getSeriesId())) {
                    val split: List<String> = recentList[i].getSeriesId().split("/")
                    if (split.isNotEmpty() && split.last().contentEquals(currentSeries)) {
                        return true
                    }
                }
            }
        }
    }
    return false
}

@JvmStatic
fun isBookmarked(pID: String): Boolean {
    BookmarkManager.getInstance().recentWatchlistItems
    val result = BookmarkManager.getInstance().getBookmarkByPaId(pID)
    // True only when a bookmark is found for pID and its paID equals pID ignoring case.
    return result != null && result.paID.equals(pID, true)
}

@JvmStatic
fun findRecentWatchlistItem(currentSeries: String): RecentWatchlistItem? {
    // Uses the same last-segment match as isRecentlyWatchedSeries but returns the first matching
    // item, or null when the list is null or nothing matches.
    val recentWatchlistItems = BookmarkManager.getInstance().recentWatchlistItems
    return recentWatchlistItems?.filter {
        if (!TextUtils.isEmpty(it.getSeriesId())) {
            val split: List<String> = it.getSeriesId().split("/")
            split.last().contentEquals(currentSeries)
        } else false
    }?.firstOrNull()
}

@JvmStatic
fun getLanguageName(code: String): String {
    Log.d("MediaDetailsScreenHelper","language code $code")
    val tr = Translator.getInstance()
    // Several spellings and letter cases of each language lead to one string resource. Any other
    // code, for example "de", is looked up by the key built from it,
    // "settings_app_settings_lang_de".
    return when (code) {
        "spanish", "SPANISH", "Spanish", "es" -> tr.getStringById(R.string.settings_app_settings_lang_es)
        "french", "FRENCH", "French", "fr", "FRA" -> tr.getStringById(R.string.settings_app_settings_lang_fr)
        "turkish", "Turkish", "TURKISH", "tr" -> tr.getStringById(R.string.settings_app_settings_lang_tr)
        "JAPANESE", "Japanese", "japanese", "ja" -> tr.getStringById(R.string.settings_app_settings_lang_js)
        "arabic", "ARABIC", "Arabic", "ar" -> tr.getStringById(R.string.movie_detail_arabic)
        "\u0627\u0644\u0639\u0631\u0628\u064a\u0629" -> tr.getStringById(R.string.movie_detail_arabic)
        "KOREAN", "Korean", "korean", "kor", "ko" -> tr.getStringById(R.string.settings_app_settings_lang_ko)
        "English", "eng", "en", "ENGLISH", "english" -> tr.getStringById(R.string.movie_detail_english)
        "Persian", "fa", "persian", "PERSIAN" -> tr.getStringById(R.string.settings_app_settings_lang_fa)
        "URDU", "urdu", "Urdu", "ur" -> tr.getStringById(R.string.settings_app_settings_lang_ur)
        "POLISH", "polish", "Polish", "pol", "pl" -> tr.getStringById(R.string.settings_app_settings_lang_pl)
        else -> tr.getString("settings_app_settings_lang_$code")
    }
}

@JvmStatic
fun ensureLoggedIn(activity: Activity): Boolean {
    // Returns true at once on tablets. Otherwise it shows the no-internet dialog and returns
    // false, and callers are expected to stop on false.
    if (RocketTVApplication.isTablet()) {
        return true
    }
    AppUiHelper.showNoInternetDialog(activity)
    return false
}

// True when any codec entry reports a height of at least 2160 (4K)
private fun has4kCodec(maxCodec: HashMap<String, String>?): Boolean {
    if (maxCodec != null) {
        for (entry in maxCodec) {
            val key: String = entry.key
            val value: String = entry.value
            try {
                // A non-numeric value such as "hd" throws NumberFormatException, which is caught
                // and printed so the loop moves on. For example, {"hevc": "2160", "avc": "1080"}
                // returns true at the hevc entry.
                val quality = value.toInt()
                if (quality >= 2160) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return false
}

@JvmStatic
fun playTrailer(activity: Activity, movieDetails: MovieDetails) {
    // The analytics event is sent before playback is tried, so it is recorded for both the cast
    // path and the local path.
    TrackingManager.getInstance().trackEventList(
        "VOD Details - Watch Trailer",
        AnalyticsProperties.movieDetailProperties(movieDetails)
    )
    val playVideoInfo: MovieDetails = movieDetails
    // When startVodStream returns false, the trailer is opened locally through
    // MoviePlayerActivity's trailer intent.
    if (!DetectChromeCastStream.getInstance().startVodStream(
            activity,
            playVideoInfo,
            MoviePlayerActivity.VideoMode.TRAILER
        )
    ) {
        activity.startActivity(
            MoviePlayerActivity.createTrailerIntent(
                activity,
                movieDetails
            )
        )
    }
}


/**
 * With withBullet set, a bullet is drawn before the whole text; otherwise the plain string is set.
 * From API 28 the three-argument BulletSpan uses a gap of 12 and a radius of 6 in textColor1.
 * Older versions only accept gap and color, so they use a gap of 20 and the default radius.
 */
private fun setTextWithOptionalBullet(text: String, textView: TextView, withBullet: Boolean,context: Context) {
    if (withBullet) {
        val spannableString = SpannableString(text)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(
                BulletSpan(12,
                    ContextCompat.getColor(context, R.color.textColor1),6),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                BulletSpan(20, ContextCompat.getColor(context, R.color.textColor1)),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString
    } else {
        textView.text = text
    }
}

/**
 * Fills the header and body views for a movie or a series. isMovieDetail true hides the details
 * group and toolbar and may show the duration. false shows the no-episodes footer, the details
 * group and the toolbar, and hides the duration.
 */
@JvmStatic
fun bindMovieDetails(
    binding: MediaDetailsBodyBinding,
    isMovieDetail: Boolean,
    currentMovie: MovieDetails,
    activity: Activity
) {
    binding.header.shareLabel.text = AppUtils.getStringById(R.string.common_action_share)
    binding.header.watchlistLabel.text = AppUtils.getStringById(R.string.watchlist_button_description)
    TrackingManager.getInstance().trackScreenList(
        "VOD Details - View",
        AnalyticsProperties.movieDetailProperties(currentMovie)
    )

    binding.header.watchlistButton.bind(
        WatchlistItem.WatchlistCategory.VOD,
        currentMovie.id,
        currentMovie
    )
    binding.header.title.text = Translator.getInstance().resolveLocalized(currentMovie.title)
    binding.descriptionText.text = Translator.getInstance().resolveLocalized(currentMovie.title)
    binding.collapsingToolbar.title = " "
    val year: Int = currentMovie.year
    var lan = ""
    // No languages hides the row, several are joined, and a single one is shown directly.
    if (currentMovie.languages.isNullOrEmpty()) {
        binding.header.languageLayout.visibility = GONE
        binding.header.languageValue.text = lan
    } else if (currentMovie.languages.size > 1) {
        val length = currentMovie.languages.size
        for (i in 0 until length) {
            // Each name is prefixed with ", " and the first comma is then removed. For names A and
            // B this builds ", A, B", which becomes " A, B".
            lan += ", " + getLanguageName(currentMovie.languages[i])
        }
        if (!lan.isBlank()) {
            lan = lan.replaceFirst(",", "")
        }
        binding.header.languageValue.text = lan
    } else {
        binding.header.languageValue.text = getLanguageName(currentMovie.languages[0])
    }
    binding.header.languageLabel.text = AppUtils.getStringById(R.string.settings_app_settings_lang) + ":"
    binding.header.languageDivider.visibility = GONE

    // This flag means "a field already precedes this one in the row", so rating, year, duration
    // and the dot are bulleted only after an earlier field. The genre itself is always written
    // without a bullet, because the flag is still false here.
    var genresWithBullet = false
    if (!AppUtils3.isNullOrEmpty(currentMovie.genres)) {
        lan = AppUiHelper.localizeGenre(currentMovie.genres[0])
        setTextWithOptionalBullet(lan, binding.header.category, genresWithBullet, activity)
        // On tablets the category view gets a 16dp margin through applyLocaleMargin.
        genresWithBullet = AppUiHelper.isTablet
        if (genresWithBullet) {
            applyLocaleMargin(binding.header.category)
        }
        genresWithBullet = true
    }

    // When genres exist, lan holds the localized genre, so an empty localization clears the flag.
    // With no genres the flag is already false.
    if (lan.isEmpty()) {
        genresWithBullet = false
    }

    // The parental rating is always written without a bullet. Its text stays in lan, so a null
    // rating sets lan to "" and the view is hidden below.
    if (currentMovie.parentalRating != null) {
        lan = currentMovie.parentalRating.toString()
        setTextWithOptionalBullet(lan, binding.header.parentalControl, false,activity)
        if (!genresWithBullet) {
            genresWithBullet = AppUiHelper.isTablet
            if (genresWithBullet) {
                applyLocaleMargin(binding.header.category)
            }
        }
        genresWithBullet = true
    } else {
        lan = ""
    }
    if (lan.isEmpty()) {
        binding.header.parentalControl.visibility = GONE
    }
    // The year is shown only when positive, formatted by Translator.formatInteger, with a bullet
    // if genre or rating came before it. A year of 0 leaves the year view unchanged.
    if (year > 0) {
        val yearString: String = Translator.formatInteger(year)
        setTextWithOptionalBullet(yearString, binding.header.year, genresWithBullet,activity)
        if (!genresWithBullet) {
            genresWithBullet = AppUiHelper.isTablet
            if (genresWithBullet) {
                applyLocaleMargin(binding.header.category)
            }
        }
        genresWithBullet = true
    }

    binding.header.description.text = Translator.getInstance().resolveLocalized(currentMovie.description)
    if (isMovieDetail) {
        binding.detailsGroup.visibility = GONE
        binding.toolbarContainer.visibility = GONE
        // Duration is set only for movies, only when main video data exists and only when its
        // duration is above 0. It is bulleted under the same flag.
        currentMovie.media?.mainVideoData?.let { mainVideoData ->
            val duration: Long = mainVideoData.duration
            if (duration > 0) {
                val durationText: String = AppUiHelper.formatDurationText(duration)
                setTextWithOptionalBullet(durationText, binding.header.duration, genresWithBullet,activity)
            }
        }
    }

    if (!isMovieDetail) {
        binding.footerText.text = AppUtils.getStringById(R.string.tvseries_no_episodes_message)
        binding.detailsGroup.visibility = VISIBLE
        binding.toolbarContainer.visibility = VISIBLE
        binding.header.duration.visibility = GONE
    }

    // Guests never see the 4K icon, the dot or the upsell. For signed-in users isUltraHd controls
    // the icon and dot, and isHevcUpsellVisible then decides the upsell, replacing the GONE set in
    // either branch above.
    if (!UserClient.getInstance().isGuest) {
        if (isUltraHd(currentMovie)) {
            // The dot gets an empty string, so when the flag is set only the bullet span is drawn.
            setTextWithOptionalBullet("", binding.header.dot, genresWithBullet,activity)
            binding.header.ultraHdIcon.visibility = VISIBLE
            binding.header.dot.visibility = VISIBLE
            binding.header.upsellLayout.visibility = GONE
            binding.header.ultraHdIcon.setImageResource(R.drawable.ic_icon_4k_ultra_hd)
        } else {
            binding.header.ultraHdIcon.visibility = GONE
            binding.header.dot.visibility = GONE
            binding.header.upsellLayout.visibility = GONE
        }

        if (isHevcUpsellVisible(currentMovie)) {
            binding.header.upsellLayout.visibility = View.VISIBLE
            binding.header.upsellMessage.text =
                Translator.getInstance().getStringById(R.string.upsell_msg_media_detail)
        } else {
            binding.header.upsellLayout.visibility = View.GONE
        }
    } else {
        binding.header.upsellLayout.visibility = GONE
        binding.header.dot.visibility = GONE
        binding.header.ultraHdIcon.visibility = GONE
    }

    // shareButton is nullable in the binding, so the click listener is attached only when that
    // view is present in the inflated layout.
    binding.header.shareButton?.let { shareTextView ->

        shareTextView.setOnClickListener {
            ViewClickTracker.trackClick(it)
            AppUiHelper.shareMovie(activity, currentMovie)
        }
    }

    // Each tap records the click and an analytics event, then switches the description between its
    // expanded and collapsed state.
    binding.header.description.setOnClickListener { textView ->
        ViewClickTracker.trackClick(textView)
        TrackingManager.getInstance().trackEvent("VOD Details - Description Click")
        if (binding.header.description.isExpanded()) {
            binding.header.description.collapse()
        } else {
            binding.header.description.expand()
        }
    }
}


/**
 * The banner and overlay get the given height before the image load starts. Without landscape
 * image data the banner layout is hidden, and tablets and phones use different error placeholders.
 */
@JvmStatic
fun bindBanner(
    binding: MediaDetailsBodyBinding,
    heightForBanner: Int,
    movieDetails: MovieDetails
) {
    binding.header.bannerImage.layoutParams.height =
        heightForBanner
    binding.header.bannerOverlay.layoutParams.height =
        heightForBanner
    val imageData: ImageData? = movieDetails.landscapeImageData
    if (imageData != null) {

        val errorDrawable = if (AppUiHelper.isTablet) {
            R.drawable.placeholder_vod_details_tab
        } else {
            R.drawable.placeholder_vod
        }

        ImageLoader.newImageRequest()
            .setData(imageData)
            .setView(binding.header.bannerImage)
            .setLoadingView(binding.header.bannerProgress)
            .setErrorDrawable(errorDrawable)
            .load()
    } else {
        binding.header.bannerLayout?.visibility = GONE
    }
}

/**
 * The 16dp margin goes in a different argument position of setMargins for Arabic than for other
 * languages. The other sides are passed as null.
 */
private fun applyLocaleMargin(view: View) {
    if (Translator.getInstance().isArabic()) {
        AppUtils.setMargins(view, null, null, ImageLoader.dpToPx(16), null)
    } else {
        AppUtils.setMargins(view, ImageLoader.dpToPx(16), null, null, null)
    }
}

/**
 * True only when the codec map is non-null, some codec value reaches 2160, and the user's "vod"
 * quality equals "4k" ignoring case. A null map gives false.
 */
@JvmStatic
fun isUltraHd(currentMovie: MovieDetails): Boolean = currentMovie.maxHeightCodecMap?.let {
    has4kCodec(currentMovie.maxHeightCodecMap) && UserClient.getInstance()
        .getVideoQuality("vod").equals("4k", ignoreCase = true)
} ?: false

/**
 * The upsell shows when the movie has a 4K codec, the user's "vod" quality is not "4k", and
 * hevcUiConfig exists. If applyFilter is null or false, no further check is made. If it is true,
 * user details must exist, the operators list must be non-empty, and containsIgnoreCase must find
 * the user's operator in it. Otherwise the upsell stays hidden.
 */
private fun isHevcUpsellVisible(currentMovie: MovieDetails): Boolean {
    val hevcUiConfig =
        RocketTVApplication.getDetailedConfig()?.jawwyTiersConfig?.hevcUiConfig

    val isHighVideoQualityDevice =
        currentMovie.maxHeightCodecMap?.let { has4kCodec(currentMovie.maxHeightCodecMap) }
            ?: false

    val isVideoQualityNot4K = !UserClient.getInstance()
        .getVideoQuality("vod").equals("4k", ignoreCase = true)

    return isHighVideoQualityDevice &&
            isVideoQualityNot4K &&
            hevcUiConfig != null &&
            (hevcUiConfig.applyFilter != true ||
                    (UserClient.getInstance().userDetails?.let { userInfo ->
                        hevcUiConfig.operators?.isNotEmpty() == true &&
                                AppUtils.containsIgnoreCase(
                                    hevcUiConfig.operators,
                                    userInfo.operator
                                )
                    } ?: false))

}
}
