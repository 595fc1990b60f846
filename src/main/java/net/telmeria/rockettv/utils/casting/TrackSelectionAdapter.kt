/*
 * Shows the Cast receiver's audio and subtitle choices as RecyclerView rows and switches the
 * active remote tracks when a row is tapped. Each TrackItem's type picks its row: 0 is a heading,
 * 2 is the row that turns subtitles off, and any other value is a selectable track. A tap sends
 * the ids from activeTrackIds to the remote client. Only when the result callback reports success
 * does the tapped row get checked, and then deselectConflicts or clearSelections unchecks the rows
 * it replaces and redraws the list. The check marks therefore follow what the receiver accepted,
 * not the tap itself.
 */
package net.telmeria.rockettv.utils.casting

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import app.network.ViewClickTracker
import app.databinding.MediaSelectionDialogRowHeadingBinding
import app.databinding.MediaSelectionRowBinding
import net.jawwy.tv.R
import app.util.Translator
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import castcontrol.TrackItem

/**
 * updatesList is the single list that binding reads and that the result callbacks change in place.
 */
class TrackSelectionAdapter(private val context: Context, private var updatesList: ArrayList<TrackItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the adapter's own list, not a copy, so changes the callbacks make to isChecked show
     * on the next bind.
     */
    fun getUpdates(): ArrayList<TrackItem> {
        return updatesList
    }

    /**
     * Handles the result of setActiveMediaTracks for a track row. position is the row index
     * captured when the click listener was set, and it is read against the list as it stands when
     * the result arrives.
     */
    private class TrackSelectCallback<R : Result>(private var adapter: TrackSelectionAdapter, private var position: Int) : ResultCallback<R> {

        override fun onResult(result: R) {
            // Any status other than success leaves the list untouched, so the earlier check marks
            // stay as they were.
            if ((result as RemoteMediaClient.MediaChannelResult).status == Status.RESULT_SUCCESS) {
                val track = adapter.getUpdates()[position].mediaTrack
                track?.let {
                    // The analytics event is sent only for tracks with a non-empty language, which
                    // is uppercased.
                    if (!TextUtils.isEmpty(it.language)) {
                        TrackingManager.getInstance()
                            .trackEvent("Screen Cast - Player - Audio Subtitle - Select",
                                AnalyticsParam("Language", it.language?.uppercase(), 0))
                    }
                }

                adapter.getUpdates()[position].isChecked = true
                // The tapped track's MediaTrack type decides which other rows lose their check;
                // the tapped row itself is excluded, so it stays checked.
                adapter.deselectConflicts(position, adapter.getUpdates()[position].mediaTrack!!.type)
            }
        }

    }

    /**
     * Handles the result for the subtitles-off row: on success it checks that row and unchecks
     * every subtitle track, leaving audio checks alone.
     */
    private class TrackClearCallback<R : Result>(private var adapter: TrackSelectionAdapter, private var position: Int) : ResultCallback<R> {
        override fun onResult(result: R) {
            if ((result as RemoteMediaClient.MediaChannelResult).status == Status.RESULT_SUCCESS) {
                adapter.getUpdates()[position].isChecked = true
                adapter.clearSelections()
            }
        }

    }

    override fun getItemCount(): Int {
        return updatesList.size
    }

    /**
     * TrackItem type 0 gives HEADER_TYPE (0), type 2 gives TRACK_TYPE (2), and any other value,
     * such as 1 or 5, gives ITEM_TYPE (1).
     */
    override fun getItemViewType(position: Int): Int {
        return when (updatesList[position].type) {
            0 -> HEADER_TYPE
            2 -> TRACK_TYPE
            else -> ITEM_TYPE
        }
    }

    /**
     * The click listener is attached again on every bind and replaces the previous one, so a
     * recycled holder always acts on its current position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == HEADER_TYPE) {
            val viewHolder: HeadingViewHolder = holder as HeadingViewHolder
            viewHolder.bind(updatesList[position], context)
        } else if (getItemViewType(position) == ITEM_TYPE) {
            val viewHolder: ListItemViewHolder = holder as ListItemViewHolder
            viewHolder.bind(updatesList, position, context)
            viewHolder.getBinding().rootLayout.setOnClickListener {
                ViewClickTracker.trackClick(it)
                // The id array asks the remote player to make this track active, keeping checked
                // tracks of other kinds. The list is updated only when the result callback reports success.
                CustomControllerExpanded.remoteMediaClient?.setActiveMediaTracks(activeTrackIds(updatesList, position))
                        ?.let {

                            it.setResultCallback(TrackSelectCallback(
                                this, position))
                        }
            }

        } else if (getItemViewType(position) == TRACK_TYPE) {
            val viewHolder: TrackViewHolder = holder as TrackViewHolder
            viewHolder.bind(updatesList[position], context)
            viewHolder.getBinding().rootLayout.setOnClickListener {
                ViewClickTracker.trackClick(it)
                // The id array without subtitle tracks turns subtitles off, keeping the checked
                // audio track.
                CustomControllerExpanded.remoteMediaClient?.setActiveMediaTracks(activeTrackIds(updatesList, position))?.let {
                    it.setResultCallback(TrackClearCallback(this, position))
                }
            }
        }
    }

    /**
     * TRACK_TYPE and ITEM_TYPE rows inflate the same layout; only the holder class differs, and it
     * must match the cast that onBindViewHolder makes for that view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            HEADER_TYPE -> {
                val view: View = layoutInflater.inflate(R.layout.media_selection_dialog_row_heading, parent, false)
                HeadingViewHolder(view)
            }
            TRACK_TYPE -> {
                val view = layoutInflater.inflate(R.layout.media_selection_dialog_row_type, parent, false)
                TrackViewHolder(view)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.media_selection_dialog_row_type, parent, false)
                ListItemViewHolder(view)
            }
        }
    }

    class HeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = MediaSelectionDialogRowHeadingBinding.bind(itemView)

        fun bind(data: TrackItem, context: Context) {
            // The font follows the language reported by Translator, Arabic or not; both row
            // holders make the same choice.
            binding.titleText.typeface =
                ResourcesCompat.getFont(context, if (Translator.getInstance().isArabic()) R.font.ar_font else R.font.en_font)
            binding.titleText.setText(data.title)
        }
    }

    class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = MediaSelectionRowBinding.bind(itemView)

        fun getBinding(): MediaSelectionRowBinding {
            return binding
        }

        fun bind(updatesList: ArrayList<TrackItem>, position: Int, context: Context) {
            binding.labelText.typeface =
                ResourcesCompat.getFont(context, if (Translator.getInstance().isArabic()) R.font.ar_font else R.font.en_font)
            binding.labelText.text = updatesList[position].title
            // GONE rather than INVISIBLE, so an unchecked row leaves no space for the icon.
            if (updatesList[position].isChecked) binding.iconView.visibility =
                View.VISIBLE else binding.iconView.visibility = View.GONE
        }
    }

    class TrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = MediaSelectionRowBinding.bind(itemView)

        fun getBinding(): MediaSelectionRowBinding {
            return binding
        }

        fun bind(data: TrackItem, context: Context) {
            binding.labelText.typeface =
                ResourcesCompat.getFont(context, if (Translator.getInstance().isArabic()) R.font.ar_font else R.font.en_font)
            binding.labelText.text = data.title
            if (data.isChecked)
                binding.iconView.visibility = View.VISIBLE
            else binding.iconView.visibility = View.GONE
        }
    }

    /**
     * Called after a successful track change with the new track's row and its MediaTrack type (1
     * is text, 2 is audio in the Cast SDK). Example: audio rows A and B with A checked, and B is
     * picked with itemType 2; A is unchecked, while subtitle rows and the off row keep their
     * state.
     */
    private fun deselectConflicts(position: Int, itemType: Int) {
        val length = updatesList.size
        for (i in 0 until length) {
            // Picking a subtitle unchecks the subtitles-off row, because both cannot be active at
            // once.
            if (itemType == 1 && updatesList[i].type == 2) {
                updatesList[i].isChecked = false
            }
            // Only track rows with a MediaTrack are compared, and never the row just picked.
            if (i != position
                && updatesList[i].type == 1
                && updatesList[i].mediaTrack != null
            ) {
                // A subtitle choice unchecks the other subtitles; any other kind unchecks the
                // checked audio tracks.
                if (itemType == 1) {
                    if (updatesList[i].mediaTrack!!.type == 1 && updatesList[i].isChecked) {
                        updatesList[i].isChecked = false
                    }
                } else {
                    if (updatesList[i].mediaTrack!!.type == 2 && updatesList[i].isChecked) {
                        updatesList[i].isChecked = false
                    }
                }
            }
        }
        // A full refresh is used because any row in the list may have changed.
        this.notifyDataSetChanged()
    }

    /**
     * Unchecks every subtitle track row. Rows with other types, including the off row checked just
     * before, are left as they are.
     */
    private fun clearSelections() {
        val length: Int = updatesList.size
        for (i in 0 until length) {
            if (updatesList[i].type == 1
                && updatesList[i].mediaTrack != null
            ) {
                if (updatesList[i].mediaTrack!!.type == 1) {
                    if (updatesList[i].isChecked) updatesList[i].isChecked = false
                }
            }
        }
        this.notifyDataSetChanged()
    }

    companion object {
        /**
         * These constants equal the TrackItem type values for the header, item and off rows, so
         * getItemViewType passes types 0 and 2 through unchanged.
         */
        private val HEADER_TYPE = 0
        private val ITEM_TYPE = 1
        private val TRACK_TYPE = 2

        /** The track at position plus the checked tracks of the other kind. */
        fun activeTrackIds(updatesList: List<TrackItem>, position: Int): LongArray {
            // The off row has no track and stands for the subtitle (type 1) kind.
            val selected = updatesList[position].mediaTrack
            // Example: audio id 5 and subtitle id 7 are checked, and subtitle id 8 is tapped.
            // selected.type is 1, so only the checked audio id 5 survives the type filter. For the
            // off row, selected is null, so the filter also drops type 1 and again keeps [5].
            val others = updatesList.filter { it.type == 1 && it.isChecked }
                .mapNotNull { it.mediaTrack }
                .filter { it.type != (selected?.type ?: 1) }
                .map { it.id }
            // The tapped track's id goes last. A null selected (the off row) adds nothing, which
            // gives [5, 8] or [5] in the example above.
            return (others + listOfNotNull(selected?.id)).toLongArray()
        }
    }
}
