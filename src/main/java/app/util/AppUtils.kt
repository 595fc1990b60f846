/*
 * Answers entitlement, operator-filter, feedback-popup and trailer-audio questions for the current
 * user. It reads the application's detailed configuration and UserClient's user details on every
 * call, so each answer follows whatever those hold at that moment; the only state kept here is
 * three date formatters. Subscription checks go through isProviderSubscribed and
 * isAddOnSubscribed, and operator checks through getOperatorShortcut. The feedback decision runs
 * shouldShowFeedbackPopup into shouldShowFeedbackByUsage, which resets the usage counters whenever
 * it answers yes. Trailer-audio flags are written to AppInfoStore under seven fixed keys by
 * resetAutoPlayTrailerAudioConfigs or setAudioEnabledForSession, and the isAudioEnabledIn
 * functions read them back.
 */
package app.util

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.graphics.drawable.Icon
import android.util.Rational
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import app.api.ChannelManager
import app.api.ProfilesClient
import app.api.UserClient
import app.config.ConfigRepository
import app.config.AppInfoStore
import app.config.realm.AssetTransaction
import app.config.realm.PurchaseDetails
import app.dialogs.AppConfigStore
import app.home.request.ConfigType
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.analytics2.PlaybackInfo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.downloads.ui.DownloadedMovie
import app.localization.BaseRepository
import app.network.RequestId
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ChannelsFilter
import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.config.ContentSection
import net.telmeria.rockettv.model.config.ExploreMoreItem
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.PromoBannerConfig
import net.telmeria.rockettv.model.config.Segment
import net.telmeria.rockettv.model.config.SegmentConfig
import net.telmeria.rockettv.model.config.SignInConfig
import net.telmeria.rockettv.model.config.unSet
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails
import net.telmeria.rockettv.model.subscriptions.TierDetails
import net.telmeria.rockettv.model.subscriptions.TiersWithPlanConfigData
import net.telmeria.rockettv.model.subscriptions.Tvod
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.player.AbsPlayerFragment
import net.jawwy.tv.R
import retrofit2.HttpException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no state beyond the three formatter fields. Call order matters only where a function
 * writes to AppInfoStore, to Realm or to the feedback counters.
 */
object AppUtils {

/**
 * Passes forceEnglish through to getTitle, then swaps the {country} placeholder for the user's
 * translated country name via replaceCountryPlaceholder. The presence check ignores case. For
 * example, "Top in {country}" gets the country's name when the user's country code matches an
 * entry in the country list; with no match, the title comes back unchanged.
 */
public fun getLayoutSectionTitle(forceEnglish: Boolean, layoutSectionData: LayoutSectionData): String {
    var title = layoutSectionData.getTitle(forceEnglish)
    if (title.contains("{country}", true)) {
        title = replaceCountryPlaceholder("{country}", title)
    }
    return title
}

/**
 * True only when the user holds an active subscription whose package type contains ADD_ON (case
 * ignored) and whose GUID appears, case ignored, in partneredPackages of the first add-on config
 * whose guid equals providerGuid exactly. No matching add-on config, or no subscription list,
 * gives false. Example: config guid "p1" with partneredPackages ["PKG-A"] and an active "add_on"
 * subscription "pkg-a" gives true.
 */
public fun isAddOnSubscribed(providerGuid: String?): Boolean {
    val requiredAddOns = RocketTVApplication.getDetailedConfig().appLayoutsConfig?.exploreMoreConfig?.addOnsConfig?.firstOrNull { it.guid == providerGuid }
    val subList = UserClient.getInstance().getUserDetails().userSubscriptionStatus?.subscriptionsList ?: return false
    return subList.any {
        it.subPackageType.contains("ADD_ON", true) && it.isActive && (requiredAddOns?.partneredPackages?.any { pkg ->
            pkg.equals(it.subscriptionGuid, true)
        } ?: false)
    }
}

/**
 * Counts the channel IDs of one subscription inside one tier of the plan data. The tier is looked
 * up by key, and the first subscription whose GUID equals subscriptionGuid, case kept, is used;
 * the scan stops there. Null plan data, an empty tier GUID, an unknown tier, no match, or a null
 * or empty ID list all give 0. A match with ids [4, 9, 12] gives 3.
 */
public fun getChannelCount(tierGuid: String, allSubscriptions: TiersWithPlanConfigData?, subscriptionGuid: String): Int {
    var channelCount = 0
    if (allSubscriptions != null && !TextUtils.isEmpty(tierGuid)) {
        val tierDetails: TierDetails? = allSubscriptions.tiers[tierGuid]
        if (tierDetails != null) {
            val tierList = tierDetails.subscriptions
            if (!tierList.isNullOrEmpty()) {
                for (j in tierList.indices) {
                    val sub = tierList[j]
                    if (sub.subscriptionGUID.equals(subscriptionGuid, false)) {
                        val chList = sub.channelIds.ids
                        if (!chList.isNullOrEmpty()) {
                            channelCount = chList.size
                        }
                        break
                    }
                }
            }
        }
    }
    return channelCount
}

/**
 * True only when the user's segment config sets passwordFormat to PinCode, case ignored. A missing
 * segment, config or format gives false.
 */
@JvmStatic public fun hasPinCodePasswordFormat(): Boolean {
    val userDetails = UserClient.getInstance().getUserDetails() ?: return false
    val sConfig = getSegmentConfig(userDetails.segment)
    if (sConfig != null && sConfig.passwordFormat != null) {
        return sConfig.passwordFormat.equals("PinCode", true)
    }
    return false
}

/**
 * Keeps only the ChannelManager filters that match a configured entry by title or by tag, both
 * case ignored. The configured image, order, tag and title are then written onto the kept filter
 * object itself. Each filter stops at the first config entry that fits, so it is added at most
 * once. With no filter config the result is empty.
 */
public fun getChannelsFilters(): MutableList<ChannelsFilter> {
    val uiConfigs = RocketTVApplication.getDetailedConfig().configuration.uiConfigs
    val channelsFilterConfig = uiConfigs.channelsConfig?.channelsFilterConfig
    val originalList = ChannelManager.getInstance().getChannelFilters()
    val filteredList: MutableList<ChannelsFilter> = ArrayList()
    if (channelsFilterConfig != null) {
        for (channel in originalList) {
            for (chConfig in channelsFilterConfig) {
                if (chConfig.title.equals(channel.title, true) || chConfig.tag.equals(channel.tag, true)) {
                    channel.imageUrl = chConfig.imageUrl
                    channel.order = chConfig.order
                    channel.tag = chConfig.tag
                    channel.title = chConfig.title
                    filteredList.add(channel)
                    break
                }
            }
        }
        // sortBy is stable, so filters with equal order keep the order ChannelManager returned
        // them in.
        if (filteredList.size > 1) filteredList.sortBy { it.order }
    }
    return filteredList
}

/**
 * Only a live Activity counts. An application or service context gives false, as do null and an
 * activity that is finishing or already destroyed.
 */
@JvmStatic public fun isActivityAlive(context: Context?): Boolean = context != null && context is Activity && !(context as Activity).isDestroyed && !(context as Activity).isFinishing

/**
 * Gives an empty string when no profile is active or the active profile has no name.
 */
@JvmStatic public fun getProfileName(): String {
    val profile: UserProfileObject? = ProfilesClient.getInstance().activeProfile
    return profile?.profileName ?: ""
}

/**
 * Defaults to true when the detailed config or its switch section is missing.
 */
@JvmStatic public fun isSwitchEnabled(): Boolean {
    val switchConfig = RocketTVApplication.getDetailedConfig()?.switchEncryptionConfig
    return switchConfig?.isSwitchEnabled ?: true
}

/**
 * Shared formatter for the ISO-style text in buildTimeQueryParams. Its zone is fixed to UTC, which
 * matches the "+00:00" suffix added there.
 */
private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * Shared formatter for the compact TimeBP value. No zone is set, so it formats in the device's
 * default time zone, unlike isoDateFormat.
 */
private val compactDateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.ENGLISH)

/**
 * Uses an English locale so that the digits do not follow the device language.
 */
@SuppressLint("SimpleDateFormat")
public val mDateOnlyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

@JvmStatic public fun hasTvodWatchlistItem(watchlistItem: WatchlistItem): Boolean {
    val subStatus = UserClient.getInstance().getUserDetails().userSubscriptionStatus
    if (subStatus != null) {
        if (!subStatus.tVodList.isNullOrEmpty()) {
            for (tvod in subStatus.tVodList) {
                if (watchlistItem.productId != null && watchlistItem.productId.equals(tvod.productId, true)) return true
            }
        }
        if (!watchlistItem.programTags.isNullOrEmpty()) {
            for (i in watchlistItem.programTags.indices) {
                if (watchlistItem.programTags[i].title
                                .equals("TVOD", true)) return true
            }
        }
    }
    return true
}

/**
 * Writes each Build field as its label, a space, the value and the separator. The list ends with
 * SUPPORTED_ABIS followed by every ABI, each also followed by the separator, so the result always
 * ends with p_seperator. With ", " the output reads "RELEASE <value>, BOARD <value>, ..." and so
 * on.
 */
@JvmStatic public fun getDeviceInfo(p_seperator: String): String {
    val builder = StringBuilder()
    builder.append("RELEASE ").append(Build.VERSION.RELEASE).append(p_seperator)
    builder.append("BOARD ").append(Build.BOARD).append(p_seperator)
    builder.append("BOOTLOADER ").append(Build.BOOTLOADER).append(p_seperator)
    builder.append("DEVICE ").append(Build.DEVICE).append(p_seperator)
    builder.append("MODEL ").append(Build.MODEL).append(p_seperator)
    builder.append("PRODUCT ").append(Build.PRODUCT).append(p_seperator)
    builder.append("BRAND ").append(Build.BRAND).append(p_seperator)
    builder.append("DISPLAY ").append(Build.DISPLAY).append(p_seperator)
    builder.append("FINGERPRINT ").append(Build.FINGERPRINT).append(p_seperator)
    builder.append("HARDWARE ").append(Build.HARDWARE).append(p_seperator)
    builder.append("TAGS ").append(Build.TAGS).append(p_seperator)
    builder.append("TIME ").append(Build.TIME).append(p_seperator)
    builder.append("ID ").append(Build.ID).append(p_seperator)
    builder.append("MANUFACTURER ").append(Build.MANUFACTURER).append(p_seperator)
    builder.append("SERIAL ").append(Build.SERIAL).append(p_seperator)
    builder.append("USER ").append(Build.USER).append(p_seperator)
    builder.append("SUPPORTED_ABIS ")
    val abis = Build.SUPPORTED_ABIS
    for (i in abis.indices) {
        builder.append(abis[i]).append(p_seperator)
    }
    return builder.toString()
}

/**
 * Finds the first purchased TVOD whose productGUID contains guid as a substring, case kept.
 * Returns true only when one is found and isExpired says its expiryDate has not yet passed. No
 * subscription status, an empty list or no match gives false.
 */
@JvmStatic public fun isTvodExpired(guid: String): Boolean {
    val tvodList: List<Tvod>? = UserClient.getInstance().getUserDetails().userSubscriptionStatus?.tVodList
    if (tvodList.isNullOrEmpty()) {
        return false
    }
    val tvod: Tvod? = tvodList.firstOrNull {
        it.productGUID.contains(guid, false)
    }
    return tvod != null && !isExpired(tvod.expiryDate)
}

/**
 * AppUiHelper.isTablet decides between the only two values, "tablet" and "phone".
 */
@JvmStatic public fun getDeviceType(): String = if (AppUiHelper.isTablet) "tablet" else "phone"

/**
 * With no operator config, or applyFilter not true, TVOD passes (true). With the filter on, the
 * result is true only if the user's operator equals a listed operator, case ignored. A filter that
 * is on with a null operator list gives false.
 */
public fun isTvodOperatorFiltered(): Boolean {
    val userClient = UserClient.getInstance()
    val operatorConfig = RocketTVApplication.getDetailedConfig().appLayoutsConfig?.tvods?.operatorConfig
    if (operatorConfig != null && operatorConfig.applyFilter == true) {
        if (operatorConfig.operators != null) {
            for (apiOperator in operatorConfig.operators) {
                if (apiOperator.equals(userClient.getUserDetails().operator, true)) {
                    return true
                }
            }
            return false
        }
    } else {
        return true
    }
    return false
}

/**
 * Takes UTF-8 bytes and returns standard Base64. NO_WRAP keeps the result on one line with no
 * trailing newline; for example "ab" becomes "YWI=".
 */
public fun base64Encode(str: String): String = Base64.encodeToString(str.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

/**
 * Matching is a substring test on productGUID with case kept, so guid "abc" matches "x-abc-1". No
 * subscription status gives false, and so does a non-empty list with no match.
 */
public fun hasActiveTvod(guid: String): Boolean {
    val subStatus: UserSubscriptionStatus = UserClient.getInstance().getUserDetails().userSubscriptionStatus ?: return false
    if (!subStatus.tVodList.isNullOrEmpty() && subStatus.tVodList!!.none {
                it.productGUID.contains(guid, false)
            }) {
        return false
    }
    return true
}

/**
 * Builds a translation key from the login type, lowercased with the default locale. Example: a
 * login type printing as EMAIL with country "sa" gives "err_msg_9932_sa_email" when isDefault is
 * false and "err_msg_9932_default_email" when true.
 */
public fun getErrorMessageKey(isDefault: Boolean): String {
    val loginKey = UserClient.getInstance().getLoginType().toString().lowercase(Locale.getDefault())
    return if (isDefault) {
        "err_msg_9932_default_$loginKey"
    } else {
        "err_msg_9932_" + UserClient.getInstance().getCountry() + "_$loginKey"
    }
}

/** Add-ons are offered unless the "addons" operator filter is on and leaves out the user's operator. */
@JvmStatic public fun isAddOnsEnabled(): Boolean {
    val addonsConfig = RocketTVApplication.getDetailedConfig().jawwyTiersConfig?.addonsConfig
    if (addonsConfig == null || addonsConfig.applyFilter != true) return true
    // With the filter on, a null operator list gives false, which hides add-ons.
    return addonsConfig.operators?.any { it.equals(UserClient.getInstance().getUserDetails().operator, true) } ?: false
}

/** An add-on is left out when its own operator filter is on and does not list the user's operator. */
@JvmStatic public fun isAddOnExcluded(guid: String?): Boolean {
    val addOn = RocketTVApplication.getDetailedConfig().appLayoutsConfig?.exploreMoreConfig?.addOnsConfig
            ?.firstOrNull { it.guid.equals(guid, true) } ?: return false
    val operatorConfig = addOn.operatorConfig
    if (operatorConfig == null || operatorConfig.applyFilter != true) return false
    // A filter that is on with a null operator list excludes the add-on.
    return operatorConfig.operators?.none { it.equals(UserClient.getInstance().getUserDetails().operator, true) } ?: true
}

/** Prices show the currency code as sent (e.g. "SAR") in English; Arabic uses the translated symbol. */
@JvmStatic public fun useRawCurrencySymbol(): Boolean = !Translator.getInstance().isArabic()

/** Sets the window brightness (0..1, the slider's value) and dims the icon with it. */
@JvmStatic public fun setScreenBrightness(value: Float, icon: ImageView?, activity: Activity) {
    // Clamps the slider value to 0.01..1, so out-of-range input never reaches the window; on
    // Android a negative screenBrightness means the user's preferred level. The attributes must be
    // assigned back to the window for the change to apply.
    val brightness = value.coerceIn(0.01f, 1f)
    val attributes = activity.window.attributes
    attributes.screenBrightness = brightness
    activity.window.attributes = attributes
    // Alpha runs linearly from 0.4 to 1. A value of 0.5 gives 0.4 + 0.3 = 0.7, and 0 (clamped to
    // 0.01) gives 0.406.
    icon?.alpha = 0.4f + 0.6f * brightness
}

/**
 * The picture-in-picture window of the VOD player: a play or pause action (by the playing state)
 * that broadcasts VOD_PIP_PLAY_PAUSE_PLAYER to the player; live playback gets no action.
 */
@JvmStatic public fun buildPictureInPictureParams(activity: Activity, isPlaying: Boolean, isLive: Boolean): PictureInPictureParams? {
    // Picture-in-picture params need API 26, so older devices get null and callers must handle it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
    val builder = PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9))
    if (!isLive) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent.
        // setPackage keeps the broadcast inside this app, and FLAG_IMMUTABLE is required for
        // PendingIntents on recent Android versions.
        val intent = PendingIntent.getBroadcast(activity, 0, Intent("VOD_PIP_PLAY_PAUSE_PLAYER").setPackage(activity.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The icon and label show what a tap will do: pause while playing, play while paused.
        // Rebuild the params whenever the playing state changes.
        val icon = Icon.createWithResource(activity, if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        val title = if (isPlaying) "Pause" else "Play"
        builder.setActions(listOf(RemoteAction(icon, title, title, intent)))
    }
    return builder.build()
}

/**
 * True when no up-selling filter applies. With the filter on, the user's operator must equal a
 * listed operator (case ignored) or, failing that, match a configured shortcut by prefix through
 * getOperatorShortcut.
 */
@JvmStatic public fun isUpSellingOperatorAllowed(): Boolean {
    var isAllowed = true
    val jawwyTiersConfig = RocketTVApplication.getDetailedConfig().jawwyTiersConfig
    val upSellConfig = jawwyTiersConfig?.upSellingConfig
    if (upSellConfig != null && upSellConfig.applyFilter == true) {
        isAllowed = upSellConfig.operators?.any {
            it.equals(UserClient.getInstance().getUserDetails().operator, true)
        } ?: false
        if (!isAllowed) isAllowed = getOperatorShortcut() != null
    }
    return isAllowed
}

/**
 * Picks a font for the current language: DEFAULT gets the regular face, DEFAULT_BOLD the bold
 * face, and any other typeface the language's general font.
 */
public fun getFontResId(typeface: Typeface): Int {
    val fontRes: Int
    if (Translator.getInstance().isArabic()) {
        fontRes = when (typeface) {
            Typeface.DEFAULT -> R.font.arabic_regular
            Typeface.DEFAULT_BOLD -> R.font.arabic_bold
            else -> R.font.ar_font
        }
    } else {
        fontRes = when (typeface) {
            Typeface.DEFAULT -> R.font.english_regular
            Typeface.DEFAULT_BOLD -> R.font.english_bold
            else -> R.font.en_font
        }
    }
    return fontRes
}

/**
 * Decides add-on subscription along two paths. With no grouped add-on config, a non-guest user
 * with a subscription status must hold an active ADD_ON subscription whose GUID equals
 * providerGuid, case ignored. With grouped config, a providerGuid containing the first group's
 * partnerName (case ignored) goes to isAddOnSubscribed and its partnered packages; any other GUID
 * takes the direct match. For example, partnerName "abc" and providerGuid "ABC-sports" use
 * isAddOnSubscribed.
 */
@JvmStatic public fun isProviderSubscribed(providerGuid: String?): Boolean {
    var isSubscribed = false
    var addonKey: String? = null
    if (RocketTVApplication.getDetailedConfig().appLayoutsConfig?.groupedAddOnsConfig.isNullOrEmpty()) {
        if (UserClient.getInstance().getUserDetails().userSubscriptionStatus != null && !UserClient.getInstance().isGuest()) {
            val subList: List<SubscriptionDetails>? = UserClient.getInstance().getUserDetails().userSubscriptionStatus?.subscriptionsList
            if (!subList.isNullOrEmpty()) {
                isSubscribed = subList.any {
                    it.subPackageType.contains("ADD_ON", true) && it.isActive && it.subscriptionGuid.equals(providerGuid, true)
                }
            }
        }
    } else {
        addonKey = RocketTVApplication.getDetailedConfig().appLayoutsConfig?.groupedAddOnsConfig?.get(0)?.partnerName.toString()
        if (addonKey != null && providerGuid != null && providerGuid.contains(addonKey, true)) {
            isSubscribed = isAddOnSubscribed(providerGuid)
        } else if (UserClient.getInstance().getUserDetails().userSubscriptionStatus != null && !UserClient.getInstance().isGuest()) {
            val subList: List<SubscriptionDetails>? = UserClient.getInstance().getUserDetails().userSubscriptionStatus?.subscriptionsList
            if (!subList.isNullOrEmpty()) {
                isSubscribed = subList.any {
                    it.subPackageType.contains("ADD_ON", true) && it.isActive && it.subscriptionGuid.equals(providerGuid, true)
                }
            }
        }
    }
    return isSubscribed
}

/**
 * Chooses by language only, with no weight variant.
 */
public fun getActiveFontResId(): Int = if (Translator.getInstance().isArabic()) R.font.ar_font else R.font.en_font

/**
 * Decides by the item's providerGuid, through isProviderSubscribed.
 */
public fun isFilterItemSubscribed(item: FilterItem): Boolean {
    return isProviderSubscribed(item.providerGuid)
}

/**
 * imagizerUrl is a format string filled with 0, 0 and the image URL, in that order. The English
 * locale keeps the numbers from being localized.
 */
public fun buildImageUrl(imageData: ImageData?): String = String.format(Locale.ENGLISH, RocketTVApplication.getDetailedConfig().appInfo.imagizerUrl, 0, 0, imageData?.url) ?: ""

/**
 * True when an active operator filter on some add-on lists the user's operator, case ignored.
 * Explore More items of provider type ADD_ON are checked first. When inProvidersOnly is false and
 * none matched, every add-on config is checked too, with no type test. A filter without an
 * operator list never matches, and guests always get false.
 */
public fun hasOperatorFilteredAddOn(inProvidersOnly: Boolean): Boolean {
    if (UserClient.getInstance().isGuest()) return false
    // Explore More section match
    var isOperatorFiltered = RocketTVApplication.getDetailedConfig().configuration.uiConfigs.exploreMoreSection
            .any {
                it.providerType.equals("ADD_ON", true) && it.operatorConfig?.applyFilter == true && (it.operatorConfig?.operators?.any { op ->
                    op.equals(UserClient.getInstance().getUserDetails().operator, true)
                } == true)
            }

    // AddOn config match (if explore more didn't match)
    if (!inProvidersOnly) {
        val addOnConfig = RocketTVApplication.getDetailedConfig().appLayoutsConfig?.exploreMoreConfig?.addOnsConfig
        if (!isOperatorFiltered && addOnConfig != null) {
            isOperatorFiltered = addOnConfig
                    .any {
                        it.operatorConfig?.applyFilter == true && (it.operatorConfig?.operators?.any { op ->
                            op.equals(UserClient.getInstance().getUserDetails().operator, true)
                        } == true)
                    }
        }
    }
    return isOperatorFiltered
}

/**
 * forceEnglish selects Translator's getTranslation; otherwise getString is used for the same key.
 * Either result may be null.
 */
public fun getLocalizedString(stringResID: String, forceEnglish: Boolean = false): String? = if (forceEnglish) Translator.getInstance()?.getTranslation(stringResID) else Translator.getInstance()?.getString(stringResID)

/**
 * Only checks that sections is non-null, so an empty list still counts.
 */
@JvmStatic public fun hasSections(contentSection: ContentSection?): Boolean = contentSection?.sections != null

/**
 * matches() requires the whole string to fit Patterns.WEB_URL, so any extra leading or trailing
 * text fails. Null and empty strings are rejected before the pattern runs.
 */
@JvmStatic public fun isValidWebUrl(url: String?): Boolean {
    return url != null && url.isNotEmpty() && Patterns.WEB_URL.matcher(url).matches()
}

/**
 * Uses the landing configs of the country whose shortName equals the current country code, case
 * kept. A missing or empty list there falls back to the default list. The chosen list is returned
 * sorted by order, or null when neither list exists.
 */
@JvmStatic public fun getLandingScreenConfigs(): List<SignInConfig.Countries.LandingScreenConfig>? {
    val signInConfig = RocketTVApplication.getDetailedConfig().signInConfig
    return (signInConfig?.countries?.firstOrNull { it.shortName?.equals(CountryGate.getCountryCode()) == true }?.landingScreenConfig?.takeIf { it.isNotEmpty() }
            ?: signInConfig?.landingScreenConfigDefault)?.sortedBy { it.order }
}

/**
 * Tries the Play Store app through the market scheme first, then the web listing if no activity
 * handles it. NEW_TASK lets a non-activity context start either one. An empty package name does
 * nothing.
 */
private fun openPlayStoreListing(context: Context, packageName: String?) {
    if (packageName.isNullOrEmpty()) return
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=" + packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

/**
 * Reads the number after the last slash. "shows/item/123" gives 123, while "shows/item/",
 * "shows/item/12a" and any text without a slash give -1, the only failure value.
 */
@JvmStatic public fun parseIdFromUrl(listingUrl: String): Long {
    if (listingUrl.isNotEmpty() && listingUrl.contains("/")) {
        val idSegment = listingUrl.substring(listingUrl.lastIndexOf("/") + 1)
        return idSegment.toLongOrNull() ?: -1
    }
    return -1
}

/**
 * Builds a new formatter on every call and prints the current instant in UTC to the second, with
 * no offset suffix. The US locale keeps ASCII digits.
 */
public fun getUtcTimestamp(): String {
    val utcFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return utcFormat.format(Date())
}

/**
 * Returns four entries, each keyed by the prefix plus a suffix; prefix "start" gives startTimeStr,
 * startTimeBP, startTimeEp and start_time. time is in epoch milliseconds.
 */
public fun buildTimeQueryParams(time: Long, queryPrefix: String): Map<out String, String> {
    val paramsMap = HashMap<String, String>()

    // Encodes the same instant four ways for different backends: ISO text, compact text, epoch
    // seconds and a scaled value. isoDateFormat is set to UTC, matching the appended "+00:00".
    val timeInUtcStr = isoDateFormat.format(time) + "+00:00"
    paramsMap["${queryPrefix}TimeStr"] = timeInUtcStr
    val bpTime = compactDateFormat.format(time)
    paramsMap["${queryPrefix}TimeBP"] = bpTime
    // Integer division turns milliseconds into epoch seconds and drops the remainder, so 1500
    // becomes "1".
    val epgTime = time / 1000
    paramsMap["${queryPrefix}TimeEp"] = epgTime.toString()
    // Multiplies milliseconds by 10000, so 1500 becomes "15000000". Long arithmetic wraps only for
    // times above about 9.2e14 ms.
    val mwTime = time.times(10000)
    paramsMap["${queryPrefix}_time"] = mwTime.toString()
    return paramsMap
}

/**
 * If packageName is given, the app's launch intent is used when one exists; otherwise the store
 * listing opens. deepLink is used only when packageName is empty, via UpdateChecker.openUrl. An
 * ActivityNotFoundException from either launch falls back to the store listing, which does nothing
 * without a package name.
 */
public fun openAppOrDeepLink(context: Context, packageName: String?, deepLink: String?) {
    try {
        if (!packageName.isNullOrEmpty()) {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(launchIntent)
            } else {
                openPlayStoreListing(context, packageName)
            }
        } else if (!deepLink.isNullOrEmpty()) {
            UpdateChecker.openUrl(deepLink, context)
        }
    } catch (ex: ActivityNotFoundException) {
        openPlayStoreListing(context, packageName)
    }
}

/**
 * Null gives an empty string. Otherwise a shortcut wins if one matches; it is found from the
 * logged-in user's operator, not from the argument. Only without a shortcut is the argument
 * returned, trimmed of spaces and control characters and lowercased, so " XY " becomes "xy".
 */
public fun normalizeOperator(operator: String?): String {
    if (operator == null) return ""
    val opr = operator.trim { it <= ' ' }.lowercase()
    val shortcutOperator = getOperatorShortcut()
    return shortcutOperator ?: opr
}

/**
 * commit() schedules the removal rather than running it at once, and throws if the manager has
 * already saved its state. A tag with no fragment does nothing.
 */
public fun removeFragment(fragmentManager: FragmentManager, sectionId: String?) {
    fragmentManager.findFragmentByTag(sectionId)?.let { fragment ->
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}

/**
 * Returns the first configured shortcut that the user's operator starts with, case ignored.
 * Shortcuts ["ab", "cd"] with operator "AB12" give "ab". Null when the tiers config or its
 * shortcut list is missing, or nothing matches.
 */
public fun getOperatorShortcut(): String? {
    val jawwyTiersConfig = RocketTVApplication.getDetailedConfig().jawwyTiersConfig ?: return null
    jawwyTiersConfig.operatorShortcut ?: return null
    return jawwyTiersConfig.operatorShortcut!!.firstOrNull { UserClient.getInstance().getUserDetails().operator.startsWith(it, true) }
}

/**
 * Each country entry whose code equals the user's country (case ignored) replaces countryKey with
 * that country's translated name. The replacement is case-sensitive, so only the key spelled
 * exactly as passed is swapped.
 */
public fun replaceCountryPlaceholder(countryKey: String, actualTitle: String): String {
    var finalTitle = actualTitle
    val configs = RocketTVApplication.getDetailedConfig()
    val countries = configs.resourceBundles.countryList
    for (country in countries) {
        if (country.countryCode.equals(UserClient.getInstance().getCountry(), ignoreCase = true)) {
            val countryTitle = Translator.getInstance().getString(country.name)
            finalTitle = finalTitle.replace(countryKey, countryTitle, ignoreCase = false)
        }
    }
    return finalTitle
}

/**
 * "series" reads tvShows and "movie" reads movies. Null, unknown types or a missing banner config
 * give null.
 */
public fun getPromoBannerConfig(sectionType: String?): PromoBannerConfig? {
    val promoBannerConfig = RocketTVApplication.getDetailedConfig().promoBannerConfig ?: return null
    return when (sectionType) {
        "home" -> promoBannerConfig.home
        "movie" -> promoBannerConfig.movies
        "series" -> promoBannerConfig.tvShows
        "kids" -> promoBannerConfig.kids
        "sports" -> promoBannerConfig.sports
        "tvod" -> promoBannerConfig.tvod
        else -> null
    }
}

/**
 * Restores the seven trailer-audio flags from the promo banner config, with false for any missing
 * section. The details flag comes from assetDetails, which getPromoBannerConfig never returns.
 * setAudioEnabledForSession overwrites the same keys, and the isAudioEnabledIn functions read
 * them.
 */
@JvmStatic public fun resetAutoPlayTrailerAudioConfigs() {
    Log.d("TAG", "Audio Functionality resetAutoPlayTrailerAudioConfigs")
    val promoBannerConfig = RocketTVApplication.getDetailedConfig().promoBannerConfig
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInPromoHome", promoBannerConfig?.home?.isAudioEnabled
            ?: false)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInDetails", promoBannerConfig?.assetDetails?.isAudioEnabled
            ?: false)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInSeries", promoBannerConfig?.tvShows?.isAudioEnabled
            ?: false)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInMovies", promoBannerConfig?.movies?.isAudioEnabled
            ?: false)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInTVOD", promoBannerConfig?.tvod?.isAudioEnabled
            ?: false)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInSports", promoBannerConfig?.sports?.isAudioEnabled
            ?: false)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInKids", promoBannerConfig?.kids?.isAudioEnabled
            ?: false)
}

/**
 * Takes the purchase type of the entry whose operator equals the user's operator, case kept. The
 * loop never stops early, so the last matching entry wins, and a null purchase_type there leaves
 * the result empty. An empty result falls back to defaultTVODPurchaseMethod, then to an empty
 * string.
 */
public fun getTvodPurchaseMethod(): String {
    val operatorCode = UserClient.getInstance().getUserDetails().operator
    val jawwyTiersConfig = RocketTVApplication.getDetailedConfig().jawwyTiersConfig
    var purchaseMethod = ""
    jawwyTiersConfig?.tvodPurchaseMethod?.forEach {
        if (it.operator?.equals(operatorCode) == true) {
            purchaseMethod = it.purchase_type ?: ""
        }
    }

    if (purchaseMethod.isEmpty()) {
        purchaseMethod = jawwyTiersConfig?.defaultTVODPurchaseMethod ?: ""
    }

    return purchaseMethod
}

@JvmStatic public fun getFlippableBitmap(stcImage: Int, jawwayImage: Int): Bitmap {
    val imageId = if ("jawwy".equals("stc", true)) stcImage
    else jawwayImage
    var bitmap = BitmapFactory.decodeResource(RocketTVApplication.getAppContext().resources, imageId)

    // For right-to-left languages the bitmap is mirrored with an x-scale of -1, so directional art
    // points along the reading direction. Left-to-right returns the decoded bitmap as is.
    if (Translator.getInstance().isRightToLeft()) {
        val matrix = Matrix()
        matrix.setScale(-1f, 1f)
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    return bitmap
}

/**
 * Product IDs match exactly, case included. A null ID, no subscription status or no TVOD list
 * gives null.
 */
@JvmStatic public fun findTvodByProductId(productId: String?): Tvod? {
    if (productId == null) return null
    val subStatus: UserSubscriptionStatus = UserClient.getInstance().getUserDetails().userSubscriptionStatus ?: return null
    val tvodList = subStatus.tVodList ?: return null
    return tvodList.firstOrNull { it.productId == productId }
}

@JvmStatic public fun saveTvodBeginTxnSuccess(tvodBeginTxnSuccessData: AssetTransaction) {
    BaseRepository()
    // One write transaction holds the insertOrUpdate. use closes the Realm instance once the block
    // ends.
    Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        realm.insertOrUpdate(tvodBeginTxnSuccessData)
        realm.commitTransaction()
    }
}

/**
 * Index i holds the Arabic-numeral drawable for rank i + 1, so the ten entries cover ranks 1 to
 * 10.
 */
public fun getArabicNumberDrawables(): ArrayList<Int> {
    return arrayListOf(
            R.drawable.ic_num_1_ar,
            R.drawable.ic_num_2_ar,
            R.drawable.ic_num_3_ar,
            R.drawable.ic_num_4_ar,
            R.drawable.ic_num_5_ar,
            R.drawable.ic_num_6_ar,
            R.drawable.ic_num_7_ar,
            R.drawable.ic_num_8_ar,
            R.drawable.ic_num_9_ar,
            R.drawable.ic_num_10_ar
    )
}

public fun saveTvodEndTxnFailure(tvodEndTxnFailureData: PurchaseDetails) {
    BaseRepository()
    // Uses the same write pattern as saveTvodBeginTxnSuccess, for the failed end-of-transaction
    // record.
    Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        realm.insertOrUpdate(tvodEndTxnFailureData)
        realm.commitTransaction()
    }
}

/**
 * Has the same layout as getArabicNumberDrawables with Western digits: index 0 holds 1 and index 9
 * holds 10.
 */
public fun getNumberDrawables(): ArrayList<Int> {
    return arrayListOf(
            R.drawable.ic_num_1,
            R.drawable.ic_num_2,
            R.drawable.ic_num_3,
            R.drawable.ic_num_4,
            R.drawable.ic_num_5,
            R.drawable.ic_num_6,
            R.drawable.ic_num_7,
            R.drawable.ic_num_8,
            R.drawable.ic_num_9,
            R.drawable.ic_num_10
    )
}

/**
 * Forces one value into all seven trailer-audio flags. It replaces what
 * resetAutoPlayTrailerAudioConfigs wrote until that runs again.
 */
public fun setAudioEnabledForSession(isAudioEnabled: Boolean) {
    Log.d("TAG", "Audio Functionality setAudioEnabledForTheUserSession $isAudioEnabled")
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInPromoHome", isAudioEnabled)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInDetails", isAudioEnabled)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInSeries", isAudioEnabled)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInMovies", isAudioEnabled)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInTVOD", isAudioEnabled)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInSports", isAudioEnabled)
    AppInfoStore.putBoolean("isAudioEnabledForAutoPlayTrailerInKids", isAudioEnabled)
}

/**
 * Codes in the 200s and the 100s map to separate message keys. Null or any unlisted code gets the
 * general offline error.
 */
@JvmStatic public fun getErrorMessage(errorCode: Int?): String? {
    return when (errorCode) {
        200 -> {
            getStringById(R.string.err_msg_ERROR_UNKNOWN)
        }
        201 -> {
            getStringById(R.string.err_msg_ERROR_NETWORK_BROKEN)
        }
        202 -> {
            getStringById(R.string.err_msg_ERROR_NOMORESPACE)
        }
        203 -> {
            getStringById(R.string.err_msg_ERROR_VERSION_UNSUPPORTED)
        }
        204 -> {
            getStringById(R.string.err_msg_ERROR_LIVE_UNSUPPORTED)
        }
        205 -> {
            getStringById(R.string.err_msg_ERROR_BAD_URL)
        }
        206 -> {
            getStringById(R.string.err_msg_ERROR_CACHEALLOWFLAG_NO)
        }
        212 -> {
            getStringById(R.string.err_msg_ERROR_OFFLINE_NOT_ALLOWED)
        }
        105 -> {
            getStringById(R.string.err_msg_LOWSPACE)
        }
        101 -> {
            getStringById(R.string.err_msg_NETWORK_DOWN)
        }
        107 -> {
            getStringById(R.string.err_msg_OFFLINE_NOT_ALLOWED)
        }
        100 -> {
            getStringById(R.string.err_msg_UNKNOWN)
        }
        111 -> {
            getStringById(R.string.err_msg_FRAGMENT_SKIPPED)
        }
        110 -> {
            getStringById(R.string.err_msg_RENEWAL_INTERRUPTED)
        }
        else -> {
            getStringById(R.string.err_msg_ERROR_OFFLINE_GENERAL)
        }
    }
}

public fun setOrientationForDevice(activity: Activity) {
    // Tablets may rotate between both landscape orientations by sensor; phones stay in portrait.
    if (AppUiHelper.isTablet) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    else activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/**
 * Null when Translator has no instance or returns null for the ID.
 */
@JvmStatic public fun getStringById(@StringRes stringResID: Int): String? = Translator.getInstance()?.getStringById(stringResID)

/**
 * Only views with MarginLayoutParams change. Assigning layoutParams back makes the view request a
 * new layout, so the margin takes effect.
 */
public fun setMarginEnd(view: View, end: Int) = with(view) {
    val params: ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
    params?.marginEnd = end
    if (params != null) layoutParams = params
}

/**
 * Null when the string is missing. Otherwise String.format runs with the default locale, and a
 * missing argument for a specifier throws.
 */
public fun formatStringById(@StringRes stringResID: Int, vararg args: Any?): String? {
    val baseString: String = getStringById(stringResID) ?: return null
    return String.format(baseString, *args)
}

public fun lockPortrait(activity: Activity) {
    // Requests portrait orientation.
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

public fun getStringByIdFromLocale(@StringRes stringResID: Int): String = Translator.getInstance().getResourceName(stringResID)

/**
 * A null side keeps its current margin, so setMargins(view, top = 8) changes only the top.
 * Non-margin layout params are left alone.
 */
public fun setMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) = with(view) {
    val params: ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
    params?.let {
        it.setMargins(left ?: it.leftMargin, top ?: it.topMargin, right
                ?: it.rightMargin, bottom ?: it.bottomMargin)
    }
    if (params != null) layoutParams = params
}

/**
 * Sets the same listener on every view the Group references, looking each up from the root view.
 * IDs that find no view are skipped, and the Group itself gets no listener.
 */
public fun setOnClickListeners(group: Group, listener: (View) -> Unit) = with(group) {
    referencedIds.forEach {
        rootView.findViewById<View>(it)?.setOnClickListener { v -> listener(v) }
    }
}

/**
 * Segment IDs match exactly. Null when the tiers config, its segments or a matching segment is
 * missing.
 */
public fun getSegmentConfig(segmentId: String): SegmentConfig? {
    val segments = RocketTVApplication.getDetailedConfig().jawwyTiersConfig?.segments ?: return null
    return segments.firstOrNull { it.id == segmentId }?.configs
}

/**
 * Defaults to "dash" when the config or its switch section is missing.
 */
@JvmStatic public fun getSwitchValue(): String = RocketTVApplication.getDetailedConfig()?.switchEncryptionConfig?.switchValue ?: "dash"

/**
 * start and end fill the left and right slots of setMargins. A null argument falls back to the
 * current marginStart, top, marginEnd or bottom.
 */
public fun setMarginStartEnd(view: View, start: Int?, top: Int?, end: Int?, bottom: Int?) = with(view) {
    val params: ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
    params?.let {
        it.setMargins(start ?: it.marginStart, top ?: it.topMargin, end
                ?: it.marginEnd, bottom ?: it.bottomMargin)
    }
    if (params != null) layoutParams = params
}


/**
 * Does the same lookup as getSegmentConfig, keyed by the user's segment, but returns the whole
 * segment.
 */
public fun getActiveSegment(): Segment? {
    val segments = RocketTVApplication.getDetailedConfig().jawwyTiersConfig?.segments ?: return null
    val segmentId = UserClient.getInstance().getUserDetails().segment
    return segments.firstOrNull { it.id == segmentId }
}

/**
 * Kids profiles get a fixed icon. Otherwise the avatar shows the first character, uppercased, on
 * the parsed colour; an empty name shows no letter. Color.parseColor throws
 * IllegalArgumentException for a colour string it cannot parse.
 */
public fun setProfileAvatar(imageView: ImageView, profileName: String, profileColor: String) {
    if (isKidsMode()) imageView.setImageDrawable(ContextCompat.getDrawable(RocketTVApplication.getCurrentActivity(), R.drawable.kids_icon))
    else {
        var initials = if (profileName.isEmpty()) "" else profileName.first().uppercase(Locale.ROOT)
        imageView.setImageDrawable(LetterAvatarDrawable.builder(RocketTVApplication.getCurrentActivity()).build(initials, Color.parseColor(profileColor)))
    }
}

/**
 * Clears the guest config cache, the base and build configs and the saved tenant title. This
 * happens only when the session is not being kept, and then only if forceClear is set or nobody is
 * logged in.
 */
@JvmStatic public fun clearSessionIfNeeded(forceClear: Boolean) {
    if (!AppUtils3.shouldKeepSession() && (forceClear || !UserClient.getInstance().isLoggedIn())) {
        ConfigRepository.clearConfigCache(ConfigType.Guest)
        RocketTVApplication.setBaseConfig(null)
        RocketTVApplication.setBuildConfigs(unSet)
        AppConfigStore.getInstance().remove("SELECTED_TENANT_TITLE_KEY")
    }
}

/**
 * Does nothing without a NavController; context is not used.
 */
@JvmStatic public fun navigateToSignUp(context: Context, navController: NavController?, comingFromLogin: Boolean, comingFromHome: Boolean) {
    val action = ActionDirections.toJawwySignUp(comingFromLogin, comingFromHome)
    navController?.navigate(action)
}


@JvmStatic public fun startSessionCoroutine() {
    BaseRepository()
    runBlocking(Dispatchers.IO) {
        launch { }
    }
}

/**
 * hide keeps the fragment attached with its state, unlike removeFragment. The commit is scheduled,
 * not immediate.
 */
@JvmStatic public fun hideFragment(fragmentManager: FragmentManager, sectionId: String?) {
    fragmentManager.findFragmentByTag(sectionId)?.let { fragment ->
        fragmentManager.beginTransaction().hide(fragment).commit()
    }
}

/**
 * Decides the feedback popup for a signed-in user when the popup is enabled. A recorded submission
 * date (anything but -1) takes precedence: once showAfterFeedbackSubmission days have passed,
 * usage must also qualify. Otherwise a recorded skip date applies with its own day threshold, and
 * with neither date usage alone decides. Example: a submission 10 days ago against a threshold of
 * 7 passes, then asks shouldShowFeedbackByUsage. Any true result resets the usage counters.
 */
public fun shouldShowFeedbackPopup(): Boolean {
    if (UserClient.getInstance().isGuest()) return false
    val config = RocketTVApplication.getDetailedConfig().feedbackPopupConfig
    if (config != null && config.isEnable == true) {
        var daysDifferenceAfterSubmission = 0.0
        var daysDifferenceAfterSkipped = 0.0
        val lastFeedbackSubmissionTime: Long = AppUtils3.getFeedbackSubmittedDate()
        val feedbackSkipTime: Long = AppUtils3.getFeedbackSkipDate()
        val currentTime: Long = TimeUtils.nowTruncatedToSeconds()
        // A missing threshold counts as 0 days, so the day check passes for any non-negative
        // elapsed value.
        val showAfterDaysOfRating: Long = config.showAfterFeedbackSubmission ?: 0
        val showAfterDaysOfSkip: Long = config.showAfterFeedbackSkipAndAskLater ?: 0
        Log.d("feedbackVOC", "daysDifferenceAfterSubmission outisde- ${TimeUtils.elapsedUnits("day", lastFeedbackSubmissionTime, currentTime)}")
        if (lastFeedbackSubmissionTime != -1L) {
            daysDifferenceAfterSubmission = TimeUtils.elapsedUnits("day", lastFeedbackSubmissionTime, currentTime)
            Log.d("feedbackVOC", "daysDifferenceAfterSubmission- ${daysDifferenceAfterSubmission >= showAfterDaysOfRating}")
            return if (daysDifferenceAfterSubmission >= showAfterDaysOfRating) {
                if (shouldShowFeedbackByUsage()) markFeedbackShownAndReturnTrue()
                else false
            } else false
        } else {
            daysDifferenceAfterSkipped = TimeUtils.elapsedUnits("day", feedbackSkipTime, currentTime)
            Log.d("feedbackVOC", "daysDifferenceAfterSkipped outside- ${TimeUtils.elapsedUnits("day", feedbackSkipTime, currentTime)}")
            return if (feedbackSkipTime != -1L) {
                Log.d("feedbackVOC", "daysDifferenceAfterSkipped- ${daysDifferenceAfterSkipped >= showAfterDaysOfSkip}")
                if (daysDifferenceAfterSkipped >= showAfterDaysOfSkip) {
                    if (shouldShowFeedbackByUsage()) markFeedbackShownAndReturnTrue()
                    else false
                } else false
            } else shouldShowFeedbackByUsage()
        }

    } else return false
}

public fun startProfileSearchCoroutine(profileName: String) {
    BaseRepository()
    val searchId = UserClient.getInstance().getUserDetails().accountId + profileName
    runBlocking(Dispatchers.IO) {
        launch { }
    }
}

/**
 * A null shimmer does nothing. Otherwise the animation stops and GONE removes the view from
 * layout.
 */
@JvmStatic public fun stopShimmer(shimmer: ShimmerFrameLayout?) {
    shimmer?.stopShimmer()
    shimmer?.visibility = View.GONE
}

/**
 * Both close actions go through LocalBroadcastManager, so only receivers registered with it in
 * this process get them. A null context sends nothing.
 */
public fun sendPipCloseBroadcasts(context: Context?) {
    if (context != null) {
        val vodCloseIntent = Intent("PIP_VOD_CLOSE")
        val liveTvCloseIntent = Intent("PIP_LIVE_TV_CLOSE")
        LocalBroadcastManager.getInstance(context).sendBroadcast(vodCloseIntent)
        LocalBroadcastManager.getInstance(context).sendBroadcast(liveTvCloseIntent)
    }
}

/**
 * Guests never count, and a signed-in user must be in the ACTIVE state.
 */
public fun isActiveUser(): Boolean {
    val userClient = UserClient.getInstance()
    return !userClient.isGuest() && userClient.getUserDetails().userState == UserDetails.UserState.ACTIVE
}

/**
 * Shows the fragment tagged sectionId, the counterpart of hideFragment. The commit is scheduled,
 * not immediate.
 */
@JvmStatic public fun detachFragment(fragmentManager: FragmentManager, sectionId: String?) {
    fragmentManager.findFragmentByTag(sectionId)?.let { fragment ->
        fragmentManager.beginTransaction().show(fragment).commit()
    }
}

/**
 * A null list gives false.
 */
public fun containsIgnoreCase(stringsList: ArrayList<String>?, checkString: String): Boolean {
    return stringsList?.any { it.equals(checkString, true) } ?: false
}

/**
 * Requires shouldShowFeedbackPopup to be true, which also resets the usage counters, then checks
 * the user's environment context against the configured flags. The loop overwrites the match for
 * each config entry, so the last entry decides. "vip", "internal" and "qa" read their own flag,
 * and any other non-empty context gives false. An empty context or missing config leaves the match
 * true.
 */
@JvmStatic public fun isFeedbackEligibleForUser(): Boolean {
    val feedbackPopupConfig = RocketTVApplication.getDetailedConfig().feedbackPopupConfig
    val isFeedbackShow = shouldShowFeedbackPopup()
    var isUserFlagMatch = true

    if (isFeedbackShow) {
        val userContext = UserClient.getInstance().getUserDetails().userEnvironmentContext
        if (userContext.isNotEmpty() && feedbackPopupConfig != null) {
            feedbackPopupConfig.feedbackUserContext?.forEach { config ->
                isUserFlagMatch = when (userContext) {
                    "vip" -> config.vip
                    "internal" -> config.internal
                    "qa" -> config.qa
                    else -> null
                } ?: false
            }
        }
    }
    return isFeedbackShow && isUserFlagMatch
}

/**
 * The title falls back to an empty string. The movie GUID fills the content, asset and PA GUID
 * fields, and the type and channel name are fixed to VOD values.
 */
public fun buildPlayerParams(streamMode: AbsPlayerFragment.StreamType, streamUrl: String, movieDetails: MovieDetails?, isAutoPlayTrailerEnabled: Boolean): PlaybackInfo {
    val movieParams = PlaybackInfo()
    movieParams.setChannelName("VOD")
    movieParams.setTitle(movieDetails?.title?.defaultValue ?: "")
    movieParams.setContentId(movieDetails?.guid)
    movieParams.setAssetId(movieDetails?.guid)
    movieParams.setPaGuid(movieDetails?.guid)
    movieParams.setPaId(movieDetails?.id)
    if (movieDetails is DownloadedMovie) {
        movieParams.setDescription(movieDetails.imageUrl)
        movieParams.setLanguage(movieDetails.streamingUrl)
    }
    movieParams.setPlayType(streamMode)
    movieParams.setRating(movieDetails?.parentalRating)
    movieParams.setVideoCodecHint(movieDetails?.media?.trailerVideoData?.guid)
    movieParams.setCustomData(movieDetails?.maxHeightCodecMap)
    movieParams.setResource(streamUrl)
    movieParams.setType("vod")
    movieParams.setAutoPlayTrailer(isAutoPlayTrailerEnabled)

    return movieParams
}

/**
 * Runs the Play in-app review flow asynchronously. The request uses the cached context, and on
 * success the flow launches on whichever activity is current when the request completes; failures
 * are only logged. Google Play decides whether the dialog actually appears.
 */
public fun requestInAppReview() {
    val manager = ReviewManagerFactory.create(RocketTVApplication.getCachedContext())
    val request = manager.requestReviewFlow()
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo: ReviewInfo = task.result
            Log.d("TAG", "reviewInfo $reviewInfo")
            manager.launchReviewFlow(RocketTVApplication.getCurrentActivity(), reviewInfo)
        } else {
            Log.d("TAG", "reviewInfo ${task.exception}")
        }
    }
}

/**
 * Makes the first case-insensitive occurrence of clickableText clickable. It is drawn in the given
 * colour, or the view's current text colour, and underlined per isUnderlineText. If the text is
 * absent, the view is left untouched.
 */
public fun setClickableSpan(textView: TextView, clickableText: String, isUnderlineText: Boolean, color: Int?, onSafeClick: (() -> Unit)? = null) {
    val spannableString = SpannableString(textView.text)
    val colorValue = color ?: textView.currentTextColor
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onSafeClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderlineText
            ds.color = colorValue
        }
    }

    val startIndexOfLink = spannableString.indexOf(clickableText, 0, true)
    if (startIndexOfLink >= 0) {
        // Add click span
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + clickableText.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // The view only passes taps to the span with LinkMovementMethod set. A transparent
        // highlight hides the tap flash.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}

/**
 * Reads the saved flag for one section. The details flag has no section type here, and null or
 * unknown types give false.
 */
public fun isAudioEnabledForSection(sectionType: String?): Boolean {
    return when (sectionType) {
        "home" -> isAudioEnabledInPromoHome()
        "movie" -> isAudioEnabledInMovies()
        "series" -> isAudioEnabledInSeries()
        "kids" -> isAudioEnabledInKids()
        "sports" -> isAudioEnabledInSports()
        "tvod" -> isAudioEnabledInTvod()
        else -> false
    }
}

@JvmStatic public fun startShimmer(shimmer: ShimmerFrameLayout) {
    shimmer.startShimmer()
    shimmer.visibility = View.VISIBLE
}

@JvmStatic public fun sendAssetEvent(assetId: String) {
    BaseRepository()
    runBlocking(Dispatchers.IO) {
        launch { }
    }
}

public fun isAudioEnabledInSeries(): Boolean {
    Log.d("TAG", "Audio Functionality isAudioEnabledForAutoPlayTrailerInSeries ")
    return AppInfoStore.getBoolean("isAudioEnabledForAutoPlayTrailerInSeries")
}

/**
 * Joins the user's subscription GUIDs with "|", so subscriptions a and b give "a|b". For the
 * personalized search request, when isLoggedIn holds, it also appends "|guid" for each ADD_ON
 * Explore More item that uses its provider GUID and is not subscribed, and for each active,
 * unsubscribed add-on config.
 */
public fun buildSubscriptionIds(requestId: RequestId?): String {
    var subscriptionIds = ""
    val userSubscriptionsList = UserClient.getInstance().getUserDetails().userSubscriptionStatus?.subscriptionsList
    userSubscriptionsList?.forEachIndexed { index, subscription ->
        subscriptionIds += subscription.subscriptionGuid
        // The separator goes only between entries, so the joined list never ends with a pipe.
        if (index + 1 < userSubscriptionsList.size) subscriptionIds += "|"
    }

    if (isLoggedIn() && requestId != null && requestId == RocketRequestID.TA_SEARCH_PERSONALIZE) {
        val exploreList = RocketTVApplication.getDetailedConfig().configuration.uiConfigs.exploreMoreSection
        exploreList?.forEach { addOn ->
            val packGuid = addOn.providerGuid
            if (addOn.providerType.equals("ADD_ON", true)) {
                if (addOn.useProviderGuid && packGuid != null && !isProviderSubscribed(packGuid)) {
                    subscriptionIds += "|$packGuid"
                }
            }
        }

        RocketTVApplication.getDetailedConfig().appLayoutsConfig
                ?.exploreMoreConfig?.addOnsConfig?.forEach { addOnsConfig ->
                    addOnsConfig.guid?.let { guid ->
                        if (addOnsConfig.active == true && !isProviderSubscribed(guid) && !subscriptionIds.contains(guid)) {
                            subscriptionIds += "|$guid"
                        }
                    }
                }
    }

    return subscriptionIds
}

public fun sendPlaybackEvent(assetId: String) {
    BaseRepository()
    runBlocking(Dispatchers.IO) {
        launch { }
    }
}

public fun isAudioEnabledInSports(): Boolean {
    Log.d("TAG", "Audio Functionality isAudioEnabledForAutoPlayTrailerInSports ")
    return AppInfoStore.getBoolean("isAudioEnabledForAutoPlayTrailerInSports")
}

/**
 * Capitalizes each space-separated word and lowercases the rest of it with the default locale. A
 * space is added after each word while the built text is shorter than the input. This restores
 * runs of spaces and leaves none at the end, so "hELLO wORLD" becomes "Hello World" and "a  b"
 * becomes "A  B". Null gives an empty string.
 */
@JvmStatic public fun capitalizeWords(init: String?): String {
    if (init == null) return ""

    val builder = StringBuilder(init.length)
    val words = init.split(" ").toTypedArray()
    words.forEach {
        if (it.isNotEmpty()) {
            builder.append(Character.toUpperCase(it[0]))
            builder.append(it.substring(1).lowercase(Locale.getDefault()))
        }

        // Add a space after processing each word.
        if (builder.length != init.length) builder.append(" ")
    }
    return builder.toString()
}

/**
 * Hex-encodes the SHA-256 digest of the UTF-8 bytes, so the 32 digest bytes become 64 lowercase
 * characters. %02x keeps leading zeros and prints a negative byte in two digits: 0x0a gives "0a"
 * and -1 gives "ff".
 */
public fun sha256Hex(signature: String): String {
    val result = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray(Charsets.UTF_8))
    var signatureStr = ""
    for (b in result) {
        signatureStr += "%02x".format(b)
    }
    return signatureStr
}

public fun isAudioEnabledInTvod(): Boolean {
    Log.d("TAG", "Audio Functionality isAudioEnabledForAutoPlayTrailerInTVOD ")
    return AppInfoStore.getBoolean("isAudioEnabledForAutoPlayTrailerInTVOD")
}

/**
 * Turns a Retrofit HttpException into a plain Exception whose message is the response's toString
 * text and whose cause is the original. Other throwables pass through unchanged.
 */
@JvmStatic public fun unwrapHttpException(throwable: Throwable): Throwable = when (throwable) {
    is HttpException -> Exception(throwable.response().toString(), throwable)
    else -> throwable
}

/**
 * copyFromRealm detaches the rows so they stay usable after use closes the Realm. Only the first
 * row with the asset ID is returned, or null when there is none.
 */
@JvmStatic public fun findPlayableAsset(assetId: String): AssetTransaction? {
    BaseRepository()
    return Realm.getDefaultInstance().use { realm ->
        val result = realm.copyFromRealm(realm.where(AssetTransaction::class.java).equalTo("assetId", assetId).findAll())
        if (result.isNotEmpty()) result.first() else null
    }
}

/**
 * Returns true when autoplay trailers may run on this device. The memory check applies only when
 * enabledBasedOnDeviceMemory is true and a current activity exists; otherwise the answer stays
 * true. Bytes become MB by dividing by 1048576 (1024 × 1024), so 3221225472 bytes is 3072 MB. Both
 * available and total MB must reach their thresholds, each taken as 0 when unset.
 */
public fun isLowMemoryDevice(): Boolean {
    val config = RocketTVApplication.getDetailedConfig().autoPlayTrailerConfig
    var isAutoPlayTrailerEnabledForLowMemoryDevice = true

    if (config != null && config.enabledBasedOnDeviceMemory == true) {
        RocketTVApplication.getCurrentActivity()?.let {
            val activityManager: ActivityManager = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(mi)
            val totalMemory: Long = (mi.totalMem / 1048576L)

            Log.d("TAG", "Memory Total ${totalMemory} MB")
            Log.d("TAG", "Memory Available ${mi.availMem / 1048576L} MB")

            isAutoPlayTrailerEnabledForLowMemoryDevice = ((mi.availMem / 1048576L >= config.availableMemory
                    ?: 0) && mi.totalMem / 1048576L >= config.totalMemory
                    ?: 0)
        }
    }

    Log.d("TAG", "Memory isAutoPlayTrailerEnabledForLowMemoryDevice $isAutoPlayTrailerEnabledForLowMemoryDevice")
    return isAutoPlayTrailerEnabledForLowMemoryDevice
}

/**
 * Uses the same detached lookup as findPlayableAsset, for PurchaseDetails rows.
 */
@JvmStatic public fun findRealmAsset(assetId: String): PurchaseDetails? {
    BaseRepository()
    return Realm.getDefaultInstance().use { realm ->
        val result = realm.copyFromRealm(realm.where(PurchaseDetails::class.java).equalTo("assetId", assetId).findAll())
        if (result.isNotEmpty()) result.first() else null
    }
}

/**
 * Empty text gives false.
 */
@JvmStatic public fun isLatinText(text: String): Boolean {
    var isLatinLetter = false
    text.toCharArray().forEach {
        isLatinLetter = Character.UnicodeBlock.of(it) == Character.UnicodeBlock.BASIC_LATIN ||
                Character.UnicodeBlock.of(it) == Character.UnicodeBlock.LATIN_1_SUPPLEMENT ||
                Character.UnicodeBlock.of(it) == Character.UnicodeBlock.LATIN_EXTENDED_A ||
                Character.UnicodeBlock.of(it) == Character.UnicodeBlock.GENERAL_PUNCTUATION
    }
    return isLatinLetter
}

public fun formatDateTime(time: Long): String {
    // The pattern uses a 12-hour clock with no AM/PM marker, in the translator's current locale.
    val dateFormatter = LocalTimeFormatter("MMM d hh:mm", Translator.currentLocale())
    return dateFormatter.format(Date(time))
}

/**
 * Both sides are epoch milliseconds, and a time equal to now is not yet expired.
 */
public fun isExpired(expirationTime: Long): Boolean = expirationTime < System.currentTimeMillis()

/**
 * Returns the GUID of the first provider, in provider-list order, whose title equals one of the
 * categories with case kept; "GADM" in any case is rewritten to a fixed title first. The labelled
 * run lets return@brk leave both forEach loops at the first match. No categories or no match gives
 * an empty string.
 */
@JvmStatic public fun getProviderGuidByCategory(categories: List<String>?): String {
    var providerGuid = ""
    if (!categories.isNullOrEmpty()) {
        val providers = RocketTVApplication.getDetailedConfig().configuration.uiConfigs.providersList

        run brk@{
            providers.forEach { provider ->
                categories.forEach { cat ->
                    val category = if (cat.equals("GADM", true)) {
                        "JAWWY"
                    } else {
                        cat
                    }
                    if (provider.providerTitle == category) {
                        providerGuid = provider.providerGuid
                        return@brk
                    }
                }
            }
        }
    }
    return providerGuid
}

/**
 * Resets the app-open count and the watched-enough flag so the usage triggers start over, then
 * returns true for use as a tail expression.
 */
public fun markFeedbackShownAndReturnTrue(): Boolean {
    AppUtils3.resetAppOpenedTimes()
    AppUtils3.resetFeedbackWatchFlag()
    return true
}

/**
 * Finds the subscription the same way getChannelCount does. For Arabic it returns the "ar" entry
 * of localizedTitle, or an empty string if that is absent; other languages get subscriptionTitle.
 * No match gives an empty string.
 */
public fun getSubscriptionTitle(tierGuid: String, allSubscriptions: TiersWithPlanConfigData?, subscriptionGuid: String): String {
    val language = Translator.getInstance().getLanguage().getCode()
    var subscriptionTitle = ""
    if (allSubscriptions != null && !TextUtils.isEmpty(tierGuid)) {
        val tier: TierDetails? = allSubscriptions.tiers[tierGuid]
        if (tier != null) {
            val subList = tier.subscriptions
            if (!subList.isNullOrEmpty()) {
                for (j in subList.indices) {
                    val sub = subList.get(j)
                    if (sub.subscriptionGUID.equals(subscriptionGuid, false)) {
                        subscriptionTitle = if (language.equals("ar", true)) {
                            if (TextUtils.isEmpty(sub.localizedTitle["ar"])) ""
                            else sub.localizedTitle["ar"]!!
                        } else {
                            sub.subscriptionTitle
                        }
                        break
                    }
                }
            }
        }
    }
    return subscriptionTitle
}

/**
 * Any one of three triggers is enough, checked in order: minutes since first launch reach
 * show_after_period_minutes, app opens reach show_after_open_the_app_times, or the watched-enough
 * flag is set. With limits of 30 minutes and 5 opens, 12 minutes and 6 opens pass on the second
 * check. Each pass resets the counters, and a missing config makes both limits 0.
 */
public fun shouldShowFeedbackByUsage(): Boolean {
    val config = RocketTVApplication.getDetailedConfig().feedbackPopupConfig
    var timeDifferenceMinutesForAppUsage = 0.0
    val minimumTimeLimit: Long = config?.show_after_period_minutes ?: 0
    val minimumTimesToShowPopup: Long = config?.show_after_open_the_app_times ?: 0
    val appOpenCount = AppUtils3.getAppOpenedTimes()
    val isPlayedMoreThanConfiguredTime = AppUtils3.getFeedbackWatchMoreThanXMinutes()


    val firstLaunchTime: Long = AppUtils3.getFirstTimeDate("APP_DATE")
    val currentTime: Long = TimeUtils.nowTruncatedToSeconds()
    timeDifferenceMinutesForAppUsage = TimeUtils.elapsedUnits("min", firstLaunchTime, currentTime)
    Log.d("feedbackVOC", "timeDifferenceMinutesForAppUsage- ${timeDifferenceMinutesForAppUsage >= minimumTimeLimit}")
    return if (timeDifferenceMinutesForAppUsage >= minimumTimeLimit) markFeedbackShownAndReturnTrue()
    else {
        Log.d("feedbackVOC", "appOpenCount- ${appOpenCount >= minimumTimesToShowPopup}")
        if (appOpenCount >= minimumTimesToShowPopup) markFeedbackShownAndReturnTrue()
        else {
            Log.d("feedbackVOC", "playbackTime- $isPlayedMoreThanConfiguredTime")
            if (isPlayedMoreThanConfiguredTime) markFeedbackShownAndReturnTrue()
            else false
        }
    }
}

/**
 * Runs the same search as getProviderGuidByCategory but returns the matched provider's title
 * instead of its GUID.
 */
@JvmStatic public fun getProviderTitleByCategory(categories: List<String>?): String {
    var providerTitle = ""
    if (!categories.isNullOrEmpty()) {
        val providers = RocketTVApplication.getDetailedConfig().configuration.uiConfigs.providersList
        run BRK@{
            providers.forEach { provider ->
                categories.forEach { cat ->
                    val category = if (cat.equals("GADM", true)) {
                        "JAWWY"
                    } else cat

                    if (provider.providerTitle == category) {
                        providerTitle = provider.providerTitle
                        return@BRK
                    }
                }
            }
        }
    }
    return providerTitle
}

public fun isAddOnActive(id: String): Boolean {
    if (isLoggedIn()) return true
    if (UserClient.getInstance().getUserDetails().userSubscriptionStatus == null) return false
    val subList: List<SubscriptionDetails> = UserClient.getInstance().getUserDetails().userSubscriptionStatus?.subscriptionsList
            ?: return false
    // The ADD_ON type check here keeps case, unlike isProviderSubscribed.
    return subList.any {
        it.subPackageType.contains("ADD_ON", false) && it.isActive && it.subscriptionGuid.equals(id, true)
    }
}

/**
 * Walks the categories in order, rewriting "GADM" the same way as getProviderGuidByCategory.
 * Returns the provider GUID of the first Explore More item whose title equals a category (case
 * ignored), or an empty string when none does.
 */
@JvmStatic public fun getExploreMoreGuid(categoriesArray: List<String>?): String {
    val exploreMore: List<ExploreMoreItem> = RocketTVApplication.getDetailedConfig().configuration.uiConfigs.exploreMoreSection
    categoriesArray?.forEach { categories ->
        val catogryTitle = if (categories.equals("GADM", true)) {
            "JAWWY"
        } else {
            categories
        }
        val exploreMoreTitle = exploreMore.firstOrNull { it.title.equals(catogryTitle, true) }
        if (exploreMoreTitle != null) {
            return exploreMoreTitle.providerGuid
        }
    }
    return ""
}

/**
 * True when the resolved purchase method is "iap" in any case.
 */
@JvmStatic public fun isIapOperator(): Boolean = getTvodPurchaseMethod().lowercase() == "iap"

/**
 * A missing config, URL map or key gives an empty string.
 */
public fun getUrlByKey(reqKey:String):String{
    return RocketTVApplication.getDetailedConfig()?.configuration?.urls?.get(reqKey)?:""
}

/**
 * Tablets are never eligible. Phones need user details that are valid and set for automatic login,
 * plus a non-empty profile user GUID from AppUtils3.
 */
public fun isAutoLoginEligible(): Boolean {
    if (RocketTVApplication.isTablet()) return false

    val isDownloadsAllowed = UserClient.getInstance().getUserDetails()?.isValid == true && UserClient.getInstance().getUserDetails()?.isLoginAutomatically == true
    val isProfileUserGuidNotEmpty = !TextUtils.isEmpty(AppUtils3.getProfileUserGuid())
    return isDownloadsAllowed && isProfileUserGuidNotEmpty
}

/**
 * No active profile counts as not kids mode.
 */
@JvmStatic public fun isKidsMode(): Boolean {
    val activeProfile: UserProfileObject? = ProfilesClient.getInstance().activeProfile
    return activeProfile?.kidsMode ?: false
}

public fun getUrlForRequest(reqId: RocketRequestID): String {
    return getUrlByKey(reqId.getUrlKey())
}

public fun isAudioEnabledInPromoHome(): Boolean {
    Log.d("TAG", "Audio Functionality isAudioEnabledForAutoPlayTrailerInPromoHome ")
    return AppInfoStore.getBoolean("isAudioEnabledForAutoPlayTrailerInPromoHome")
}

public fun isAudioEnabledInKids(): Boolean {
    Log.d("TAG", "Audio Functionality isAudioEnabledForAutoPlayTrailerInKids ")
    return AppInfoStore.getBoolean("isAudioEnabledForAutoPlayTrailerInKids")
}

public fun isAudioEnabledInDetails(): Boolean {
    Log.d("TAG", "Audio Functionality isAudioEnabledForAutoPlayTrailerInDetails ")
    return AppInfoStore.getBoolean("isAudioEnabledForAutoPlayTrailerInDetails")
}

public fun isAudioEnabledInMovies(): Boolean {
    Log.d("TAG", "Audio Functionality isAudioEnabledForAutoPlayTrailerInMovies ")
    return AppInfoStore.getBoolean("isAudioEnabledForAutoPlayTrailerInMovies")
}

public fun isAudioEnabledForSession(): Boolean = hasOperatorFilteredAddOn(true)

public fun isLoggedIn(): Boolean = hasOperatorFilteredAddOn(false)

/**
 * Builds the key from normalizeOperator, so " XY " with no shortcut gives
 * "user_setting_subscription_type_xy". Null gives an empty string rather than a key.
 */
public fun getSubscriptionTypeKey(operator: String?): String {
    if (operator != null) {
        return "user_setting_subscription_type_" + normalizeOperator(operator)
    }
    return ""
}
}

/**
 * Wraps the callback in SafeClickListener and passes the clicked view on.
 */
public fun View.setSafeClickListener(onSafeClick: (View) -> Unit) = setOnClickListener(SafeClickListener { onSafeClick(it) })

/**
 * Converts the width from pixels to dp, divides by columnWidth in dp and truncates: 1080 px at
 * density 3 is 360 dp, and a 120 dp column gives 3. columnWidth must be positive, and the result
 * is never null.
 */
public fun RecyclerView.getSpanCount(columnWidth: Int): Int? {
    val displayMetrics = context.resources.displayMetrics
    val spanCount = (displayMetrics.widthPixels / displayMetrics.density / columnWidth).toInt()
    return spanCount
}
