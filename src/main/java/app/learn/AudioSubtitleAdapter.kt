/*
 * Shows audio, subtitle and subtitle-size options as a single-selection list. Binding learns the
 * selected row from each item's isSelected flag. A click moves the selection, redraws the old and
 * new rows, and then reports the position to the listener according to the clicked item's type.
 * The adapter writes isSelected directly into the items list it was given.
 */
package app.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioSubtitleItemBinding
import app.network.ViewClickTracker
import net.telmeria.rockettv.model.player.AudioSubtitleViewObject

class AudioSubtitleAdapter(
    private val context: Context,
    private val items: MutableList<AudioSubtitleViewObject>,
    private val listener: AudioSubtitleChangeListener?
) : RecyclerView.Adapter<AudioSubtitleAdapter.AudioSubtitleViewHolder>() {
    /**
     * -1 means nothing is selected yet. It is set from the last bound row flagged as selected, so
     * it reflects that row only once the row has been bound.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AudioSubtitleViewHolder, position: Int) {
        holder.binding.setItem(items.get(position))

        if (items.get(position).isSelected) {
            selectedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioSubtitleViewHolder {
        val audioSubtitleItemBinding: AudioSubtitleItemBinding =
            AudioSubtitleItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val viewHolder = AudioSubtitleViewHolder(audioSubtitleItemBinding)
        // Wired once per created holder; the position is read at click time because holders are
        // reused for other rows.
        viewHolder.binding.setClickListener(View.OnClickListener { view: View? ->
            handleItemClick(
                viewHolder,
                view
            )
        })

        return viewHolder
    }

    private fun handleItemClick(holder: AudioSubtitleViewHolder, view: View?) {
        ViewClickTracker.trackClick(view)

        val clickedPosition = holder.getAdapterPosition()

        // The selection is updated before the listener fires, so the listener already sees the new
        // isSelected flags.
        updateSelection(clickedPosition)
        onSelection(clickedPosition)
    }

    private fun onSelection(clickedPosition: Int) {
        // The listener gets the row's position in this adapter's list, not a position within its
        // type group. Any other item type is ignored.
        when (items.get(clickedPosition).itemType) {
            AudioSubtitleItemType.Audio -> if (listener != null) {
                listener.onAudioSelected(clickedPosition)
            }
            AudioSubtitleItemType.Subtitles -> if (listener != null) {
                listener.onSubtitleSelected(clickedPosition)
            }
            AudioSubtitleItemType.SubtitleSize -> if (listener != null) {
                listener.onSubtitleSizeSelected(clickedPosition)
            }
            else -> {}
        }
    }

    private fun updateSelection(clickedPosition: Int) {
        // Example: with row 2 selected, a click on row 4 clears row 2, sets row 4, redraws both
        // and stores 4. Clicking the selected row changes nothing here, but the listener is still
        // called.
        if (selectedPosition != clickedPosition) {
            if (selectedPosition != -1) {
                items.get(selectedPosition)
                    .isSelected = false
                this.notifyItemChanged(selectedPosition)
            }

            items.get(clickedPosition)
                .isSelected = true
            this.notifyItemChanged(clickedPosition)

            selectedPosition = clickedPosition
        }
    }

    inner class AudioSubtitleViewHolder(val binding: AudioSubtitleItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
