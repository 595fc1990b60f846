/*
 * Shows channels that are streaming now as a horizontal list: one cell per channel built from its
 * first listing, with an optional leading space item and an optional see-all item ahead of the
 * cells. Adapter positions map onto streamingList by subtracting one slot for each enabled extra
 * item, and binding looks up the channel again through ChannelManager. While attached to a
 * RecyclerView it watches the whole process lifecycle, and after the app returns from the
 * background it fetches the channel list again on an IO coroutine. It keeps only channels with a
 * listing that covers the current time, then swaps them into the shared list on the main thread.
 * onAttachedToRecyclerView must run before onCreateViewHolder, because it sets the context used
 * for inflation.
 */
package net.telmeria.rockettv.view.streaming

import app.network.ViewClickTracker
import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.api2.getServiceUrl
import app.api.ChannelManager
import app.databinding.ProviderSpaceBinding
import app.databinding.StreamingCellBinding
import app.databinding.StreamingSeeAllCellBinding
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.events.ProgramListener
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.ContentResponse
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.auth.LoginFragment
import net.jawwy.tv.R
import app.config.HomeScreenRepository
import app.navigation2.AppUiHelper
import app.util.ImageLoader
import app.util.LocalTimeFormatter
import app.util.Translator
import java.util.Date

/**
 * A [RecyclerView.Adapter] for the programs currently streaming on channels.
 */
class StreamingContentAdapter(
    private val streamingList: ArrayList<ChannelDetails?>,
    private val layoutSectionData: LayoutSectionData,
    private val contentClickListener: ProgramListener,
    private val addSpace: Boolean,
    private val addSeeAll: Boolean //See all button
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView; reading it before the adapter is attached throws, because
     * it is lateinit.
     */
    private lateinit var context: Context
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    private val viewTypeSpace = 1
    private val viewTypeCell = 2
    private val viewTypeSeeAll = 3
    /**
     * Set to true by ON_STOP and cleared by the next ON_START, so only a real return from the
     * background triggers loadCurrentPrograms.
     */
    private var stopped = false

    /**
     * Reload only when the whole app comes back from the background. The first ON_START after
     * attaching finds stopped false, so no extra fetch runs then.
     */
    private val processObserver = LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    if (stopped) {
                        stopped = false
                        loadCurrentPrograms()
                    }
                }
                // Only records the stop; the reload waits for the matching ON_START.
                Lifecycle.Event.ON_STOP -> {
                    stopped = true
                }
                else -> {
                    //NOP
                }
            }
    }

    /**
     * The space check comes first, so position 0 is the space whenever addSpace is set, even if
     * addSeeAll is also set.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isSpacePosition(position) -> viewTypeSpace
            isSeeAllPosition(position) -> viewTypeSeeAll
            else -> viewTypeCell
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
        // Registers with the application-wide lifecycle rather than an activity's, so only
        // background and foreground changes of the whole app reach processObserver.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Unregisters here so the observer stops reloading into this adapter once no RecyclerView
        // shows it.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(processObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the context captured when the adapter was attached, not parent.context.
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            viewTypeSpace -> {
                val binding = ProviderSpaceBinding.inflate(inflater, parent, false)
                SpaceViewHolder(binding)
            }

            viewTypeSeeAll -> {
                val bindingSeeAll = StreamingSeeAllCellBinding.inflate(inflater, parent, false)
                SeeAllViewHolder(bindingSeeAll)
            }

            else /*viewTypeCell*/ -> {
                val binding = StreamingCellBinding.inflate(inflater, parent, false)
                CellViewHolder(binding)
            }
        }
    }

    /**
     * Space positions match neither branch, so they bind nothing and keep the inflated layout as
     * it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            isSeeAllPosition(position) -> {
                val binding = (holder as SeeAllViewHolder)
                // When inlineData is null the see-all cell keeps its layout defaults, but the
                // click listener below is still set.
                val inlineData = layoutSectionData.inlineData
                if (inlineData != null) {
                    val translator = Translator.getInstance()
                    // Tablets read imagepngTablet and phones read imagepng; the chosen path is
                    // resolved through the Translator before it is used as a URL.
                    val imagePath =
                        if (AppUiHelper.isTablet) inlineData?.seeAll?.bgImage?.imagepngTablet else inlineData?.seeAll?.bgImage?.imagepng
                    val imageUrl = translator.getString(imagePath)
                    // A null or empty URL shows the placeholder directly and skips Picasso; a URL
                    // that fails to load falls back to the same placeholder through error().
                    if (imageUrl.isNullOrEmpty()) {
                        binding.seeAllBinding.thumbnail.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.seeAllBinding.thumbnail.context,
                                R.drawable.ic_content_placeholder
                            )
                        )
                    } else {
                        AppUiHelper.applyCornerRadius(binding.seeAllBinding.thumbnail)
                        Picasso.get()
                            .load(imageUrl)
                            .placeholder(R.drawable.ic_content_placeholder)
                            .error(R.drawable.ic_content_placeholder)
                            .into(binding.seeAllBinding.thumbnail)
                    }
                    binding.seeAllBinding.subtitle.text = translator.getString(inlineData?.seeAll?.subtitle)
                    binding.seeAllBinding.title.text = translator.getString(inlineData?.seeAll?.title)
                    val layoutParam: ConstraintLayout.LayoutParams =
                        binding.seeAllBinding.title.layoutParams as ConstraintLayout.LayoutParams
                    // The title's bottom margin is 9 dp on tablets and 3 dp on phones, converted
                    // to pixels.
                    layoutParam.bottomMargin = (LoginFragment.DpConverter.dpToPx(if (AppUiHelper.isTablet) 9 else 3))
                    binding.seeAllBinding.title.layoutParams = layoutParam
                }

                holder.seeAllBinding.root.setOnClickListener { view -> onSeeAllClick(view) }
            }

            !isSpacePosition(position) && !isSeeAllPosition(position) -> {
                val binding = (holder as CellViewHolder).cellBinding
                // Returns null when the channel slot is null, and then the cell stays as it was
                // last bound.
                val pos = getProgram(position)
                if (pos != null) {
                    val translator = Translator.getInstance()
                    binding.watchedText.text = translator.resolveLocalized(pos.title)
                    // The poster's accessibility text uses the title's defaultValue, while the
                    // visible text uses the localized title.
                    binding.posterImage.contentDescription = pos.title.defaultValue

                    if (pos.hasImages()) {
                        val cornerRadius = AppUiHelper.getCarouselItemWidth(false, holder.itemView.context)
                        // Cells with a count above 1 request the image at full screen width;
                        // others request it at the carousel item width.
                        val placeholderSize = if (pos.count > 1) AppUiHelper.screenWidth else cornerRadius
                        val iconSize = RocketTVApplication.getAppContext().resources.getDimension(R.dimen.cornerRadius).toInt()

                        // Rounds only the first two corners, using the cornerRadius dimension; the
                        // last two are passed as 0.
                        AppUiHelper.applyCornerSizes(
                            binding.posterImage, iconSize, iconSize, 0, 0
                        )

                        ImageLoader.newImageRequest().setData(pos.getImage())
                            .setView(binding.posterImage)
                            .setWidth(placeholderSize).load()
                    } else {
                        // Clearing the drawable keeps a recycled cell from showing the previous
                        // program's poster.
                        binding.posterImage.setImageDrawable(null)
                    }

                    AppUiHelper.formatRelativeDate(pos.startTime)
                    val isToday = DateUtils.isToday(pos.startTime)
                    // Shifting the start back one day tests for tomorrow: a start of tomorrow
                    // 20:00 minus 24 hours lands today. Adding a day in the next line tests
                    // yesterday the same way.
                    val isTomorrow = DateUtils.isToday(pos.startTime - DateUtils.DAY_IN_MILLIS)
                    val isYesterday = DateUtils.isToday(pos.startTime + DateUtils.DAY_IN_MILLIS)
                    val relativeDate: String
                    if (isToday) {
                        relativeDate = translator.getStringById(R.string.tag_today)
                    } else if (isTomorrow) {
                        relativeDate = translator.getStringById(R.string.tag_tomorrow)
                    } else if (isYesterday) {
                        relativeDate = translator.getStringById(R.string.tag_yesterday)
                    } else {
                        val dateFormat = LocalTimeFormatter(
                            translator.getStringById(R.string.date_format_new_catalogue_cell),
                            Translator.currentLocale()
                        )
                        relativeDate = dateFormat.format(Date(pos.startTime))
                    }

                    // The status row is null-checked because the binding exposes it as nullable,
                    // which means some layout variants of the cell do not have it.
                    if (binding.statusRow != null) {
                        binding.statusRow.visibility = View.VISIBLE
                        // Today shows the live label with the progress track, and tomorrow shows
                        // the next label without the track.
                        if (isToday) {
                            binding.progressTrack.visibility = View.VISIBLE
                            binding.statusText.text =
                                translator.getStringById(R.string.liveTVCatalogue_live)
                        } else if (isTomorrow) {
                            binding.progressTrack.visibility = View.GONE
                            binding.statusText.text =
                                translator.getStringById(R.string.liveTVCatalogue_next)
                        }
                    }

                    val ratingDateFormat = LocalTimeFormatter(
                        translator.getStringById(R.string.date_format_new_streaming_now_cell),
                        Translator.currentLocale()
                    )
                    // This line shows the start time formatted with the streaming-now pattern,
                    // even though the value is named rating.
                    val rating = ratingDateFormat.format(Date(pos.startTime))
                    // The lookup works only because getProgram has already copied the channel id
                    // onto the program.
                    val channel =
                        ChannelManager.getInstance().getChannelDetails(pos.channelID)

                    if (channel != null) {
                        binding.bookmarkIcon.visibility = View.VISIBLE
                        // On tablets the channel title goes to subtitleText further down, so
                        // durationText is hidden there.
                        binding.durationText.visibility =
                            if (AppUiHelper.isTablet) View.GONE else View.VISIBLE
                        binding.durationText.text = channel.channelTitle
                        val imageUrl = AppUiHelper.getThumbnailImage(channel)
                        ImageLoader.newImageRequest().setData(imageUrl)
                            .setView(binding.bookmarkIcon).load()
                    } else {

                        binding.durationText.visibility = View.GONE
                        binding.bookmarkIcon.visibility = View.GONE
                    }
                    // Tablets show the channel title and dividers when the channel is known, and
                    // phones always hide them. bottomDivider is only ever made visible.
                    if (AppUiHelper.isTablet) {
                        if (channel != null) {
                            binding.subtitleText.visibility = View.VISIBLE
                            binding.divider.visibility = View.VISIBLE
                            binding.bottomDivider.visibility = View.VISIBLE
                            binding.subtitleText.text = channel.channelTitle
                        } else {
                            binding.subtitleText.visibility = View.GONE
                            binding.divider.visibility = View.GONE
                        }
                    } else {
                        binding.subtitleText.visibility = View.GONE
                        binding.divider.visibility = View.GONE
                    }

                    binding.genreText.text = relativeDate
                    binding.ratingText.text = rating
                    binding.ratingText.visibility = View.VISIBLE

                    // The count badge appears only when count is above 1, matching the wider image
                    // request above.
                    if (pos.count > 1) {
                        binding.rewindCount.visibility = View.VISIBLE
                        binding.rewindCount.setCount(pos.count)
                    } else {
                        binding.rewindCount.visibility = View.GONE
                    }
                    holder.itemView.contentDescription = "ChannelProgram"
                    // Each bind replaces the listener, so a recycled cell reports the program it
                    // now shows.
                    binding.root.setOnClickListener { view -> onProgramClick(pos, view) }
                }
            }
        }
    }

    /**
     * An empty list yields 0 even when addSpace or addSeeAll is set, so the extra items never
     * appear on their own. For example, 3 channels with both flags give 5 items.
     */
    override fun getItemCount(): Int {
        var size = 0
        if (streamingList.size > 0) {
            size = streamingList.size
            if (addSpace) {
                size++
            }
            if (addSeeAll) {
                size++
            }
        }
        return size
    }

    private fun isSpacePosition(position: Int): Boolean {
        return addSpace && position == 0
    }

    /**
     * See-all sits at position 1 after the space, or at 0 when there is no space. Without
     * addSeeAll no position matches.
     */
    private fun isSeeAllPosition(position: Int): Boolean {
        // SeeAll button is before whole sequence
        return (addSpace && addSeeAll && position == 1) || (!addSpace && addSeeAll && position == 0)
    }

    /**
     * Positions arrive already offset by the extra items; with both flags set, position 2 maps to
     * streamingList index 0.
     */
    fun getProgram(position: Int): ChannelProgram? {
        // Skip the leading space and see-all items
        val adjustment = (if (addSpace) 1 else 0) + (if (addSeeAll) 1 else 0)
        val channel = streamingList[position - adjustment]
        // Only the first listing is used, whichever program in the list is current.
        val pos: ChannelProgram? = channel?.listings?.get(0)
        if (channel != null) {
            // Writes the channel id into the listing object so onBindViewHolder can find the
            // channel, and onProgramSelected receives it with the program.
            pos?.channelID = channel.id
        }
        return pos
    }

    fun loadCurrentPrograms() {
        // Runs on an IO coroutine that is not tied to this adapter's lifetime, so the network call
        // stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val sources = layoutSectionData.dataSources
            // Only the first data source is fetched; a missing or blank entry ends the reload and
            // leaves the current list unchanged.
            val rawUrl = sources?.get(0)
            if (rawUrl.isNullOrBlank()) {
                return@launch
            }
            val requestId = RocketRequestID.CHANNELS_INFO
            // A null service URL also ends the reload quietly.
            val url = getServiceUrl(rawUrl, requestId) ?: return@launch

            val response = HomeScreenRepository.fetchContent<Any>(
                url,
                requestId,
                ChannelManager.getInstance(),
                ""
            ) as ContentResponse<*>

            // if no content, do nothing
            if (response.data == null) {
                // A missing or empty response keeps the list already on screen instead of clearing
                // it.
                return@launch
            }
            val channelData = response.data as ArrayList<*>
            if (channelData.size <= 0) {
                return@launch
            }

            // Filter for current programs
            val now = System.currentTimeMillis()
            val updatedChannels = ArrayList<ChannelDetails?>()
            channelData.forEach { item ->
                val channel = item as ChannelDetails
                // Both bounds are inclusive: a listing from 10:00 to 11:00 counts as current at
                // exactly 11:00. Channels with null listings are dropped.
                val isCurrent = channel.listings?.any {
                    it.startTime <= now && it.endTime >= now
                } ?: false

                if (isCurrent) {
                    updatedChannels.add(channel)
                }
            }

            //Update on UI
            withContext(Dispatchers.Main) {
                // Switched to Main because updateChannels changes the list the RecyclerView reads
                // from and calls notifyDataSetChanged.
                updateChannels(updatedChannels)
            }
        }
    }

    //Update display once fresh data arrives
    fun updateChannels(updatedChannelsList: ArrayList<ChannelDetails?>) {
        // Changes the constructor's list in place, so the caller holding that list sees the new
        // contents. An empty update drops the count to 0, which hides the space and see-all items
        // too.
        streamingList.clear()
        streamingList.addAll(updatedChannelsList)
        notifyDataSetChanged()
    }

    private fun onProgramClick(program: ChannelProgram, view: View) {
        // Every click is tracked before the selection is passed on.
        ViewClickTracker.trackClick(view)
        contentClickListener.onProgramSelected(program)
    }

    private fun onSeeAllClick(view: View) {
        ViewClickTracker.trackClick(view)

        // Passes the whole section to the listener rather than a single program.
        contentClickListener.onLayoutSelected(layoutSectionData)
    }

    /**
     * A [RecyclerView.ViewHolder] for the leading space before the content items.
     */
    class SpaceViewHolder(spaceBinding: ProviderSpaceBinding) :
        RecyclerView.ViewHolder(spaceBinding.root)

    /**
     * A [RecyclerView.ViewHolder] for the see-all cell.
     */
    class SeeAllViewHolder(val seeAllBinding: StreamingSeeAllCellBinding) :
        RecyclerView.ViewHolder(seeAllBinding.root) {
        init {
            val layoutParams = seeAllBinding.root.layoutParams
            seeAllBinding.root.layoutParams = layoutParams
        }
    }

    /**
     * A [RecyclerView.ViewHolder] for the programs on the channel.
     */
    class CellViewHolder(val cellBinding: StreamingCellBinding) :
        RecyclerView.ViewHolder(cellBinding.root) {
        init {
            val layoutParams = cellBinding.root.layoutParams
            cellBinding.root.layoutParams = layoutParams
        }
    }
}
