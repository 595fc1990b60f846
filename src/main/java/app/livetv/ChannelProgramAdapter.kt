/*
 * Binds a horizontal list of ChannelProgram items to cells that show a poster, a localized title,
 * a day tag, a start time, a rewind, live or next status, and the channel's logo and name, which
 * are looked up through ChannelManager. The adapter holds the list and updateChannels replaces all
 * of it at once. Cells are inflated with the context captured when the adapter attaches to a
 * RecyclerView, so attachment must come before any view holder is created. Taps go to the
 * ProgramListener, through the section-aware callback when a section was given.
 */
package app.livetv

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.ChannelManager
import app.databinding.StreamingCellBinding
import app.events.ProgramListener
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.util.ImageLoader
import app.util.LocalTimeFormatter
import app.util.Translator
import java.util.Date
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.jawwy.tv.R

/**
 * updateChannels changes streamingList in place, so the list the caller passed in here changes
 * along with the adapter.
 */
class ChannelProgramAdapter(private var streamingList: ArrayList<ChannelProgram>, private val contentClickListener: ProgramListener, private val section: LayoutSectionData? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only in onAttachedToRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    fun updateChannels(updatedChannelsList: ArrayList<ChannelProgram>) {
        // Copying first matters when the caller passes this adapter's own list: clearing
        // streamingList would otherwise empty the source before addAll reads it.
        val newItems = ArrayList(updatedChannelsList)
        streamingList.clear()
        streamingList.addAll(newItems)
        // Every cell is rebound, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return streamingList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onBindViewHolder(holderBase: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only ever creates CellHolder, so this cast holds.
        val holder: CellHolder = holderBase as CellHolder
        val programObject: ChannelProgram = streamingList[position]

        val translator = Translator.getInstance()
        holder.binding.watchedText.text = translator.resolveLocalized(programObject.title)

        holder.binding.detailsLayout.setBackgroundResource(R.drawable.live_catalogue_card_detailed_rounded_corners)
        holder.binding.posterImage.contentDescription = programObject.title.defaultValue

        if (programObject.hasImages()) {

            val imageWidth = AppUiHelper.getCarouselItemWidth(false, holderBase.itemView.context)
            val imageHeight = if (programObject.count > 1) AppUiHelper.screenWidth else imageWidth

            // The corner radius comes from the application context's resources and is cut from
            // pixels to Int.
            val corner = RocketTVApplication.getCachedContext().resources.getDimension(R.dimen.cornerRadius).toInt()
            AppUiHelper.applyCornerSizes(holder.binding.posterImage, corner, corner, 0, 0)
            ImageLoader.newImageRequest()
                    .setData(programObject.image)
                    .setView(holder.binding.posterImage)
                    .setWidth(imageHeight)
                    .load()
        } else {
            // Clearing the poster keeps a recycled cell from showing the previous program's
            // picture.
            holder.binding.posterImage.setImageDrawable(null)
        }

        AppUiHelper.formatRelativeDate(programObject.startTime)

        // Shifting the start by a day tells whether it falls on yesterday or tomorrow
        val isToday: Boolean = DateUtils.isToday(programObject.startTime)
        // For a start of 22:00 yesterday, adding a day gives 22:00 today, so isYesterday is true;
        // subtracting a day is what detects tomorrow.
        val isYesterday: Boolean = DateUtils.isToday(programObject.startTime + DateUtils.DAY_IN_MILLIS)
        val isTomorrow: Boolean = DateUtils.isToday(programObject.startTime - DateUtils.DAY_IN_MILLIS)

        // Checks run in the order today, tomorrow, yesterday; any other day falls back to the
        // catalogue-cell date pattern, formatted in the current locale.
        val todayText = if (isToday) translator.getStringById(R.string.tag_today)
        else if (isTomorrow) translator.getStringById(R.string.tag_tomorrow)
        else if (isYesterday) translator.getStringById(R.string.tag_yesterday)
        else LocalTimeFormatter(translator.getStringById(R.string.date_format_new_catalogue_cell), Translator.currentLocale()).format(Date(programObject.startTime))

        // Only a LIVE program shows the progress track; PREVIOUS and FUTURE hide it and label the
        // cell as rewind or next.
        val showStatus = programObject.detectShowingStatus()
        holder.binding.statusRow.visibility = View.VISIBLE
        when (showStatus) {
            ChannelProgram.ShowingStatus.PREVIOUS -> {
                holder.binding.progressTrack.visibility = View.GONE
                holder.binding.statusText.text = translator.getStringById(R.string.liveTVCatalogue_rewind)
            }
            ChannelProgram.ShowingStatus.LIVE -> {
                holder.binding.progressTrack.visibility = View.VISIBLE
                holder.binding.statusText.text = translator.getStringById(R.string.liveTVCatalogue_live)
            }
            ChannelProgram.ShowingStatus.FUTURE -> {
                holder.binding.progressTrack.visibility = View.GONE
                holder.binding.statusText.text = translator.getStringById(R.string.liveTVCatalogue_next)
            }
            else -> {
            }
        }

        holder.binding.statusIcon.visibility = View.GONE

        val dateFormat = translator.getStringById(R.string.date_format_new_streaming_now_cell)
        val formattedDate = LocalTimeFormatter(dateFormat, Translator.currentLocale()).format(Date(programObject.startTime))

        // The channel is looked up by channelID on every bind; an unknown channel hides the icon.
        val channelDetails: ChannelDetails? = ChannelManager.getInstance().getChannelDetails(programObject.channelID)
        if (channelDetails != null) {
            holder.binding.bookmarkIcon.visibility = View.VISIBLE
            holder.binding.durationText.text = channelDetails.channelTitle
            ImageLoader.newImageRequest()
                    .setData(AppUiHelper.getThumbnailImage(channelDetails))
                    .setView(holder.binding.bookmarkIcon)
                    .load()
        } else {
            holder.binding.bookmarkIcon.visibility = View.GONE
        }

        holder.binding.subtitleText.visibility = View.GONE

        holder.binding.divider.visibility = View.GONE
        holder.binding.durationText.visibility = View.GONE
        // genreText carries the day tag, and ratingText carries the start time formatted with the
        // streaming-now pattern.
        holder.binding.genreText.text = todayText
        holder.binding.bottomDivider.visibility = View.VISIBLE
        holder.binding.ratingText.text = formattedDate

        // The rewind counter appears only when count exceeds one; a count of 0 or 1 hides it.
        if (programObject.count > 1) {
            holder.binding.rewindCount.visibility = View.VISIBLE
            holder.binding.rewindCount.setCount(programObject.count)
        } else {
            holder.binding.rewindCount.visibility = View.GONE
        }

        holderBase.itemView.contentDescription = "ChannelProgram"
        // The listener captures this position's programObject, and rebinding replaces it, so a
        // recycled cell reports its current program.
        holder.binding.root.setOnClickListener({ v ->
            run {
                ViewClickTracker.trackClick(v)
                if (section != null) {
                    contentClickListener.onProgramLayoutSelected(programObject, section)
                } else {
                    contentClickListener.onProgramSelected(programObject)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the context captured at attach time rather than parent.context.
        val inflater = LayoutInflater.from(context)
        return CellHolder(StreamingCellBinding.inflate(inflater, parent, false))
    }

    /**
     * Holds the view binding so onBindViewHolder can reach every cell view without lookups.
     */
    class CellHolder(val binding: StreamingCellBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.layoutParams = binding.root.layoutParams
        }
    }
}
