package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.events.MovieListener
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.ImageLoader
import app.util.Translator
import net.jawwy.tv.R
import net.telmeria.rockettv.model.ondemand.MovieDetails

/**
 * Seasons row (seasons_content_cell): one card per season or episode list with its image, season
 * number, episode count and series title. [portrait] picks the portrait image over the landscape
 * one; [episodes] marks a SEASONEPISODES row, whose cards show the item's own title. A click
 * reports the item to [listener].
 */
class MovieCarouselAdapter(
    private val items: List<MovieDetails?>?,
    private val listener: MovieListener,
    private val portrait: Boolean,
    private val episodes: Boolean
) : RecyclerView.Adapter<MovieCarouselAdapter.SeasonViewHolder>() {

    class SeasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.banner_image)
        val season: TextView = itemView.findViewById(R.id.text_series_season)
        val episodeCount: TextView = itemView.findViewById(R.id.text_series_episode_count)
        val title: TextView = itemView.findViewById(R.id.text_series_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder =
        SeasonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.seasons_content_cell, parent, false))

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        val movie = items?.get(position) ?: return
        val translator = Translator.getInstance()
        holder.title.text = if (episodes) translator.resolveLocalized(movie.title) else movie.seriesTitle
        holder.season.text = movie.tvSeasonNumber?.let { AppUtils.getStringById(R.string.tvseries_season) + " " + it } ?: ""
        holder.episodeCount.text = movie.episodesCount ?: ""
        ImageLoader.newImageRequest().setView(holder.image)
            .setData(if (portrait) movie.portraitImageData else movie.landscapeImageData).load()
        holder.itemView.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            listener.onMovieSelected(movie)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
