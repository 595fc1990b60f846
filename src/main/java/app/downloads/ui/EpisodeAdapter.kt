/*
 * Shows a list of episodes as tappable cells, each bound to one EpisodeNameListing. Callers
 * replace the whole list through setItems, and a tap on a cell passes that cell's listing to the
 * function given to the constructor.
 */
package app.downloads.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EpisodeNumberCellBinding
import app.util.setSafeClickListener
import net.telmeria.rockettv.model.download.EpisodeNameListing

class EpisodeAdapter(
  private val onEpisodeClicked: (EpisodeNameListing) -> Unit
) : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {

  private val episodes: MutableList<EpisodeNameListing> = ArrayList()

  /**
   * Copies the given items into the adapter's own list and redraws every row, so later changes to
   * the caller's list are not seen until setItems is called again.
   */
  fun setItems(items: List<EpisodeNameListing>) {
    this.episodes.clear()
    episodes.addAll(items)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
    val nameListing = episodes[holder.adapterPosition]

    holder.binding.setEpisode(nameListing)
    holder.binding.titleText.text = nameListing.episodeName
    // The listener is set again on every bind, so a recycled cell reports the listing it currently
    // shows.
    holder.binding.rootLayout.setSafeClickListener {
      onEpisodeClicked(nameListing)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
    val binding = EpisodeNumberCellBinding.inflate(LayoutInflater.from(parent.context))
    return EpisodeViewHolder(binding)
  }

  override fun getItemCount(): Int = episodes.size

  class EpisodeViewHolder(val binding: EpisodeNumberCellBinding) : RecyclerView.ViewHolder(binding.root)

}
