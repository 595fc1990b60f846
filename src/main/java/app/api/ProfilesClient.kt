/*
 * Holds one shared, cached copy of the account's user profiles and sends the add, update, delete,
 * fetch and revision requests for them. On construction the cache is read from AppConfigStore, or
 * rebuilt from the raw response kept in ProfileRealmRepository. Requests go out through the
 * inherited executeRequest, and the overridden parseResponse, storeResponse and onRequestResult
 * hooks turn replies into objects and fold them into profileData, saving every change.
 * checkUserRevision reads the server's list of state changes and then refreshes profiles, fetches
 * subscriptions or posts a forced logout to profileStateLiveData. Smaller helpers check names,
 * pick unused colors and map error codes to messages.
 */
package app.api

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.MutableLiveData
import api.json.JsonApiParser
import app.api2.getServiceUrl
import app.config.AppInfoStore
import app.config.DataSourcePolicy
import app.config.RequestExecutor
import app.dialogs.AppConfigStore
import app.dialogs.RequestCallback
import app.telemetry.Logger
import app.login.ErrorDialog
import app.main.ErrorDisplayType
import app.navigation2.AppUiHelper
import app.network.ApiRequest
import app.network.NetworkError
import com.google.gson.GsonBuilder
import app.util.AppUtils
import app.util.AppUtils3
import java.util.TreeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.UserDetails.UserProfileState
import net.telmeria.rockettv.model.userprofile.ProfileRealmRepository
import net.telmeria.rockettv.model.userprofile.UserProfileData
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.jawwy.tv.R
import org.json.JSONObject

/**
 * The constructor is private, so getInstance hands out the one instance and every caller shares
 * its cache and index map.
 */
class ProfilesClient private constructor() : ApiRequestManager() {

    /**
     * Returned by validateProfileName; NONE means the name passed every check.
     */
    enum class ProfileNameStatus {
        PROFILE_NAME_SPECIAL_CHARACTER,
        PROFILE_NAME_EMPTY,
        PROFILE_NAME_RESERVED,
        NONE
    }

    /**
     * Compared ignoring case in validateProfileName, where only the default profile may carry this
     * name.
     */
    private val reservedProfileName: String = "default"
    /**
     * Maps a profile guid to the profileIndex tag sent with an add or update request; after a
     * failed add or update the key is the error code as text instead. Written by storeResponse and
     * onRequestResult, cleared entry by entry through removeProfileIndex.
     */
    private val profileIndexByGuid: HashMap<String, Int> = HashMap()

    /**
     * Only Force_Logout_Needed is posted here, from checkUserRevision; postValue lets it be set
     * from any thread.
     */
    val profileStateLiveData = MutableLiveData<UserProfileState>()

    /**
     * In-memory profile cache; null until init finds stored data or a GET_USER_PROFILE reply
     * arrives, and null again after clearProfileCache. Every helper that changes it writes it back
     * through saveProfileData.
     */
    private var profileData: UserProfileData? = null

    /**
     * Returns the same map object, not a copy, so changes made by callers land in
     * profileIndexByGuid.
     */
    val profileIndexMap: HashMap<String, Int>
        get() = profileIndexByGuid

    companion object {
        /**
         * Created on the first getInstance call and kept for the process.
         */
        private var instance: ProfilesClient? = null

        fun getInstance(): ProfilesClient {
            if (instance == null) {
                instance = ProfilesClient()
            }

            return instance as ProfilesClient
        }

        /**
         * Computed from the color resource on every access.
         */
        val defaultColor: String
            get() = getColorHex(R.color.color_profile_default)

        /**
         * The mask drops the alpha byte and keeps RGB, so an opaque 0xFF9D5CDD becomes "#9d5cdd"
         * in lower case.
         */
        private fun getColorHex(colorId: Int): String {
            return "#" + Integer.toHexString(ContextCompat.getColor(RocketTVApplication.getCachedContext(), colorId) and 0x00ffffff)
        }

        /**
         * A null or -1 index means no avatar was chosen and gives the default color; any other
         * value must be a valid position in the configured profileColors.
         */
        fun getProfileColorAt(index: Int?): String {
            return if (index == null || index == -1) {
                defaultColor
            } else RocketTVApplication.detailedConfig.appInfo.profileColors[index]
        }
    }

    init {
        // Looks in the key-value store first; only when that is empty is the raw JSON from the
        // repository parsed and put back into the store. If both are empty, profileData stays
        // null.
        profileData = AppConfigStore.getInstance().getObject("USER_PROFILE_DATA_KEY") as UserProfileData?
        if (profileData == null) {
            val configResponse: String? = ProfileRealmRepository.Default.getResponse()
            if (configResponse != null) {
                profileData = JsonApiParser.parseUserProfileData(configResponse)
                // Stored without commit, unlike saveProfileData.
                AppConfigStore.getInstance().putObject("USER_PROFILE_DATA_KEY", profileData)
            }
        }
    }

    /**
     * Builds the JSON body shared by add and update. With org.json, putting a null value removes
     * the key, so a null profileName or kidsMode leaves that field out of the request.
     */
    private fun buildProfileBody(
        profileName: String?,
        profileColorCode: String,
        pc: String,
        audioLang: String,
        passwordProtected: Boolean,
        subTitleLang: String,
        autoPlayNextEpisode: Boolean,
        kidsMode: Boolean?
    ): ByteArray {
        val request = JSONObject()
        request.put("profileName", profileName)
        var profileSettings = JSONObject()
        // The avatar is sent as the color's position in profileColors, not as the hex string.
        profileSettings.put("avatar", getProfileColorIndex(profileColorCode))
        profileSettings.put("parentalControl", pc)
        profileSettings.put("defaultAudioLang", audioLang)
        profileSettings.put("passwordProtected", passwordProtected)
        profileSettings.put("defaultSubTitleLang", subTitleLang)
        profileSettings.put("autoPlayNextEpisode", autoPlayNextEpisode)
        request.put("profileSettings", profileSettings)
        request.put("kidsMode", kidsMode)
        // Kotlin's toByteArray encodes as UTF-8.
        return request.toString().toByteArray()
    }

    /**
     * Exact, case-sensitive lookup: a color at position 2 gives "2", and a color that is not
     * configured gives "0", so it falls back to the first color.
     */
    private fun getProfileColorIndex(colorCode: String?): String {
        val index = RocketTVApplication.detailedConfig.appInfo.profileColors
            .indexOf(
                colorCode
            )

          return if (index == -1) "0" else index.toString()
    }

    /**
     * Always fetches from the network. Errors and null data go straight to uiListener; if the
     * reply marks the current profile as deleted while a profile guid is selected, the alert is
     * shown instead and uiListener is not called.
     */
    private fun refreshProfiles(uiListener: RequestCallback?) {
        fetchUserProfile(false, object : RequestCallback {
            override fun onRequestFinished(requestID: RocketRequestID?) {}

            override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?) {

                if (networkError != null) {
                    uiListener?.onRequestResponse(requestID, response, networkError)
                    return
                }
                // The cast assumes parseResponse produced UserProfileData for GET_USER_PROFILE.
                val data = response as UserProfileData?
                if (data != null) {
                    if (data.isCurrentProfileDeleted() && AppUtils3.getProfileUserGuid().isNotEmpty()) {
                        showProfileDeletedAlert()
                        return
                    }
                    uiListener?.onRequestResponse(requestID, response, networkError)
                } else {
                    uiListener?.onRequestResponse(requestID, response, networkError)
                }
            }
        })
    }

    /**
     * The ProfileDeleted flag is stored even when no activity is showing; the dialog needs an
     * activity, and its action opens the main screen on profile selection.
     */
    private fun showProfileDeletedAlert() {
        val activity = RocketTVApplication.currentActivity
        AppInfoStore.putInt("ProfileDeleted", 1)
        if (activity != null) {
            val dialog = ErrorDialog(activity) { AppUiHelper.openMainScreen(ErrorDisplayType.ProfileSelection, true) }
            dialog.show(
                activity.getString(R.string.profile_deleted_alert),
                activity.getString(R.string.profile_deleted_alert_cta_text)
            )
        }
    }

    /**
     * When profileData is null, nothing is added or saved.
     */
    private fun appendProfile(userProfileObject: UserProfileObject) {
        profileData?.profiles?.add(userProfileObject)
        profileData?.let { saveProfileData(it) }
    }

    /**
     * Replaces only the first profile with the same guid and saves only then; an unknown guid
     * leaves the cache untouched.
     */
    private fun replaceProfile(userProfileObject: UserProfileObject) {
        profileData?.let { profileData ->
            for (i in profileData.profiles.indices) {
                if (profileData.profiles[i].profileGuid == userProfileObject.profileGuid) {
                    profileData.profiles[i] = userProfileObject
                    saveProfileData(profileData)
                    break
                }
            }
        }
    }

    /**
     * Writes the object to AppConfigStore and commits, then stores its Gson JSON in the
     * repository, so init can rebuild the cache from either place.
     */
    private fun saveProfileData(userProfile: UserProfileData) {
        AppConfigStore.getInstance().putObject("USER_PROFILE_DATA_KEY", userProfile)
        AppConfigStore.getInstance().commit()
        val build = GsonBuilder().create()
        build.toJson(userProfile)?.let { ProfileRealmRepository.Default.storeConfigResponse(it) }
    }

    /**
     * Sends a POST; profileIndex travels as the request tag and ends up in profileIndexByGuid. If
     * no service URL is configured, nothing is sent and uiListener is never called.
     */
    fun addUserProfile(
        uiListener: RequestCallback,
        profileName: String,
        profileColorCode: String,
        pc: String = "R18",
        audioLang: String = "en",
        passwordProtected: Boolean = false,
        subTitleLang: String = "ar",
        autoPlayNextEpisode: Boolean = true,
        profileIndex: Int = -1,
        kidsMode: Boolean
    ) {
        val reqId = RocketRequestID.ADD_USER_PROFILE
        val urlKey = reqId.urlKey
        val serviceUrl = getServiceUrl(urlKey, reqId, true, null, null, null, null, null)
        if (!TextUtils.isEmpty(serviceUrl)) {
            val request = RequestFactory.createRequest(reqId)
            RequestFactory.addAuthorizationHeader(request)
            request.url = serviceUrl
            request.method = ApiRequest.HttpMethod.POST
            request.body = buildProfileBody(
                profileName,
                profileColorCode,
                pc,
                audioLang,
                passwordProtected,
                subTitleLang,
                autoPlayNextEpisode,
                kidsMode
            )
            // storeResponse and onRequestResult cast this tag back to Int.
            request.tag = profileIndex
            executeRequest(request, uiListener)
        }
    }

    /**
     * Exits without calling uiListener when there are no user details or the account id is blank.
     * stateToWait names the state the caller is waiting for; null means any state.
     */
    fun checkUserRevision(
        uiListener: RequestCallback?,
        stateToWait: UserProfileState?
    ) {
        if (UserClient.getInstance().userDetails != null) {
            val accountID = UserClient.getInstance().userDetails.accountId
            if (accountID == null || accountID.isBlank()) {
                return
            }
            val request = RequestFactory.createRequest(RocketRequestID.GET_USER_REVISION)
            // Sent without authorization; the bucket id is filled in by RequestFactory.
            request.setAuthRequired(false)
            RequestFactory.replaceBucketId(request)
            request.method = ApiRequest.HttpMethod.GET
            executeRequest(request, object : RequestCallback {
                override fun onRequestFinished(requestID: RocketRequestID?) {}
                override fun onRequestResponse(
                    requestID: RocketRequestID?,
                    responseObject: Any?,
                    networkError: NetworkError?
                ) {

                    // stays true while no received state requires further handling
                    var refreshOtherProfiles = true
                    if (networkError == null) {
                        // Unchecked cast of the list built by parseProfileStateChanges. An empty
                        // list leaves the flag true, which ends in Up_To_Date or, when waiting for
                        // a profile refresh, a cache read.
                        val revisionStates = responseObject as ArrayList<UserProfileState>
                        if (revisionStates.size != 0) {
                            for (revisionState in revisionStates) {
                                when (revisionState) {
                                    // The flag is cleared when the caller waits for this state or
                                    // for any state. The subscription fetch below is launched only
                                    // when the caller is not waiting specifically for this state.
                                    UserProfileState.Refresh_Subscriptions_Needed -> {
                                        if (stateToWait == null || stateToWait == UserProfileState.Refresh_Subscriptions_Needed) {
                                            refreshOtherProfiles = false
                                        }
                                        if (stateToWait != UserProfileState.Refresh_Subscriptions_Needed) {
                                            // Runs on the IO dispatcher without being awaited, so
                                            // uiListener may be answered before the fetch
                                            // finishes.
                                            MainScope().launch(Dispatchers.IO) {
                                                RequestExecutor.fetchSubscriptionStatus(UserClient.getInstance().userDetails, DataSourcePolicy.Remote)
                                            }
                                        }
                                    }
                                    // The caller's listener gets the refreshed profile data only
                                    // when it waits for this state or any state; otherwise
                                    // profiles are refreshed silently.
                                    UserProfileState.Refresh_Profile_Needed -> if (stateToWait == null || stateToWait == UserProfileState.Refresh_Profile_Needed) {
                                        refreshOtherProfiles = false
                                        refreshProfiles(uiListener)
                                    } else {
                                        refreshProfiles(null)
                                    }
                                    // Clearing the flag together with the posted value keeps the
                                    // Refresh_Subscriptions_Needed reply below from being sent
                                    // once the LiveData holds the logout.
                                    UserProfileState.Force_Logout_Needed -> {
                                        refreshOtherProfiles = false
                                        profileStateLiveData.postValue(UserProfileState.Force_Logout_Needed)
                                    }
                                    else -> Logger.debug(
                                        "Unhandled when statement",
                                        "Unhandled when case in ProfilesClient -> onCompleted()"
                                    )
                                }
                            }
                        }
                        // Example: with stateToWait null and the list [Refresh_Profile_Needed],
                        // the flag is false, so uiListener can be called by refreshProfiles and
                        // again here with Refresh_Subscriptions_Needed. When waiting for
                        // Refresh_Profile_Needed and the server did not send it, the cached
                        // profiles are returned instead.
                        if (uiListener != null) {
                            if (stateToWait === UserProfileState.Refresh_Profile_Needed) {
                                if (refreshOtherProfiles) {
                                    fetchUserProfile(true, uiListener)
                                }
                            } else if (!refreshOtherProfiles) {
                                if (profileStateLiveData.value != UserProfileState.Force_Logout_Needed) {
                                    uiListener.onRequestResponse(
                                        requestID,
                                        UserProfileState.Refresh_Subscriptions_Needed,
                                        networkError
                                    )
                                }
                            } else {
                                uiListener.onRequestResponse(requestID, UserProfileState.Up_To_Date, networkError)
                            }
                        }
                    } else {
                        // A failed revision call is logged and passed on to the listener with a
                        // null response.
                        Logger.debug(
                            "User_Profile_version",
                            "Profile version api failure --> " + networkError.code + " " + networkError.message
                        )
                        // A failed revision call reaches the listener with a null response.
                        uiListener?.onRequestResponse(requestID, null, networkError)
                    }
                }
            })
        }
    }

    /**
     * Only drops the index entry; the cached profile stays.
     */
    fun removeProfileIndex(profileGuid: String) {
        profileIndexByGuid.remove(profileGuid)
    }

    /**
     * Built fully by RequestFactory: the encrypted password is added only for protected profiles,
     * and user name and guid are filled in. storeResponse has no DELETE branch, so the cache is
     * changed separately through deleteProfileByGuid.
     */
    fun deleteUserProfile(
        uiListener: RequestCallback,
        profileGuid: String,
        passwordProtected: Boolean,
        userPassword: String
    ) {
        val requestID = RocketRequestID.DELETE_USER_PROFILE
        val request = RequestFactory.createRequest(requestID)
        RequestFactory.addAuthorizationHeader(request)
        RequestFactory.addEncryptedPassword(request, if (passwordProtected) userPassword else null)
        RequestFactory.replaceUserName(request)
        RequestFactory.replaceProfileGuid(request, profileGuid)
        request.method = ApiRequest.HttpMethod.DELETE
        executeRequest(request, uiListener)
    }

    /**
     * Null when no profile is selected or the selected guid is not cached.
     */
    val activeProfile: UserProfileObject?
        get() = getProfileByGuid(AppUtils3.getProfileUserGuid())

    /**
     * Falls back to "ar" when there is no active profile.
     */
    val profileAudioLang: String
        get() {
            val userProfileObject = getProfileByGuid(AppUtils3.getProfileUserGuid()) ?: return "ar"
            return userProfileObject.profileDefaultAudioLang
        }

    /**
     * Returns the first cached profile flagged as default, or null.
     */
    fun getDefaultProfile(): UserProfileObject? {
        if (profileData == null) return null
        if (profileData!!.profiles == null) return null
        for (profile in profileData!!.profiles) {
            if (profile.isDefaultProfile) {
                return profile
            }
        }
        return null
    }

    val profileSubtitleLang: String
        get() {
            val userProfileObject = getProfileByGuid(AppUtils3.getProfileUserGuid()) ?: return "ar"
            return userProfileObject.profileDefaultSubTitleLang
        }

    /**
     * Maps known server error codes to message resources; any other code gets the general message.
     */
    fun getErrorMessageRes(errorCode: String): Int {
        when(errorCode){
         "9005" -> return R.string.profile_field_underscore_err
            "9024" -> return R.string.err_msg_9024
            "9032" -> return R.string.err_msg_9032
            "8080" -> return R.string.err_msg_8080
             else -> return R.string.err_msg_general_without_code
        }

    }

    /**
     * Defaults to true when there is no active profile.
     */
    val isAutoPlayNextEpisode: Boolean
        get() {
            val userProfileObject = getProfileByGuid(AppUtils3.getProfileUserGuid()) ?: return true
            return userProfileObject.autoPlayNextEpisode
        }

    /**
     * Vertical gradient from the opaque color at the top to the same color fully transparent at
     * the bottom. An empty string uses a fixed color, and Color.parseColor throws
     * IllegalArgumentException for text it cannot parse.
     */
    fun getProfileColorDrawable(color: String): Drawable {
        var color = color
        if (TextUtils.isEmpty(color)) color = "#9d5cdd"
        val col = Color.parseColor(color)
        val endcol = ColorUtils.setAlphaComponent(col, 0)
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(color), endcol)
        )
        drawable.cornerRadius = 0f
        return drawable
    }

    /**
     * Gives the avatar index string of the first free color, using the same rules as
     * buildProfileBody.
     */
    fun getNextColorIndex(profiles: MutableList<UserProfileObject>?): String {
        return getProfileColorIndex(getAvailableColor(profiles))
    }

    /**
     * Collects the colors in use, upper-cased, from the given list or, when it is null, from the
     * cache. It then removes them from a sorted copy of the configured colors. The result is the
     * first free color in sort order, not in config order. Example: configured ["#BB0000",
     * "#AA0000"] with "#aa0000" in use gives "#BB0000".
     */
    fun getAvailableColor(profiles: MutableList<UserProfileObject>?): String {
        val selectedColors: MutableSet<String>? = HashSet()
        if (profiles == null) {
            if (profileData != null && profileData!!.profiles != null) {
                for (i in 0 until profileData!!.profiles.size) {
                    if (profileData!!.profiles[i].profileColor != null)
                        selectedColors?.add(profileData!!.profiles[i].profileColor!!.uppercase())
                }
            }
        } else {
            for (i in profiles.indices) {
                if (profiles[i].profileColor != null) selectedColors?.add(profiles[i].profileColor!!.uppercase())
            }
        }
        // The removal matches only configured colors written in upper case.
        val allProfiles: MutableSet<String> = TreeSet(
            RocketTVApplication.detailedConfig.appInfo.profileColors
        )
        allProfiles.removeAll(selectedColors!!)
        var color: String
        try {
            // next() throws on an empty set, which happens when every color is taken; the catch
            // then returns the fixed fallback.
            color = allProfiles.iterator().next()
        } catch (e: Exception) {
            color="#9D5CDD"
        }

        return color
    }

    /**
     * Linear search of the cache by exact guid.
     */
    fun getProfileByGuid(guidProfile: String): UserProfileObject? {
        if (profileData != null && profileData!!.profiles != null) {
            for (profile in profileData!!.profiles) {
                if (profile.profileGuid == guidProfile) {
                    return profile
                }
            }
        }
        return null
    }

    /**
     * With fromCache set, a cached value is returned at once; an empty cache falls through to a
     * network request. If the URL is empty, the listener is never called.
     */
    fun fetchUserProfile(fromCache: Boolean, uiListener: RequestCallback?) {
        if (fromCache) {
            if (profileData != null) {
                uiListener?.onRequestResponse(RocketRequestID.GET_USER_PROFILE, profileData!!, null)
            } else {
                fetchUserProfile(false, uiListener)
            }
        } else {
            val reqId = RocketRequestID.GET_USER_PROFILE
            val urlKey = reqId.urlKey
            val serviceUrl = getServiceUrl(urlKey, reqId, true, null, null, null, null, null)
            if (!TextUtils.isEmpty(serviceUrl)) {
                val request = RequestFactory.createRequest(reqId)
                request.url = serviceUrl
                RequestFactory.addAuthorizationHeader(request)
                request.method = ApiRequest.HttpMethod.GET
                executeRequest(request, uiListener)
            }
        }
    }

    /**
     * Exact, case-sensitive membership test.
     */
    fun isValidProfileColor(color: String): Boolean {
        return RocketTVApplication.detailedConfig.appInfo.profileColors
            .contains(color)
    }

    /**
     * The checks run in this order, so a name containing '_' is reported before emptiness;
     * "Default" in any case is rejected unless the profile is the default one.
     */
    fun validateProfileName(userProfile: UserProfileObject): ProfileNameStatus {

        val profileName = userProfile.profileName
        if (profileName.contains('_')) {
            return ProfileNameStatus.PROFILE_NAME_SPECIAL_CHARACTER
        }

        if (profileName.isEmpty()) {
            return ProfileNameStatus.PROFILE_NAME_EMPTY
        }

        if (profileName.equals(reservedProfileName, ignoreCase = true) &&
            !userProfile.isDefaultProfile
        ) {
            return ProfileNameStatus.PROFILE_NAME_RESERVED
        }

        return ProfileNameStatus.NONE
    }

    /**
     * Resets the saved profile version to null through UserClient.
     */
    fun clearActiveUser() {
        UserClient.getInstance().saveProfileVersion(null)
    }

    /**
     * Empties the memory cache, the repository copy and the store entry; profileIndexByGuid is
     * kept.
     */
    fun clearProfileCache() {
        profileData = null
        ProfileRealmRepository.Default.deleteObject()
        AppConfigStore.getInstance().remove("USER_PROFILE_DATA_KEY")
    }

    /*
            Returns: true if any value of different other than profile name
     */
    fun hasProfileChanged(
        passwordProtectedOrignalValue: Boolean, passwordProtectedChangedValue: Boolean,
        parentalControlOrignalValue: String, parentalControlChangedValue: String
    ):
            Boolean {
        // The profile name is not compared; parental control ignores case, so "R18" and "r18"
        // count as unchanged.
        return passwordProtectedOrignalValue != passwordProtectedChangedValue ||
                !parentalControlOrignalValue.equals(parentalControlChangedValue, ignoreCase = true)

    }

    /**
     * Removes the first matching profile, saves it and bumps the profile version. Breaking right
     * after removeAt keeps the loop from reading past the shortened list.
     */
    fun deleteProfileByGuid(guidProfile: String) {

        if (profileData == null) {
            return
        }

        for (i in 0 until profileData!!.profiles.size) {
            if (profileData!!.profiles[i].profileGuid == guidProfile) {
                profileData!!.profiles.removeAt(i)
                saveProfileData(profileData!!)
                UserClient.getInstance().incrementProfileVersion()
                break
            }
        }
    }

    /**
     * Ignored while profileData is null.
     */
    fun setParentalLock(parentalLockEnabled: Boolean) {
        if (profileData != null) {
            profileData!!.parentalLockOn = parentalLockEnabled
            saveProfileData(profileData!!)
        }
    }

    /**
     * Sends a PUT to a URL that includes the guid. The password header depends on
     * wasPasswordProtected, the old setting, while the body carries the new passwordProtected. A
     * null profileName or kidsMode is left out of the body.
     */
    fun updateUserProfile(
        uiListener: RequestCallback,
        profileGuid: String,
        userPassword: String,
        profileName: String? = null,
        profileColorCode: String,
        pc: String,
        audioLang: String,
        wasPasswordProtected: Boolean,
        passwordProtected: Boolean,
        subTitleLang: String,
        autoPlayNextEpisode: Boolean,
        profileIndex: Int = -1,
        kidsMode: Boolean? = null
    ) {
        val reqId = RocketRequestID.UPDATE_USER_PROFILE
        val urlKey = reqId.urlKey
        val serviceUrl = getServiceUrl(
            urlKey, reqId, true, null, null, null, null, null,
            profileGuid = profileGuid
        )
        if (!TextUtils.isEmpty(serviceUrl)) {
            val request = RequestFactory.createRequest(reqId)
            request.setUrl(serviceUrl)
            RequestFactory.addAuthorizationHeader(request)
            RequestFactory.addEncryptedPasswordAuth(request, if (wasPasswordProtected) userPassword else null)
            request.method = ApiRequest.HttpMethod.PUT
            request.body = buildProfileBody(
                profileName,
                profileColorCode,
                pc,
                audioLang,
                passwordProtected,
                subTitleLang,
                autoPlayNextEpisode,
                kidsMode
            )
            request.tag = profileIndex
            executeRequest(request, uiListener)
        }

    }

    /**
     * On a failed add or update, the request's profile index is stored under the error code text,
     * for example 9024 becomes "9024". A successful result does nothing here.
     */
    override fun onRequestResult(reqId: RocketRequestID?, networkError: NetworkError?, requestTag: Any?) {
        when (reqId) {
            RocketRequestID.ADD_USER_PROFILE, RocketRequestID.UPDATE_USER_PROFILE ->

                if (networkError != null) {
                    profileIndexByGuid[networkError.code.toString() + ""] = requestTag as Int
                }
            else -> Logger.debug(
                "Unhandled when statement",
                "Unhandled when case in ProfilesClient -> onRequestFailure()"
            )
        }
    }

    /**
     * For GET_USER_PROFILE the raw text is saved to the repository before it is parsed. Request
     * ids not listed return null.
     */
    override fun parseResponse(requestID: RocketRequestID, response: String?): Any? {
        var response1: Any? = null
        when (requestID) {
            RocketRequestID.GET_USER_PROFILE -> {
                if (response != null) {
                    ProfileRealmRepository.Default.storeConfigResponse(response)
                }
                response1 = JsonApiParser.parseUserProfileData(response)
            }
            RocketRequestID.ADD_USER_PROFILE, RocketRequestID.UPDATE_USER_PROFILE -> response1 = JsonApiParser.parseUserProfileObject(response)
            RocketRequestID.GET_USER_REVISION -> response1 = JsonApiParser.parseProfileStateChanges(response)
            RocketRequestID.DELETE_USER_PROFILE -> response1 = JsonApiParser.parseDeleteProfileResponse(response)
            else -> {}
        }
        return response1
    }

    /**
     * GET replaces the whole cache and commits it; the repository copy was already saved in
     * parseResponse. ADD and UPDATE record the index tag, change the cached list and bump the
     * profile version.
     */
    override fun storeResponse(requestID: RocketRequestID, response: Any?, requestTag: Any?) {
        when (requestID) {
            RocketRequestID.GET_USER_PROFILE -> {
                profileData = response as UserProfileData?
                AppConfigStore.getInstance().putObject("USER_PROFILE_DATA_KEY", profileData)
                AppConfigStore.getInstance().commit()
            }
            RocketRequestID.ADD_USER_PROFILE -> {
                val objP = response as UserProfileObject
                profileIndexByGuid[objP.profileGuid] = requestTag as Int
                appendProfile(objP)
                UserClient.getInstance().incrementProfileVersion()
            }
            RocketRequestID.UPDATE_USER_PROFILE -> {
                val obj = response as UserProfileObject

                // If the guid is not cached, replaceProfile changes nothing, but the index and
                // version are still updated.
                replaceProfile(obj)
                profileIndexByGuid[obj.profileGuid] = requestTag as Int
                UserClient.getInstance().incrementProfileVersion()
            }
            else -> Logger.debug(
                "Unhandled when statement",
                "Unhandled when case in ProfilesClient -> processResponse()"
            )
        }
    }

    /**
     * Needs no setup; the cache is loaded in init.
     */
    override fun initialize() {}
}
