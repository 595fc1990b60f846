/*
 * Shows one row per season in a RecyclerView and reports taps back by position. Each bound row
 * gets a season label, and full or half opacity from the season's isSelected flag. A tap first
 * records the click with the tracker and then passes the row index to the SelectionListener given
 * at construction.
 */
package net.telmeria.rockettv.view.tvseries

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeasonSelectorItemBinding
import app.network.ViewClickTracker
import net.telmeria.rockettv.model.ondemand.TVSeason
import net.jawwy.tv.R
import app.util.AppUtils

class SeasonListAdapter(
    private val context: Context,
    private var seasonsList: List<TVSeason>,
    private val selectionListener: SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SeasonViewHolder(
            LayoutInflater.from(context).inflate(R.layout.season_selector_item_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return this.seasonsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SeasonViewHolder).bind(seasonsList[position], context)
        // The click lambda captures the position at bind time, so the index reported is the one
        // this row was last bound with.
        holder.binding.container.setOnClickListener {
            onItemClick(this@SeasonListAdapter, position, it)
        }
    }

    private fun onItemClick(adapter: SeasonListAdapter, index: Int, v: View) {
        ViewClickTracker.trackClick(v)
        selectionListener.onSeasonSelected(index)
    }

    /**
     * Implemented by the screen hosting the list; the index refers to the position in seasonsList.
     */
    interface SelectionListener {
        fun onSeasonSelected(index: Int)
    }

    class SeasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = SeasonSelectorItemBinding.bind(itemView)

        fun bind(tvSeason: TVSeason, context : Context) {
            // The font is looked up on every bind, so rebound rows pick up the currently active
            // font.
            binding.title.typeface = ResourcesCompat.getFont(context, AppUtils.getActiveFontResId())
            // The label is the localized season word, a space, then the number, so season 3 ends
            // in " 3".
            binding.title.text = AppUtils.getStringById(R.string.tvseries_season) + " " + tvSeason.seasonNumber
            // The selected season is drawn at full opacity and all others at half, so the current
            // one stands out.
            if (tvSeason.isSelected) {
                binding.title.alpha = 1f
            } else {
                binding.title.alpha = 0.5f
            }
        }


    }
}
