/*
 * Provides top-level helpers, exposed to Java as PlayerSkipHelper, that compare the seek bar's
 * progress with a movie's intro and outro tags and show or hide the skip-intro, watch-credits,
 * next-episode and recommend controls. Each tag is an "HH:mm:ss" string converted by
 * parseTimeToMillis, so seek bar progress is read as milliseconds. A helper does nothing, or
 * returns false, for trailers, a null movie, a missing or unparsable tag, or an out point that is
 * not after the in point. The helpers keep no state, and callers pass click and playback flags on
 * every call.
 */
@file:JvmName("PlayerSkipHelper")

package app.learn

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.TimeConstants
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVEpisode
import net.telmeria.rockettv.model.ondemand.TVSeason
import net.jawwy.tv.R
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.util.Translator

/**
 * Returns true only when progress lies within the outro, both ends included. Example: an outro
 * from 00:40:00 to 00:42:00 spans 2400000 to 2520000 ms, so progress 2450000 gives true.
 */
fun isInOutroRange(
    seekBar: DiscreteSeekBar,
    isTrailer: Boolean,
    currentMovie: MovieDetails?
): Boolean {
    if (isTrailer || currentMovie == null) return false
    val outroTagInPointStr = currentMovie.getOutroSt() ?: return false
    val outroTagOutPointStr = currentMovie.getOutroEt() ?: return false

    val outroTagInPoint = parseTimeToMillis(outroTagInPointStr)
    val outroTagOutPoint = parseTimeToMillis(outroTagOutPointStr)

    if (outroTagInPoint > -1L && outroTagOutPoint > -1L && outroTagOutPoint > outroTagInPoint) {
        val progress = seekBar.progress.toLong()
        if (outroTagInPoint <= progress && progress <= outroTagOutPoint) {
            return true
        }
    }
    return false
}

// Parses an "HH:mm:ss" time of day into milliseconds since midnight UTC; -1 if it can't be parsed.
fun parseTimeToMillis(input: String): Long {
    // A new formatter is built on each call. The fixed date prefix anchors the time to the epoch
    // day in UTC, so "01:00:05" gives 3605000. SimpleDateFormat is lenient by default, so an hour
    // like 25 rolls over instead of failing.
    val sdfInput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    sdfInput.timeZone = TimeZone.getTimeZone("UTC")

    return try {
        val parsedDate = sdfInput.parse("1970-01-01 $input")
        parsedDate.time
    } catch (e: ParseException) {
        e.printStackTrace()
        -1L
    }
}

/**
 * Converts a count of seconds to milliseconds by multiplying by TimeConstants.ONE_THOUSAND.
 */
fun toMillis(input: Long): Long {

    return try {
        (input * TimeConstants.ONE_THOUSAND.toLong())
    } catch (exception: Exception) {
        exception.printStackTrace()

        -1L
    }
}

/**
 * On entering the outro, this hides the skip layout and returns true only on the call that hides
 * it; later calls inside the outro return false. Outside the outro the layout is shown again, so a
 * caller polling on every tick gets true once per entry.
 */
fun updateOutroVisibility(
    seekBar: DiscreteSeekBar,
    isTrailer: Boolean,
    currentMovie: MovieDetails?,
    layoutSkipIntroOutro: ConstraintLayout
): Boolean {
    if (isTrailer || currentMovie == null) return false
    val outroTagInPointStr = currentMovie.getOutroSt() ?: return false
    val outroTagOutPointStr = currentMovie.getOutroEt() ?: return false
    val outroTagInPoint = parseTimeToMillis(outroTagInPointStr)
    val outroTagOutPoint = parseTimeToMillis(outroTagOutPointStr)
    if (outroTagInPoint > -1L && outroTagOutPoint > -1L && outroTagOutPoint > outroTagInPoint) {
        val progress = seekBar.progress.toLong()
        if (outroTagInPoint <= progress && progress <= outroTagOutPoint) {
            if (layoutSkipIntroOutro.visibility == View.VISIBLE) {
                layoutSkipIntroOutro.visibility = View.GONE
                return true
            }
        } else {
            layoutSkipIntroOutro.visibility = View.VISIBLE
        }
    }
    return false
}

/**
 * While progress is inside the intro tags, the skip-intro button is shown with translated text;
 * otherwise it is hidden. Invalid or missing tags leave the button unchanged.
 */
fun updateSkipIntroButton(
    seekBar: DiscreteSeekBar,
    isTrailer: Boolean,
    skipIntroButton: TextView,
    currentMovie: MovieDetails?
) {
    if (isTrailer || currentMovie == null) return
    val tagInStartingPoint = currentMovie.getIntroSt() ?: return
    val tagOutStartingPoint = currentMovie.getIntroEt() ?: return

    val tagInTime = parseTimeToMillis(tagInStartingPoint)
    val tagOutTime = parseTimeToMillis(tagOutStartingPoint)

    if (tagInTime > -1L && tagOutTime > -1L && tagOutTime > tagInTime) {
        updateSkipIntroVisibility(seekBar, tagInTime, tagOutTime, skipIntroButton)
    }
}

fun updateSkipIntroVisibility(
    seekBar: DiscreteSeekBar,
    tagInTime: Long,
    tagOutTime: Long,
    skipIntroButton: TextView
) {
    val progress = seekBar.progress.toLong()
    // The range is inclusive at both ends, the same as in the outro checks.
    if (progress in tagInTime..tagOutTime) {
        skipIntroButton.text = Translator.getInstance().getStringById(R.string.title_skip_intro)
        skipIntroButton.visibility = View.VISIBLE
    } else {
        skipIntroButton.visibility = View.GONE
    }
}

/**
 * Inside the outro, an episode that has a next episode or a playing season gets the watch-credits
 * and next-episode controls; any other title gets the recommend button. Outside the outro, the
 * progress bar is reset, the animator is cancelled, and all outro controls are hidden.
 */
fun updateOutroControls(
    seekBar: DiscreteSeekBar,
    isTrailer: Boolean,
    currentMovie: MovieDetails?,
    nextEpisode: MovieDetails?,
    watchCreditButton: TextView,
    nextEpisodeButton: TextView,
    recommendButton: TextView,
    isWatchCreditClicked: Boolean,
    progressBar: ProgressBar,
    layoutNextEpisode: FrameLayout,
    objectAnimator: ObjectAnimator?,
    playingSeason: TVSeason?,
    isNextEpisodeClicked: Boolean,
    nowPlaying: Boolean,
    isAutoPlay: Boolean
) {
    if (isTrailer || currentMovie == null) return
    val outroTagInPointStr = currentMovie.getOutroSt() ?: return
    val outroTagOutPointStr = currentMovie.getOutroEt() ?: return
    val outroTagInPoint = parseTimeToMillis(outroTagInPointStr)
    val outroTagOutPoint = parseTimeToMillis(outroTagOutPointStr)
    if (outroTagInPoint > -1L && outroTagOutPoint > -1L && outroTagOutPoint > outroTagInPoint) {
        val progress = seekBar.progress.toLong()
        if (outroTagInPoint <= progress && progress <= outroTagOutPoint) {
            if (currentMovie is TVEpisode && (nextEpisode != null || playingSeason != null)) {
                setCreditAndNextButtons(
                    watchCreditButton, nextEpisodeButton, isWatchCreditClicked, layoutNextEpisode
                )
                // The countdown animator starts only when autoplay is on, playback is running, and
                // next episode has not already been clicked.
                if (!isNextEpisodeClicked && nowPlaying && isAutoPlay) {
                    objectAnimator?.let { startAnimatorIfIdle(it) }
                }
            } else {
                showRecommendButton(recommendButton)
            }
        } else {
            // Leaving the outro resets the bar to 0, so any later countdown starts from empty.
            if (progressBar.progress > 0) {
                progressBar.progress = 0
            }
            if (objectAnimator != null) {
                if (objectAnimator.isRunning) {
                    objectAnimator.cancel()
                }
            }
            watchCreditButton.visibility = View.GONE
            if (layoutNextEpisode.visibility == View.VISIBLE) layoutNextEpisode.visibility =
                View.GONE
            if (recommendButton.visibility == View.VISIBLE) recommendButton.visibility = View.GONE
        }
    }
}

/**
 * This runs on every in-outro update, and the check keeps a running countdown from being started
 * again.
 */
private fun startAnimatorIfIdle(objectAnimator: ObjectAnimator) {
    if (!objectAnimator.isRunning) {
        objectAnimator.start()
    }
}

/**
 * After watch credits has been clicked, both the credits and next-episode controls stay hidden.
 * The button text is reset from translations on each call.
 */
fun setCreditAndNextButtons(
    watchCreditButton: TextView,
    nextEpisodeButton: TextView,
    isWatchCreditClicked: Boolean,
    layoutNextEpisode: FrameLayout
) {
    watchCreditButton.text = Translator.getInstance().getStringById(R.string.title_watch_credit)
    nextEpisodeButton.text = Translator.getInstance().getStringById(R.string.title_next_episode)
    if (isWatchCreditClicked) {
        watchCreditButton.visibility = View.GONE
        layoutNextEpisode.visibility = View.GONE
    } else {
        watchCreditButton.visibility = View.VISIBLE
        layoutNextEpisode.visibility = View.VISIBLE
    }
}

/**
 * Sets the translated text and shows the button without checking its current visibility.
 */
fun showRecommendButton(recommendButton: TextView) {
    recommendButton.text = Translator.getInstance().getStringById(R.string.title_recommend)
    recommendButton.visibility = View.VISIBLE
}
