package player

import android.widget.SeekBar
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Keeps a seek bar on the cast media's position: progress and maximum in milliseconds, the
 * maximum being the stream duration or, for live streams without one, the end of the live
 * seekable range. While the user drags the bar it is left alone, and on release the media is
 * sought to the chosen position.
 */
class CastSeekBarUpdater(private val seekBar: SeekBar) : RemoteMediaClient.ProgressListener,
    SeekBar.OnSeekBarChangeListener {

    var remoteMediaClient: RemoteMediaClient? = null

    private var tracking = false

    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        if (tracking) return
        var max = durationMs
        if (max <= 0) {
            max = remoteMediaClient?.approximateLiveSeekableRangeEnd ?: 0L
        }
        if (max <= 0) return
        seekBar.max = max.toInt()
        seekBar.progress = progressMs.coerceIn(0L, max).toInt()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        tracking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        tracking = false
        remoteMediaClient?.seek(this.seekBar.progress.toLong())
    }
}
