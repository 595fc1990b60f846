/*
 * Runs a full-screen remote control for media already playing on a Cast receiver, and finishes
 * itself if no remote media client exists. Setup reads the loaded media's custom data into live,
 * rewind and extra-label flags, and the control and detail-loading steps branch on those flags.
 * Audio and subtitle tracks from the media info become one flat row list that drives
 * preferred-language selection and the track dialog. Cast, player-status and track callbacks
 * refresh tracks, details and skip buttons, and a disconnect or finish closes the screen. A hidden
 * bottom sheet holds a volume slider that follows and sets the session volume.
 */
package net.telmeria.rockettv.utils.casting

import analytics2.TrackingManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import castcontrol.CastPlaybackListener
import castcontrol.CastUiMediaController
import castcontrol.MediaStatusCallbacks
import castcontrol.TrackItem
import castcontrol.VolumeListener
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.navigation2.AppUiHelper
import app.databinding.PlayerControlsBinding
import app.network.NetworkError
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVEpisode
import net.jawwy.tv.R
import player.CastSeekBarUpdater
import repository.UserPreferences
import app.api.VodRepository
import app.dialogs.RequestCallback
import app.network.ViewClickTracker
import app.util.LocaleContextWrapper
import app.util.Translator

class CustomControllerExpanded : AppCompatActivity(), CastPlaybackListener, RocketCastManager.CastCallback {
    private var movieDetails: MovieDetails? = null
    /**
     * Set only by readMediaMetadata from the receiver's custom data, so they must be read before
     * setupMediaControls and setupCastButton branch on them.
     */
    private var isLiveContent = false
    private var isRewind = false
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private var mediaMetadata: MediaMetadata? = null
    var castSession: CastSession? = null
        private set
    /**
     * Null means the content kind could not be read from the custom data, and in that case
     * loadContentDetails fetches nothing.
     */
    private var isEpisode: Boolean? = false
    /**
     * Holds the raw value of the "extraparam.2" key; bindContentDetails shows it in the top
     * layout, and readMediaMetadata sets isRewind when it contains "REWIND" in any case.
     */
    private var extraParamLabel = ""
    private var title = ""
    private var hasExtraParam = false
    /**
     * Built at construction with this activity passed twice, so its remoteMediaClient is checked
     * in onCreate before any binding exists.
     */
    private var castSessionManager: CastUiMediaController = CastUiMediaController(this, this)
    /**
     * Flat list for the track dialog: a type 0 header row, type 1 rows for real tracks, and a type
     * 2 "off" row in the subtitle group. For one audio and two subtitle tracks it holds audio
     * header, audio track, subtitle header, off, subtitle, subtitle at indices 0 to 5.
     */
    private var trackItems: ArrayList<TrackItem> = ArrayList()
    lateinit var binding: PlayerControlsBinding
    lateinit var layoutBottomSheet: LinearLayout
    lateinit var seekBarVolume: FloatSeekBar
    lateinit var bottomSheetCloseButton: ImageView
    lateinit var callBacksForMediaStatus: MediaStatusCallbacks
    lateinit var volumeListener: VolumeListener
    /**
     * Whether this is initialized marks whether the dialog has been opened yet; selectDefaultTrack
     * and the first-open language step in showTrackSelectionDialog run only before that.
     */
    lateinit var mediaSubtitleDialog: MediaAndSubtitleSelectionDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUiHelper.isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        // finish() does not end onCreate, so the else branch keeps all setup away from a screen
        // with no client; onDestroy checks the same condition before it touches the lateinit
        // callbacks.
        if (castSessionManager.remoteMediaClient == null)
            finish()
        else {
            // bindLayout must come first because it creates the binding and sets
            // remoteMediaClient, castSession and callBacksForMediaStatus, which every later step
            // reads.
            bindLayout()

            readMediaMetadata()
            setupMediaControls()
            setupCastButton()

            setupBottomSheet()
            setupClickListeners()
            setupCallbacks()
            // Posts the first track load 400 ms later on the current thread's looper, after the
            // status and volume callbacks are registered.
            Handler().postDelayed({
                loadTracks()
            }, 400)
        }
    }


    /**
     * Each view gets the handler below as it stands; every handler logs the click through
     * ViewClickTracker before it acts.
     */
    private fun setupClickListeners() {
        binding.logoImage.setOnClickListener(this::onCloseClicked)
        binding.lockImage.setOnClickListener(this::onToggleSheetClicked)
        binding.muteImage.setOnClickListener(this::onSubtitleClicked)
        binding.volumeImage.setOnClickListener(this::onSkipForwardClicked)
    }

    private fun setupCallbacks() {
        // The client is the one stored by bindLayout; the volume listener is created only when a
        // session was found, and onDestroy removes it under the same check.
        remoteMediaClient?.registerCallback(callBacksForMediaStatus)
        castSession?.let {
            volumeListener = VolumeListener(this)
            it.addCastListener(volumeListener)
        }
    }

    private fun onCloseClicked(view: View) {
        ViewClickTracker.trackClick(view)
        finish()
    }

    private fun onToggleSheetClicked(view: View) {
        ViewClickTracker.trackClick(view)
        toggleBottomSheet()
    }

    private fun onSubtitleClicked(view: View) {
        ViewClickTracker.trackClick(view)
        showTrackSelectionDialog()
    }

    private fun onSkipForwardClicked(view: View) {
        ViewClickTracker.trackClick(view)
        // Seeks to the approximate end of the live seekable range, or to 0 when no client exists,
        // then recomputes which skip or rewind control is shown.
        val options = MediaSeekOptions.Builder()
            .setPosition(castSessionManager.remoteMediaClient?.getApproximateLiveSeekableRangeEnd() ?: 0L)
            .build()
        castSessionManager.remoteMediaClient?.seek(options)
        updateSkipButtons()
    }


    /**
     * Null details change nothing on screen. Non-null details are stored for play tracking in
     * onPlayerStatus and fill the rating, year and first genre.
     */
    private fun bindContentDetails(contentDetails: MovieDetails?) {
        if (contentDetails != null) {
            movieDetails = contentDetails
            // With an empty label the top layout's visibility is left as setupCastButton set it.
            if (!TextUtils.isEmpty(extraParamLabel)) {
                if (hasExtraParam) {
                    binding.topLayout.setVisibility(View.VISIBLE)
                    binding.qualityText.setText(extraParamLabel)
                } else {
                    binding.topLayout.setVisibility(View.GONE)
                }
            }
            if (isEpisode == true) {
                // The cast assumes the response matched isEpisode. An empty genres list leaves the
                // genre text empty.
                val episode = contentDetails as TVEpisode
                binding.durationLayout.setVisibility(View.VISIBLE)
                binding.liveText.setVisibility(View.VISIBLE)
                binding.volumeLayout.setVisibility(View.VISIBLE)

                binding.durationLayout.setVisibility(View.VISIBLE)

                episode.parentalRating?.let { binding.elapsedText.setText(it.toString()) }
                binding.liveText.setText(episode.year.toString())
                binding.timeText.setText(episode.genres.getOrNull(0)?.toString() ?: "")

            } else {

                binding.durationLayout.setVisibility(View.VISIBLE)
                binding.liveText.setVisibility(View.VISIBLE)
                binding.volumeLayout.setVisibility(View.VISIBLE)

                binding.durationLayout.setVisibility(View.VISIBLE)

                contentDetails.parentalRating?.let { binding.elapsedText.setText(it.toString()) }
                binding.liveText.setText(contentDetails.year.toString())
                binding.timeText.setText(contentDetails.genres.getOrNull(0)?.toString() ?: "")
            }
        }
    }

    private fun setupMediaControls() {
        val imageHints = ImageHints(2, 3, 4)
        castSessionManager.bindImageViewToImageOfCurrentItem(binding.backImage, imageHints, R.color.transparent)
        castSessionManager.bindViewToLoadingIndicator(binding.loadingBar)
        castSessionManager.statusText.observe(this) { binding.subtitleText.setText(it) }
        castSessionManager.bindImageViewToPlayPauseToggle(
            binding.fullscreenImage,
            resources.getDrawable(R.drawable.ic_play_expanded_controller),
            resources.getDrawable(R.drawable.ic_pause_expanded),
            resources.getDrawable(R.drawable.ic_pause_expanded),
            binding.loadingBar,
            true
        )
        // Rewind and forward jump 10,000 ms, that is 10 seconds, per tap.
        castSessionManager.bindViewToRewind(binding.playImage, 10000L)
        castSessionManager.bindViewToForward(binding.nextImage, 10000L)
        // Live streams keep the forward control greyed to half opacity and not clickable until
        // updateSkipButtons finds the position far enough behind live.
        if (isLiveContent) {
            binding.nextImage?.isEnabled = false
            binding.nextImage?.alpha = 0.5f
            binding.nextImage?.isClickable = false
        }
        // Plain on-demand content shows only its total duration as text; live or rewind content
        // shows a seek bar kept current by CastSeekBarUpdater.
        if (!isLiveContent && !isRewind) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text =
                AppUiHelper.formatDuration(castSessionManager.remoteMediaClient?.getStreamDuration() ?: 0L, false)
        } else {
            binding.seekLayout?.visibility = View.VISIBLE
            castSessionManager.bindSeekBar(binding.seekBar, CastSeekBarUpdater(seekBar = binding.seekBar))
            binding.titleText.visibility = View.GONE
        }
    }

    private fun setupCastButton() {
        CastButtonFactory.setUpMediaRouteButton(this, binding.castButton)
        binding.castButton.setRemoteIndicatorDrawable(resources.getDrawable(R.drawable.chrome_cast_highlighted_button))
        // Live and rewind content hide the detail rows and show a translated label instead; only
        // plain on-demand content fetches its details.
        if (isLiveContent) {
            updateSkipButtons()
            binding.liveText.visibility = View.VISIBLE
            binding.volumeLayout.visibility = View.GONE
            binding.topLayout.visibility = View.GONE
            binding.durationLayout.visibility = View.GONE
            binding.liveText.text =
                Translator.getInstance().getStringById(R.string.livetv_live_button)
        } else {
            if (isRewind) {

                binding.liveText.visibility = View.VISIBLE
                binding.volumeLayout.visibility = View.GONE
                binding.topLayout.visibility = View.GONE
                binding.durationLayout.visibility = View.GONE
                binding.liveText.text =
                    Translator.getInstance().getStringById(R.string.watchlist_sorting_rewind)
            } else {
                loadContentDetails()
            }
        }

    }

    /**
     * The content ID comes from the "paID" metadata string, and the episode-or-movie choice from
     * "content.id" inside the custom data's "youbora_params" object.
     */
    private fun loadContentDetails() {
        val contentId = remoteMediaClient?.getMediaInfo()?.getMetadata()?.getString("paID")
        val mediaInfo = remoteMediaClient?.getMediaInfo()
        // Reset on each call so stale content cannot keep a previous episode flag.
        isEpisode = null
        if (mediaInfo != null) {
            val jsonObject1 = mediaInfo.getCustomData()
            if (jsonObject1 != null) {
                val jsonObject2 = jsonObject1.optJSONObject("youbora_params")
                if (jsonObject2 != null) {
                    // optString yields an empty string for a missing key, so custom data without
                    // "content.id" still sets isEpisode to false and takes the movie path.
                    jsonObject2.optString("content.id")?.let {
                        isEpisode =
                            it.contains("Episode", true)
                    }
                }
            }
        }


        // A null flag, from missing media info, custom data or params, skips loading entirely.
        isEpisode?.let {
            if (it) {

                VodRepository.getInstance().loadEpisodeById(
                    contentId,
                    object : RequestCallback {
                        override fun onRequestFinished(requestID: RocketRequestID?) {

                        }

                        override fun onRequestResponse(
                            requestID: RocketRequestID?,
                            response: Any?,
                            networkError: NetworkError?
                        ) {
                            if (networkError == null) {
                                // Only the first episode of a successful response is bound; a
                                // network error leaves the screen unchanged.
                                bindContentDetails((response as List<TVEpisode>)[0])
                            }
                        }
                    })
            } else {
                // The movie lookup returns at once, and a null result is ignored by
                // bindContentDetails.
                bindContentDetails(
                    VodRepository.getInstance().getMovie(contentId)
                )
            }
        }
    }

    /**
     * Only "ar", "en" and "ja" get names; any other code, including the empty string used for a
     * missing language, gives an empty title that no preferred-language match can hit.
     */
    private fun getLanguageName(code: String): String {
        return when (code) {
            "ar" -> Translator.getInstance().getStringById(R.string.settings_app_settings_lang_ar)
            "en" -> Translator.getInstance().getStringById(R.string.settings_app_settings_lang_en)
            "ja" -> Translator.getInstance().getStringById(R.string.settings_app_settings_lang_ja)
            else -> ""
        }
    }

    /**
     * Retries the track load while the list is still empty, and refetches details for plain
     * on-demand content, whose media may have changed.
     */
    override fun onCastStateChanged() {
        if (trackItems.isEmpty()) {
            loadTracks()
        }
        if (!isLiveContent && !isRewind) {
            loadContentDetails()
        }
    }

    /**
     * Live content also recomputes the skip controls, since the distance to the live edge changes
     * as the stream runs.
     */
    override fun onSessionRefresh() {
        if (trackItems.isEmpty()) {
            loadTracks()
        }
        if (isLiveContent) {
            updateSkipButtons()
        }
    }


    override fun onCastConnected() {

    }


    /**
     * Losing the receiver leaves nothing to control, so the screen closes.
     */
    override fun onCastDisconnected() {
        finish()
    }

    override fun onTracksRefreshed() {
        loadTracks()
    }

    /**
     * mediaMetadata is already set by bindLayout, so the title reaches the speed text view here.
     */
    private fun readMediaMetadata() {
        if (mediaMetadata != null) {
            title = mediaMetadata!!.getString("com.google.android.gms.cast.metadata.TITLE") ?: ""
            binding.speedText.setText(title)
        }
        val mediaInfo = castSessionManager.remoteMediaClient?.getMediaInfo()?.getCustomData()

        // getJSONObject and getBoolean throw when the stored value has another type; has() only
        // guards against missing keys.
        if (mediaInfo != null && mediaInfo.has("youbora_params")) {
            val innerObject = mediaInfo.getJSONObject("youbora_params")
            if (innerObject.has("extraparam.2")) {
                hasExtraParam = true
                extraParamLabel = innerObject.getString("extraparam.2")
                if (extraParamLabel.contains("REWIND", ignoreCase = true)) {
                    isRewind = true
                }
            }
            if (innerObject.has("content.isLive")) {
                isLiveContent = innerObject.getBoolean("content.isLive")
            }
        }
    }

    /**
     * No client leaves the controls as they are.
     */
    private fun updateSkipButtons() {

        val client = castSessionManager.remoteMediaClient ?: return
        Log.d("abdabdabd=", " = " + (client.getApproximateLiveSeekableRangeEnd() - client.getApproximateStreamPosition()))
        // Compares the distance behind the live edge with 15,000 ms. With a range end of 60,000
        // and a position of 40,000 the gap is 20,000, so the skip-to-live control shows and
        // forward is enabled; a gap of 10,000 shows the rewind image and greys forward.
        if (client.getApproximateLiveSeekableRangeEnd() - client.getApproximateStreamPosition() > 15 * 1000) {
            binding.rewindImage.visibility = View.GONE
            binding.volumeImage.visibility = View.VISIBLE
            binding.nextImage?.isEnabled = true
            binding.nextImage?.alpha = 1f
            binding.nextImage?.isClickable = true
        } else {
            binding.rewindImage.visibility = View.VISIBLE
            binding.volumeImage.visibility = View.GONE
            binding.nextImage?.isEnabled = false
            binding.nextImage?.alpha = 0.5f
            binding.nextImage?.isClickable = false
        }
    }

    /**
     * Both the companion's client and castSession are taken here once; castSession comes from the
     * shared CastContext's current session, not from castSessionManager.
     */
    private fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_expanded_controller)
        mediaMetadata = castSessionManager.remoteMediaClient?.getMediaInfo()?.getMetadata()
        // Stored in the companion, so every instance shares it and it stays set after this
        // activity finishes; only this line assigns it.
        remoteMediaClient = castSessionManager.remoteMediaClient
        if (remoteMediaClient != null) {
            callBacksForMediaStatus = MediaStatusCallbacks(remoteMediaClient!!, this)
            castSession = CastContext.getSharedInstance(this).sessionManager.currentCastSession
        }
    }

    /**
     * Status 1 logs a pause event and stops casting; any other status reports playback to
     * DetectChromeCastStream.
     */
    override fun onPlayerStatus(status: Int) {
        if (status == 1) {
            TrackingManager.getInstance()
                .trackEvent("Screen Cast - Player - Pause")
            RocketCastManager.getInstance().stopCasting()
        } else {
            // Live playback is reported only while a current program is known, otherwise the
            // report is skipped.
            if (isLiveContent) {
                val currentChannel = DetectChromeCastStream.getInstance().currentProgram
                    ?: return
                DetectChromeCastStream.getInstance()
                    .trackCastPlay(isLiveContent, null, currentChannel)
            } else {
                // movieDetails is still null if the detail request has not finished, and it is
                // passed on as is.
                DetectChromeCastStream.getInstance().trackCastPlay(isLiveContent, movieDetails, null)
            }
        }
    }


    override fun onCastFinished() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Casting is stopped whenever this screen leaves the foreground, before any later resume.
        RocketCastManager.getInstance().stopCasting()
    }


    /**
     * Rebuilds trackItems from scratch when the media info has a track list; otherwise it only
     * calls setSubtitleButtonEnabled(true), which leaves the button as it was.
     */
    private fun loadTracks() {
        val hasTracks = hasTracks()
        if (hasTracks) {
            trackItems.clear()
            // Tracks are read through castSession's client, not through the companion's client.
            val totalList = castSession?.remoteMediaClient?.getMediaInfo()?.getMediaTracks()
            val audioTracks: MutableList<MediaTrack> = ArrayList()
            val subtitleTracks: MutableList<MediaTrack> = ArrayList()

            // Ensure activeTrackIds is never null
            var activeTrackIds: LongArray = longArrayOf()
            // Falls back to the empty array, so no track is marked selected when the media status
            // or its active IDs are missing.
            if (castSession?.remoteMediaClient != null && castSession?.remoteMediaClient?.getMediaStatus() != null && castSession?.remoteMediaClient?.getMediaStatus()?.getActiveTrackIds() != null) {
                activeTrackIds = castSession?.remoteMediaClient?.getMediaStatus()?.getActiveTrackIds()!!
            }


            if (totalList != null) {
                // Categorize tracks
                for (i in totalList.indices) {
                    // Type 1 tracks go to subtitles and type 2 to audio; any other type is
                    // dropped.
                    when (totalList[i].getType()) {
                        1 -> subtitleTracks.add(totalList[i])
                        2 -> audioTracks.add(totalList[i])
                    }
                }

                // Add audio tracks
                if (audioTracks.size > 0) {
                    // Group header rows have no media track, type 0 and are never checked.
                    trackItems.add(
                        TrackItem(
                            null, Translator.getInstance().getStringById(
                                R.string.audio
                            ), 0, false
                        )
                    )
                    for (i in audioTracks.indices) {
                        // A track counts as selected when the receiver lists its ID among the
                        // active tracks.
                        val isSelected = activeTrackIds.contains(audioTracks[i].getId())
                        var language = audioTracks[i].getLanguage()

                        language = language ?: ""
                        trackItems.add(
                            TrackItem(
                                audioTracks[i],
                                getLanguageName(language),
                                1,
                                isSelected
                            )
                        )
                    }
                }

                // Check if any subtitle track is already selected
                var hasSelectedTrack = false

                // Add subtitle tracks
                if (subtitleTracks.size > 0) {
                    trackItems.add(
                        TrackItem(
                            null,
                            Translator.getInstance().getStringById(R.string.subtitle),
                            0,
                            false
                        )
                    )
                    // The "off" row starts checked and is unchecked below once any subtitle track
                    // is active.
                    trackItems.add(
                        TrackItem(
                            null,
                            Translator.getInstance().getStringById(R.string.casting_subtitle_off),
                            2,
                            true
                        )
                    )
                    for (i in subtitleTracks.indices) {
                        val isSelected = activeTrackIds.contains(subtitleTracks[i].getId())
                        if (isSelected) {
                            hasSelectedTrack = true
                        }
                        var language = subtitleTracks[i].getLanguage()

                        language = language ?: ""

                        trackItems.add(
                            TrackItem(
                                subtitleTracks[i],
                                getLanguageName(language),
                                1,
                                isSelected
                            )
                        )
                    }
                }
                // Clears every type 2 row, so "off" and an active subtitle are never both checked.
                if (hasSelectedTrack) {
                    for (i in trackItems.indices) {
                        if (trackItems[i].type == 2) {
                            trackItems[i].isChecked = false
                        }
                    }
                }

                // Enable the subtitle button when any track is available
                if (audioTracks.size == 0 && subtitleTracks.size == 0) {
                    // Passing true changes nothing; passing false enables the button at full
                    // opacity, which happens only when at least one audio or subtitle track
                    // exists.
                    setSubtitleButtonEnabled(true)
                } else {
                    setSubtitleButtonEnabled(false)
                }
                // Language preselection runs only when rows were built.
                if (trackItems.isNotEmpty()) {
                    selectDefaultTrack()
                }

            } else {
                setSubtitleButtonEnabled(true)
            }

        } else  setSubtitleButtonEnabled(true)
    }

    // Preselects the tracks matching the preferred subtitle and audio languages
    private fun selectDefaultTrack() {
        // Sends preferred subtitle, then audio, selections to the receiver before the dialog is
        // opened for the first time. Titles come from getLanguageName, so a row matches only when
        // its translated name equals the literal compared here, ignoring case.
        if (!this@CustomControllerExpanded::mediaSubtitleDialog.isInitialized) {
            if (UserPreferences.getInstance().getSubtitleLanguage() == "ar") {
                // Takes the last checked row above index 2, or 0 when none. In the six-row
                // example, a freshly built list has "off" at 3 checked, so index 3 is unchecked
                // when a matching subtitle is found.
                var checkedIndex = 0
                for (i in trackItems.indices) {
                    if (trackItems[i].isChecked && i > 2) {
                        checkedIndex = i
                    }
                }
                for (i in trackItems.indices) {
                    if (trackItems[i].title.equals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", true)
                        && trackItems[i].mediaTrack != null
                    ) {
                        if (trackItems[i].mediaTrack?.getType() == 1) {
                            // Each match clears the previously checked row and sends the chosen
                            // track's ID with the checked audio track's.
                            trackItems[checkedIndex].isChecked = false
                            trackItems[i].isChecked = true
                            remoteMediaClient?.setActiveMediaTracks(TrackSelectionAdapter.activeTrackIds(trackItems, i))
                                ?.setResultCallback { it.status == Status.RESULT_SUCCESS }
                        }
                    }
                }
            } else if (UserPreferences.getInstance().getSubtitleLanguage() == "en") {
                // Same steps as the branch above, matched against "English".
                var checkedIndex = 0
                for (i in trackItems.indices) {
                    if (trackItems[i].isChecked && i > 2) {
                        checkedIndex = i
                    }
                }
                for (i in trackItems.indices) {
                    if (trackItems[i].title.equals("English", true) && trackItems[i].mediaTrack != null) {
                        if (trackItems[i].mediaTrack?.getType() == 1) {
                            trackItems[checkedIndex].isChecked = false
                            trackItems[i].isChecked = true
                            remoteMediaClient?.setActiveMediaTracks(TrackSelectionAdapter.activeTrackIds(trackItems, i))
                                ?.setResultCallback { it.status == Status.RESULT_SUCCESS }
                        }
                    }
                }
            }
            if (UserPreferences.getInstance().getAudioLanguage() == "en") {
                // Audio looks only at rows below index 3, so in the six-row example a selected
                // audio track at index 1 is the row unchecked before the matching audio row is
                // checked.
                var checkedIndex = 0
                for (i in trackItems.indices) {
                    if (trackItems[i].isChecked && i < 3) {
                        checkedIndex = i
                    }
                }
                for (i in trackItems.indices) {
                    if (trackItems[i].title.equals("English", true) && trackItems[i].mediaTrack != null) {
                        if (trackItems[i].mediaTrack?.getType() == 2) {
                            trackItems[checkedIndex].isChecked = false
                            trackItems[i].isChecked = true
                            remoteMediaClient?.setActiveMediaTracks(TrackSelectionAdapter.activeTrackIds(trackItems, i))
                                ?.setResultCallback { it.status == Status.RESULT_SUCCESS }
                        }
                    }
                }
            } else if (UserPreferences.getInstance().getAudioLanguage() == "ar") {
                // Same audio steps as the "en" branch, matched against the same escaped title as
                // the subtitle search.
                var checkedIndex = 0
                for (i in trackItems.indices) {
                    if (trackItems[i].isChecked && i < 3) {
                        checkedIndex = i
                    }
                }
                for (i in trackItems.indices) {
                    if (trackItems[i].title.equals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", true)
                        && trackItems[i].mediaTrack != null
                    ) {
                        if (trackItems[i].mediaTrack?.getType() == 2) {
                            trackItems[checkedIndex].isChecked = false
                            trackItems[i].isChecked = true
                            remoteMediaClient?.setActiveMediaTracks(TrackSelectionAdapter.activeTrackIds(trackItems, i))
                                ?.setResultCallback { it.status == Status.RESULT_SUCCESS }
                        }
                    }
                }
            }
        }
    }

    /**
     * The slider is built only by setupBottomSheet, so a volume change that arrives before the
     * sheet exists is ignored.
     */
    override fun onVolumeChanged() {
        castSession?.let {
            if (this::seekBarVolume.isInitialized) {
                seekBarVolume.setValue(it.volume.toFloat())
            }
        }
    }

    /**
     * True only when the session, its client, its media info and the track list are all non-null;
     * an empty track list still counts.
     */
    private fun hasTracks(): Boolean {
        if (castSession != null && castSession?.remoteMediaClient != null && castSession?.remoteMediaClient?.getMediaInfo() != null && castSession?.remoteMediaClient?.getMediaInfo()?.getMediaTracks() != null) {
            return true
        }
        return false
    }

    /**
     * A second empty result after retrying the load greys out and disables the subtitle button.
     */
    private fun showTrackSelectionDialog() {
        if (trackItems.isEmpty())
            loadTracks()
        if (trackItems.isEmpty()) {
            binding.muteImage.isClickable = false
            binding.muteImage.isEnabled = false
            binding.muteImage.alpha = 0.5f
        } else {
            // Only the first opening sends the preferred subtitle selection to the receiver and
            // builds the dialog; later openings show the same dialog instance without rechecking
            // preferences.
            if (!this@CustomControllerExpanded::mediaSubtitleDialog.isInitialized) {
                if (UserPreferences.getInstance().getSubtitleLanguage() == "ar") {
                    for (i in trackItems.indices) {
                        trackItems[i].isChecked
                        if (trackItems[i].title.equals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", true)
                            && trackItems[i].mediaTrack != null
                        ) {
                            if (trackItems[i].mediaTrack?.getType() == 1) {
                                remoteMediaClient?.setActiveMediaTracks(TrackSelectionAdapter.activeTrackIds(trackItems, i))
                                    ?.setResultCallback { it.status == Status.RESULT_SUCCESS }
                            }
                        }
                    }
                } else if (UserPreferences.getInstance().getSubtitleLanguage() == "en") {
                    for (i in trackItems.indices) {
                        trackItems[i].isChecked
                        if (trackItems[i].title.equals("English", true) && trackItems[i].mediaTrack != null) {
                            if (trackItems[i].mediaTrack?.getType() == 1) {
                                remoteMediaClient?.setActiveMediaTracks(TrackSelectionAdapter.activeTrackIds(trackItems, i))
                                    ?.setResultCallback { it.status == Status.RESULT_SUCCESS }
                            }
                        }
                    }
                }
                mediaSubtitleDialog = MediaAndSubtitleSelectionDialog.newInstance(trackItems)
            }

            // Shown under the fixed tag "media_subtitle_dialog" in the support fragment manager.
            mediaSubtitleDialog.show(supportFragmentManager, "media_subtitle_dialog")
        }
    }

    /**
     * Despite the parameter name, false enables the button and true leaves it unchanged; nothing
     * in this method disables it.
     */
    private fun setSubtitleButtonEnabled(isDisable: Boolean) {
        if (!isDisable) {
            binding.muteImage.isClickable = true
            binding.muteImage.isEnabled = true
            binding.muteImage.alpha = 1f
        }
    }

    /**
     * Does nothing before setupBottomSheet has run, since that is where the behavior is created.
     */
    private fun toggleBottomSheet() {
        if (this::sheetBehavior.isInitialized) {
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        }
    }

    /**
     * Fills the sheet's device name and translated volume label, and wires the close button and
     * slider.
     */
    private fun setupBottomSheet() {
        layoutBottomSheet = binding.headerInclude.containerLayout
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet)
        val deviceNameLabel: AppCompatTextView = layoutBottomSheet.findViewById(R.id.deviceName)
        val volumeLabel: AppCompatTextView = layoutBottomSheet.findViewById(R.id.volume_label)
        val currentDeviceName = DetectChromeCastStream.getInstance().getCastDeviceName()
        volumeLabel.text = Translator.getInstance().getStringById(R.string.volume_word)

        seekBarVolume = layoutBottomSheet.findViewById(R.id.volume_seekbar)
        bottomSheetCloseButton = layoutBottomSheet.findViewById(R.id.closeButton)
        // Hideable with zero peek height and no dragging, so the sheet is either fully shown or
        // gone and only code moves it.
        sheetBehavior.setHideable(true)
        sheetBehavior.setDraggable(false)
        sheetBehavior.setPeekHeight(0)
        bottomSheetCloseButton.setOnClickListener(this::onBottomSheetCloseClicked)
        deviceNameLabel.text = currentDeviceName

        // Reloads the slider from the session volume each time the sheet expands, so it reflects
        // changes made elsewhere.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    castSession?.let {
                        seekBarVolume.setValue(it.volume.toFloat())
                    }

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {


            }
        })
        seekBarVolume.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Volume is sent once when the user lets go of the slider, not on every progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                castSession?.setVolume(seekBarVolume.getValue().toDouble())
            }
        })

        // Starts hidden until toggleBottomSheet expands it.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    private fun onBottomSheetCloseClicked(view: View) {
        ViewClickTracker.trackClick(view)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * A touch-down outside the sheet's on-screen rectangle while it is expanded hides it. Raw
     * coordinates are used because getGlobalVisibleRect reports screen-space bounds.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (this::sheetBehavior.isInitialized && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                val outRect = Rect()
                layoutBottomSheet.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
        // The event is still passed on, so the touch that hides the sheet also reaches the view
        // under it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Guarded like onCreate so the lateinit callback and listener are touched only when setup ran;
     * the listener is removed only when a session existed, as in setupCallbacks.
     */
    override fun onDestroy() {
        if (castSessionManager.remoteMediaClient != null) {
            remoteMediaClient?.unregisterCallback(callBacksForMediaStatus)
            if (castSession != null) {
                castSession!!.removeCastListener(volumeListener)
            }

        }
        // The key given here matches the one used to register in onResume.
        DetectChromeCastStream.getInstance().removeObserver(this, "custom_controller_key")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registers on every resume under a fixed key so DetectChromeCastStream can deliver cast
        // callbacks to this screen.
        DetectChromeCastStream.getInstance().addObserver(this, "custom_controller_key")
    }

    companion object {
        var remoteMediaClient: RemoteMediaClient? = null
            private set
    }

    /**
     * When the translator has a language, the base context is wrapped with its code before
     * attaching, so resources resolve in that locale; otherwise the context is attached unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        Translator.getInstance().getLanguage()?.let {
            super.attachBaseContext(LocaleContextWrapper.wrap(newBase, it.getCode()))
        } ?: super.attachBaseContext(newBase)
    }

}
