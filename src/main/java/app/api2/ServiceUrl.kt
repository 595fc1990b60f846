package app.api2

import android.net.Uri
import android.util.Log
import app.api.ProfilesClient
import app.api.UserClient
import app.config.RequestExecutor
import app.util.AppUtils
import app.util.AppUtils3
import app.util.Translator
import java.util.Calendar
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.DataPair

/**
 * Resolves a leading `${placeholder}` from the configured placeholders and, when requested,
 * fills in all the known URL parameters.
 */
private fun resolveUrl(
    serviceUrl: String,
    placeHolders: List<DataPair>,
    replaceUrlParams: Boolean = true,
    subscriptionGuid: String? = null,
    mediaIds: String? = null,
    productIds: String? = null,
    seriesGuids: String? = null,
    queryWord: String? = null,
    categoryType: String? = null,
    programType: String? = null,
    profileGuid: String? = null,
    seriesId: String? = null,
    itemGuid: String? = null,
    requestId: RocketRequestID? = null,
    date: Calendar = Calendar.getInstance()
): String? {

    var completeUrl: String?

    if (serviceUrl.contains("\${")) {
        // Only the first "{...}" pair is read, so a URL can resolve just one leading placeholder
        // from the configured list.
        val startIndex = serviceUrl.indexOf("{") + 1
        val endIndex = serviceUrl.indexOf("}")
        val placeHolderId = serviceUrl.substring(startIndex, endIndex)
        Log.v("App_start", " placeholderid $placeHolderId")
        val matchingValue = placeHolders.firstOrNull { dataPair -> dataPair.key == placeHolderId }?.value
        // If the placeholder id has no configured value the whole URL resolves to null, and every
        // later replacement step passes null through.
        completeUrl = if (matchingValue != null) {
            val endIndex2 = serviceUrl.indexOf("}")
            val dummyUrl = serviceUrl.substring(0, endIndex2 + 1)
            serviceUrl.replace(dummyUrl, matchingValue, true)
        } else {
            null
        }
    } else {
        completeUrl = serviceUrl
    }


    // The order matters where steps share placeholders: replaceSubscriptionGuid runs before
    // replaceSubGuids and replaceSubscriptionGuidsPipe, and replaceLanguage takes queryWord only
    // to choose "ar" or "en".
    if (replaceUrlParams) {
        completeUrl = completeUrl
            .replaceSubscriptionGuid(subscriptionGuid)
            .applyApiKey(requestId)
            .replaceAppKey()
            .replaceMpxDeviceAndCountry()
            .replaceOffset()
            .replaceProfileName()
            .replaceToken()
            .replaceUserName()
            .replaceOperator()
            .replaceDate(date)
            .replaceSubscriptionGuidsPipe()
            .replaceTierGuid()
            .replaceApiKeyContent()
            .replaceProductKey()
            .replaceMediaIds(mediaIds)
            .replaceSeriesGuid(seriesGuids)
            .replaceProductIds(productIds)
            .replaceSubGuids()
            .replaceLanguage(queryWord)
            .replaceRating()
            .replaceCategoryType(categoryType)
            .replaceProgramType(programType)
            .replaceEpisodeInfo(true)
            .replaceQueryWord(queryWord)
            .replaceKidsMode(AppUtils3.isInKidsMode().toString())
            .replaceProfileGuid(profileGuid)
            .replaceSeriesId(seriesId)
            .replaceItemGuid(itemGuid)
            .replaceStore()
    }

    // These requests must not carry the user's names when the user client asks for it
    if ((requestId == RocketRequestID.TA_WHAT_OTHERS_WATCHED
                || requestId == RocketRequestID.TA_ASSET_DETAILS_MORE_LIKE_THIS
                || requestId == RocketRequestID.TA_SEARCH_PERSONALIZE
                || requestId == RocketRequestID.TA_SUGGESTIVE_SEARCH
                || requestId == RocketRequestID.TA_SEARCH_LEARN_ACTION_CLICK
                || requestId == RocketRequestID.TA_RECOMMENDED_DEFAULT
                || requestId == RocketRequestID.TA_USERS_CONTINUE_WATCHING)
        && completeUrl != null
        && UserClient.getInstance().isGuest()
    ) {
        // The URL is rebuilt from its encoded query so only profileName and userName are dropped;
        // all other parameters keep their names and values exactly as written.
        val uri = Uri.parse(completeUrl)
        val keptQuery = uri.encodedQuery
            ?.split('&')
            ?.filter { it.substringBefore('=') != "profileName" && it.substringBefore('=') != "userName" }
            ?.joinToString("&")
            ?.takeIf { it.isNotEmpty() }
        completeUrl = uri.buildUpon().encodedQuery(keptQuery).build().toString()
    }

    // These placeholders are filled after the name stripping above, and with "?." so a null URL
    // stays null.
    completeUrl = completeUrl
        ?.replace("{userClusterKey}", RocketTVApplication.userClusterKey)
        ?.replace("{segment}", RocketTVApplication.segment)
        ?.replace("{env}", RocketTVApplication.getBuildConfigs().env)
        ?.replace("{platform}", "android")
        ?.replace("{deviceType}", AppUtils.getDeviceType())
    // Only the part before "?" is logged, keeping tokens and user values in the query out of the
    // log.
    Log.d("completeUrl", completeUrl?.substringBefore('?').toString())
    return completeUrl
}

fun getDefaultServiceUrl(serviceDataSourceId: String, id: RocketRequestID): String? {
    var serviceUrl: String? = null
    val config = RocketTVApplication.getDetailedConfig()
    if (config != null) {
        // An id starting with "$" is itself a URL template; any other id is looked up among the
        // configured data sources.
        if (!serviceDataSourceId.startsWith("\$")) {
            val apiConfig = config.dataSources.firstOrNull { it.id == serviceDataSourceId }
            if (apiConfig != null) {
                serviceUrl = resolveUrl(apiConfig.url, config.placeholders)
            }
            // An unknown data source id gives null rather than falling back to treating the id as
            // a URL.
            return serviceUrl
        }
        serviceUrl = resolveUrl(serviceDataSourceId, config.placeholders)
    }
    return serviceUrl
}

fun getSeriesServiceUrl(serviceDataSourceId: String, seriesId: String): String? {
    var serviceUrl: String? = null
    val config = RocketTVApplication.getDetailedConfig()
    if (config != null) {
        if (!serviceDataSourceId.startsWith("\$")) {
            val apiConfig = config.dataSources.firstOrNull { it.id == serviceDataSourceId }
            if (apiConfig != null) {
                serviceUrl = resolveUrl(apiConfig.url, config.placeholders, seriesId = seriesId)
            }
            return serviceUrl
        }
        serviceUrl = resolveUrl(serviceDataSourceId, config.placeholders, seriesId = seriesId)
    }
    return serviceUrl
}

@JvmOverloads
fun getServiceUrl(
    serviceDataSourceId: String,
    rocketRequestID: RocketRequestID? = null,
    replaceUrlParams: Boolean = true,
    subscriptionGuid: String? = null,
    mediaIds: String? = null,
    productIds: String? = null,
    queryWord: String? = null,
    categoryType: String? = null,
    programType: String? = null,
    profileGuid: String? = null,
    seriesGuids: String? = null,
    itemGuid: String? = null,
    date: Calendar = Calendar.getInstance()
): String? {
    var serviceUrl: String? = null
    val config = RocketTVApplication.getDetailedConfig()
    if (config != null) {
        if (!serviceDataSourceId.startsWith("\$")) {
            val apiConfig = config.dataSources.firstOrNull { it.id == serviceDataSourceId }
            if (apiConfig != null) {
                serviceUrl = resolveUrl(
                    apiConfig.url,
                    config.placeholders,
                    replaceUrlParams,
                    subscriptionGuid,
                    mediaIds,
                    productIds,
                    seriesGuids,
                    queryWord,
                    categoryType,
                    programType,
                    profileGuid,
                    itemGuid = itemGuid,
                    requestId = rocketRequestID,
                    date = date
                )
                // Append the data source's fixed query parameters
                if (!apiConfig.params.isNullOrEmpty()) {
                    // The fixed params are appended with "&" on the assumption that the resolved
                    // URL already has a query; a null resolved URL becomes the text "null" here.
                    apiConfig.params.forEachIndexed { index, pair ->
                        if (index == 0) {
                            serviceUrl = "$serviceUrl&"
                        }
                        val key = pair.key
                        val value = pair.value
                        serviceUrl = "$serviceUrl$key=$value"
                        // "&" separates entries but is not added after the last one. Example:
                        // params a=1, b=2 append "&a=1&b=2".
                        if (index != apiConfig.params.size - 1) {
                            serviceUrl = "$serviceUrl&"
                        }
                    }
                }
            }
        } else {
            // The "$" template path always replaces URL parameters and does not append data source
            // params.
            serviceUrl = resolveUrl(
                serviceDataSourceId,
                config.placeholders,
                subscriptionGuid = subscriptionGuid,
                mediaIds = mediaIds,
                productIds = productIds,
                seriesGuids = seriesGuids,
                queryWord = queryWord,
                categoryType = categoryType,
                programType = programType,
                profileGuid = profileGuid,
                itemGuid = itemGuid,
                requestId = rocketRequestID,
                date = date
            )
        }
    }
    // Only the path part is logged so query values stay out of logs.
    Log.v("App_start", " service url ${serviceUrl?.substringBefore('?')}")
    return serviceUrl
}

fun String?.replaceSubscriptionGuid(subscriptionGuid: String?): String? {
    val requestUrl = this ?: return this
    // An explicit guid fills a plain {subscriptionGuid} placeholder and returns at once, so
    // byCustomValue handling is skipped for such URLs.
    if (requestUrl.contains("{subscriptionGuid}") && !subscriptionGuid.isNullOrEmpty()) {
        return requestUrl.replace("{subscriptionGuid}", subscriptionGuid)
    }
    // Only URLs carrying a byCustomValue placeholder need the subscription and country lookups
    // below; all others pass through unchanged.
    if (!requestUrl.contains("{byCustomValue}") && !requestUrl.contains("{byCustomValueCountry}")) {
        return requestUrl
    }

    var subscriptionValue: String?
    val hasSubscription: Boolean
    if (!subscriptionGuid.isNullOrEmpty()) {
        // Example: a guid "abc" gives "{subscriptionGuids}{abc}"; the braces are part of the
        // output value, not placeholders left for later steps.
        subscriptionValue = String.format("{subscriptionGuids}{%s}", subscriptionGuid)
        hasSubscription = true
    } else {
        // Without an explicit guid, the stored subscription guids are used only when the
        // configured subscription type is enabled.
        val subscriptionType = RocketTVApplication.getDetailedConfig().appInfo.subscriptionType
        if (subscriptionType == null || !subscriptionType.enableSubscriptionType) {
            subscriptionValue = null
            hasSubscription = false
        } else {
            subscriptionValue = String.format("{subscriptionGuids}{%s}", RequestExecutor.getGuidFilter())
            hasSubscription = true
        }
    }

    var countryValue: String?
    val hasCountry: Boolean
    // The country part is used only when location is enabled and a location is actually stored.
    if (UserClient.getInstance().isLocationEnabled() && UserClient.getInstance().country != null) {
        countryValue = String.format("{MOPH}{%s}", UserClient.getInstance().country)
        hasCountry = true
    } else {
        countryValue = null
        hasCountry = false
    }

    if (!hasCountry && !hasSubscription) {
        // With neither a country nor a subscription value, the byCustomValue parameter is cut out
        // entirely; the comma-joined form inside a dlDevices list is trimmed first, then the "&"
        // form, then the "?" form.
        return if (requestUrl.contains(",{dlDevices}{MOPH}")) {
            requestUrl.replace("{byCustomValue},", "").replace("{byCustomValueCountry},", "")
        } else if (requestUrl.contains("&byCustomValue={byCustomValue}")) {
            requestUrl.replace("&byCustomValue={byCustomValue}", "")
        } else {
            requestUrl.replace("?byCustomValue={byCustomValue}", "")
        }
    }

    // When both are known the country entry comes first, so {byCustomValue} becomes
    // "{MOPH}{country},{subscriptionGuids}{guids}".
    if (hasCountry && hasSubscription) {
        subscriptionValue = "$countryValue,$subscriptionValue"
    } else if (hasCountry) {
        subscriptionValue = countryValue
    }
    // The country placeholder is filled with an empty string when no location is known, so it
    // never stays literally in the URL.
    if (!hasCountry) {
        countryValue = ""
    }
    if (subscriptionValue != null) {
        val replaced = requestUrl.replace("{byCustomValue}", subscriptionValue, true)
        return if (countryValue != null) replaced.replace("{byCustomValueCountry}", countryValue, true) else null
    }
    return requestUrl
}

fun String?.replaceSubGuids(subscriptionGuid: String? = null): String? {
    var requestUrl = this ?: return this
    if (!requestUrl.contains("{subGuids}")) {
        return requestUrl
    }
    if (!subscriptionGuid.isNullOrEmpty()) {
        // Pipe-separated guids are turned into a comma-separated list. Example: "a|b" becomes
        // "a,b".
        return requestUrl.replace("{subGuids}", subscriptionGuid.replace('|', ','), true)
    }
    val subscriptionType = RocketTVApplication.getDetailedConfig().appInfo.subscriptionType
    if (subscriptionType != null && subscriptionType.enableSubscriptionType) {
        // If no subscription guids are stored, {subGuids} is left in the URL unchanged.
        if (RequestExecutor.getGuidFilter().isNotEmpty()) {
            requestUrl = requestUrl.replace(
                "{subGuids}",
                RequestExecutor.getGuidFilter().replace('|', ','),
                true
            )
        }
    }
    return requestUrl
}

fun String?.replaceSubscriptionGuidsPipe(subscriptionGuid: String? = null): String? {
    var requestUrl = this ?: return this
    if (!requestUrl.contains("{bySubscriptionGuidsPipe}")) {
        return requestUrl
    }
    if (!subscriptionGuid.isNullOrEmpty()) {
        return requestUrl.replace("{bySubscriptionGuidsPipe}", subscriptionGuid, true)
    }
    val subscriptionType = RocketTVApplication.getDetailedConfig().appInfo.subscriptionType
    if (subscriptionType != null && subscriptionType.enableSubscriptionType) {
        val subscriptionGuids: CharSequence? = RequestExecutor.getGuidFilter()
        if (!subscriptionGuids.isNullOrEmpty()) {
            // Unlike {subGuids}, this placeholder keeps the pipe separators.
            requestUrl = requestUrl.replace("{bySubscriptionGuidsPipe}", RequestExecutor.getGuidFilter(), true)
        }
    }
    return requestUrl
}

fun String?.applyApiKey(requestId: RocketRequestID?): String? {
    var url = this
    if (url != null) {
        val config = RocketTVApplication.getDetailedConfig()
        if (config != null) {
            config.appInfo
            var apiKey = UserClient.getInstance().apiKey
            // Home screen catalogues always use the production key
            if (requestId in arrayListOf(
                    RocketRequestID.LOAD_LIVE_TV_CATALOGUE_SCREEN,
                    RocketRequestID.LOAD_MOVIES_HOME_SCREEN,
                    RocketRequestID.LOAD_TVSHOWS_HOME_SCREEN,
                    RocketRequestID.LOAD_TVOD_HOME_SCREEN,
                    RocketRequestID.LOAD_KIDS_HOME_SCREEN,
                    RocketRequestID.LOAD_SEARCH_RECOMMENDED_SCREEN,
                    RocketRequestID.LOAD_SEARCH_RECOMMENDED_KIDS_SCREEN,
                    RocketRequestID.LOAD_SPORTS_HOME_SCREEN
                )
            ) {
                // For the listed home-screen requests, a "PrePrd" part of the key becomes "Prd",
                // so these screens use the production key even in a pre-production setup.
                apiKey = apiKey.replace("PrePrd", "Prd")
            }
            // The key is filled only when the detailed config is loaded; otherwise {apiKey} stays
            // in the URL.
            url = url.replace("{apiKey}", apiKey)
        }
    }
    return url
}

fun String?.replaceAppKey(): String? {
    return this?.replace("{appKey}", RocketTVApplication.getBuildConfigs().appKey)
}

fun String?.replaceCategoryType(categoryType: String?): String? {
    var url = this
    if (url != null) {
        if (categoryType.isNullOrEmpty()) {
            // An empty category removes the whole "&categoryType=" or "?categoryType=" parameter
            // instead of sending an empty value; the same pattern is used for kidsMode, lang,
            // rating, programType and queryWord.
            return if (url.contains("&categoryType={categoryType}")) {
                url.replace("&categoryType={categoryType}", "")
            } else {
                url.replace("?categoryType={categoryType}", "")
            }
        }
        url = url.replace("{categoryType}", categoryType)
    }
    return url
}

fun String?.replaceApiKeyContent(): String? {
    var url = this
    if (url != null) {
        val config = RocketTVApplication.getDetailedConfig()
        if (config != null) {
            if (config.configuration != null) {
                url = url.replace("{apiKeyContent}", "YOUR_API_KEY_CONTENT")
            }
        }
    }
    return url
}

fun String?.replaceDate(date: Calendar): String? {
    var url = this
    if (url != null) {
        val config = RocketTVApplication.getDetailedConfig()
        if (config != null) {
            val today = date.timeInMillis
            if (config.appInfo != null) {
                // The date is formatted with the schedule date format; callers can pass a date
                // other than now to build schedule URLs for other days.
                url = url.replace("{date}", AppUtils.mDateOnlyFormat.format(today))
            }
        }
    }
    return url
}

fun String?.replaceMpxDeviceAndCountry(): String? {
    var url = this
    if (url != null) {
        // Device and country are sent only together: without an enabled, known location both
        // parameters are removed.
        if (!(UserClient.getInstance().isLocationEnabled() && UserClient.getInstance().country != null)) {
            val withoutDevice = if (url.contains("&device={mpxDeviceType}")) {
                url.replace("&device={mpxDeviceType}", "")
            } else {
                url.replace("?device={mpxDeviceType}", "")
            }
            return if (withoutDevice.contains("&country={country}")) {
                withoutDevice.replace("&country={country}", "")
            } else {
                withoutDevice.replace("?country={country}", "")
            }
        }
        url = url
            .replace("{mpxDeviceType}", RocketTVApplication.getDetailedConfig().appInfo.mpxDeviceType)
            .replace("{country}", UserClient.getInstance().country)
    }
    return url
}

fun String?.replaceEpisodeInfo(episodeInfo: Boolean?): String? {
    var url = this
    if (url != null) {
        if (episodeInfo.toString().isEmpty()) {
            return if (url.contains("&programType={episodeInfo}")) {
                url.replace("&programType={programType}", "")
            } else {
                url.replace("?programType={episodeInfo}", "")
            }
        }
        url = url.replace("{episodeInfo}", episodeInfo.toString())
    }
    return url
}

fun String?.replaceItemGuid(itemGuid: String?): String? {
    // Null id values leave their placeholders in place; the same holds for mediaIds, productIds,
    // profileGuid, seriesGuid and seriesId.
    return if (this != null && itemGuid != null) replace("{itemGuid}", itemGuid) else this
}

fun String?.replaceKidsMode(kidsMode: String?): String? {
    var url = this
    if (url != null) {
        if (kidsMode.isNullOrEmpty()) {
            return if (url.contains("&kidsMode={kidsMode}")) {
                url.replace("&kidsMode={kidsMode}", "")
            } else {
                url.replace("?kidsMode={kidsMode}", "")
            }
        }
        url = url.replace("{kidsMode}", kidsMode)
    }
    return url
}

fun String?.replaceLanguage(queryWord: String?): String? {
    var url = this
    if (url != null) {
        if (queryWord.isNullOrEmpty()) {
            return if (url.contains("&lang={lang}")) {
                url.replace("&lang={lang}", "")
            } else {
                url.replace("?lang={lang}", "")
            }
        }
        // The language is derived from the script of the query word, not from the app setting;
        // Arabic text gives "ar", anything else "en".
        url = url.replace("{lang}", if (Translator.containsArabic(queryWord)) "ar" else "en")
    }
    return url
}

fun String?.replaceMediaIds(mediaIds: String?): String? {
    return if (mediaIds != null && this != null) replace("{mediaIds}", mediaIds) else this
}

fun String?.replaceOffset(): String? {
    var url = this
    if (url != null) {
        val config = RocketTVApplication.getDetailedConfig()
        if (config != null) {
            if (config.appInfo != null) {
                // The offset comes from AppUtils3 and is written as its string form.
                url = url.replace("{offset}", AppUtils3.getOffset().toString())
            }
        }
    }
    return url
}

fun String?.replaceOperator(): String? {
    var url = this
    if (url != null) {
        val activeUser = UserClient.getInstance().userDetails
        if (activeUser != null) {
            val operator = activeUser.operator
            if (operator != null) {
                return url.replace("{operator}", UserClient.getInstance().userDetails.operator)
            }
            // A user without an operator gets the "&operator=" parameter removed; with no active
            // user, {operator} stays in the URL.
            url = url.replace("&operator={operator}", "")
        }
    }
    return url
}

fun String?.replaceRating(): String? {
    var url = this
    if (url != null) {
        val profile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
        // A parental control value of "F", in any case, is sent as "Family"; other values are sent
        // as stored.
        val rating = if (profile?.profileParentalControl.equals("F", true)) {
            "Family"
        } else {
            profile?.profileParentalControl
        }
        // Without an active profile or rating, the rating parameter is removed.
        if (rating.isNullOrEmpty()) {
            return if (url.contains("&rating={rating}")) {
                url.replace("&rating={rating}", "")
            } else {
                url.replace("?rating={rating}", "")
            }
        }
        url = url.replace("{rating}", rating)
    }
    return url
}

fun String?.replaceProductIds(productIds: String?): String? {
    return if (productIds != null && this != null) replace("{productIds}", productIds) else this
}

fun String?.replaceProductKey(): String? {
    var url = this
    if (url != null) {
        val config = RocketTVApplication.getDetailedConfig()
        if (config != null) {
            if (config.appInfo != null) {
                url = url.replace("{productKey}", config.appInfo.param_product_key)
            }
        }
    }
    return url
}

fun String?.replaceProfileGuid(profileGuid: String?): String? {
    return if (this != null && profileGuid != null) replace("{profileGuid}", profileGuid) else this
}

fun String?.replaceProfileName(): String? {
    var url = this
    if (url != null) {
        val profileName = if (ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid()) == null) {
            ""
        } else {
            ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())!!.profileName
        }
        // A missing or blank profile name leaves {profileName} in the URL; it is not removed.
        if (profileName.isBlank()) {
            return url
        }
        url = url.replace("{profileName}", profileName)
    }
    return url
}

fun String?.replaceProgramType(programType: String?): String? {
    var url = this
    if (url != null) {
        if (programType.isNullOrEmpty()) {
            return if (url.contains("&programType={programType}")) {
                url.replace("&programType={programType}", "")
            } else {
                url.replace("?programType={programType}", "")
            }
        }
        url = url.replace("{programType}", programType)
    }
    return url
}

fun String?.replaceQueryWord(queryWord: String?): String? {
    var url = this
    if (url != null) {
        if (queryWord.isNullOrEmpty()) {
            return if (url.contains("&q={queryWord}")) {
                url.replace("&q={queryWord}", "")
            } else {
                url.replace("?q={queryWord}", "")
            }
        }
        url = url.replace("{queryWord}", queryWord)
    }
    return url
}

fun String?.replaceSeriesGuid(seriesIds: String?): String? {
    return if (seriesIds != null && this != null) replace("{seriesGuid}", seriesIds) else this
}

fun String?.replaceSeriesId(seriesId: String?): String? {
    return if (this != null && seriesId != null) replace("{seriesId}", seriesId) else this
}

fun String?.replaceStore(): String? {
    // The store value is always "google" on this platform.
    return this?.replace("{store}", "google")
}

fun String?.replaceTierGuid(): String? {
    var url = this
    if (url != null) {
        // The match ignores case, so "{TierGuid}" is also replaced.
        val replaced: String? = url.replace("{tierGuid}", UserClient.getInstance().tierGuid, true)
        if (replaced != null) {
            url = replaced
        }
    }
    return url
}

fun String?.replaceToken(): String? {
    var url = this
    if (url != null) {
        val activeUser = UserClient.getInstance().userDetails
        if (activeUser != null) {
            val userToken = activeUser.userToken
            if (userToken != null) {
                return url.replace("{token}", UserClient.getInstance().userDetails.userToken)
            }
            // A user without a token gets the "&token=" parameter removed; with no active user the
            // placeholder stays.
            url = url.replace("&token={token}", "")
        }
    }
    return url
}

fun String?.replaceUserName(): String? {
    var url = this
    if (url != null) {
        val activeUser = UserClient.getInstance().userDetails
        if (activeUser != null) {
            val userName = activeUser.userName
            if (userName != null) {
                return url.replace("{userName}", UserClient.getInstance().userDetails.userName)
            }
            // A user without a name gets {userName} replaced with an empty string, leaving the
            // parameter present with no value.
            url = url.replace("{userName}", "")
        }
    }
    return url
}
