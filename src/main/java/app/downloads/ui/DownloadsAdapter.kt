/*
 * Feeds a RecyclerView of downloaded titles, binding each DownloadItem to either a movie row or a
 * series row chosen from its category. The hosting screen pushes data in through setItems,
 * updateItem and setHighlightedItem, and switches edit mode with toggleEditMode, which rebinds
 * every row so that delete buttons appear and rows slide by deleteOffset. A movie row first picks
 * one visible panel from its download status, and then the expiry, incomplete, queued and
 * highlight checks override it in that order. Row actions go to the constructor callbacks; all of
 * them except delete are ignored in edit mode or when the profile's parental rating locks the
 * item.
 */
package app.downloads.ui

import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ProfilesClient
import app.dialogs.AppConfigStore
import app.databinding.DownloadsMovieItemBinding
import app.databinding.DownloadsSeriesItemBinding
import app.downloads.DownloadStore
import app.navigation2.AppUiHelper
import app.imagecache.ImageLoader
import app.util.setSafeClickListener
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ContentRating
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.telmeria.rockettv.view.downloads.DownloadsFragment
import net.jawwy.tv.R
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import app.util.AppUtils
import app.util.AppUtils3
import app.util.Translator

/**
 * context supplies resources, image loading and animations, while mContext is the fragment that
 * supplies episode names for series rows. Several callbacks also receive the adapter position
 * captured at bind time and the row view, so the caller can address the same row later.
 */
class DownloadsAdapter(
    private val context: Context,
    private val mContext: DownloadsFragment,
    private val onMovieClicked: (DownloadItem) -> Unit,
    private val onTvSeriesClicked: (DownloadItem) -> Unit,
    private val onDownloadDeleted: (DownloadItem) -> Unit,
    private val onRenewLicenseClicked: (DownloadItem, Int) -> Unit,
    private val onPlayNowClicked: (DownloadItem) -> Unit,
    private val onRetryClicked: (DownloadItem, Int) -> Unit,
    private val pauseDownload: (DownloadItem, Int, View) -> Unit,
    private val resumeDownload: (DownloadItem, Int, View) -> Unit,
    private val onQueueClicked: (DownloadItem, Int, View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs every position the adapter reports. setItems replaces the whole list, while removeItem
     * and updateItem edit it in place.
     */
    private val items = mutableListOf<DownloadItem>()
    /**
     * Read on every bind. Only toggleEditMode changes it, and it then rebinds all rows so that
     * each row picks up the new state.
     */
    private var editMode = false
    /**
     * One-shot marker. setHighlightedItem sets it, and the movie bind at that position resets it
     * to INVALID_POSITION, so the highlight panel shows for a single bind. Series rows never check
     * it.
     */
    private var highlightPosition = INVALID_POSITION

    /**
     * Lazy, so the translator is fetched only when deleteOffset is first computed.
     */
    private val langManager by lazy { Translator.getInstance() }
    /**
     * Computed on the first edit-mode bind and then fixed for the life of the adapter.
     */
    private val deleteOffset by lazy { computeDeleteOffset() }

    /**
     * Reassigned on every series bind, so it holds only the adapter of the series row bound most
     * recently.
     */
    private lateinit var episodeAdapter: EpisodeAdapter
    /**
     * Keyed by position, not by item. It records which rows were slid out in edit mode so that
     * leaving edit mode slides back only those rows. The bind code reads entries with !!, so each
     * bound position needs an entry, and setItems provides one.
     */
    private val swipedPositions = HashMap<Int, Boolean>()

    // item type 1 is a movie, anything else a series
    override fun getItemViewType(position: Int) = when (items[position].itemCategory) {
        1 -> VIEW_TYPE_MOVIE
        else -> VIEW_TYPE_TV_SERIES
    }

    /**
     * Replaces the whole list, and a null argument leaves it empty. Each new index gets a swipe
     * flag of false. Keys beyond the new size keep whatever flags they had.
     */
    fun setItems(items: List<DownloadItem>?) {
        this.items.clear()
        items?.let {
            this.items.addAll(it)
            this.items.forEachIndexed { index, _ ->
                swipedPositions[index] = false
            }
        }
        // A full refresh is used because the list is replaced wholesale with no diff.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MovieViewHolder -> {
                // The item is read through holder.adapterPosition, while the click listeners below
                // capture the position argument given to this bind.
                val item = items[holder.adapterPosition]
                holder.binding.apply {
                    // removeItem runs a slide-out animation with fillAfter set, which keeps the
                    // view in its end state. Clearing the animation here stops a recycled view
                    // from staying slid off screen.
                    topLayout.clearAnimation()
                    setListener(item)

                    // "en" selects the English title, the font_18 size and right-side padding. Any
                    // other value selects the Arabic title, the font_16 size and left-side
                    // padding.
                    if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY") == "en") {
                        sizeText.text = "${item.itemTitle}"
                        sizeText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.font_18)
                        )

                        // Edit mode sets a negative padding of 50dp converted to px. For example,
                        // at density 2.0 the value is -50*2+0.5 = -99.5, which toInt truncates to
                        // -99 px.
                        if (editMode) topLayout.setPadding(0, 0, (-50 * context.resources.displayMetrics.density + 0.5f).toInt(), 0)
                        else topLayout.setPadding(0, 0, 0, 0)
                    } else {
                        sizeText.text = "${item.itemTitleAr}"
                        sizeText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.font_16)
                        )

                        // Mirror of the English case: the same negative padding goes on the left
                        // edge for the other language.
                        if (editMode) topLayout.setPadding((-50 * context.resources.displayMetrics.density + 0.5f).toInt(), 0, 0, 0)
                        else topLayout.setPadding(0, 0, 0, 0)
                    }

                    // The title goes into sizeText above, and the localized genre goes into
                    // titleText.
                    titleText.text = AppUiHelper.localizeGenre(item.genre)
                    // A null image URL passes a null bitmap, which clears the image left over from
                    // a recycled row.
                    menuImage.setImageBitmap(
                        item.itemImageUrl?.let {
                            ImageLoader.loadImage(
                                context,
                                it
                            )
                        }
                    )

                    // Handle progress
                    val progressPercent =
                        calcProgressPercent(item.downloadProgress, item.downloadMaxProgress)

                    // Status strings are compared with the enum names. Each listed status shows
                    // exactly one panel and hides the rest. INCOMPLETE, QUEUED and other statuses
                    // leave visibility untouched here and are handled by the checks further down.
                    when (item.downloadStatus) {
                        // A finished download shows progressView, the panel holding the play or
                        // resume button.
                        DownloadStatus.FINISHED.toString() -> {
                            progressView.root.visibility = View.VISIBLE
                            dividerView.visibility = View.GONE
                            optionsView.root.visibility = View.GONE
                            statusView.root.visibility = View.GONE
                            badgeView.root.visibility = View.GONE
                            actionsView.root.visibility = View.GONE
                            spacerView.visibility = View.GONE
                            imageButton.root.visibility = View.GONE
                        }

                        DownloadStatus.DOWNLOADING.toString() -> {
                            statusView.root.visibility = View.VISIBLE
                            // A positive percent shows the primary bar and a label. For example,
                            // 45 of 150 gives 30, which shows as "30%". At 0 only the secondary
                            // progress view is shown.
                            if (progressPercent > 0) {
                                statusView.secondaryProgress.visibility = View.GONE
                                statusView.primaryProgress.visibility = View.VISIBLE
                                statusView.primaryProgress.progress = progressPercent
                                statusView.firstLabel.text = "$progressPercent%"
                            } else {
                                statusView.secondaryProgress.visibility = View.VISIBLE
                                statusView.primaryProgress.visibility = View.GONE
                            }
                            dividerView.visibility = View.GONE
                            optionsView.root.visibility = View.GONE
                            progressView.root.visibility = View.GONE
                            badgeView.root.visibility = View.GONE
                            actionsView.root.visibility = View.GONE
                            spacerView.visibility = View.GONE
                            imageButton.root.visibility = View.GONE
                        }

                        // A paused download shows optionsView, whose button resumes the download.
                        DownloadStatus.PAUSED.toString() -> {
                            optionsView.root.visibility = View.VISIBLE
                            dividerView.visibility = View.GONE
                            statusView.root.visibility = View.GONE
                            progressView.root.visibility = View.GONE
                            badgeView.root.visibility = View.GONE
                            actionsView.root.visibility = View.GONE
                            spacerView.visibility = View.GONE
                            imageButton.root.visibility = View.GONE
                        }

                        // A download that is preparing shows only the divider.
                        DownloadStatus.PREPARING.toString() -> {
                            dividerView.visibility = View.VISIBLE
                            optionsView.root.visibility = View.GONE
                            statusView.root.visibility = View.GONE
                            progressView.root.visibility = View.GONE
                            badgeView.root.visibility = View.GONE
                            actionsView.root.visibility = View.GONE
                            spacerView.visibility = View.GONE
                            imageButton.root.visibility = View.GONE
                        }
                    }

                    //lock
                    val userProfile: UserProfileObject =
                        ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())!!
                    // The profile lookup uses !!, so binding a movie row requires a profile for
                    // the current guid. The series branch accepts a null profile. The rating's
                    // score decides the lock below.
                    val userParentControl: ContentRating =
                        ContentRating.fromSymbol(userProfile.profileParentalControl)
                    // isLocked is captured by every click listener set up later in this bind, so
                    // the lock state stays fixed until the row is bound again.
                    val isLocked = DownloadStore.isContentRestricted(
                        item.userId,
                        item.itemGuid,
                        userParentControl.score
                    )
                    // Only an item the profile may use has its lock image hidden and the card
                    // enabled. Every action listener below checks the same flag.
                    if (!isLocked) {
                        statusImage.visibility = View.GONE
                        menuImage.isEnabled = true

                        AppUiHelper.setEnabledSafe(cardView, true)
                        AppUiHelper.setEnabledSafe(middleLayout, true)
                    } else {
                        statusImage.visibility = View.VISIBLE
                        menuImage.isEnabled = false
                        AppUiHelper.setEnabledSafe(cardView, false)
                        AppUiHelper.setEnabledSafe(middleLayout, false)
                    }


                    //resume played progress
                    AppUiHelper.bindResumeProgress(null, item.itemGuid, item.playbackProgressUpdateTime ?: 0L, progressView.progressBar)


                    //resume played
                    subtitleText.text = ""
                    // The subtitle is cleared first so that a recycled row does not keep an old
                    // time. Only a resume position above zero is formatted and shown.
                    item.playbackProgressUpdateTime?.let { resumePosition ->
                        if (resumePosition > 0) {
                            subtitleText.text =
                                AppUiHelper.formatDurationText(resumePosition)
                        }
                    }

                    //expire date
                    if (item.downloadStatus == DownloadStatus.FINISHED.toString()) {
                        // Only finished items are checked for expiry, using the configured period
                        // after first watch. An unavailable item shows the badge, with its renew
                        // button, in place of the play panel.
                        val _isItemUnavailable = DownloadStore.isItemUnavailable(
                            item.userId,
                            item.itemGuid.toString(),
                            RocketTVApplication.detailedConfig.offline.download.expirePeriodAfterFirstWatch
                        )

                        if (_isItemUnavailable) {
                            badgeView.root.visibility = View.VISIBLE
                            optionsView.root.visibility = View.GONE
                            statusView.root.visibility = View.GONE
                            actionsView.root.visibility = View.GONE
                            progressView.root.visibility = View.GONE
                            dividerView.visibility = View.GONE
                            spacerView.visibility = View.GONE
                            imageButton.root.visibility = View.GONE
                        }
                    }


                    //handle incomplete item
                    if (item.downloadStatus == DownloadStatus.INCOMPLETE.toString()) {
                        // An incomplete download shows actionsView, whose button retries the
                        // download.
                        actionsView.root.visibility = View.VISIBLE
                        optionsView.root.visibility = View.GONE
                        badgeView.root.visibility = View.GONE
                        statusView.root.visibility = View.GONE
                        progressView.root.visibility = View.GONE
                        dividerView.visibility = View.GONE
                        spacerView.visibility = View.GONE
                        imageButton.root.visibility = View.GONE
                    }

                    //handle queued item states
                    if (item.downloadStatus == DownloadStatus.QUEUED.toString()) {
                        // A queued download shows imageButton, whose action goes to
                        // onQueueClicked.
                        imageButton.root.visibility = View.VISIBLE
                        actionsView.root.visibility = View.GONE
                        optionsView.root.visibility = View.GONE
                        badgeView.root.visibility = View.GONE
                        statusView.root.visibility = View.GONE
                        progressView.root.visibility = View.GONE
                        dividerView.visibility = View.GONE
                        spacerView.visibility = View.GONE
                    }



                    //on delete clicked
                    posterImage.setSafeClickListener {
                        // Delete is not gated by the lock or by edit mode. The row is removed
                        // locally before the caller is told.
                        removeItem(holder.binding.topLayout, position)
                        if (item != null) onDownloadDeleted.invoke(item)
                    }
                    // The delete control is shown only in edit mode.
                    posterImage.visibility = if (editMode) View.VISIBLE else View.GONE


                    //on RENEW LICENSE clicked
                    badgeView.button.setSafeClickListener {
                        // Renew fires only outside edit mode and only for an item that is not
                        // locked.
                        if (item != null && !editMode && !isLocked) onRenewLicenseClicked.invoke(item, position)
                    }


                    // on RETRY clicked
                    actionsView.actionButton.setSafeClickListener {
                        if (item != null && !editMode && !isLocked) onRetryClicked.invoke(item, position)
                    }



                    //on PAUSE state clicked
                    statusView.root.setSafeClickListener {
                        // The status is checked again on click, so pause reaches the caller only
                        // while this bound item still reads DOWNLOADING.
                        if (item != null && !isLocked && !editMode && item.downloadStatus == DownloadStatus.DOWNLOADING.toString()) pauseDownload.invoke(
                            item,
                            position,
                            holder.itemView
                        )
                    }



                    //on RESUME clicked
                    optionsView.actionButton.setSafeClickListener {
                        // Resume reaches the caller only while the bound item still reads PAUSED.
                        if (item != null && !isLocked && !editMode && item.downloadStatus == DownloadStatus.PAUSED.toString()) resumeDownload.invoke(
                            item,
                            position,
                            holder.itemView
                        )
                    }





                    //on Play now clicked
                    progressView.button.text =
                        AppUtils.getStringById(
                            if ((item.playbackProgressUpdateTime ?: 0L) > 0) R.string.movie_details_button_resume
                            else R.string.play_now
                        )
                    // The label above becomes resume when a playback time above zero exists, and
                    // play now otherwise. Both labels lead to the same callback.
                    progressView.button.setSafeClickListener {
                        if (!editMode && !isLocked) {
                            if (item != null) onPlayNowClicked.invoke(item)
                        }
                    }


                    //on row clicked
                    topLayout.setSafeClickListener {
                        // A tap on the row opens the movie only outside edit mode and only when
                        // the item is not locked.
                        if (item != null && !editMode && !isLocked) onMovieClicked.invoke(item)
                    }


                    //on QUEUED clicked
                    imageButton.actionButton.setSafeClickListener {
                        // A tap on the queued button goes to onQueueClicked, with the position and
                        // row view, only outside edit mode and only when the item is not locked.
                        if (item != null && !isLocked && !editMode) onQueueClicked.invoke(
                            item,
                            position,
                            holder.itemView
                        )
                    }







                    // Edit mode disables the row, slides it by deleteOffset and flags the
                    // position. Leaving edit mode animates back only flagged positions, so rows
                    // that never slid are not animated.
                    topLayout.isEnabled = !editMode
                    if (editMode) {
                        AppUiHelper.setEnabledSafe(topLayout, false)
                        topLayout.animate().translationX(deleteOffset)
                        swipedPositions[position] = true
                    } else {
                        if (swipedPositions[position]!!) {
                            AppUiHelper.setEnabledSafe(topLayout, true)
                            topLayout.animate().translationX(0f)
                            swipedPositions[position] = false
                        }
                    }


                    // The highlight overrides every status panel with the spacer. The reset means
                    // the next bind of this row shows its normal panels again.
                    if (position == highlightPosition) {
                        highlightPosition = INVALID_POSITION
                        spacerView.visibility = View.VISIBLE
                        actionsView.root.visibility = View.GONE
                        optionsView.root.visibility = View.GONE
                        badgeView.root.visibility = View.GONE
                        statusView.root.visibility = View.GONE
                        progressView.root.visibility = View.GONE
                        dividerView.visibility = View.GONE
                        imageButton.root.visibility = View.GONE
                    }
                }
            }

            is SeriesViewHolder -> {
                val item = items[holder.adapterPosition]
                holder.binding.apply {
                    // This clears any slide-out animation left from a delete, as in the movie row.
                    downloadRow.clearAnimation()
                    setSeriesItem(item)

                    // Same language choice as the movie row: the title and font size change, and
                    // the edit-mode negative padding goes on the right for "en" and on the left
                    // otherwise.
                    if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY") == "en") {
                        sizeText.text = item.itemTitle
                        sizeText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.font_18)
                        )
                        if (editMode) downloadRow.setPadding(0, 0, (-50 * context.resources.displayMetrics.density + 0.5f).toInt(), 0)
                        else downloadRow.setPadding(0, 0, 0, 0)
                    } else {
                        sizeText.text = item.itemTitleAr
                        sizeText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.font_16)
                        )
                        if (editMode) downloadRow.setPadding((-50 * context.resources.displayMetrics.density + 0.5f).toInt(), 0, 0, 0)
                        else downloadRow.setPadding(0, 0, 0, 0)
                    }

                    // The genre goes into subtitleText, and the poster goes into statusImage.
                    subtitleText.text = AppUiHelper.localizeGenre(item.genre)
                    statusImage.setImageBitmap(
                        item.itemImageUrl?.let {
                            ImageLoader.loadImage(
                                context,
                                it
                            )
                        }
                    )


                    //lock
                    val userProfile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
                    // A missing profile passes a null symbol to fromSymbol.
                    val userParentControl: ContentRating = ContentRating.fromSymbol(userProfile?.profileParentalControl)
                    val isLocked = DownloadStore.isContentRestricted(
                        item.userId,
                        item.itemGuid,
                        userParentControl.score
                    )
                    // removeImage is shown only for a locked item. The card and the info row are
                    // disabled along with it.
                    if (!isLocked) {
                        removeImage.visibility = View.GONE
                        statusImage.isEnabled = true

                        AppUiHelper.setEnabledSafe(cardContainer, true)
                        AppUiHelper.setEnabledSafe(infoRow, true)
                    } else {
                        removeImage.visibility = View.VISIBLE
                        statusImage.isEnabled = false

                        AppUiHelper.setEnabledSafe(cardContainer, false)
                        AppUiHelper.setEnabledSafe(infoRow, false)
                    }



                    //on delete clicked
                    thumbnailImage.setSafeClickListener {
                        // The same unguarded delete as the movie row: the row is removed locally,
                        // then the caller is told.
                        removeItem(holder.binding.downloadRow, position)
                        if (item != null) onDownloadDeleted.invoke(item)
                    }
                    thumbnailImage.visibility = if (editMode) View.VISIBLE else View.GONE



                    //on ROW clicked
                    episodeAdapter = EpisodeAdapter(
                        onEpisodeClicked = {
                            if (item != null && !editMode && !isLocked) {
                                // Tapping any episode opens the series through onTvSeriesClicked,
                                // under the same edit-mode and lock checks.
                                onTvSeriesClicked.invoke(item)
                            }
                        }
                    )
                    // A fresh layout manager and adapter are attached on each bind. Nothing
                    // happens if the list view is absent.
                    episodesList?.apply {
                        layoutManager = LinearLayoutManager(context)
                    }?.adapter = episodeAdapter
                    // The episode names come from the fragment, looked up by the item's
                    // seriesGuid.
                    episodeAdapter.setItems(mContext.getEpisodeNameListing(item.seriesGuid))



                    //on row clicked
                    footerLayout.setSafeClickListener {
                        // A tap on the footer opens the series, under the same edit-mode and lock
                        // checks as the episode taps.
                        if (item != null && !editMode && !isLocked) onTvSeriesClicked.invoke(item)
                    }



                    // Same slide-and-flag handling as the movie row, applied to downloadRow.
                    downloadRow.isEnabled = !editMode
                    if (editMode) {
                        AppUiHelper.setEnabledSafe(downloadRow, false)
                        downloadRow.animate().translationX(deleteOffset)
                        swipedPositions[position] = true
                    } else {
                        if (swipedPositions[position]!!) {
                            AppUiHelper.setEnabledSafe(downloadRow, true)
                            downloadRow.animate().translationX(0f)
                            swipedPositions[position] = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the two view-type constants are accepted. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                VIEW_TYPE_MOVIE -> MovieViewHolder(
                    DownloadsMovieItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
                VIEW_TYPE_TV_SERIES -> SeriesViewHolder(
                    DownloadsSeriesItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
                else -> throw IllegalArgumentException("Undefined viewType '$viewType'")
            }
        }

    inner class MovieViewHolder(val binding: DownloadsMovieItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SeriesViewHolder(val binding: DownloadsSeriesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Returns 0 when either value is null or zero, which also avoids dividing by zero. Integer
     * division truncates, so 1 of 3 gives 33.
     */
    private fun calcProgressPercent(progress: Int?, maxProgress: Int?): Int {
        return when {
            progress == null || progress == 0 || maxProgress == null || maxProgress == 0 -> 0
            else -> progress * 100 / maxProgress
        }
    }

    /**
     * Does nothing when the list is empty or the position is at or past the end. Tracking reads
     * items[position], so it has to run before the removal.
     */
    fun removeItem(view: View, position: Int) {
        if (items.isNullOrEmpty() || (position >= items.size)) return

        TrackingManager.getInstance().trackEventList("Downloads - Download - Delete", AnalyticsProperties.movieDetailProperties(DownloadedMovie(items[position])))

        //get animation
        val animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right).apply {
            duration = 300
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        view.startAnimation(animation)
        // The list shrinks as soon as the animation starts, not when it ends.
        items.removeAt(position)
        notifyItemRemoved(position)
        // Rows from position onward are rebound so that the positions their listeners capture
        // match the shortened list.
        notifyItemRangeChanged(position, items.size)
    }

    /**
     * The margin dimension is read in px and negated for Arabic, so rows slide the other way. For
     * example, 24 px becomes -24.
     */
    private fun computeDeleteOffset(): Float {
        val base = context.resources.getDimension(R.dimen.item_downloads_ivDelete_marginRight)
        return if (langManager.isArabic()) -base else base
    }


    /**
     * Lets the screen read the current mode without changing it.
     */
    fun isEditing(): Boolean = editMode

    /**
     * A linear search by itemGuid that returns the first match. An empty list or a null item gives
     * INVALID_POSITION.
     */
    private fun indexOfItem(item: DownloadItem?): Int {
        if (items.isEmpty() || item == null) return INVALID_POSITION
        for (i in items.indices) {
            if (items[i].itemGuid == item.itemGuid) return i
        }
        return INVALID_POSITION
    }


    /**
     * A null item is ignored. An item that is not found sets INVALID_POSITION and rebinds nothing.
     * A new call replaces any highlight still pending.
     */
    fun setHighlightedItem(item: DownloadItem?) {
        item?.let {
            highlightPosition = indexOfItem(it)
            if (highlightPosition != INVALID_POSITION) notifyItemChanged(highlightPosition)
        }
    }

    /**
     * Rebinds every row, so each one applies the new edit state and its slide animation.
     */
    fun toggleEditMode() {
        editMode = !editMode
        notifyDataSetChanged()
    }

    /**
     * Matches by itemGuid, replaces the entry and rebinds only that row. The !! is reached only
     * for a non-null item, because indexOfItem returns INVALID_POSITION for null.
     */
    fun updateItem(updatedItem: DownloadItem?) {
        val idx = indexOfItem(updatedItem)
        if (idx != INVALID_POSITION) {
            items[idx] = updatedItem!!
            notifyItemChanged(idx)
        }
    }

    /**
     * INVALID_POSITION marks "no match" from indexOfItem and "no pending highlight" in
     * highlightPosition.
     */
    companion object {
        private const val VIEW_TYPE_MOVIE = 1
        private const val VIEW_TYPE_TV_SERIES = 2
        private const val INVALID_POSITION = -1
    }
}
