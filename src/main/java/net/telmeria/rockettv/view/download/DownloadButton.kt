/*
 * Drives a per-title download control. bind stores the movie, episode or series data and the
 * content guid, then checkAssetStatus reads the stored record and puts the button into the
 * matching state. Taps go through onClick, which runs access, rating, geo and throttle checks,
 * then acts on mDownloadStatus by writing a PREPARING record for DownloadUtil or opening a popup
 * or dialog. Server calls set mApiFlag before sending; onRequestResponse and onDownloadError read
 * it to interpret the reply, while DownloadUtil callbacks filtered by guid switch layouts through
 * setButtonStatus.
 */
package net.telmeria.rockettv.view.download

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.dialogs.AppConfigStore
import app.dialogs.RequestCallback
import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import app.api.DownloadsClient
import app.api.ProfilesClient
import app.api.UserClient
import app.ui.carousel.BaseActivity
import app.network.ViewClickTracker
import app.telemetry.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network.NetworkError
import app.downloads.ui.DownloadListener
import app.downloads.ui.DownloadUtil
import app.downloads.ui.DownloadedMovie
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadLogger
import net.telmeria.downloadmanager.download.offline.DownloadService
import net.telmeria.downloadmanager.download.offline.RenewOfflineKeyHelper
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ContentRating
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.DetailedConfig
import net.telmeria.rockettv.model.config.Stream
import net.telmeria.rockettv.model.download.ApiAction
import net.telmeria.rockettv.model.download.GetAccountDownloadResponse
import net.telmeria.rockettv.model.download.StartDownload
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVEpisode
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.telmeria.rockettv.view.downloads.DownloadButtonPopup
import net.jawwy.tv.R
import app.downloads.DownloadStore
import analytics.tracking.ToastUtils
import app.download.OfflineKeyCallback
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import net.telmeria.downloadmanager.download.offline.LicenseState
import app.imagecache.ImageLoader
import app.util.AppUtils
import app.util.AppUtils3
import app.util.FeatureFlags
import app.util.SmartLibSessionManager
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import java.util.ArrayList
import android.os.Handler
import app.config.RequestExecutor
import net.telmeria.downloadmanager.download.offline.DownloadManager
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import app.download.DownloadQueue
import app.download.EnqueueError

/**
 * Acts as RequestCallback for DownloadsClient replies, as DownloadListener for DownloadUtil events
 * and as the popup's DialogStatesCallbacks, so all three paths read and write the same state
 * fields below.
 */
class DownloadButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), RequestCallback, DownloadListener, DownloadButtonPopup.DialogStatesCallbacks {

    /**
     * Holds the last successful MANAGE_DOWNLOAD reply; only its licenseUrl is read, in the
     * COMPLETE branch.
     */
    private var mStartDownloadResponse: StartDownload? = null
    /**
     * Name of the last ApiAction chosen by a call* method; replies are interpreted with whatever
     * flag the latest call set, so two requests in flight share one flag.
     */
    private var mApiFlag: String? = null
    private var mGenre: String? = null
    private var mLanguage: String? = null
    private var mSubscriptionGuid: String? = null
    private var mMovieDetails: MovieDetails? = null
    private var mTvEpisode: TVEpisode? = null
    private var mTvSeries: TVSeries? = null
    /**
     * Together with clickIntervalMillis this throttles taps: isClickAllowed rejects any tap within
     * 2000 ms of the last accepted one.
     */
    private var lastClickTime: Long = 0
    private var clickIntervalMillis = 2000  // 2 seconds
    /**
     * Limits the automatic startNextDownload after a failed COMPLETE, RETRY or QUEUED reply to one
     * per button instance; nothing in this class resets it.
     */
    private var mRetryCount = 0
    /**
     * True while the switch loader is shown; onClick and canHandleClick ignore taps while it is
     * set.
     */
    private var mIsLoading = false
    /**
     * Unsaved item prepared by setItemToDownload; the IDLE branch of onClick does nothing unless
     * it is non-null.
     */
    private var mNextItem: DownloadItem? = null
    private var txtDownloadButton: TextView? = null
    private var mHandlingDownload = false
    /**
     * Set by setItemToDownload and written into the stored record by insertDownloadRecord, so it
     * stays null until setItemToDownload has run with a profile.
     */
    private var mDownloadDirectory: String? = null
    /**
     * Item the button is showing now; callbacks whose item guid matches guid replace it, and
     * setItemToDownload replaces it with a fresh unsaved item.
     */
    private var currentItem: DownloadItem? = null
    private var downloadButton: ImageView? = null
    private var retryButton: ImageView? = null
    private var queueButton: ImageView? = null
    private var renewButton: ImageView? = null
    private var pauseButton: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var switchProgressBar: ProgressBar? = null
    private var mHolderView: View? = null
    private var mContentRating: ContentRating? = null
    /**
     * Content guid from bind; listener callbacks compare item guids against it so events for other
     * titles leave this button alone.
     */
    private var guid: String? = null
    private var position = -1
    /**
     * Selects the onClick branch; setButtonStatus also writes it, so both stay in step.
     */
    private var mDownloadStatus = DownloadStatus.IDLE
    private val analyticsTracker = TrackingManager.getInstance()
    private var progress = -1

    init {
        initViews()
    }

    /**
     * Only accepted taps update lastClickTime, so a rapid series still lets one through every 2 s;
     * e.g. taps at 0, 1500 and 2100 ms are accepted, rejected and accepted.
     */
    private fun isClickAllowed(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickTime < clickIntervalMillis) {
            return false
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; returns null when the chain ends
     * first, as for an application context.
     */
    private val activity: Activity?
        get() {
            var context = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

    private fun hideStateLoader() {
        mIsLoading = false
        switchProgressBar?.visibility = GONE
    }


    /**
     * Without an explicit item, pulls the next one from the account's download queue; whatever
     * item results is registered with DownloadUtil as QUEUED, and a null result does nothing.
     */
    private fun startNextDownload(nextItemToBeDownloaded: DownloadItem?) {
        val nextItem = nextItemToBeDownloaded
            ?: DownloadQueue().getInstance(
                UserClient.getInstance().userDetails.accountId,
                DownloadUtil.getMaxQueueSize()
            )?.getNextItem()
        if (nextItem != null) {
            DownloadUtil.addToOngoingDownloads(nextItem, DownloadStatus.QUEUED, false)
        }
    }

    /**
     * When checkUserAccess returns true, the item is dropped from ongoing downloads and this
     * button stops listening. Otherwise, with the rating allowed, a tablet whose activity is a
     * BaseActivity with isWifiOnlyDownload set disables the holder, refreshes the subscription and
     * sends a start request. Every other path runs checkAndStartItem and shows the wifi, network
     * or parental-control failure dialog.
     */
    private fun handleDownloadStatus(downloadItem: DownloadItem?, buttonStatus: DownloadStatus) {
        if (AppUiHelper.checkUserAccess(activity)) {
            DownloadUtil.removeListener(guid)
            DownloadUtil.removeOngoingDownload(downloadItem)
        } else {
            mHandlingDownload = true
            if (UserClient.getInstance().isRatingAllowed(mContentRating)) {
                if (RocketTVApplication.isTablet()) {
                    if (activity is BaseActivity) {
                        val baseActivity = (activity as BaseActivity)
                        if (baseActivity.isWifiOnlyDownload) {
                            setHolderEnabled(false)
                            // The subscription refresh runs on its own coroutine; callStartApi
                            // below is sent without waiting for it.
                            callSyncApiInBackground()
                            // The loader appears only for RESUMED, INCOMPLETE or QUEUED; IDLE and
                            // PREPARING go straight to the request without it.
                            if (buttonStatus == DownloadStatus.RESUMED || buttonStatus == DownloadStatus.INCOMPLETE || buttonStatus == DownloadStatus.QUEUED) {
                                showLoadingState()
                            }
                            callStartApi(buttonStatus)
                            return
                        }
                    }

                    if (AppUtils.isActivityAlive(activity)) {
                        AppUiHelper.showDownloadWifiFailure(activity, downloadItem, false)
                    }
                    if (downloadItem != null) {
                        checkAndStartItem(downloadItem)
                    }
                } else {
                    if (downloadItem != null) {
                        checkAndStartItem(downloadItem)
                    }
                    if (AppUtils.isActivityAlive(activity)) {
                        AppUiHelper.showDownloadNetworkFailure(activity, false, downloadItem)
                    }
                }
            } else {
                if (downloadItem != null) {
                    checkAndStartItem(downloadItem)
                }
                if (AppUtils.isActivityAlive(activity)) {
                    AppUiHelper.showParentalControlFailure(activity, false, downloadItem)
                }
            }
        }
    }

    /**
     * A record still in PREPARING is deleted and the button reset to IDLE; in every case the
     * listener and the ongoing-download entry for the item are removed.
     */
    private fun checkAndStartItem(downloadItem: DownloadItem) {
        if (downloadItem.downloadStatus.equals(DownloadStatus.PREPARING.toString())) {
            mDownloadStatus = DownloadStatus.IDLE
            setButtonStatus(mDownloadStatus, txtDownloadButton)
            DownloadUtil.deleteDownloadItem(downloadItem)
        }
        DownloadUtil.removeListener(guid)
        DownloadUtil.removeOngoingDownload(downloadItem)
    }

    /**
     * Restores the button from the stored record for this account and guid. Each unfinished status
     * re-registers the listener so later DownloadUtil events reach this view; FINISHED does not.
     * With no record, a fresh IDLE item is prepared for the next tap.
     */
    private fun checkAssetStatus(guid: String) {
        val currentDownload =
            DownloadStore.getDownload(
                UserClient.getInstance().userDetails.accountId,
                guid
            )
        if (currentDownload != null) {
            val status = currentDownload.downloadStatus
            when {
                status == DownloadStatus.PREPARING.toString() -> {
                    DownloadUtil.addListener(guid, this)
                    mDownloadStatus = DownloadStatus.PREPARING
                    onDownloadStarted(currentDownload)
                }

                status == DownloadStatus.DOWNLOADING.toString() -> {
                    onItemProgressUpdated(
                        currentDownload,
                        currentDownload.itemGuid,
                        currentDownload.downloadProgress,
                        currentDownload.downloadMaxProgress
                    )
                    DownloadUtil.addListener(guid, this)
                }

                status == DownloadStatus.PAUSED.toString() -> {
                    // downloadProgress and downloadMaxProgress must be non-null for a PAUSED
                    // record, or the !! operators throw.
                    onDownloadProgress(
                        currentDownload,
                        currentDownload.downloadProgress!!,
                        currentDownload.downloadMaxProgress!!,
                        false,
                        null
                    )
                    DownloadUtil.addListener(guid, this)
                }

                status == DownloadStatus.FINISHED.toString() -> {
                    // A finished item whose availability period has run out is shown EXPIRED with
                    // the renew icon instead of the done icon.
                    if (DownloadStore.isItemUnavailable(
                            currentDownload.userId,
                            currentDownload.itemGuid.toString(),
                            RocketTVApplication.getDetailedConfig().offline.download.expirePeriodAfterFirstWatch
                        )
                    ) {
                        markExpired(currentDownload)
                    } else {
                        Logger.debug(
                            "DOWNLOAD",
                            "checkAssetStatusAndUpdate DownloadButton ${currentDownload.itemGuid}"
                        )
                        // Passing false for both flags restores the done layout without notifying
                        // DownloadUtil or starting the next queued item.
                        onDownloadComplete(
                            currentDownload,
                            isNewlyDownloaded = false,
                            startNextDLCallback = false
                        )
                    }
                }

                status == DownloadStatus.INCOMPLETE.toString() -> {
                    DownloadLogger.log(
                        "DOWNLOAD",
                        "checkAssetStatusAndUpdate DownloadButton calling onDownloadError with 0 error code #1 $guid"
                    )
                    // Error code 0 makes onDownloadFailed show the retry layout without an error
                    // dialog or a queue advance.
                    onDownloadFailed(currentDownload, "", 0)
                    DownloadUtil.addListener(guid, this)
                }

                status == DownloadStatus.QUEUED.toString() -> {
                    setQueuedItem(currentDownload)
                    DownloadUtil.addListener(guid, this)
                }

            }
        } else {
            setItemToDownloadInBackground(DownloadStatus.IDLE)
        }
    }

    /**
     * Hides every action icon and the progress bar and shows only the switch loader; mIsLoading
     * stays true until hideStateLoader or the idle, progress, downloading, paused or downloaded
     * layout clears it.
     */
    private fun showLoadingState() {
        mIsLoading = true
        progressBar?.visibility = GONE
        txtDownloadButton?.text = ""
        switchProgressBar?.visibility = View.VISIBLE

        downloadButton?.visibility = GONE
        retryButton?.visibility = GONE
        queueButton?.visibility = GONE
        renewButton?.visibility = GONE
        pauseButton?.visibility = GONE
    }

    private fun showProgressState() {
        mIsLoading = false
        switchProgressBar?.visibility = GONE
        downloadButton?.visibility = GONE
        renewButton?.visibility = GONE
        retryButton?.visibility = GONE
        queueButton?.visibility = GONE
        pauseButton?.visibility = GONE
        progressBar?.visibility = View.VISIBLE
        progressBar?.progress = 0
    }

    /**
     * The image to delete depends on which URL is set: with no itemImageUrl it deletes at
     * downloadPath, otherwise at episodeImageUrl. The record is removed through
     * DeleteQueueManager, and the callback set here sends the DELETE request, tablets only, and
     * resets the button to a fresh IDLE item.
     */
    private fun deleteDownload(downloadItem: DownloadItem?) {
        DownloadUtil.removeOngoingDownload(downloadItem)
        if (downloadItem?.itemImageUrl.isNullOrEmpty()) {
            downloadItem?.downloadPath?.let { filePath ->
                ImageLoader.deleteImage(context, filePath)
            }
        } else if (downloadItem != null) {
            downloadItem.episodeImageUrl?.let { fileLocation ->
                ImageLoader.deleteImage(
                    context,
                    fileLocation
                )
            }
        }

        if (downloadItem != null) {
            val downloads = ArrayList<DownloadItem>()
            downloads.add(downloadItem)
            DeleteQueueManager.setDeleteCallback {
                callDeleteApi(downloadItem.itemGuid)
                setItemToDownloadInBackground(DownloadStatus.IDLE)
            }
            DeleteQueueManager.deleteItems(downloads)
        }
    }

    /**
     * Ends in onDownloadReady, which swaps in the done icon and calls setButtonStatus with
     * FINISHED, hiding the text label.
     */
    private fun showDownloadedState() {
        mIsLoading = false
        progressBar?.visibility = GONE
        renewButton?.visibility = GONE
        retryButton?.visibility = GONE
        queueButton?.visibility = GONE
        pauseButton?.visibility = GONE
        switchProgressBar?.visibility = GONE
        onDownloadReady()
    }

    /**
     * Maps the first configured offline stream's switchParam to the placeholder token that
     * buildDownloadUrl splits on. NONE, HEVC and DASH each have a token, any other value gives
     * null, which makes buildDownloadUrl return null, and a missing or empty stream list falls
     * back to the dash token.
     */
    private fun getStreamSwitchParam(): String? {
        val detailedConfig: DetailedConfig? = RocketTVApplication.getDetailedConfig()
        val streams: List<Stream>? = detailedConfig?.offline?.bitMovin?.stream
        return when {
            streams != null && streams.isNotEmpty() -> {
                val switchParam: String = streams[0].switchParam
                when {
                    switchParam == "NONE" -> {
                        "{switch:none}"
                    }

                    switchParam == "HEVC" -> {
                        "{switch:HEVC}"
                    }

                    switchParam == "DASH" -> {
                        "{switch:dash}"
                    }

                    else -> {
                        null
                    }
                }
            }

            else -> {
                "{switch:dash}"
            }
        }
    }

    private fun showDownloadingState() {
        mIsLoading = false
        progressBar?.visibility = VISIBLE
        downloadButton?.visibility = GONE
        retryButton?.visibility = GONE
        queueButton?.visibility = GONE
        renewButton?.visibility = GONE
        pauseButton?.visibility = GONE
        switchProgressBar?.visibility = GONE
    }

    /**
     * Copies the server expiry time for currentItem's guid from the account download list into the
     * store; entries for other assets are skipped, and a null list does nothing.
     */
    private fun updateExpiryTimes(getAccountDownloads: GetAccountDownloadResponse?) {
        if (getAccountDownloads?.data?.assetGuids != null) {
            for (assets in getAccountDownloads.data.assetGuids) {
                if (currentItem?.itemGuid == assets.assetGuid) {
                    DownloadStore.setDurationExpiry(
                        currentItem?.userId,
                        currentItem?.itemGuid,
                        assets.expiryTime
                    )
                }
            }
        }
    }


    private fun setProgressBar(progress: Int) {
        progressBar?.progress = progress
    }

    // Stores a new download record for the movie or episode; false when no stream url or rating is available
    private fun insertDownloadRecord(isSeries: Boolean, profileObject: UserProfileObject, rating: Array<String>): Boolean {
        // Series path: the episode fills the item fields, while the series title and image fill
        // the grouping fields. The fifth saveDownload argument is 2 here and 1 for movies, the
        // same values setItemToDownload puts in itemCategory.
        if (isSeries) {
            val playbackUrl = buildDownloadUrl(
                mTvEpisode?.media?.mainVideoData?.downloadUrl,
                mTvEpisode?.media?.mainVideoData?.guid,
                mTvEpisode?.maxHeightCodecMap
            )
            if (!playbackUrl.isNullOrEmpty()) {
                // A missing series parental score returns false, which makes onClick show the
                // client failure dialog.
                val score = mTvSeries?.parentalRating?.score ?: return false
                val accountGuid = UserClient.getInstance().userDetails.accountId
                // Image file names drop all whitespace and end with the account guid; e.g. series
                // title "Night Show" for account a1 gives NightShow_a1.png. A null title becomes
                // the text "null".
                val seriesImageName =
                    mTvSeries?.title.toString().replace(Regex("\\s"), "") + "_" + accountGuid + ".png"
                val episodeImageName =
                    mTvSeries?.title?.toString()?.replace(Regex("\\s"), "") + "_" +
                            mTvEpisode?.title.toString().replace(Regex("\\s"), "") + "_" + accountGuid + ".png"
                // The record is saved as PREPARING, the status that checkAndStartItem and
                // QueueListener.onError delete on failure. Both images are saved through
                // ImageLoader before the record is written.
                DownloadStore.saveDownload(
                    accountGuid,
                    profileObject.profileGuid,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    2,
                    DownloadStatus.PREPARING.toString(),
                    mTvEpisode?.id,
                    mTvEpisode?.media?.id,
                    mTvEpisode?.year,
                    mTvEpisode?.guid,
                    mTvSeries?.guid,
                    mTvSeries?.id,
                    mTvSeries?.title?.getValueForLocal("en"),
                    mTvSeries?.title?.getValueForLocal("ar"),
                    mTvEpisode?.title?.getValueForLocal("ar"),
                    mTvEpisode?.description?.getValueForLocal("ar"),
                    ImageLoader.saveImage(context!!, mTvSeries?.imageData?.url.toString(), seriesImageName),
                    null,
                    seriesImageName,
                    mGenre,
                    mLanguage,
                    "not available",
                    mTvEpisode?.media?.mainVideoData?.duration,
                    rating[0],
                    score,
                    mTvEpisode?.episodeNumber,
                    mTvEpisode?.title.toString(),
                    ImageLoader.saveImage(context!!, mTvEpisode?.landscapeImageData?.url.toString(), episodeImageName),
                    episodeImageName,
                    mTvEpisode?.description.toString(),
                    mTvEpisode?.seasonNumber,
                    mTvEpisode?.seasonID,
                    mSubscriptionGuid,
                    0L,
                    0L,
                    DownloadUtil.getVerimatrixHostAndPort(),
                    DownloadUtil.getVerimatrixCompanyName(),
                    UserClient.getInstance().currentDevice.licenseUrl,
                    null,
                    null,
                    8889,
                    -1,
                    mDownloadDirectory,
                    0,
                    0,
                    LicenseState.NOT_SET.toString(),
                    playbackUrl,
                    mTvEpisode?.media?.mainVideoData?.streamingURL,
                    mTvEpisode?.landscapeImageData?.url,
                    mTvEpisode?.portraitImageData?.url
                )
                return true
            }
            return false
        }
        // Movie path: the episode and series slots are null or zero, and the movie image name
        // fills the primary image name position.
        val playbackUrl = buildDownloadUrl(
            mMovieDetails?.media?.mainVideoData?.downloadUrl,
            mMovieDetails?.media?.mainVideoData?.guid,
            mMovieDetails?.maxHeightCodecMap
        )
        if (!playbackUrl.isNullOrEmpty()) {
            val score = mMovieDetails?.parentalRating?.score ?: return false
            val accountGuid = UserClient.getInstance().userDetails.accountId
            val movieImageName =
                mMovieDetails?.title.toString().replace(Regex("\\s"), "") + "_" + accountGuid + ".png"
            DownloadStore.saveDownload(
                accountGuid,
                profileObject.profileGuid,
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                1,
                DownloadStatus.PREPARING.toString(),
                mMovieDetails?.id,
                mMovieDetails?.media?.id,
                mMovieDetails?.year,
                mMovieDetails?.guid,
                null,
                null,
                mMovieDetails?.title?.getValueForLocal("en"),
                mMovieDetails?.title?.getValueForLocal("ar"),
                null,
                null,
                ImageLoader.saveImage(context!!, mMovieDetails?.imageData?.url.toString(), movieImageName),
                movieImageName,
                null,
                mGenre,
                mLanguage,
                "not available",
                mMovieDetails?.media?.mainVideoData?.duration,
                rating[0],
                score,
                0,
                null,
                null,
                null,
                null,
                0,
                "",
                mSubscriptionGuid,
                0L,
                0L,
                DownloadUtil.getVerimatrixHostAndPort(),
                DownloadUtil.getVerimatrixCompanyName(),
                UserClient.getInstance().currentDevice.licenseUrl,
                null,
                null,
                8889,
                -1,
                mDownloadDirectory,
                0,
                0,
                LicenseState.NOT_SET.toString(),
                playbackUrl,
                mMovieDetails?.media?.mainVideoData?.streamingURL,
                mMovieDetails?.landscapeImageData?.url,
                mMovieDetails?.portraitImageData?.url
            )
            return true
        }
        return false
    }

    /**
     * True when checkUserAccess returns false. onClick's status branches need it, and they are
     * reached only after checkUserAccess has already returned false.
     */
    private fun isOffline(): Boolean {
        return !AppUiHelper.checkUserAccess(activity)
    }

    /**
     * Compares the stored item's rating with the current profile's parental-control score; when
     * restricted it shows the failure dialog and returns false. Needs a profile for the current
     * profile guid, or the !! throws.
     */
    private fun checkParentalRating(downloadItem: DownloadItem?): Boolean {
        val currentProfile: UserProfileObject? = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
        val profilePC = ContentRating.fromSymbol(currentProfile!!.profileParentalControl)
        return if (!DownloadStore.isContentRestricted(
                downloadItem?.userId,
                downloadItem?.itemGuid,
                profilePC.score
            )
        ) {
            true
        } else {
            if (AppUtils.isActivityAlive(activity)) {
                AppUiHelper.showParentalControlFailure(activity, false, downloadItem)
            }
            false
        }
    }

    private fun markExpired(itemFromDb: DownloadItem?) {
        currentItem = itemFromDb
        mDownloadStatus = DownloadStatus.EXPIRED
        setButtonStatus(mDownloadStatus, txtDownloadButton)
    }

    private fun setQueuedItem(itemFromDb: DownloadItem?) {
        currentItem = itemFromDb
        mDownloadStatus = DownloadStatus.QUEUED
        setButtonStatus(mDownloadStatus, txtDownloadButton)
    }

    /**
     * Renewal failure of any kind, from the stored upsert or the key helper, ends here and puts
     * the item back in the expired state.
     */
    private fun onRenewFailed(errorCode: Int?) {
        Log.d("DownloadButton", "renew failed error code $errorCode")
        currentItem?.let { currentItem ->
            markExpired(currentItem)
            hideStateLoader()
        }
    }



    /**
     * Cuts the switch placeholder out of the download URL. It splits on the configured token and
     * keeps the part after it, or the whole URL when the token is absent, then cuts at any
     * remaining "{switch" marker. E.g. a{switch:dash}b{switch:none}c splits into a and
     * b{switch:none}c, then b. That base goes through applyUselector and into
     * FeatureFlags.buildVodUrl with the DRM guid, codec map and download quality. A null URL or
     * token gives null.
     */
    private fun buildDownloadUrl(downloadUrl: String?, guid: String?, codecMaxHeightMap: HashMap<String, String>?): String? {
        val switchPart = getStreamSwitchParam()
        if (downloadUrl != null && switchPart != null)
        {
        downloadUrl.split(switchPart).let { split ->
            if (split.isNotEmpty()) {
                val mpd = (if (split.size == 1) split[0] else split[1]).split("{switch").let {
                    if (it.isNotEmpty()) {
                        it[0].let { nonSwitch ->
                            val streamingUrl = applyUselector(nonSwitch)
                            val videoDrmId = guid ?: ""
                            val videoQuality = UserClient.getInstance().getVideoQuality("download")
                            return FeatureFlags.buildVodUrl(streamingUrl, videoDrmId, codecMaxHeightMap,  videoQuality , false)
                        }
                    } else null
                }
                return mpd
            }
            return null
        }
            }
            return null
    }

    /**
     * Hands currentItem to DownloadUtil.processDownload with false; reached from the popup's pause
     * choice through onPause.
     */
    private fun stopDownload() {
        currentItem?.let {
            DownloadUtil.processDownload(it, false)
        }
    }

    /**
     * Opens the in-app details for the stored item, wrapped as a DownloadedMovie.
     */
    private fun playItem() {
        currentItem?.let {
            VodNavigator.showDetailsInApp(DownloadedMovie(it), true, activity)
        }
    }


    /**
     * Changes the URL only when offline.replaceUselector is true. With appendAKMRedirectionParam,
     * the configured parameter is appended using & if the URL already has a query and ? otherwise,
     * e.g. x?a=1 becomes x?a=1&p. The URL is then resolved through a restarted
     * SmartLibSessionManager public session, which is stopped afterwards. Without that flag, a
     * plain substring replacement is applied.
     */
    private fun applyUselector(downloadUrl: String): String {
        var finalDownloadUrl = downloadUrl
        val config = RocketTVApplication.getDetailedConfig()
        if (config?.offline?.replaceUselector==true) {
            if (RocketTVApplication.getDetailedConfig().offline.appendAKMRedirectionParam) {
                val parameterToAppend =
                    RocketTVApplication.getDetailedConfig().offline.parameterToAppend
                var separator = "?"
                if(finalDownloadUrl.contains("?"))
                    separator = "&"
                val url = "$finalDownloadUrl$separator$parameterToAppend"
                Log.d("DOWNLOADS_TAG", "Downloads Stream Url Before SmartLib-> $url")
                val smartLibSessionManager: SmartLibSessionManager =
                    SmartLibSessionManager.getInstance()
                smartLibSessionManager.restartPublicSession()
                finalDownloadUrl = smartLibSessionManager.resolvePublicUrl(url)
                Log.d("DOWNLOADS_TAG", "Downloads Stream Url after SmartLib-> $finalDownloadUrl")
                smartLibSessionManager.stopPublicSession()
            } else {
                finalDownloadUrl = finalDownloadUrl.replace("uselector", "akm")
            }
        }
        return finalDownloadUrl
    }


    /**
     * The listener is registered before the item is handed to DownloadUtil as RESUMED, so the
     * events that follow reach this button.
     */
    private fun resumeQueuedDownload() {
        if (currentItem != null) {
            DownloadUtil.addListener(guid, this)
            DownloadUtil.addToOngoingDownloads(currentItem, DownloadStatus.RESUMED, false)
        }
    }

    /**
     * Same order as resumeQueuedDownload, but the item is handed over as INCOMPLETE.
     */
    private fun retryIncompleteDownload() {
        if (currentItem != null) {
            DownloadUtil.addListener(guid, this)
            DownloadUtil.addToOngoingDownloads(currentItem, DownloadStatus.INCOMPLETE, false)
        }
    }


    /**
     * Maps a status to label text, label colour and visible icons, and writes mDownloadStatus as
     * well. The label uses 8 sp while downloading and 9 sp otherwise. PREPARING changes only the
     * text and content description and leaves the icons as they are, so onDownloadStarted follows
     * it with showProgressState. RESUMED and other statuses fall to the empty branch and change
     * only the text size.
     */
    private fun setButtonStatus(status: DownloadStatus, downloadButtonText: TextView?) {
        mDownloadStatus = status
        if (mDownloadStatus != DownloadStatus.DOWNLOADING) {
            downloadButtonText?.setTextSize(9.0f)
        } else {
            downloadButtonText?.setTextSize(8.0f)
        }
        when (status) {
            DownloadStatus.IDLE -> {
                downloadButtonText?.text = AppUtils.getStringById(R.string.download_button_details_page_download)
                downloadButtonText?.setTextColor(ContextCompat.getColor(downloadButtonText.context, R.color.button_states_of_text_color))
                showIdleState()
            }

            DownloadStatus.DOWNLOADING -> {
                downloadButtonText?.text = AppUtils.getStringById(R.string.download_button_details_page_downloading)
                downloadButtonText?.setTextColor(ContextCompat.getColor(downloadButtonText.context, R.color.button_states_of_text_color))
                showDownloadingState()
                progressBar?.contentDescription= AppUtils.getStringById(R.string.download_button_details_page_downloading)
            }

            DownloadStatus.INCOMPLETE -> {
                downloadButtonText?.text = AppUtils.getStringById(R.string.download_button_details_page_retry)
                downloadButtonText?.setTextColor(ContextCompat.getColor(downloadButtonText.context, R.color.button_states_of_text_color))
                showIncompleteState()

            }

            DownloadStatus.PAUSED -> {
                downloadButtonText?.text = AppUtils.getStringById(R.string.download_button_details_page_pause)
                downloadButtonText?.setTextColor(ContextCompat.getColor(downloadButtonText.context, R.color.button_states_of_text_color))
                showPausedState()
            }

            DownloadStatus.EXPIRED -> {
                downloadButtonText?.text = AppUtils.getStringById(R.string.download_button_details_page_renew)
                downloadButtonText?.setTextColor(ContextCompat.getColor(downloadButtonText.context, R.color.button_states_of_text_color))
                showExpiredState()
            }

            // FINISHED only recolours and hides the label; the done icon is set by onDownloadReady
            // before it calls here.
            DownloadStatus.FINISHED -> {
                downloadButtonText?.text = AppUtils.getStringById(R.string.download_button_details_page_downloaded)
                downloadButtonText?.setTextColor(ContextCompat.getColor(downloadButtonText.context, R.color.colorOrange))
                downloadButtonText?.visibility = GONE
            }

            DownloadStatus.QUEUED -> {
                downloadButtonText?.text = AppUtils.getStringById(R.string.download_button_details_page_queued)
                downloadButtonText?.setTextColor(ContextCompat.getColor(downloadButtonText.context, R.color.button_states_of_text_color))
                showQueuedState()
                progressBar?.contentDescription= AppUtils.getStringById(R.string.download_button_details_page_queued)
            }

            DownloadStatus.PREPARING -> {
                downloadButtonText?.text = AppUtils.getStringById(R.string.download_button_details_page_preparing)
                downloadButtonText?.setTextColor(ContextCompat.getColor(downloadButtonText.context, R.color.button_states_of_text_color))
                progressBar?.contentDescription= AppUtils.getStringById(R.string.download_button_details_page_preparing)
            }
            // Rendered with the same retry text and layout as INCOMPLETE, while mDownloadStatus
            // keeps the status that was passed in.
            DownloadStatus.ERROR, DownloadStatus.CANCELED -> {
                downloadButtonText?.text = AppUtils.getStringById(R.string.download_button_details_page_retry)
                downloadButtonText?.setTextColor(ContextCompat.getColor(downloadButtonText.context, R.color.button_states_of_text_color))
                showIncompleteState()

            }

            else -> {
            }
        }
    }

    /**
     * Resets the icon drawable, because onDownloadReady replaces it with the done icon, and clears
     * the loading flag.
     */
    private fun showIdleState() {
        mIsLoading = false
        downloadButton?.setImageResource(R.drawable.ic_download)
        downloadButton?.contentDescription = AppUtils.getStringById(R.string.download_button_details_page_download)
        progressBar?.visibility = GONE
        downloadButton?.visibility = VISIBLE
        retryButton?.visibility = GONE
        renewButton?.visibility = GONE
        queueButton?.visibility = GONE
        pauseButton?.visibility = GONE
        switchProgressBar?.visibility = GONE
    }

    /**
     * Non-cancelable dialog shown by onQueue while the download service is running. On a tablet,
     * Proceed tries DownloadUtil.startDownload and, when that returns false, queues the same item
     * through startNextDownload; on other devices it shows the network failure dialog.
     */
    private fun showForceStartDialog(downloadItem: DownloadItem?) {
        if (downloadItem != null) {
            analyticsTracker.trackEventList("VOD Details - Download - Popup - View", AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)))
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(R.layout.dialog_force_start_download)
            dialog.show()
            // The comparison is case sensitive: only exactly "en" picks the English title, and any
            // other value picks the Arabic one.
            val assetTitle = if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY").equals("en", ignoreCase = false)) {
                downloadItem.itemTitle.toString()
            } else {
                downloadItem.itemTitleAr.toString()
            }
            dialog.findViewById<AppCompatTextView>(R.id.tv_assest_name).text = assetTitle
            dialog.findViewById<AppCompatTextView>(R.id.tv_message).text = AppUtils.getStringById(R.string.dialog_queued_downloads_message)
            dialog.findViewById<AppCompatTextView>(R.id.tv_proceed).text = AppUtils.getStringById(R.string.dialog_queued_downloads_action_proceed)
            dialog.findViewById<View>(R.id.tv_proceed).setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                dialog.dismiss()
                analyticsTracker.trackEventList("VOD Details - Download - Attempt", AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)))
                if (RocketTVApplication.isTablet()) {
                    if (!DownloadUtil.startDownload(downloadItem, false)) {
                        startNextDownload(downloadItem)
                    }
                } else {
                    if (AppUtils.isActivityAlive(activity)) {
                        AppUiHelper.showDownloadNetworkFailure(activity, false, downloadItem)
                    }
                }
            }

            dialog.findViewById<AppCompatTextView>(R.id.tv_close).text = AppUtils.getStringById(R.string.dialog_queued_downloads_action_close)
            dialog.findViewById<View>(R.id.tv_close).setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                dialog.dismiss()
            }
        }
    }

    private fun showPausedState() {
        mIsLoading = false
        switchProgressBar?.visibility = GONE
        progressBar?.visibility = GONE
        downloadButton?.visibility = GONE
        retryButton?.visibility = GONE
        queueButton?.visibility = GONE
        renewButton?.visibility = GONE
        pauseButton?.visibility = VISIBLE
    }

    private fun onDownloadReady() {
        downloadButton?.setImageResource(R.drawable.ic_download_done)
        downloadButton?.contentDescription = AppUtils.getStringById(R.string.download_button_details_page_downloaded)
        downloadButton?.visibility = VISIBLE
        setButtonStatus(DownloadStatus.FINISHED, txtDownloadButton)
    }

    private fun showQueuedState() {
        progressBar?.visibility = GONE
        downloadButton?.visibility = GONE
        renewButton?.visibility = GONE
        pauseButton?.visibility = GONE
        retryButton?.visibility = GONE
        queueButton?.visibility = VISIBLE
    }

    private fun showExpiredState() {
        progressBar?.visibility = GONE
        downloadButton?.visibility = GONE
        retryButton?.visibility = GONE
        pauseButton?.visibility = GONE
        renewButton?.visibility = VISIBLE
        queueButton?.visibility = GONE
    }


    /**
     * Renew is offered only when the item's license was downloaded before; otherwise a toast is
     * shown. On a tablet that passes the rating check it shows the loader and sends RENEW, and the
     * reply is handled in the RENEW branch of onRequestResponse or in onDownloadError. Delete
     * removes the download through deleteDownload, and Cancel only closes.
     */
    private fun showRenewDialog(downloadItem: DownloadItem?) {
        if (downloadItem != null) {
            analyticsTracker.trackEventList("VOD Details - Download - Popup - View", AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)))
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(R.layout.dialog_renew_license)
            dialog.show()
            val assetTitle = if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY").equals("en", ignoreCase = false)) {
                downloadItem.itemTitle.toString()
            } else {
                downloadItem.itemTitleAr.toString()
            }
            dialog.findViewById<AppCompatTextView>(R.id.tv_assest_name).text = assetTitle
            dialog.findViewById<AppCompatTextView>(R.id.tv_message).text = AppUtils.getStringById(R.string.dialog_renew_license_messgage)
            dialog.findViewById<AppCompatTextView>(R.id.tv_renew_license).text = AppUtils.getStringById(R.string.dialog_renew_license_action_renew)
            dialog.findViewById<View>(R.id.tv_renew_license).setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                if (downloadItem.isLicenseDownloaded) {
                    analyticsTracker.trackEventList("VOD Details - Download - Renew License", AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)))
                    if (RocketTVApplication.isTablet()) {
                        if (checkParentalRating(downloadItem)) {
                            showLoadingState()
                            callRenewApi(downloadItem.itemGuid)
                        }
                    } else {
                        if (AppUtils.isActivityAlive(activity)) {
                            AppUiHelper.showDownloadNetworkFailure(activity, false, downloadItem)
                        }
                    }
                } else {
                    ToastUtils.showUnavailable(context)
                }
                dialog.dismiss()
            }
            dialog.findViewById<AppCompatTextView>(R.id.tv_delete_movie).text = AppUtils.getStringById(R.string.dialog_renew_license_action_delete)
            dialog.findViewById<View>(R.id.tv_delete_movie).setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                deleteDownload(downloadItem)
                dialog.dismiss()
            }

            dialog.findViewById<AppCompatTextView>(R.id.tv_cancel).text = AppUtils.getStringById(R.string.dialog_renew_license_action_cancel)
            dialog.findViewById<View>(R.id.tv_cancel).setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                dialog.dismiss()
            }
        }
    }

    private fun setHolderEnabled(enabled: Boolean) {
        mHolderView?.isEnabled = enabled
    }

    /**
     * Builds a fresh, unsaved DownloadItem from the bound data and stores it in currentItem and
     * mNextItem. With no current profile, currentItem stays a blank DownloadItem, mNextItem keeps
     * its old value, and the status is still applied at the end. Movie fields are set first; a
     * bound episode then sets its own fields, and series data overwrites the title, rating score
     * and year.
     */
    private fun setItemToDownload(buttonStatus: DownloadStatus) {
        currentItem = DownloadItem()
        val currentProfile: UserProfileObject? =
            ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
        val accountGuid: String? = UserClient.getInstance().userDetails.accountId
        if (currentProfile != null) {
            currentItem?.userId = UserClient.getInstance().userDetails.accountId
            currentItem?.profileId = currentProfile.profileGuid
            currentItem?.playbackStartTime = System.currentTimeMillis()
            currentItem?.updated = System.currentTimeMillis()
            if (mMovieDetails != null) {
                currentItem?.itemCategory = 1
            } else {
                currentItem?.itemCategory = 2
            }
            currentItem?.downloadStatus = DownloadStatus.IDLE.toString()
            if (mMovieDetails != null) {
                currentItem?.mediaId = mMovieDetails?.id
                // Only the last of the three mediaId assignments remains, so mediaId ends as
                // media?.id, or null when media is missing.
                currentItem?.mediaId = mMovieDetails?.guid
                currentItem?.mediaId = mMovieDetails?.media?.id
                currentItem?.duration = mMovieDetails?.media?.mainVideoData?.duration
                currentItem?.itemTitle = mMovieDetails?.title?.getValueForLocal("en")
                currentItem?.itemTitleAr = mMovieDetails?.title?.getValueForLocal("ar")
                val rating: Array<String> = parseRatings(mMovieDetails)
                if (rating.isNotEmpty()) {
                    currentItem?.parentalControl = rating[0]
                }
                currentItem?.contentRatingScore = mMovieDetails?.parentalRating?.score
                currentItem?.mediaYear = mMovieDetails?.year
                currentItem?.itemUrl = buildDownloadUrl(
                    mMovieDetails?.media?.mainVideoData?.downloadUrl,
                    mMovieDetails?.media?.mainVideoData?.guid,
                    mMovieDetails?.maxHeightCodecMap
                )
                currentItem?.itemLandscapeImage = mMovieDetails?.landscapeImageData?.url
                currentItem?.itemPortraitImage = mMovieDetails?.portraitImageData?.url
                currentItem?.itemCastingUrl = mMovieDetails?.media?.mainVideoData?.streamingURL
                currentItem?.itemMainMediaGuid = mMovieDetails?.media?.mainVideoData?.guid
            }
            if (mTvEpisode != null) {
                currentItem?.mediaId = mTvEpisode?.id
                currentItem?.mediaId = mTvEpisode?.guid
                currentItem?.mediaId = mTvEpisode?.media?.id
                currentItem?.duration = mTvEpisode?.media?.mainVideoData?.duration
                val rating: Array<String> = parseRatings(mTvEpisode)
                if (rating.isNotEmpty()) {
                    currentItem?.parentalControl = rating[0]
                }
                currentItem?.episodeNumber = mTvEpisode?.episodeNumber
                currentItem?.seasonNumber = null
                currentItem?.episodeNumber = mTvEpisode?.episodeNumber
                currentItem?.seasonId = mTvEpisode?.seasonID
                currentItem?.mediaYear = mTvEpisode?.year
                currentItem?.itemLandscapeImage = mTvEpisode?.landscapeImageData?.url
                currentItem?.itemPortraitImage = mTvEpisode?.portraitImageData?.url
                currentItem?.itemCastingUrl = mTvEpisode?.media?.mainVideoData?.streamingURL
                currentItem?.itemMainMediaGuid = mTvEpisode?.media?.mainVideoData?.guid
            }
            if (mTvSeries != null) {
                currentItem?.seriesGuid = mTvSeries?.guid
                currentItem?.seriesId = mTvSeries?.id
                currentItem?.itemTitle = mTvSeries?.title?.getValueForLocal("en")
                currentItem?.itemTitleAr = mTvSeries?.title?.getValueForLocal("ar")
                currentItem?.contentRatingScore = mTvSeries?.parentalRating?.score
                // The English title ends as the episode title's text; the series title set just
                // above is overwritten, and a null episode title becomes "null".
                currentItem?.itemTitle = mTvEpisode?.title.toString()
                currentItem?.mediaYear = mTvSeries?.year
            }
            // Downloads go under the app's external files directory, in a per-account subfolder
            // whenever the account id is known.
            if (accountGuid == null) mDownloadDirectory =
                context?.getExternalFilesDir(null)?.absolutePath + "/jawwy"
            else mDownloadDirectory =
                context?.getExternalFilesDir(null)?.absolutePath + "/jawwy/" + accountGuid
            currentItem?.setSubscriptionGuid(mSubscriptionGuid)
            currentItem?.downloadProgress = 0
            currentItem?.playbackProgressUpdateTime = 0L
            if (UserClient.getInstance().currentDevice != null) currentItem?.licenseUrL = UserClient.getInstance().currentDevice.licenseUrl
            else currentItem?.licenseUrL = ""
            currentItem?.offlineKeysExpiration = -1
            currentItem?.genre=mGenre
            currentItem?.language=mLanguage
            currentItem?.size = "not available"
            currentItem?.downloadPath = mDownloadDirectory
            currentItem?.localHttpServerPort = 8889
            currentItem?.bootAddress = DownloadUtil.getVerimatrixHostAndPort()
            currentItem?.companyName = DownloadUtil.getVerimatrixCompanyName()
            mNextItem = currentItem
        }
        setButtonStatus(buttonStatus, txtDownloadButton)
    }

    /**
     * Calls setItemToDownload directly on the calling thread.
     */
    private fun setItemToDownloadInBackground(buttonStatus: DownloadStatus) {
        setItemToDownload(buttonStatus)
    }


    /**
     * Runs only on tablets, with a current profile and a non-null guid; it sets mApiFlag to DELETE
     * before sending.
     */
    private fun callDeleteApi(itemGuid: String?) {
        if (RocketTVApplication.isTablet()) {
            val action = ApiAction.DELETE
            mApiFlag = action.toString()
            val c = DownloadsClient()
            val userClient = UserClient.getInstance()
            val currentProfile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
            if (currentProfile != null) {
                if (itemGuid != null) {
                    c.manageDownloads(
                        this,
                        itemGuid,
                        AppUtils3.getDeviceGuid(),
                        currentProfile.profileName,
                        "android",
                        userClient.userDetails.accountId,
                        action
                    )
                }
            }
        }
    }

    /**
     * Reports the finished download under the bound guid. The COMPLETE branch of the reply records
     * local server info and calls onDownloadComplete with isNewlyDownloaded true. Without a
     * current profile nothing is sent.
     */
    private fun callCompleteApi() {
        val action = ApiAction.COMPLETE
        mApiFlag = action.toString()
        val c = DownloadsClient()
        val u = UserClient.getInstance()
        val currentProfile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
        if (currentProfile != null) {
            c.manageDownloads(
                this,
                guid.toString(),
                AppUtils3.getDeviceGuid(),
                currentProfile.profileName,
                "android",
                u.userDetails.accountId,
                action
            )
        }
    }

    /**
     * Requests the account's download list; the GET_ACCOUNT_DOWNLOADS reply feeds
     * updateExpiryTimes. Called after a successful key renewal.
     */
    private fun callSyncApi() {
        val c = DownloadsClient()
        c.fetchAccountDownloads(
            this,
            AppUtils3.getDeviceGuid(),
            UserClient.getInstance().userDetails.accountId
        )
    }

    /**
     * Launches the subscription refresh on Dispatchers.IO in a new MainScope; nothing in this
     * class awaits or cancels it.
     */
    private fun callSyncApiInBackground() {
        MainScope().launch(Dispatchers.IO) {
            SubscriptionFetcher().fetch()
        }
    }

    /**
     * Sends RENEW for the item. A successful reply starts the offline key renewal in
     * onRequestResponse, and error 9093 makes onDownloadError send a start request instead.
     */
    private fun callRenewApi(itemGuid: String?) {
        val action = ApiAction.RENEW
        mApiFlag = action.toString()
        val c = DownloadsClient()
        val userClient = UserClient.getInstance()
        val currentProfile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
        if (currentProfile != null) {
            if (itemGuid != null) {
                c.manageDownloads(
                    this,
                    itemGuid,
                    AppUtils3.getDeviceGuid(),
                    currentProfile.profileName,
                    "android",
                    userClient.userDetails.accountId,
                    action
                )
            }
        }
    }

    private fun showIncompleteState() {
        progressBar?.visibility = GONE
        downloadButton?.visibility = GONE
        pauseButton?.visibility = GONE
        renewButton?.visibility = GONE
        retryButton?.visibility = VISIBLE
        queueButton?.visibility = GONE
    }

    /**
     * mApiFlag follows buttonStatus: IDLE gives START, INCOMPLETE or EXPIRED give RETRY, QUEUED
     * gives QUEUED, and anything else, e.g. RESUMED or PREPARING, gives RESUME. The request itself
     * carries ApiAction.START in every case, so only the flag decides how the reply is handled:
     * RESUME success cancels the item through DownloadUtil, and RESUME failure returns the button
     * to PAUSED. Needs a current profile, or the !! throws.
     */
    private fun callStartApi(buttonStatus: DownloadStatus) {
        mApiFlag = when {
            buttonStatus == DownloadStatus.IDLE -> ApiAction.START.toString()
            buttonStatus == DownloadStatus.INCOMPLETE || buttonStatus == DownloadStatus.EXPIRED -> ApiAction.RETRY.toString()
            buttonStatus == DownloadStatus.QUEUED -> ApiAction.QUEUED.toString()
            else -> ApiAction.RESUME.toString()
        }
        val c = DownloadsClient()
        val u = UserClient.getInstance()
        val currentProfile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
        c.manageDownloads(
            this,
            guid.toString(),
            AppUtils3.getDeviceGuid(),
            currentProfile!!.profileName,
            "android",
            u.userDetails.accountId,
            ApiAction.START
        )
    }

    /**
     * Retry goes through ensureRetry, Remove tracks a delete event and deletes the download, and
     * Dismiss only closes the dialog.
     */
    private fun showRetryDialog(downloadItem: DownloadItem?) {
        if (downloadItem != null) {
            analyticsTracker.trackEventList("VOD Details - Download - Popup - View", AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)))
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(R.layout.dialog_retry_download)
            dialog.show()
            val assetTitle = if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY").equals("en", ignoreCase = false)) {
                downloadItem.itemTitle.toString()
            } else {
                downloadItem.itemTitleAr.toString()
            }
            dialog.findViewById<AppCompatTextView>(R.id.tv_assest_name).text = assetTitle
            dialog.findViewById<AppCompatTextView>(R.id.tv_message).text = AppUtils.getStringById(R.string.dialog_retry_downloads_message)
            dialog.findViewById<AppCompatTextView>(R.id.tv_retry).text = AppUtils.getStringById(R.string.dialog_retry_downloads_action_retry)
            dialog.findViewById<View>(R.id.tv_retry).setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                ensureRetry(downloadItem, dialog)
            }
            dialog.findViewById<AppCompatTextView>(R.id.tv_remove).text = AppUtils.getStringById(R.string.dialog_retry_downloads_action_remove)
            dialog.findViewById<View>(R.id.tv_remove).setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                analyticsTracker.trackEventList("VOD Details - Download - Delete", AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)))
                dialog.dismiss()
                deleteDownload(downloadItem)
            }
            dialog.findViewById<AppCompatTextView>(R.id.tv_dismiss).text = AppUtils.getStringById(R.string.dialog_retry_downloads_action_dismiss)
            dialog.findViewById<View>(R.id.tv_dismiss).setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                dialog.dismiss()
            }
        }
    }

    /**
     * On a tablet that passes the rating check, the item is re-queued as INCOMPLETE;
     * checkParentalRating shows its own dialog when the rating is restricted. The dialog closes in
     * every case.
     */
    private fun ensureRetry(downloadItem: DownloadItem, dialog: Dialog) {
        analyticsTracker.trackEventList("VOD Details - Download - Attempt", AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)))
        if (RocketTVApplication.isTablet()) {
            if (checkParentalRating(downloadItem)) {
                retryIncompleteDownload()
            }
        } else {
            if (AppUtils.isActivityAlive(activity)) {
                AppUiHelper.showDownloadNetworkFailure(activity, false, downloadItem)
            }
        }
        dialog.dismiss()
    }

    /**
     * Runs the same gates as onClick, in the same order, and returns whether a tap would reach its
     * status branches: guest block, download restriction, non-tablet, loading, throttle, rating,
     * guest block again, geo, then checkUserAccess being false. It is not free of side effects:
     * dialogs appear, and an accepted throttle check records the tap time, so an onClick within 2
     * s after it is ignored.
     */
    fun canHandleClick(): Boolean {
        if (activity != null && AppUiHelper.showGuestBlockedDialog(activity, false)) {
            return false
        }
        if (UserClient.getInstance().isDownloadRestricted()) {
            AppUiHelper.showErrorMessageDialog(AppUtils.getStringById(R.string.download_upselling_title), AppUtils.getStringById(R.string.download_upselling_description), context, null)
            return false
        }
        if (!RocketTVApplication.isTablet()) {
            AppUiHelper.showNoInternetDialog(context)
            return false
        }
        if (mIsLoading) {
            return false
        }
        if (!isClickAllowed()) {
            return false
        }
        if (!UserClient.getInstance().isRatingAllowed(mContentRating)) {
            AppUiHelper.showParentalControlFailure(context, false, currentItem)
            return false
        }
        if (activity != null && AppUiHelper.showGuestBlockedDialog(activity, false)) {
            return false
        }
        if (activity != null && !AppUiHelper.isGeoAllowed(activity)) {
            return false
        }
        return !AppUiHelper.checkUserAccess(activity)
    }

    /**
     * Each empty branch ends the tap with nothing more done here; the first branch that matches
     * wins.
     */
    fun onClick() {
        if (activity != null && AppUiHelper.showGuestBlockedDialog(activity, false)) {
        } else if (UserClient.getInstance().isDownloadRestricted()) {
            AppUiHelper.showErrorMessageDialog(AppUtils.getStringById(R.string.download_upselling_title), AppUtils.getStringById(R.string.download_upselling_description), context, null)
        } else if (!RocketTVApplication.isTablet()) {
            AppUiHelper.showNoInternetDialog(context)
        } else if (mIsLoading) {
            // already working, ignore
        } else if (!isClickAllowed()) {
            // clicked too soon after the previous click, ignore
        } else if (!UserClient.getInstance().isRatingAllowed(mContentRating)) {
            AppUiHelper.showParentalControlFailure(context, false, currentItem)
        } else if (activity != null && AppUiHelper.showGuestBlockedDialog(activity, false)) {
        } else if (activity != null && !AppUiHelper.isGeoAllowed(activity)) {
        } else if (AppUiHelper.checkUserAccess(activity)) {
        } else {
            // Reached only once checkUserAccess returned false; each status routes to exactly one
            // action.
            when (mDownloadStatus) {
                // Needs mNextItem from setItemToDownload. It checks storage and rating, writes a
                // PREPARING record, reads it back so currentItem is the stored copy, then
                // subscribes and hands it to DownloadUtil as IDLE.
                DownloadStatus.IDLE -> {
                    val item = mNextItem
                    if (item != null) {
                        analyticsTracker.trackEventList("VOD Details - Download - Attempt", AnalyticsProperties.movieDetailProperties(DownloadedMovie(item)))
                        if (!DownloadUtil.checkStorageSpace()) {
                            if (AppUtils.isActivityAlive(activity)) {
                                AppUiHelper.showDownloadStorageFailure(activity, false, currentItem)
                            }
                        } else {
                            if (!UserClient.getInstance().isRatingAllowed(mContentRating)) {
                                if (AppUtils.isActivityAlive(activity)) {
                                    AppUiHelper.showParentalControlFailure(activity, false, currentItem)
                                }
                            } else {
                                val currentProfile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
                                if (currentProfile != null) {
                                    // Anything without movie details is written as a series
                                    // episode, using the episode's rating.
                                    val insert = if (mMovieDetails != null) {
                                        insertDownloadRecord(false, currentProfile, parseRatings(mMovieDetails))
                                    } else {
                                        insertDownloadRecord(true, currentProfile, parseRatings(mTvEpisode))
                                    }
                                    if (insert) {
                                        // The read-back uses the bound guid, so if the record was
                                        // stored under another guid nothing starts and no dialog
                                        // appears.
                                        val currentDownload = DownloadStore.getDownload(UserClient.getInstance().userDetails.accountId, guid)
                                        if (currentDownload != null) {
                                            currentItem = currentDownload
                                            DownloadUtil.addListener(guid, this@DownloadButton)
                                            DownloadUtil.addToOngoingDownloads(currentDownload, DownloadStatus.IDLE, false)
                                        }
                                    } else {
                                        AppUiHelper.showDownloadClientFailure(activity, false, currentItem)
                                    }
                                }
                            }
                        }
                    }
                }

                // The popups report the user's choice through the DialogStatesCallbacks overrides
                // below, e.g. onPause, onResume2, onPlay, onQueue and onDelete.
                DownloadStatus.DOWNLOADING -> {
                    val item = currentItem
                    if (item != null && isOffline()) DownloadButtonPopup(
                        item,
                        DownloadButtonPopup.DownloadButtonState.Pause,
                        context,
                        false,
                        this
                    )
                }

                DownloadStatus.INCOMPLETE -> {
                    if (currentItem != null && isOffline())
                        showRetryDialog(currentItem)
                }

                DownloadStatus.PAUSED -> {
                    val item = currentItem
                    if (item != null && isOffline()) DownloadButtonPopup(
                        item,
                        DownloadButtonPopup.DownloadButtonState.Resume,
                        context,
                        false,
                        this
                    )
                }

                DownloadStatus.EXPIRED -> {
                    if (currentItem != null && isOffline())
                        showRenewDialog(currentItem)
                }

                DownloadStatus.FINISHED -> {
                    val item = currentItem
                    if (item != null && isOffline()) DownloadButtonPopup(
                        item,
                        DownloadButtonPopup.DownloadButtonState.Play,
                        context,
                        false,
                        this
                    )
                }

                DownloadStatus.QUEUED -> {
                    val item = currentItem
                    if (item != null && isOffline()) DownloadButtonPopup(
                        item,
                        DownloadButtonPopup.DownloadButtonState.Queued,
                        context,
                        false,
                        this
                    )
                }

                else -> {
                    Logger.debug(
                        "Unhandled when statement",
                        "Unhandled when case in DownloadButton -> onClick()"
                    )
                }
            }
        }
    }


    /**
     * Splits the rating's text form on spaces; element 0 is stored as the parental-control value.
     * A null rating gives an empty array. Episodes are accepted too, since mTvEpisode is passed
     * where a MovieDetails is expected.
     */
    private fun parseRatings(details: MovieDetails?): Array<String> {
        return details?.parentalRating?.toString()?.split(" ")?.toTypedArray() ?: arrayOf()
    }

    /**
     * Every finished request disables the holder view through hideDownloadButtonNow.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        hideDownloadButtonNow()
    }

    fun hideDownloadButtonNow() {
        setHolderEnabled(false)
    }

    /**
     * Acts only for this button's guid: it shows the downloaded layout and stops listening. A new
     * download also notifies DownloadUtil and, with startNextDLCallback, pulls the next queued
     * item. Restoring a finished record or a renewal passes false for both, so nothing is
     * notified.
     */
    fun onDownloadComplete(downloadItem: DownloadItem?, isNewlyDownloaded: Boolean, startNextDLCallback: Boolean) {
        Logger.debug("DOWNLOAD", "onDownloadComplete DownloadButton ${downloadItem?.itemGuid}")
        if (guid != null && downloadItem != null && guid == downloadItem.itemGuid) {
            currentItem = downloadItem
            mDownloadStatus = DownloadStatus.FINISHED
            DownloadUtil.removeOngoingDownload(downloadItem)
            showDownloadedState()
            DownloadUtil.removeListener(guid)
            if (isNewlyDownloaded) {
                if (startNextDLCallback) startNextDownload(null)
                DownloadUtil.notifyDownloadComplete(downloadItem, isNewlyDownloaded)
            }
        }
    }

    fun onDownloadError(networkError: NetworkError?) {
        DownloadLogger.log(
            "DOWNLOAD",
            "onDownloadError DownloadButton networkError code ${networkError?.code} " +
                    " message   ${networkError?.message}"
        )
        // The item leaves the ongoing downloads first, even on the 9093 renew fallback below.
        DownloadUtil.removeOngoingDownload(currentItem)
        // A RENEW rejected with 9093 is retried as a start request flagged RETRY, because EXPIRED
        // maps to RETRY in callStartApi. No failure is tracked and the loader stays up.
        if (mApiFlag == ApiAction.RENEW.toString() && networkError != null && networkError.code == "9093") {
            DownloadUtil.addListener(currentItem?.itemGuid, this@DownloadButton)
            callStartApi(DownloadStatus.EXPIRED)
            return
        }
        hideStateLoader()
        currentItem?.let {
            analyticsTracker.trackEventInternal("VOD Details - Download - Failed", AnalyticsProperties.movieDetailProperties(DownloadedMovie(it)),
                AnalyticsParam("Failure Type", "Server", 0),
                AnalyticsParam("Failure Reason", AnalyticsProperties.errorMessage(networkError), 0)
            )
        }
        // Per-action rollback: a failed START drops the local record and returns to IDLE, and a
        // failed RESUME goes back to PAUSED. RETRY, QUEUED and COMPLETE call
        // markIncomplete for the bound content guid.
        if (mApiFlag == ApiAction.START.toString()) {
            mDownloadStatus = DownloadStatus.IDLE
            DownloadUtil.deleteDownloadItem(currentItem)
            setButtonStatus(mDownloadStatus, txtDownloadButton)
        } else if (mApiFlag == ApiAction.RESUME.toString()) {
            mDownloadStatus = DownloadStatus.PAUSED
            setButtonStatus(mDownloadStatus, txtDownloadButton)
        } else if (mApiFlag == ApiAction.RETRY.toString()
            || mApiFlag == ApiAction.QUEUED.toString()
        ) {
            if (mMovieDetails != null) DownloadStore.markIncomplete(currentItem?.userId, mMovieDetails?.guid)
            else DownloadStore.markIncomplete(currentItem?.userId, mTvEpisode?.guid)
        } else if (mApiFlag == ApiAction.COMPLETE.toString()) {
            if (mMovieDetails != null) DownloadStore.markIncomplete(currentItem?.userId, mMovieDetails?.guid)
            else DownloadStore.markIncomplete(currentItem?.userId, mTvEpisode?.guid)
        } else if (mApiFlag == ApiAction.RENEW.toString()) {
            currentItem?.let {
                // we have problem renewing the key, set it expired
                markExpired(it)
            }
        }
        // With a live activity the limit dialog is shown; otherwise the error goes out through
        // DownloadUtil.notifyDownloadError.
        if (networkError?.code == "9971") {
            // limit exceeded, just show the dialog
            if (AppUtils.isActivityAlive(activity)) {
                AppUiHelper.showSimpleDialog(
                    activity,
                    AppUtils.getStringById(R.string.download_limit_error_title),
                    AppUtils.getStringById(R.string.download_limit_error_message)
                )
            } else {
                DownloadUtil.notifyDownloadError(currentItem, networkError)
            }
            // RETRY and QUEUED also put the button in the retry layout; COMPLETE does the same
            // and, with a live activity, pulls the next queued item.
            if (mApiFlag == ApiAction.RETRY.toString() ||
                mApiFlag == ApiAction.QUEUED.toString()
            ) {
                DownloadLogger.log(
                    "DOWNLOAD",
                    "onDownloadError DownloadButton calling onDownloadError with 0 error code #2 ${currentItem?.itemGuid}"
                )
                onDownloadFailed(currentItem, "", 0)
            }

            if (mApiFlag == ApiAction.COMPLETE.toString()) {
                DownloadLogger.log(
                    "DOWNLOAD",
                    "onDownloadError DownloadButton calling onDownloadError with 0 error code #3 ${currentItem?.itemGuid}"
                )
                onDownloadFailed(currentItem, "", 0)
                if(AppUtils.isActivityAlive(activity))
                    startNextDownload(null)
            }
        } else {
            if (networkError?.code == "9093") {
                // don't show dialog in case that error is 9093
                return
            }
            if (AppUtils.isActivityAlive(activity)) {
                AppUiHelper.handleErrorResponse(networkError, activity)
            } else {
                DownloadUtil.notifyDownloadError(currentItem, networkError)
            }
            // Errors coded NETWORK_ERROR_CODE or 900 leave the status unchanged. Any other failure
            // of COMPLETE, RETRY or QUEUED shows the retry layout and, only the first time for
            // this button, starts the next queued item; e.g. the first such failure sets
            // mRetryCount to 1 and later ones skip the queue step.
            if (networkError?.code != "NETWORK_ERROR_CODE"
                && networkError?.code != "900"
                && (mApiFlag == ApiAction.COMPLETE.toString() || mApiFlag == ApiAction.RETRY.toString() || mApiFlag == ApiAction.QUEUED.toString())
            ) {
                DownloadLogger.log(
                    "DOWNLOAD",
                    "onDownloadError DownloadButton calling onDownloadError with 0 error code #4 ${currentItem?.itemGuid}"
                )
                onDownloadFailed(currentItem, "", 0)
                if (mRetryCount < 1 && AppUtils.isActivityAlive(activity)) {
                    mRetryCount++
                    startNextDownload(null)
                }
            }
        }
    }

    fun onDownloadHolderResult(isSuccess: Boolean) {
        if (isSuccess) {
            setHolderEnabled(true)
        }
    }


    /**
     * Pause from the popup takes effect only if the profile may still see the item.
     */
    override fun onPause(downloadItem: DownloadItem) {
        if (checkParentalRating(downloadItem))
            stopDownload()
    }

    /**
     * The guid match is case-insensitive here, unlike the exact comparisons in the other
     * callbacks. The bar percentage uses integer math, progress * 100 / maxProgress; e.g. 37 of
     * 120 gives 30. A null or zero progress or maximum leaves the bar unchanged and avoids
     * division by zero.
     */
    override fun onItemProgressUpdated(downloadItem: DownloadItem?, itemGuid: String?, progress: Int?, maxProgress: Int?) {
        if (downloadItem != null && itemGuid != null && itemGuid.equals(guid, ignoreCase = true)) {
            mDownloadStatus = DownloadStatus.DOWNLOADING
            currentItem = downloadItem
            setButtonStatus(mDownloadStatus, txtDownloadButton)
            if (progress != null && progress != 0 && maxProgress != null && maxProgress != 0) {
                this.progress = progress
                setProgressBar(progress * 100 / maxProgress)
            }
        }
    }

    /**
     * Handled as a pause notification: a matching item shows the paused layout and leaves the
     * ongoing downloads. The progress values, processQueue and the next item are not read.
     */
    override fun onDownloadProgress(
        downloadItem: DownloadItem?,
        progress: Int?,
        maxProgress: Int?,
        processQueue: Boolean,
        nextItemToBeDownloaded: DownloadItem?
    ) {
        if (downloadItem != null && guid != null && guid == downloadItem.itemGuid) {
            currentItem = downloadItem
            setButtonStatus(DownloadStatus.PAUSED, txtDownloadButton)
            DownloadUtil.removeOngoingDownload(downloadItem)
            mDownloadStatus = DownloadStatus.PAUSED
        }
    }

    /**
     * While the download service runs, the user is asked before this item is forced. Otherwise all
     * downloads are paused and this one is started, falling back to queueing it when startDownload
     * returns false.
     */
    override fun onQueue(downloadItem: DownloadItem) {
        if (DownloadService.isRunning()) {
            showForceStartDialog(downloadItem)
        } else {
            DownloadUtil.pauseAllDownloads(false, "DownloadButton onQueue")
            if (!DownloadUtil.startDownload(downloadItem, false)) {
                startNextDownload(downloadItem)
            }
        }
    }



    /**
     * The downloadStatus argument is not read. QueueListener handles the outcome: onQueued shows
     * QUEUED, and onError deletes a still-PREPARING item and may show the queue-full dialog. A
     * null queue instance skips the enqueue entirely.
     */
    override fun onDownloadStatusChanged(downloadItem: DownloadItem?, downloadStatus: DownloadStatus) {
        // The status change is applied only through the download queue: the button shows QUEUED
        // once the queue accepts the item.
        DownloadQueue().getInstance(UserClient.getInstance().userDetails.accountId, DownloadUtil.getMaxQueueSize())
            ?.enqueue(downloadItem, QueueListener(downloadItem, this))
    }

    override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?) {
        Logger.debug("DOWNLOAD", "onCompleted DownloadButton apiFlag $mApiFlag   ${currentItem?.itemGuid}")
        when (requestID) {
            RocketRequestID.MANAGE_DOWNLOAD -> {
                if (networkError != null) {
                    Logger.debug("DOWNLOAD", "onCompleted apiFlag $mApiFlag  network error not null ${networkError.message}   ${currentItem?.itemGuid}")
                    onDownloadError(networkError)
                    return
                }

                Logger.debug("DOWNLOAD", "onCompleted apiFlag $mApiFlag success ${currentItem?.itemGuid}")


                // A successful MANAGE_DOWNLOAD reply must be a StartDownload; any other type makes
                // the cast throw.
                mStartDownloadResponse = response as StartDownload
                // start download
                if (mApiFlag == ApiAction.START.toString()) {
                    // START success re-enables the holder, then subscribes and pauses the item
                    // through DownloadUtil.pauseDownload; with no currentItem it only unregisters.
                    onDownloadHolderResult(true)
                    if (currentItem != null) {
                        DownloadUtil.addListener(guid, this@DownloadButton)
                        DownloadUtil.pauseDownload(currentItem!!)
                    } else {
                        DownloadUtil.removeOngoingDownload(currentItem)
                        DownloadUtil.removeListener(guid)
                    }
                }
                if (mApiFlag == ApiAction.COMPLETE.toString()) {
                    // Local server info is keyed by the movie guid or, with no movie, by the
                    // episode guid. currentItem must be non-null here, or the !! throws.
                    val item: MovieDetails? =
                        if (mMovieDetails != null)
                            mMovieDetails
                        else
                            mTvEpisode

                    DownloadStore.updateLocalServerInfo(
                        currentItem?.userId,
                        item?.guid,
                        currentItem?.profileId,
                        currentItem!!.selectedQualityIndex,
                        System.currentTimeMillis()
                    )

                    // true, true makes onDownloadComplete notify DownloadUtil and pull the next
                    // queued download.
                    onDownloadComplete(currentItem, true, true)

                    val licenseUrl = mStartDownloadResponse?.data?.licenseUrl

                    if(!licenseUrl.isNullOrEmpty()){
                        Log.d("licenseUrl:", licenseUrl ?: "null")
                    }

                }

                // renew download license
                if (mApiFlag == ApiAction.RENEW.toString()) {
                    // Renewal has two steps: the server accepts RENEW, then RenewOfflineKeyHelper
                    // fetches a new offline key for the item. onKeyUpdated stores the new
                    // expiration; on success it clears the loader, shows the item as downloaded
                    // again and resyncs expiry times with callSyncApi.
                    currentItem?.let {
                        val offlineKeyCallback: OfflineKeyCallback = object : OfflineKeyCallback {
                            override fun onKeyReady() {}
                            override fun onKeyUpdated(updatedOfflineKeyExpiration: Int?) {
                                if (updatedOfflineKeyExpiration != null) {
                                    // A false result or a null expiration ends in onRenewFailed,
                                    // which puts the item back to EXPIRED.
                                    val renewed: Boolean = DownloadStore.upsertPlaybackState(
                                        currentItem?.userId,
                                        currentItem?.itemGuid,
                                        updatedOfflineKeyExpiration,
                                        System.currentTimeMillis(),
                                        0L,
                                        false,
                                        0
                                    )
                                    if (renewed) {
                                        hideStateLoader()
                                        Log.d(
                                            "DownloadButton",
                                            "renew success $updatedOfflineKeyExpiration $renewed"
                                        )
                                        onDownloadComplete(currentItem, false, false)
                                        callSyncApi()
                                    } else {
                                        Log.d(
                                            "DownloadButton",
                                            "renew failed $updatedOfflineKeyExpiration $renewed"
                                        )
                                        onRenewFailed(0)
                                    }
                                } else {
                                    Log.d("DownloadButton", "renew failed null")
                                    onRenewFailed(0)
                                }
                            }

                            override fun onKeyError(errorCode: Int?) {
                                onRenewFailed(errorCode)
                            }
                        }
                        val renewOfflineKeyHelper =
                            RenewOfflineKeyHelper(context, offlineKeyCallback)
                        renewOfflineKeyHelper.renewKey(it)
                    }
                }
                // RESUME, RETRY and QUEUED successes re-enable the holder and pass the item to
                // DownloadUtil.cancelDownload.
                if (mApiFlag == ApiAction.RESUME.toString() ||
                    mApiFlag == ApiAction.RETRY.toString() ||
                    mApiFlag == ApiAction.QUEUED.toString()
                ) {
                    onDownloadHolderResult(true)
                    currentItem?.let {
                        DownloadUtil.cancelDownload(it)
                    }
                }
            }

            // Errors in the sync reply are ignored; a success only updates expiry times.
            RocketRequestID.GET_ACCOUNT_DOWNLOADS -> {
                if (networkError != null) {
                    return
                }
                val getAccountDownloads: GetAccountDownloadResponse =
                    response as GetAccountDownloadResponse
                updateExpiryTimes(getAccountDownloads)
            }
            else -> {
                Logger.debug(
                    "Unhandled when statement",
                    "Unhandled when case in DownloadButton -> onCompleted()"
                )
            }
        }
    }

    /**
     * For this guid, shows the preparing label over an empty progress bar; the status text comes
     * from setButtonStatus and the bar reset from showProgressState.
     */
    override fun onDownloadStarted(downloadItem: DownloadItem?) {
        if (downloadItem != null && guid != null && guid == downloadItem.itemGuid) {
            currentItem = downloadItem
            mDownloadStatus = DownloadStatus.PREPARING
            setButtonStatus(mDownloadStatus, txtDownloadButton)
            showProgressState()
        }
    }

    override fun onDelete(downloadItem: DownloadItem) {
        deleteDownload(downloadItem)
    }

    /**
     * The item is registered with DownloadUtil as QUEUED; a null item does nothing.
     */
    override fun onNextDownload(nextItemToBeDownloaded: DownloadItem?) {
        if (nextItemToBeDownloaded != null) {
            DownloadUtil.addToOngoingDownloads(nextItemToBeDownloaded, DownloadStatus.QUEUED, false)
        }
    }

    /**
     * Resume from the popup needs the rating to pass first. It proceeds only on a tablet whose
     * BaseActivity reports isWifiOnlyDownload; otherwise the wifi failure dialog, on tablets, or
     * the network failure dialog is shown.
     */
    override fun onResume2(downloadItem: DownloadItem) {
        if (checkParentalRating(downloadItem)) {
            if (RocketTVApplication.isTablet()) {
                if(activity is BaseActivity)
                {
                    val baseActivity = (activity as BaseActivity)
                    if (baseActivity.isWifiOnlyDownload) {
                        resumeQueuedDownload()
                        return
                    }
                }

                if (AppUtils.isActivityAlive(activity)) {
                    AppUiHelper.showDownloadWifiFailure(activity, downloadItem, false)
                }
            } else {
                if (AppUtils.isActivityAlive(activity)) {
                    AppUiHelper.showDownloadNetworkFailure(activity, false, downloadItem)
                }
            }
        }
    }

    /**
     * The no-network client failure is tracked for any stopped item while a guid is bound. Only a
     * matching guid changes this button: the label becomes visible again, since FINISHED hides it,
     * the retry layout appears and listening stops.
     */
    override fun onDownloadStopped(downloadItem: DownloadItem?) {
        if (downloadItem != null && guid != null) {
            analyticsTracker.trackEventInternal("VOD Details - Download - Failed", AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)),
                AnalyticsParam("Failure Type", "Client", 0),
                AnalyticsParam("Failure Reason", "No network connection available", 0)
            )
            if (guid == downloadItem.itemGuid) {
                currentItem = downloadItem
                if (txtDownloadButton?.visibility == INVISIBLE || txtDownloadButton?.visibility == GONE) {
                    txtDownloadButton?.visibility = VISIBLE
                }
                setButtonStatus(DownloadStatus.INCOMPLETE, txtDownloadButton)
                DownloadUtil.removeOngoingDownload(downloadItem)
                mDownloadStatus = DownloadStatus.INCOMPLETE
                DownloadUtil.removeListener(guid)
            }
        }
    }

    override fun onPlay(downloadItem: DownloadItem) {
        playItem()
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * The label lives outside this layout and is supplied by the host; until it is set, every text
     * update is skipped through the null-safe calls.
     */
    fun setButtonTextView(downloadText: TextView?) {
        txtDownloadButton = downloadText
    }


    /**
     * The loader is hidden on every call, but the retry layout appears only for this guid. A
     * non-zero error code also shows the mapped error message and pulls the next queued item,
     * whatever item failed. Internal callers pass 0 to get the retry layout without a dialog.
     */
    override fun onDownloadFailed(downloadItem: DownloadItem?, reason: String?, errorCode: Int?) {
        DownloadLogger.log(
            "DOWNLOAD",
            "onDownloadError DownloadButton  reason   $reason  errorCode $errorCode"
        )
        hideStateLoader()
        if (downloadItem != null && guid != null) {
            DownloadLogger.log(
                "DOWNLOAD",
                "onDownloadError DownloadButton  downloadItem   ${downloadItem.itemGuid}  guid $guid"
            )
            if (!TextUtils.isEmpty(reason)) {
                analyticsTracker.trackEventInternal("VOD Details - Download - Failed", AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)),
                    AnalyticsParam("Failure Type", "Client", 0),
                    AnalyticsParam("Failure Reason", reason, 0)
                )
            }
            DownloadLogger.log(
                "DOWNLOAD",
                "onDownloadError DownloadButton  guid.equals(downloadItem.itemGuid)   ${guid.equals(downloadItem.itemGuid)}"
            )
            if (guid == downloadItem.itemGuid) {
                currentItem = downloadItem
                mDownloadStatus = DownloadStatus.INCOMPLETE
                setButtonStatus(mDownloadStatus, txtDownloadButton)
                DownloadUtil.removeOngoingDownload(downloadItem)
                DownloadUtil.removeListener(guid)
            }
        }
        if (errorCode != 0 && AppUtils.isActivityAlive(activity)) {
            AppUiHelper.showErrorMessageDialog(null, AppUtils.getErrorMessage(errorCode).toString(), activity, null)
            startNextDownload(null)
        }
    }

    /**
     * Runs from init, so the icon and loader references exist before bind; the text label is not
     * part of this layout and comes through setButtonTextView.
     */
    fun initViews() {
        inflate(context, R.layout.download_button_layout, this)
        downloadButton = findViewById(R.id.download_button)
        retryButton = findViewById(R.id.retry_button)
        queueButton = findViewById(R.id.queue_button)
        renewButton = findViewById(R.id.renew_button)
        pauseButton = findViewById(R.id.pause_button)
        progressBar = findViewById(R.id.download_button_loading)
        switchProgressBar = findViewById(R.id.download_state_switch_loader)
    }

    /**
     * Must run before taps or callbacks matter: guid filters every listener event, and
     * checkAssetStatus restores the state from storage. With a null guid no restore runs and the
     * inflated default layout stays.
     */
    fun bind(
        contentRating: ContentRating?,
        guid: String?,
        genre: String?,
        language: String?,
        subscriptionGuid: String?,
        movieDetails: MovieDetails?,
        tvEpisode: TVEpisode?,
        tvSeries: TVSeries?
    ) {
        this.mContentRating = contentRating
        this.guid = guid
        this.mGenre = genre
        this.mLanguage = language
        this.mSubscriptionGuid = subscriptionGuid
        this.mMovieDetails = movieDetails
        this.mTvEpisode = tvEpisode
        this.mTvSeries = tvSeries

        guid?.let {
            checkAssetStatus(it)
        }
    }

    /**
     * Subscribes first, then routes IDLE and PREPARING, as well as INCOMPLETE, QUEUED and RESUMED,
     * through handleDownloadStatus. The second group also writes the status text into currentItem;
     * other statuses only log.
     */
    override fun onDownloadStatusRefreshed(downloadItem: DownloadItem?, downloadStatus: DownloadStatus) {
        if (downloadItem != null) {
            DownloadUtil.addListener(guid, this)
            when (downloadStatus) {
                DownloadStatus.IDLE,
                DownloadStatus.PREPARING -> {
                    handleDownloadStatus(downloadItem, downloadStatus);
                }

                DownloadStatus.INCOMPLETE,
                DownloadStatus.QUEUED,
                DownloadStatus.RESUMED -> {
                    handleDownloadStatus(downloadItem, downloadStatus);
                    currentItem?.downloadStatus = downloadStatus.toString()
                }
                else -> {
                    Logger.debug(
                        "Unhandled when statement",
                        "Unhandled when case in DownloadButton -> onDownloadConcurrentLimitSuccess()"
                    )
                }
            }
        }
    }

    /**
     * currentItem is replaced before the guid check; only a matching guid sends COMPLETE to the
     * server, and the reply finishes the layout change through onDownloadComplete.
     */
    override fun onDownloadCompleted(downloadItem: DownloadItem?) {
        Logger.debug("DOWNLOAD", "DownloadButton callEndDownloadApi download item is null ${(downloadItem == null)}")
        currentItem = downloadItem
        if (guid != null && downloadItem != null) {
            Logger.debug("DOWNLOAD", "DownloadButton callEndDownloadApi guid $guid  download item id  ${downloadItem.itemGuid}")
            if (guid == downloadItem.itemGuid) {
                Logger.debug("DOWNLOAD", "DownloadButton callEndDownloadApi ${downloadItem.itemGuid}")
                callCompleteApi()
            }
        }
    }

    /**
     * Fetches the current user's subscription status and saves it only when the response reports
     * success; failed and null responses are dropped.
     */
    internal class SubscriptionFetcher {

        suspend fun fetch() {
            val userDetails: UserDetails = UserClient.getInstance().userDetails
            val response = RequestExecutor.fetchSubscriptionStatus(userDetails)
            if (response?.isSuccess() == true) {
                DownloadUtil.saveSubscriptionInfo(response.data as UserSubscriptionStatus?)
            }
        }
    }

    internal class CompletionListener(
        private val item: DownloadItem?,
        private val button: DownloadButton
    ) : DeleteQueueManager.DeleteCallback {

        /**
         * The status is read before the item is marked deleted, so a FINISHED item can point
         * button.guid at the deleted item. The item must be non-null (the !! throws), and the
         * Handler needs a Looper on the calling thread. The button then returns to a fresh IDLE
         * item with its label visible.
         */
        override fun onQueueEmpty() {
            DownloadManager().setNotificationIntent(null)?.stopIfIdle()
            val guid = item?.itemGuid
            val status = DownloadStore.getDownloadStatus(item?.userId, item?.itemGuid)
            DownloadStore.markItemDeletedLocally(item!!.userId, guid)
            if(DownloadStatus.FINISHED.toString() == status) {
                button.guid = item?.itemGuid
            }
            // Remove the series record a little later, once the item itself is gone
            Handler().postDelayed({ DownloadStore.markSeriesDeletedLocally(item!!.userId, item.itemGuid) }, 500)
            button.mDownloadStatus = DownloadStatus.IDLE
            button.txtDownloadButton?.visibility = View.VISIBLE
            button.setButtonStatus(DownloadStatus.IDLE, button.txtDownloadButton)
            button.setItemToDownloadInBackground(DownloadStatus.IDLE)
        }
    }

    /**
     * Receives the result of the enqueue in onDownloadStatusChanged. On error, a still-PREPARING
     * item is deleted first; only QUEUE_FULL shows a dialog, when the context is a live activity,
     * and the other reasons just log. onQueued marks the item QUEUED and shows it on the button.
     */
    internal class QueueListener(
        private val item: DownloadItem?,
        private val button: DownloadButton
    ) : DownloadQueue.QueueCallback {

        override fun onError(reason: EnqueueError) {
            if (item != null && item.downloadStatus == DownloadStatus.PREPARING.toString())
                DownloadUtil.deleteDownloadItem(item)
            when (reason) {
                EnqueueError.ALREADY_ADDED -> Log.d(
                    "DownloadButton",
                    "queue operation already added"
                )
                EnqueueError.UNKNOWN_ERROR -> Log.d(
                    "DownloadButton",
                    "queue operation something went wrong"
                )
                EnqueueError.QUEUE_FULL -> {
                    if (AppUtils.isActivityAlive(button.context)) {
                        AppUiHelper.showSimpleDialog(
                            button.context,
                            AppUtils.getStringById(R.string.queue_limit_error_title),
                            AppUtils.getStringById(R.string.queued_download_limit_error_message)
                        )
                    }
                    Log.d("DownloadButton", "queue operation queue full")
                }
            }
        }

        override fun onQueued() {
            item?.downloadStatus = DownloadStatus.QUEUED.toString()
            button.currentItem = item
            button.setButtonStatus(DownloadStatus.QUEUED, button.txtDownloadButton)
        }
    }
}
