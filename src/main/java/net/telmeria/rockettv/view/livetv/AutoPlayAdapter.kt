/*
 * Shows autoplay choices in a RecyclerView, using either autoplay cards or recommendation posters
 * for the whole list depending on showRecommendations. Autoplay cards get their label and badge
 * from the item's type, and the NextReplay card, when showTimer is set, gets a circular progress
 * ring and starts a countdown. Each tick lowers timerValue, which timerText depends on, so bound
 * text refreshes. When the countdown ends, the item at indexOfAutoplayItem is selected as a
 * non-user action. Clicks and the timer both go through handleItemSelection, and the host pauses
 * or restarts the countdown with resetAutoPlayTimer and resumeAutoPlayTimer.
 */
package net.telmeria.rockettv.view.livetv

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoPlayCardBinding
import app.databinding.RecommendationMovieCellBinding
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import at.grabner.circleprogress.CircleProgressView
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.player.AutoPlayItem
import net.telmeria.rockettv.model.player.ItemType
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.Translator
import app.util.ImageLoader

class AutoPlayAdapter(private val context: Context?, private var autoPlayList: ArrayList<AutoPlayItem>,
                      private val showTimer: Boolean, private val showRecommendations: Boolean, private val autoPlayItemClickListener: AutoPlayDialogFragment.AutoPlayItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Progress ring of the most recently bound timed NextReplay card, and the one that
     * startAutoPlayTimer animates.
     */
    private var currentCircularProgress: CircleProgressView? = null
    /**
     * Countdown in whole seconds taken from the app config, lowered by one on each tick and never
     * below zero.
     */
    private val timerValue = ObservableInt(RocketTVApplication.getDetailedConfig().appInfo.autoPlayTimer.toInt())
    @Suppress("DEPRECATION")
    private val timerText = object : ObservableField<String>(timerValue) {
        override fun get(): String {
            val time = (remainingMillis / 1000).toString()
            return "$time ${AppUtils.getStringById(R.string.auto_play_timer_tag) ?: ""}"
        }
    }
    private var countDownTimer: CountDownTimer? = null
    /**
     * Position of the last bound card that is neither Current nor Live; onFinish selects the item
     * at this position.
     */
    private var indexOfAutoplayItem: Int = 0
    private var remainingMillis: Long = 0

    init {
        // Turns the configured seconds into milliseconds, for example 10 becomes 10000, which sets
        // the first countdown's length.
        remainingMillis = timerValue.get().toLong() * 1000
    }

    override fun getItemCount(): Int {
        return autoPlayList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the flag, never on the position, so every row in one adapter
        // uses the same layout.
        return if (showRecommendations){
            VIEW_TYPE_RECOMMENDED
        }else{
            VIEW_TYPE_AUTO_PLAY_LIST
        }
    }

    fun setAutoPlayList(autoPlayList: ArrayList<AutoPlayItem>) {
        this.autoPlayList = autoPlayList
        notifyDataSetChanged()
    }

    @Suppress("DEPRECATION")
    fun getTimerValue(): ObservableInt {
        return timerValue
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AutoPlayViewHolder) {
            // Reads the holder's current adapter position rather than the position argument, and
            // the same index is used for the item lookups below.
            val itemViewType = getItemTypeAt(viewHolder.getAdapterPosition())
            if (itemViewType == ItemType.Current.ordinal) {
                viewHolder.binding.timeText.text = AppUtils.getStringById(R.string.auto_play_replay_tag)
                viewHolder.binding.badgeImage.setImageResource(R.drawable.asset_img_menu_rewind)
                viewHolder.binding.subtitleText.visibility = View.GONE
                viewHolder.binding.posterImage.visibility = View.GONE
                viewHolder.binding.root.alpha = 0.6f
            } else if (itemViewType == ItemType.Live.ordinal) {
                viewHolder.binding.timeText.text = AppUtils.getStringById(R.string.auto_play_live_tag)
                viewHolder.binding.badgeImage.setImageResource(R.drawable.ic_autoplay_livetv)
                viewHolder.binding.subtitleText.visibility = View.GONE
                viewHolder.binding.posterImage.visibility = View.VISIBLE
                viewHolder.binding.root.alpha = 0.6f

            } else {
                viewHolder.binding.timeText.text = AppUtils.getStringById(R.string.auto_play_next_replay_tag)
                viewHolder.binding.badgeImage.setImageResource(R.drawable.ic_play)
                viewHolder.binding.subtitleText.visibility = View.VISIBLE
                viewHolder.binding.posterImage.visibility = View.GONE
                viewHolder.binding.avatarImage.alpha = 0.7f
                indexOfAutoplayItem = viewHolder.getAdapterPosition()
            }

            // Only a NextReplay card gets the ring and the countdown, and binding that card again
            // restarts the timer from remainingMillis.
            if (showTimer && getItemTypeAt(viewHolder.getAdapterPosition()) == ItemType.NextReplay.ordinal) {
                viewHolder.binding.progressView.visibility = View.VISIBLE
                @Suppress("DEPRECATION")
                viewHolder.binding.setTitle(timerText)

                currentCircularProgress = viewHolder.binding.progressView
                startAutoPlayTimer()
            } else {
                viewHolder.binding.progressView.visibility = View.GONE
            }

            val item = autoPlayList[viewHolder.getAdapterPosition()]

            viewHolder.binding.statusText.text = Translator.getInstance().resolveLocalized(item.title)
            AppUiHelper.applyCornerRadius(viewHolder.binding.avatarImage)

            ImageLoader.newImageRequest()
                    .setData(autoPlayList[viewHolder.getAdapterPosition()].thumbnailData)
                    .setView(viewHolder.binding.avatarImage)
                    .load()

            viewHolder.binding.durationText.text = item.description
            viewHolder.binding.titleText.text = item.parentalControl?.toString()

            // Only the badge image reacts to clicks on an autoplay card, not the whole card.
            viewHolder.binding.badgeImage.setOnClickListener { view -> onAutoPlayItemClick(viewHolder, view) }

        } else if (viewHolder is RecommendedViewHolder) {

            val item = autoPlayList[viewHolder.getAdapterPosition()]
            val movieDetails: MovieDetails? = item.itemObject

            ViewCompat.setTransitionName(viewHolder.itemView, movieDetails?.id)

            viewHolder.binding.ratingText.text = Translator.getInstance().resolveLocalized(movieDetails?.title)
            viewHolder.binding.yearText.text = movieDetails?.subtitle

            val imageWidth = viewHolder.itemView.layoutParams.width
            viewHolder.binding.posterImage.contentDescription = movieDetails?.title?.defaultValue

            // Poster height follows a fixed ratio to the cell width, for example a width of 200
            // gives a height of 294, and the divider gets the same height because it serves as the
            // loading view.
            val imageHeight = (imageWidth * 1.47f).toInt()
            viewHolder.binding.posterImage.layoutParams.height = imageHeight
            viewHolder.binding.divider.layoutParams.height = imageHeight

            if (movieDetails?.imageData != null) {
                ImageLoader.newImageRequest()
                        .setData(movieDetails?.imageData)
                        .setView(viewHolder.binding.posterImage)
                        .setLoadingView(viewHolder.binding.divider)
                        .setWidth(imageWidth)
                        .load()
            } else {
                // Clears the poster so that a recycled cell does not keep an earlier image when
                // the item has no image data.
                viewHolder.binding.posterImage.setImageDrawable(null)
            }

            viewHolder.itemView.setOnClickListener { view -> onRecommendedItemClick(viewHolder, view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_AUTO_PLAY_LIST) {
            val binding = AutoPlayCardBinding.inflate(LayoutInflater.from(context), parent, false)
            val holder = AutoPlayViewHolder(binding)
            // A list of exactly two items takes the dimension pair in this branch ahead of any
            // view-type check.
            if (autoPlayList.size == 2) {
                holder.binding.setScale(context?.resources?.getDimensionPixelSize(R.dimen.auto_play_only_two_thumb_img_width)?.toFloat())
                holder.binding.setProgress(context?.resources?.getDimensionPixelSize(R.dimen.auto_play_only_two_thumb_img_height)?.toFloat())
            } else if (viewType == ItemType.NextReplay.ordinal) {
                holder.binding.setScale(context?.resources?.getDimensionPixelSize(R.dimen.next_replay_thumb_img_width)?.toFloat())
                holder.binding.setProgress(context?.resources?.getDimensionPixelSize(R.dimen.next_replay_thumb_img_height)?.toFloat())
            } else {
                holder.binding.setScale(context?.resources?.getDimensionPixelSize(R.dimen.auto_play_thumb_img_width)?.toFloat())
                holder.binding.setProgress(context?.resources?.getDimensionPixelSize(R.dimen.auto_play_thumb_img_height)?.toFloat())
            }

            return holder
        } else {
            val binding = RecommendationMovieCellBinding.inflate(LayoutInflater.from(context), parent, false)
            return RecommendedViewHolder(binding)
        }

    }

    private fun getItemTypeAt(position: Int): Int {
        return autoPlayList[position].itemType.ordinal
    }

    private fun onAutoPlayItemClick(viewHolder: RecyclerView.ViewHolder, view: View) {
        ViewClickTracker.trackClick(view)

        // Clicks count as user actions, so true is passed on to the listener.
        val item = autoPlayList[(viewHolder as AutoPlayViewHolder).adapterPosition]
        handleItemSelection(item, true)
    }

    private fun onRecommendedItemClick(viewHolder: RecyclerView.ViewHolder, view: View) {
        ViewClickTracker.trackClick(view)
        val item = autoPlayList[(viewHolder as RecommendedViewHolder).adapterPosition]
        handleItemSelection(item, true)
    }

    private fun handleItemSelection(selectedItem: AutoPlayItem, byUserAction: Boolean) {
        // Live items and Recommended items each have their own listener method, and every other
        // type, including Current and NextReplay, goes to onItemAutoPlay together with the
        // user-action flag.
        when (selectedItem.itemType) {
            ItemType.Live -> autoPlayItemClickListener.onLiveItemSelected()
            ItemType.Recommended -> autoPlayItemClickListener.onItemSelected(selectedItem)
            else -> autoPlayItemClickListener.onItemAutoPlay(selectedItem,byUserAction)
        }
    }

    private fun startAutoPlayTimer() {
        // Cancels any earlier countdown before replacing it, so only one timer can fire onFinish.
        countDownTimer?.cancel()
        // Ticks arrive once per second for the remaining time, so a restart continues where the
        // last countdown stopped instead of starting again from the full config value.
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onFinish() {
                // The timer passes false to show the selection was automatic, and it uses
                // whichever position was stored last by onBindViewHolder.
                handleItemSelection(autoPlayList[indexOfAutoplayItem],false)
            }

            override fun onTick(millisUntilFinished: Long) {
                val autoPlayTimerLocal = timerValue.get().minus(1).coerceAtLeast(0)
                timerValue.set(autoPlayTimerLocal)
                // Stores the time left so that timerText, a later restart and the ring's starting
                // point all use it.
                remainingMillis = millisUntilFinished
            }
        }.start()

        currentCircularProgress?.let {
            val autoPlayTimer = RocketTVApplication.getDetailedConfig().appInfo.autoPlayTimer
            // Animate the ring from the already elapsed share of the timer up to full.
            val percentage = (autoPlayTimer - remainingMillis / 1000).toFloat() / autoPlayTimer * 100
            it.setValueAnimated(percentage, 100f, remainingMillis)
        }
    }

    fun resumeAutoPlayTimer() {
        // Restarts only if a countdown was created before, and a cancelled timer still counts
        // because reset keeps its reference.
        countDownTimer?.let {
            startAutoPlayTimer()
        }
    }

    /**
     * Stops the countdown, restores the configured seconds in timerValue and empties the ring, but
     * leaves remainingMillis unchanged.
     */
    fun resetAutoPlayTimer() {
        countDownTimer?.cancel()
        timerValue.set(RocketTVApplication.getDetailedConfig().appInfo.autoPlayTimer.toInt())
        currentCircularProgress?.setValue(0f)
    }

    inner class AutoPlayViewHolder(val binding: AutoPlayCardBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RecommendedViewHolder(val binding: RecommendationMovieCellBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * These view-type values are compared with viewType in onCreateViewHolder, and the choice
         * between them depends only on showRecommendations.
         */
        private const val VIEW_TYPE_AUTO_PLAY_LIST = 1
        private const val VIEW_TYPE_RECOMMENDED = 2
    }
}
