/*
 * Binds a list of RewindDetails into RecyclerView cells that show a title, a banner, a channel
 * logo and name, a start date and time with progress, and a count badge. The caller replaces the
 * whole list through setItems or clearItems, and each of these rebinds every cell through
 * notifyDataSetChanged. When a SpannableGridLayoutManager lays out the cells, featured items take
 * a 2x2 span and their cover height comes from the carousel width. Taps go to the two constructor
 * callbacks along with the item, its bound position and the holder.
 */
package net.telmeria.rockettv.view.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.ChannelManager
import app.databinding.RewindCellBinding
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.util.AppUtils3
import app.util.ImageLoader
import app.util.LocalTimeFormatter
import app.util.Translator
import net.telmeria.rockettv.model.RewindDetails
import net.jawwy.tv.R
import org.lucasr.twowayview.widget.SpannableGridLayoutManager

/**
 * isGrid is passed only to the carousel width lookup. The first callback fires for taps on
 * progressContainer and the second for taps on contentLayout.
 */
internal class RewindAdapter(
    con: Context,
    private val isGrid: Boolean,
    private val onRewindItemClicked: (RewindDetails, Int, RewindViewHolder) -> Unit,
    private val onRewindDetailsClicked: (RewindDetails, Int, RewindViewHolder) -> Unit,
) : RecyclerView.Adapter<RewindAdapter.RewindViewHolder>() {

    /**
     * Adapter-owned list: setItems copies the entries into it, so the caller's list object is not
     * kept.
     */
    private val items = mutableListOf<RewindDetails>()
    private val languageManager by lazy { Translator.getInstance() }
    private val context: Context = con
    /**
     * Holds the time used by the most recent bind that had listings; each such bind overwrites it.
     */
    private var displayTime: Long = 0

    /**
     * Sets the array of assets to be displayed and refreshes the view
     */
    fun setItems(items: List<RewindDetails>?) {
        // A null argument leaves the adapter empty instead of failing.
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    internal inner class RewindViewHolder(val binding: RewindCellBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RewindViewHolder, position: Int) {
        val rewindItem = items[position]
        holder.binding.elapsedText.text = languageManager.resolveLocalized(rewindItem.title)
        var isHorizontalAndMultiSpan = false

        // Only spannable grid params get span changes. Under other layout managers
        // isHorizontalAndMultiSpan stays false, so the width doubling and the cover height change
        // below are skipped.
        if (holder.itemView.layoutParams is SpannableGridLayoutManager.LayoutParams) {
            isHorizontalAndMultiSpan = true

            val layoutParams =
                holder.itemView.layoutParams as SpannableGridLayoutManager.LayoutParams
            val span = if (rewindItem.isFeatured) 2 else 1
            // Params are reassigned only when the span differs, for example when a recycled
            // featured 2x2 cell is rebound to a normal 1x1 item. Reassigning them is what makes
            // the view lay out again.
            if (layoutParams.rowSpan != span || layoutParams.colSpan != span) {
                layoutParams.rowSpan = span
                layoutParams.colSpan = span
                holder.itemView.layoutParams = layoutParams
            }
        }

        holder.binding.cover.contentDescription = rewindItem.title.defaultValue

        if (rewindItem.hasImages()) {
            var width: Int = AppUiHelper.getCarouselItemWidth(
                isGrid,
                holder.itemView.context
            )

            // A featured cell spans two columns, so its width doubles: a 300px carousel width
            // becomes 600px.
            if (isHorizontalAndMultiSpan && rewindItem.isFeatured) {
                width *= 2 //Double the size
            }

            // Items with a count above 1 request the banner at full screen width; all others use
            // the cell width.
            val imageSize: Int = if (rewindItem.count > 1) AppUiHelper.screenWidth else width

            if (isHorizontalAndMultiSpan) {
                // Cover height leaves room for the info area below it
                val height =
                    width - holder.itemView.context.resources.getDimensionPixelSize(R.dimen.rewind_cell_info_area_height)

                // With a 600px width and a 120px info area, the cover becomes 480px tall. Outside
                // the spannable grid the cover keeps its layout height.
                holder.binding.cover.layoutParams.height = height
            }

            AppUiHelper.applyCornerRadius(holder.binding.cover)

            ImageLoader.newImageRequest()
                .setData(rewindItem.banner)
                .setView(holder.binding.cover)
                .setWidth(imageSize)
                .load()
        } else {
            // Clearing the drawable keeps a recycled cell from showing the previous item's banner.
            holder.binding.cover.setImageDrawable(null)
        }

        val channelDetails =
            ChannelManager.getInstance().getChannelDetails(rewindItem.channelID)
        // An unknown channel ID hides the channel icon.
        if (channelDetails != null) {
            holder.binding.playIcon.visibility = View.VISIBLE
            holder.binding.timeLeftText.text = channelDetails.channelTitle

            ImageLoader.newImageRequest()
                .setData(AppUiHelper.getThumbnailImage(channelDetails))
                .setView(holder.binding.playIcon)
                .load()
        } else {
            holder.binding.playIcon.visibility = View.GONE
        }

        // if the rewind item have listings lets try to display the date
        when (AppUtils3.isNullOrEmpty(rewindItem.listings)) {
            true -> holder.binding.timeText.visibility = View.GONE
            false -> {
                holder.binding.timeText.visibility = View.VISIBLE

                val firstListing = rewindItem.listings[0]

                // A non-zero recording start takes precedence over the scheduled start. It is also
                // written back into the listing's startTime, so the listing passed to
                // bindListingProgress carries the recording start.
                if (firstListing.recordingStartTime != 0L) {
                    displayTime = firstListing.recordingStartTime
                    firstListing.startTime = firstListing.recordingStartTime
                } else {
                    displayTime = firstListing.startTime
                }

                val date = AppUiHelper.formatRelativeDate(displayTime)

                val formatter = LocalTimeFormatter(
                    Translator.getInstance().getStringById(R.string.date_format_rewind_cell),
                    Translator.currentLocale()
                )

                val time = AppUiHelper.formatTimeAmPm(displayTime)

                    // Shown as the relative date and the AM/PM time joined by " - ".
                    holder.binding.timeText.text = String.format("%s - %s", date, time)

                AppUiHelper.bindListingProgress(firstListing, holder.binding.loadingBar)
            }
        }

        // The badge appears only for a count above 1, the same condition that picks the full-width
        // banner above.
        if (rewindItem.count > 1) {
            holder.binding.rewindCount.visibility = View.VISIBLE
            holder.binding.rewindCount.setCount(rewindItem.count)
        } else {
            holder.binding.rewindCount.visibility = View.GONE
        }

        // Every cell gets this same fixed description on the whole item view, while the cover
        // carries the item's default title.
        holder.itemView.contentDescription = "RewindItem"

        // Set the OnClickListener listener for the item
        holder.binding.progressContainer.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            // The listener captures the item and position from this bind; the next bind of this
            // holder replaces both listeners.
            onRewindItemClicked(rewindItem, position, holder)
        }

        // Set the OnClickListener listener for Details
        holder.binding.contentLayout.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            onRewindDetailsClicked(rewindItem, position, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewindViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = RewindCellBinding.inflate(LayoutInflater.from(context), parent, false)
        return RewindViewHolder(binding)
    }
}
