/*
 * Shows downloaded episodes in a RecyclerView, choosing which action icon each row shows from the
 * item's status string, and passes taps to the callbacks given to the constructor. The adapter
 * keeps its own list: setItems replaces it, updateItem swaps the entry with the same mediaId, and
 * removeItem drops one entry with a slide-out animation. A selection-mode flag, flipped by
 * toggleSelectionMode, rebinds every row to show delete icons and block most actions.
 * highlightItem marks one row so that its next bind shows the download layout once.
 */
package app.downloads.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.databinding.DownloadEpisodeDetailsBinding
import app.dialogs.AppConfigStore
import app.downloads.DownloadStore
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import app.imagecache.ImageLoader
import app.navigation2.AppUiHelper
import app.util.setSafeClickListener
import net.telmeria.rockettv.RocketTVApplication

class DownloadEpisodesAdapter(private val context: Context, private val onEpisodeClicked: (DownloadItem) -> Unit, private val onEpisodeDeleted: (DownloadItem) -> Unit, private val onPlayNowClicked: (DownloadItem) -> Unit, private val onRenewLicenseClicked: (item: DownloadItem, position: Int) -> Unit, private val onRetryClicked: (item: DownloadItem, position: Int) -> Unit, private val pauseDownload: (item: DownloadItem, position: Int, view: View) -> Unit, private val resumeDownload: (item: DownloadItem, position: Int, view: View) -> Unit, private val onQueueClicked: (item: DownloadItem, position: Int, view: View) -> Unit) : RecyclerView.Adapter<DownloadEpisodesAdapter.EpisodeViewHolder>() {

    /**
     * Positions passed to the callbacks and to removeItem index into this list.
     */
    private val items = mutableListOf<DownloadItem>()
    private var selectionMode = false
    /**
     * -1 means no row is highlighted; onBindViewHolder resets it after showing the highlight once.
     */
    private var highlightedPosition = -1

    class EpisodeViewHolder(val binding: DownloadEpisodeDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val binding = DownloadEpisodeDetailsBinding.inflate(LayoutInflater.from(parent.context))
        return EpisodeViewHolder(binding)
    }

    override fun getItemCount() = items.size

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until setItems is called again.
     */
    fun setItems(items: List<DownloadItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * An empty list or a position at or past the end does nothing.
     */
    fun removeItem(view: View, position: Int) {
        if (items.isNotEmpty() && position < items.size) {

            // Tracking runs before removal because it reads the entry at position.
            TrackingManager.getInstance().trackEventList("Downloads - Download - Delete", AnalyticsProperties.movieDetailProperties(DownloadedMovie(items[position])))
            val anim = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
            anim.duration = 300
            view.startAnimation(anim)
            items.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the rows from position onward so their click listeners capture the shifted
            // positions rather than the stale ones.
            notifyItemRangeChanged(position, items.size)
        }
    }

    fun isSelectionModeEnabled() = selectionMode

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        // The item is read at the position passed in, which the click listeners below also
        // capture.
        val pos = position
        val item = items[pos]
        holder.binding.setEpisode(item)
        holder.binding.executePendingBindings()
        val lang = AppConfigStore.getInstance()
            .getString("APP_DEFAULT_LANG_KEY")
        // The comparison is case-sensitive: only exactly "en" takes this branch, which uses
        // itemTitle and right padding, and anything else uses itemTitleAr, left padding and a
        // taller overlay; both heights are raw pixels.
        if (lang.equals("en", ignoreCase = false)) {
            holder.binding.overlayImage.layoutParams.height = 258
            holder.binding.statusText.text = item.downloadStatus.toString()
            holder.binding.episodeTitleText?.text = item.itemTitle.toString()
            holder.binding.episodeNumberText.text = "S" + item.seasonNumber + ":E" + item.episodeNumber
            if (selectionMode) {
                // Converts -50dp to pixels; at density 2.0 this is -100 + 0.5 = -99.5, which toInt
                // truncates toward zero to -99.
                val paddingRightPx = (-50 * context.resources.displayMetrics.density + 0.5f).toInt()
                holder.binding.infoLayout.setPadding(0, 0, paddingRightPx, 0)
            } else {
                holder.binding.infoLayout.setPadding(0, 0, 0, 0)
            }
        } else {
            holder.binding.overlayImage.layoutParams.height = 292
            holder.binding.statusText.text = item.downloadStatus.toString()
            holder.binding.episodeTitleText?.text = item.itemTitleAr.toString()
            holder.binding.episodeNumberText.text = "S" + item.seasonNumber + ":E" + item.episodeNumber
            if (selectionMode) {
                val paddingLeftPx = (-50 * context.resources.displayMetrics.density + 0.5f).toInt()
                holder.binding.infoLayout.setPadding(paddingLeftPx, 0, 0, 0)
            } else {
                holder.binding.infoLayout.setPadding(0, 0, 0, 0)
            }
        }
        // A missing playback time is passed as 0.
        AppUiHelper.bindResumeProgress(null, item.mediaId, item.playbackProgressUpdateTime ?: 0L, holder.binding.spinner)
        // Percentage from 0 to 100 used only by the DOWNLOADING branch below.
        val progress = calculateProgress(item.downloadProgress, item.downloadMaxProgress)
        holder.binding.overlayImage.setImageBitmap(item.itemImageUrl?.let { ImageLoader.loadImage(context, it) })
        // The status is compared as a string against each DownloadStatus name, and statuses not
        // listed here leave the visibilities as they are; the if blocks after this handle expired
        // FINISHED items, INCOMPLETE and QUEUED.
        when (item.downloadStatus) {
            DownloadStatus.FINISHED.toString() -> {
                holder.binding.posterImage.visibility = View.VISIBLE
                holder.binding.menuLayout.visibility = View.GONE
                holder.binding.posterLayout.visibility = View.GONE
                holder.binding.shareLayout.visibility = View.GONE
                holder.binding.playIcon.visibility = View.VISIBLE
                holder.binding.watchIcon.visibility = View.GONE
                holder.binding.cancelIcon.visibility = View.GONE
                holder.binding.downloadLayout.visibility = View.GONE
                holder.binding.downloadIcon.visibility = View.GONE
            }
            DownloadStatus.DOWNLOADING.toString() -> {
                holder.binding.posterLayout.visibility = View.VISIBLE
                // A positive percentage shows downloadProgress with that value; zero shows
                // remainingProgress instead.
                if (progress > 0) {
                    holder.binding.downloadProgress.visibility = View.VISIBLE
                    holder.binding.remainingProgress.visibility = View.GONE
                    holder.binding.downloadProgress.progress = progress
                } else {
                    holder.binding.downloadProgress.visibility = View.GONE
                    holder.binding.remainingProgress.visibility = View.VISIBLE
                }
                holder.binding.shareLayout.visibility = View.GONE
                holder.binding.menuLayout.visibility = View.GONE
                holder.binding.posterImage.visibility = View.GONE
                holder.binding.playIcon.visibility = View.GONE
                holder.binding.watchIcon.visibility = View.GONE
                holder.binding.cancelIcon.visibility = View.GONE
                holder.binding.downloadLayout.visibility = View.GONE
                holder.binding.downloadIcon.visibility = View.GONE
            }
            DownloadStatus.PREPARING.toString() -> {
                holder.binding.shareLayout.visibility = View.VISIBLE
                holder.binding.posterLayout.visibility = View.GONE
                holder.binding.menuLayout.visibility = View.GONE
                holder.binding.posterImage.visibility = View.GONE
                holder.binding.playIcon.visibility = View.GONE
                holder.binding.watchIcon.visibility = View.GONE
                holder.binding.cancelIcon.visibility = View.GONE
                holder.binding.downloadLayout.visibility = View.GONE
                holder.binding.downloadIcon.visibility = View.GONE
            }
            DownloadStatus.PAUSED.toString() -> {
                holder.binding.menuLayout.visibility = View.VISIBLE
                holder.binding.posterLayout.visibility = View.GONE
                holder.binding.shareLayout.visibility = View.GONE
                holder.binding.posterImage.visibility = View.GONE
                holder.binding.playIcon.visibility = View.GONE
                holder.binding.watchIcon.visibility = View.GONE
                holder.binding.cancelIcon.visibility = View.GONE
                holder.binding.downloadLayout.visibility = View.GONE
                holder.binding.downloadIcon.visibility = View.GONE
            }
            else -> {
            }
        }
        // Runs after the when block, so for a FINISHED item that DownloadStore reports unavailable
        // it replaces the play icon with watchIcon, whose tap goes to onRenewLicenseClicked.
        if (item.downloadStatus == DownloadStatus.FINISHED.toString()) {
            if (DownloadStore.isItemUnavailable(item.userId, item.itemGuid, RocketTVApplication.getDetailedConfig().offline.download.expirePeriodAfterFirstWatch)) {
                holder.binding.watchIcon.visibility = View.VISIBLE
                holder.binding.shareLayout.visibility = View.GONE
                holder.binding.posterImage.visibility = View.GONE
                holder.binding.menuLayout.visibility = View.GONE
                holder.binding.posterLayout.visibility = View.GONE
                holder.binding.playIcon.visibility = View.GONE
                holder.binding.cancelIcon.visibility = View.GONE
                holder.binding.downloadLayout.visibility = View.GONE
                holder.binding.downloadIcon.visibility = View.GONE
            }
        }
        if (item.downloadStatus == DownloadStatus.INCOMPLETE.toString()) {
            holder.binding.cancelIcon.visibility = View.VISIBLE
            holder.binding.shareLayout.visibility = View.GONE
            holder.binding.watchIcon.visibility = View.GONE
            holder.binding.menuLayout.visibility = View.GONE
            holder.binding.playIcon.visibility = View.GONE
            holder.binding.posterImage.visibility = View.GONE
            holder.binding.posterLayout.visibility = View.GONE
            holder.binding.downloadLayout.visibility = View.GONE
            holder.binding.downloadIcon.visibility = View.GONE
        }
        if (item.downloadStatus == DownloadStatus.QUEUED.toString()) {
            holder.binding.downloadIcon.visibility = View.VISIBLE
            holder.binding.cancelIcon.visibility = View.GONE
            holder.binding.shareLayout.visibility = View.GONE
            holder.binding.watchIcon.visibility = View.GONE
            holder.binding.menuLayout.visibility = View.GONE
            holder.binding.playIcon.visibility = View.GONE
            holder.binding.posterImage.visibility = View.GONE
            holder.binding.posterLayout.visibility = View.GONE
            holder.binding.downloadLayout.visibility = View.GONE
        }
        // The size text is only overwritten when the playback time is positive; otherwise it keeps
        // whatever it held before.
        if (item.playbackProgressUpdateTime != null && item.playbackProgressUpdateTime!! > 0) {
            holder.binding.sizeText?.text = AppUiHelper.formatDurationText(item.playbackProgressUpdateTime!!)
        }
        holder.binding.deleteIcon.visibility = if (selectionMode) View.VISIBLE else View.GONE
        // The listener captures the bind-time position, which stays correct only because
        // removeItem rebinds the later rows.
        holder.binding.deleteIcon.setSafeClickListener {
            removeItem(it, position)
            onEpisodeDeleted.invoke(item)
        }
        // In selection mode the info area is disabled, so taps reach the delete icon instead.
        holder.binding.infoLayout.isEnabled = !selectionMode
        if (selectionMode) AppUiHelper.setEnabledSafe(holder.binding.infoLayout, false)
        else AppUiHelper.setEnabledSafe(holder.binding.infoLayout, true)
        holder.binding.posterLayout.setSafeClickListener {
            // Pausing is only offered for a DOWNLOADING item outside selection mode.
            if (item != null && !selectionMode) if (DownloadStatus.DOWNLOADING.toString() == item.downloadStatus) {
                pauseDownload(item, position, holder.itemView)
            }
        }
        holder.binding.menuLayout.setSafeClickListener {
            if (item != null && !selectionMode) if (DownloadStatus.PAUSED.toString() == item.downloadStatus) {
                resumeDownload(item, position, holder.itemView)
            }
        }
        holder.binding.playIcon.setSafeClickListener {
            if (!selectionMode) onPlayNowClicked.invoke(item)
        }
        holder.binding.watchIcon.setSafeClickListener {
            if (item != null && !selectionMode) onRenewLicenseClicked.invoke(item, position)
        }
        holder.binding.cancelIcon.setSafeClickListener {
            if (item != null && !selectionMode) onRetryClicked.invoke(item, position)
        }
        // Unlike the other listeners, this one is not checked against selectionMode.
        holder.binding.cardView.setSafeClickListener {
            onEpisodeClicked.invoke(item)
        }
        holder.binding.downloadIcon.setSafeClickListener {
            if (item != null && !selectionMode) onQueueClicked.invoke(item, position, holder.itemView)
        }
        // Applied last so it overrides every status layout above; clearing highlightedPosition
        // makes the highlight show on this bind only.
        if (highlightedPosition == position) {
            highlightedPosition = -1
            holder.binding.downloadLayout.visibility = View.VISIBLE
            holder.binding.shareLayout.visibility = View.GONE
            holder.binding.posterLayout.visibility = View.GONE
            holder.binding.menuLayout.visibility = View.GONE
            holder.binding.posterImage.visibility = View.GONE
            holder.binding.playIcon.visibility = View.GONE
            holder.binding.watchIcon.visibility = View.GONE
            holder.binding.cancelIcon.visibility = View.GONE
            holder.binding.downloadIcon.visibility = View.GONE
        }
    }

    /**
     * Integer division rounds down: 45 of 200 gives 4500 / 200 = 22. A null or zero value gives 0,
     * which also avoids dividing by zero.
     */
    private fun calculateProgress(progress: Int?, max: Int?): Int {
        return if (progress == null || progress == 0 || max == null || max == 0) 0 else progress * 100 / max
    }

    /**
     * A null item is ignored, and an item not in the list sets highlightedPosition to -1 without
     * refreshing any row.
     */
    fun highlightItem(downloadedItem: DownloadItem?) {
        if (downloadedItem != null) {
            val index = indexOfItem(downloadedItem)
            highlightedPosition = index
            if (index != -1) {
                notifyItemChanged(index)
            }
        }
    }

    fun toggleSelectionMode() {
        selectionMode = !selectionMode
        notifyDataSetChanged()
    }

    /**
     * A null or unknown item is ignored, since indexOfItem returns -1 for both.
     */
    fun updateItem(downloadItem: DownloadItem?) {
        val index = indexOfItem(downloadItem)
        if (index != -1) {
            items[index] = downloadItem!!
            notifyItemChanged(index)
        }
    }

    /**
     * A linear scan that returns the first index whose mediaId matches, or -1 for an empty list, a
     * null item or no match.
     */
    private fun indexOfItem(downloadItem: DownloadItem?): Int {
        if (items.isEmpty() || downloadItem == null) return -1
        val size = items.size
        for (i in 0 until size) {
            if (items[i].mediaId == downloadItem.mediaId) {
                return i
            }
        }
        return -1
    }
}
