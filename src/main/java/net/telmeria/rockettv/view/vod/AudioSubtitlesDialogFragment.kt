/*
 * Shows a dialog where the viewer picks an audio track, a subtitle track and, outside live TV, a
 * subtitle font size for the hosting player. On view creation it asks the player for its tracks,
 * keeps only the ones whose language appears in the detailed config, and shows one row per kept
 * track. The kept tracks go into lists in the same order as the rows, so the adapter's click
 * position indexes them directly. The subtitlesOff and trackChanged fields are shared between the
 * row builders, the touch listeners, the selection callbacks and the close button, which dismisses
 * the dialog and sends an analytics event only when a track changed.
 */
package net.telmeria.rockettv.view.vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.databinding.AudioSubtitlesDialogBinding
import app.learn.AudioSubtitleAdapter
import app.learn.AudioSubtitleChangeListener
import app.learn.AudioSubtitleItemType
import app.network.ViewClickTracker
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.player.AudioSubtitleViewObject
import net.telmeria.rockettv.model.player.AudioTrack
import net.telmeria.rockettv.model.player.SubtitleTrack
import net.telmeria.rockettv.view.player.AbsPlayerFragment
import net.jawwy.tv.R
import playback.SubtitleSize
import app.util.AppUtils3
import app.util.Translator

class AudioSubtitlesDialogFragment(private val player: AbsPlayerFragment,
                                   private val liveTv: Boolean) : DialogFragment(), AudioSubtitleChangeListener {

    /**
     * True when there are no subtitle tracks or the chosen subtitle is the off track; the size
     * list's touch listener reads it to block size changes.
     */
    private var subtitlesOff = false
    /**
     * Kept tracks in row order, so subtitle row n maps to subtitleTracks[n].
     */
    private var subtitleTracks: MutableList<SubtitleTrack> = mutableListOf()
    private var audioTracks: MutableList<AudioTrack> = mutableListOf()
    /**
     * Set only by audio or subtitle selection, never by a size change, so a size-only change sends
     * no analytics on close.
     */
    private var trackChanged = false
    lateinit var binding: AudioSubtitlesDialogBinding
    private val langManager by lazy { Translator.getInstance() }
    /**
     * The order must match the rows built in createSizeItems (default font first, larger font
     * second), because onSubtitleSizeSelected uses the row position as the index here.
     */
    private val sizeOptions = mutableListOf(SubtitleSize.Normal, SubtitleSize.Large)

    /**
     * A track is kept only if its language matches a supportedAudio key, ignoring case. For
     * example, tracks [en, fr, ar] with config keys en and ar give rows 0=en and 1=ar, and
     * audioTracks holds the same two tracks. A dropped track adds neither a row nor a list entry,
     * so positions stay aligned.
     */
    private fun createAudioItems(): List<AudioSubtitleViewObject> {
        val list = mutableListOf<AudioSubtitleViewObject>()
        val tracks = player.getAudioTracks()
        if (!tracks.isNullOrEmpty()) {
            val currentTrack = player.getCurrentAudioTrack()
            tracks.forEach {
                it?.let {
                    // The current track is matched by language without case, so "EN" and "en" both
                    // mark the row as selected.
                    val isCurrentTrack = currentTrack != null && currentTrack.lang.equals(it.lang, true)
                    val matchingAudioInConfig = RocketTVApplication.getDetailedConfig().appInfo.supportedAudio?.find { sa -> sa.key.equals(it.lang, true) }
                    if (matchingAudioInConfig != null) {
                        val name: String = langManager.getString(matchingAudioInConfig.name)
                        list.add(AudioSubtitleViewObject(name, AudioSubtitleItemType.Audio, isCurrentTrack))
                        audioTracks.add(it)
                    }
                }
            }
        }
        return list
    }

    /**
     * Must run after binding is inflated, because it dims list views directly. With no tracks it
     * shows one selected off row but adds nothing to subtitleTracks, so touches on that list are
     * blocked later.
     */
    private fun createSubtitleItems(): List<AudioSubtitleViewObject> {
        val list = mutableListOf<AudioSubtitleViewObject>()
        val tracks = player.getSubtitleTracks(true)
        if (tracks.isNullOrEmpty()) {
            subtitlesOff = true
            binding.subtitlesSizeList.applyEnabledState(!subtitlesOff)
            // binding.audioList holds the subtitle rows, so this dims the subtitle list itself
            // when nothing can be picked.
            binding.audioList.applyEnabledState(!subtitlesOff)
            val name: String = langManager.getStringById(R.string.audio_subtitle_dialog_subtitle_off)
            list.add(AudioSubtitleViewObject(name, AudioSubtitleItemType.Subtitles, true))
        } else {
            val currentTrack = player.getCurrentSubtitleTrack()
            tracks.forEach {
                it?.let {
                    // Unlike audio, the current subtitle is matched by its exact, case-sensitive
                    // name.
                    val isCurrentTrack = currentTrack != null && currentTrack.name.equals(it.name)
                    // An off track matches the first config entry whatever its key, so it is kept
                    // whenever supportedSubtitles is non-empty, and its label is replaced with the
                    // off string below.
                    val matchingSubtitleInConfig = RocketTVApplication.getDetailedConfig().appInfo.supportedSubtitles?.find { ss -> ss.key.equals(it.lang, true) || isOffTrack(it) }
                    if (matchingSubtitleInConfig != null) {
                        val name: String = if (isOffTrack(it)) {
                            langManager.getStringById(R.string.audio_subtitle_dialog_subtitle_off)
                        } else langManager.getString(matchingSubtitleInConfig.name)
                        list.add(AudioSubtitleViewObject(name, AudioSubtitleItemType.Subtitles, isCurrentTrack))
                        subtitleTracks.add(it)
                    }
                    // If the player is already on the off track, the size list starts dimmed and
                    // locked.
                    if (isCurrentTrack && isOffTrack(it)) {
                        subtitlesOff = true
                        binding.subtitlesSizeList.applyEnabledState(!subtitlesOff)
                    }
                }
            }
        }
        return list
    }

    private fun createSizeItems(): List<AudioSubtitleViewObject> {
        val list = mutableListOf<AudioSubtitleViewObject>()
        // Exactly one of the two size rows is marked selected; any stored size other than Large
        // selects the default row.
        val isLargeFont = AppUtils3.getSubtitleFontSize() == SubtitleSize.Large
        val name1: String = langManager.getStringById(R.string.subtitle_default_font)
        list.add(AudioSubtitleViewObject(name1, AudioSubtitleItemType.SubtitleSize, !isLargeFont))

        val name2: String = langManager.getStringById(R.string.subtitle_2x_font)
        list.add(AudioSubtitleViewObject(name2, AudioSubtitleItemType.SubtitleSize, isLargeFont))
        return list
    }

    /**
     * Changes only transparency, to 0.7 when disabled; blocking touches is done separately by the
     * item touch listeners.
     */
    private fun View.applyEnabledState(enable: Boolean) {
        alpha = if (enable) 1f else 0.7f
    }

    private fun bindHeadings() {
        binding.subtitlesTitle.text = langManager.getStringById(R.string.audio_subtitle_dialog_audio)
        binding.audioValue.text = langManager.getStringById(R.string.audio_subtitle_dialog_subtitle)
        binding.subtitlesLabel.text = langManager.getStringById(R.string.subtitle_font_heading)
    }

    private fun setupAdapter(recyclerView: RecyclerView, listItems: List<AudioSubtitleViewObject>) {
        context?.let {
            recyclerView.adapter = AudioSubtitleAdapter(it, listItems.toMutableList(), this)
        }
    }

    /**
     * A track counts as off only when both hold: its name starts with "off" and its language is
     * empty.
     */
    private fun isOffTrack(subtitleTrack: SubtitleTrack): Boolean {
        return subtitleTrack.name.startsWith("off") && subtitleTrack.lang.isEmpty()
    }

    /**
     * Rejects positions outside the list, such as -1, or 2 for the two-entry sizeOptions.
     */
    private fun isValidIndex(listItems: List<*>, position: Int) =
        position > -1 && position < listItems.size

    /**
     * Stores the chosen size's name as the font setting and then passes the same option to
     * player.loadContent.
     */
    override fun onSubtitleSizeSelected(selectedSubtitleSizePosition: Int) {
        if (isValidIndex(sizeOptions, selectedSubtitleSizePosition)) {
            val selectedOption = sizeOptions[selectedSubtitleSizePosition]
            AppUtils3.setSubtitleFontSize(selectedOption.name)
            player.loadContent(selectedOption)
        }
    }

    override fun onAudioSelected(selectedAudioPosition: Int) {
        if (isValidIndex(audioTracks, selectedAudioPosition)) {
            val track = audioTracks[selectedAudioPosition]
            player.selectAudioTrack(track, true)
            trackChanged = true
        }
    }

    /**
     * After switching tracks, re-derives subtitlesOff from the chosen track so the size list is
     * dimmed or restored right away.
     */
    override fun onSubtitleSelected(selectedSubtitlePosition: Int) {
        if (isValidIndex(subtitleTracks, selectedSubtitlePosition)) {
            val track = subtitleTracks[selectedSubtitlePosition]
            player.selectSubtitleTrack(track)
            trackChanged = true
            subtitlesOff = isOffTrack(track)
            binding.subtitlesSizeList.applyEnabledState(!subtitlesOff)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.subtitlesDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AudioSubtitlesDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The row builders run only while the fragment has a context. They also set subtitlesOff
     * before the size list's touch listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            bindHeadings()

            // The binding names the audio_List view subtitlesList and the subtitles_List view
            // audioList (as it names the headings), so the audio rows go into subtitlesList.
            setupAdapter(binding.subtitlesList, createAudioItems())
            setupAdapter(binding.audioList, createSubtitleItems())

            // Returning true consumes every touch, so the subtitle rows are inert while
            // subtitleTracks is empty, for example when only the placeholder off row is shown.
            binding.audioList.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return subtitleTracks.isEmpty()
                }
            })

            // Live TV hides the whole font-size section and never builds its rows.
            if (liveTv) {
                binding.subtitlesLayoutContainer.visibility = View.GONE
            } else {
                setupAdapter(binding.subtitlesSizeList, createSizeItems())
                // This listener reads subtitlesOff on each touch, so it follows later subtitle
                // selections without being re-attached.
                binding.subtitlesSizeList.addOnItemTouchListener(object: RecyclerView.SimpleOnItemTouchListener() {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        return subtitlesOff
                    }
                })

            }
            binding.closeIcon.setOnClickListener {
                ViewClickTracker.trackClick(it)
                dismiss()
                // The event reports the player's current track names after the change, with "NA"
                // when the player returns no track.
                if (trackChanged) {
                    val eventName = if (liveTv) {
                        "Live TV - Audio & Subtitles - Apply"
                    } else "VOD Player - Audio & Subtitles - Apply"
                    TrackingManager.getInstance()
                            .trackEvent(
                                    eventName,
                                    AnalyticsParam("Selected Subtitle", player.getCurrentSubtitleTrack()?.name
                                            ?: "NA", 0),
                                    AnalyticsParam("Selected Audio", player.getCurrentAudioTrack()?.name
                                            ?: "NA", 0)
                            )
                }
            }
        }
    }
}
