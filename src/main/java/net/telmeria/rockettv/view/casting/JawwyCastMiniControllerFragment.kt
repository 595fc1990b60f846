/*
 * Builds the custom cast mini controller bar and turns its play-state changes into analytics
 * events. The fragment inflates its own layout, starts it hidden, hands it to a MiniControllerImpl
 * that drives it, and binds play/pause, title, subtitle and rewind views to that controller. The
 * fragment is also the controller's listener, so play-state callbacks come back into
 * onPlayStateChanged. A pause is tracked and bookmarked; any other state reports a play event
 * through DetectChromeCastStream, using the current program for live streams or the subtitle
 * helper's details otherwise. onDestroy releases the controller and clears the field, which turns
 * later callbacks into no-ops.
 */
package net.telmeria.rockettv.view.casting

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cast.ui.CastMiniController
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment
import analytics2.TrackingManager
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream
import net.telmeria.rockettv.utils.casting.RocketCastManager
import net.jawwy.tv.R
import minicontroller.MiniControllerImpl
import minicontroller.MiniControllerListener

class JawwyCastMiniControllerFragment : MiniControllerFragment(), MiniControllerListener {

    private lateinit var miniControllerView: View
    /**
     * Null before onCreateView and after onDestroy; every use goes through ?. or a null check, so
     * calls arriving outside that window do nothing.
     */
    private var castController: MiniControllerImpl? = null
    /**
     * Assigned only in onCreateView, so onPlayStateChanged checks isInitialized before reading it.
     */
    lateinit var jawwyUiMediaController: CastMiniController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /** inflate our MiniControllerFragment layout */
        miniControllerView = inflater.inflate(R.layout.jawwy_cast_mini_controller, container, false)

        /** create the controller with this fragment as its listener */
        castController = MiniControllerImpl(activity as Activity, this)
        /**Hide mini controller UI at first*/
        miniControllerView!!.visibility = View.GONE
        // The view is hidden directly and through the controller before attachView, so the bar
        // stays hidden until the controller changes its visibility.
        castController?.setViewVisibility(miniControllerView, View.GONE)
        castController?.attachView(miniControllerView)

        /** The following code block is required to initialize our view */

        context?.let { context ->
            castController?.let { controller ->
                val playPauseButton =
                    miniControllerView!!.findViewById<ImageView>(R.id.play_pause_toggle)
                val playDrawable = ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_minicontroller_play, null
                )!!
                val pauseDrawable = ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_minicontroller_pause, null
                )!!
                val bufferingDrawable = ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_minicontroller_pause, null
                )!!
                controller.setPlayPauseButton(
                    playPauseButton, playDrawable, pauseDrawable, bufferingDrawable,
                    miniControllerView!!.findViewById<View>(R.id.content_loading), true
                )
            }
        }

        val titleTextView: TextView? =
            miniControllerView!!.findViewById(R.id.title_view)
        // The title text comes from the KEY_TITLE entry of the cast media's metadata.
        castController?.bindMetadataView(titleTextView, MediaMetadata.KEY_TITLE)

        val subtitleTextView: TextView =
            miniControllerView!!.findViewById(R.id.subtitle_view)

        // This same CastMiniController instance is later read for details when a non-live play
        // event is reported.
        jawwyUiMediaController = CastMiniController(subtitleTextView)
        castController?.bindSubtitleView(subtitleTextView, jawwyUiMediaController)

        /** The following code block is required to initialize our view */


        castController?.bindRewindButton(
            miniControllerView!!.findViewById(R.id.rewind_10),
            10 * 1000L
        )

        return miniControllerView
    }

    override fun onDestroy() {
        if (castController != null) {
            // The controller is released before the field is cleared so that listener callbacks
            // stop reaching this fragment.
            castController!!.release()
            castController = null

        }
        super.onDestroy()
    }

    override fun onPlayStateChanged(playState: Int) {
        castController?.let {
            // 1 is the paused state
            if (playState == 1) {
                TrackingManager.getInstance().trackEvent("Screen Cast - Player - Pause")
                RocketCastManager.getInstance().saveBookmarkPosition()
            } else if (it.remoteMediaClient != null) {
                val remoteMediaClient =it.remoteMediaClient

                if (remoteMediaClient!!.isLiveStream) {
                    // With no current program for a live stream, the method returns without
                    // tracking anything.
                    val program =DetectChromeCastStream.getInstance().currentProgram ?:return

                    DetectChromeCastStream.getInstance().trackCastPlay(
                        it.remoteMediaClient!!.isLiveStream,
                        null,
                        program,
                    )
                } else if (this::jawwyUiMediaController.isInitialized) {
                    val details = this.jawwyUiMediaController.details
                    if (details != null) {
                        DetectChromeCastStream.getInstance().trackCastPlay(
                            castController!!.remoteMediaClient!!.isLiveStream,
                            details,
                            null,
                        )
                    }
                }
            }
        }
    }

    /**
     * The remaining session callbacks are left empty, so cast start, stop, error and connect have
     * no effect here.
     */
    override fun onCastStarted() {
    }

    override fun onCastStopped() {
    }

    override fun onCastError() {
    }

    override fun onCastConnected() {}
}
