/*
 * Feeds a RecyclerView with movie poster cells from moviesList, and can put one blank spacer cell
 * before them when addSpace is set. getItemCount, getItemViewType and mapDataIndex together shift
 * every adapter position by one in that case, so position 0 is the spacer and position n shows
 * moviesList[n-1]. onAttachedToRecyclerView must run before onCreateViewHolder and binding,
 * because it sets the context they use for inflation and for the dp-to-pixel conversion. Binding
 * loads the poster with Picasso, sets margins and a badge icon from images for local-trend rows,
 * and sets a click that passes the movie to contentClickListener.
 */
package app.ui.movies

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.navigation2.AppUiHelper

import app.network.ViewClickTracker

import java.util.ArrayList

import com.squareup.picasso.Picasso

import app.events.MovieSelectionListener

import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.jawwy.tv.R

import app.databinding.ContentCellBinding
import app.databinding.ProviderSpaceBinding

import app.util.AppUtils
import app.util.Translator

internal class MovieDetailsAdapter(
    private var moviesList: ArrayList<MovieDetails>,
    private val contentClickListener: MovieSelectionListener,
    private val addSpace: Boolean,
    private val isLocalTrend: Boolean,
    private val images: ArrayList<Int>,
    private val wrapCellWidth: Boolean = true,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; only the fact
     * that they differ matters.
     */
    private val spaceViewType = 1
    private val movieViewType = 2
    /**
     * Set in onAttachedToRecyclerView; being lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context


    /**
     * Turns an adapter position into a moviesList index: with addSpace, position 3 maps to index
     * 2. Position 0 would map to -1, but it is only called for non-spacer positions.
     */
    private fun mapDataIndex(position: Int): Int {
        return if (addSpace) position - 1 else position
    }

    /**
     * True only for the first row, and only when the spacer is enabled; every other position is a
     * movie cell.
     */
    private fun shouldShowSpace(position: Int): Boolean {
        return addSpace && position == 0
    }

    /**
     * Counts the spacer as one extra row, so 5 movies with addSpace give 6 items.
     */
    override fun getItemCount(): Int {
        return if (addSpace) moviesList.size + 1 else moviesList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (shouldShowSpace(position)) {
            spaceViewType
        } else {
            movieViewType
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }
    /* ----------------------------- BINDERS ----------------------------- */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacer rows get no binding. Any other holder is cast to MovieViewHolder, which holds
        // because onCreateViewHolder builds one for every non-spacer view type.
        if (shouldShowSpace(position).not()) {
            val movieViewHolder = holder as MovieViewHolder
            val movie: MovieDetails? = moviesList[mapDataIndex(position)]
            movie?.let { movieDetails ->
                if (movieDetails.portraitImageData != null && movieDetails.portraitImageData.url != null) {
                    Log.d("psterImage", movieDetails.portraitImageData.url)
                    // The poster URL is wrapped in an ImageData with a fixed size and id so that
                    // AppUtils.buildImageUrl can build the request URL; Picasso shows the
                    // placeholder while loading and on failure.
                    val imageData = ImageData()
                    imageData.width = 50
                    imageData.height = 50
                    imageData.imageId = "1"
                    imageData.url = movieDetails.portraitImageData.url
                    Picasso.get()
                        .load(AppUtils.buildImageUrl(imageData))
                        .placeholder(R.drawable.ic_content_placeholder)
                        .error(R.drawable.ic_content_placeholder)
                        .into(movieViewHolder.movieCellBinding.image)
                    if (isLocalTrend) {
                        // Converts 48 dp to pixels with rounding: at density 2.0 this gives (96 +
                        // 0.5).toInt() = 96.
                        val dpAsPixels =
                            (48 * context.getResources().getDisplayMetrics().density + 0.5f).toInt()
                        AppUtils.setMarginStartEnd(
                            movieViewHolder.movieCellBinding.image,
                            dpAsPixels,
                            0,
                            0,
                            0
                        )
                        // For Arabic the helper runs a second time, after the first call, with the
                        // pixel value in its third argument and zero in the first.
                        if (Translator.getInstance().isArabic) {
                            AppUtils.setMarginStartEnd(
                                movieViewHolder.movieCellBinding.image,
                                0,
                                0,
                                dpAsPixels,
                                0
                            )
                        }
                        movieViewHolder.movieCellBinding.icon.visibility = View.VISIBLE
                        // images is indexed by the mapped data index, so it stays in step with
                        // moviesList whether or not addSpace is set. A missing index is caught and
                        // printed, and the icon stays visible.
                        images?.let {
                            try {
                                movieViewHolder.movieCellBinding.icon.setImageResource(
                                    images[mapDataIndex(position)]
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }

                } else {
                    // Clears a recycled cell so it does not keep the last movie's poster when this
                    // movie has no portrait URL.
                    movieViewHolder.movieCellBinding.image.setImageDrawable(null)
                }
                // The accessibility label always uses the English title, whatever the UI language.
                movieViewHolder.movieCellBinding.image.contentDescription =
                    movieDetails.title.getValueForLocal("en")
                // The listener is replaced on every bind, so a recycled cell reports the movie
                // bound to it now; the series flag comes from whether the object is a TVSeries at
                // runtime.
                movieViewHolder.movieCellBinding.root.setOnClickListener { v ->
                    ViewClickTracker.trackClick(v)
                    contentClickListener.onMovieTapped(
                        movieDetails.id,
                        movieDetails is TVSeries,
                        movieDetails.isTVOD,
                        movieDetails
                    )
                }
            }
        }
    }

    /* ----------------------------- VIEW HOLDER ----------------------------- */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the context saved on attach, not with parent.context.
        return if (viewType == spaceViewType) {
            val binding = ProviderSpaceBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            SpaceViewHolder(binding)
        } else {
            val binding = ContentCellBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            MovieViewHolder(binding, wrapCellWidth, isLocalTrend)
        }
    }

    internal class MovieViewHolder(
        cellBinding: ContentCellBinding,
        wrapCellWidth: Boolean,
        isLocalTrend: Boolean
    ) : RecyclerView.ViewHolder(cellBinding.root) {
        val movieCellBinding = cellBinding

        init {
            // Corner rounding and the width rule are set once per holder when it is created, not
            // on each bind; wrapCellWidth picks WRAP_CONTENT or MATCH_PARENT for the poster width.
            AppUiHelper.applyCornerRadius(cellBinding.image)
            cellBinding.image.layoutParams.width = if (wrapCellWidth) RecyclerView.LayoutParams.WRAP_CONTENT else RecyclerView.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Holds the blank first row; onBindViewHolder never touches it.
     */
    internal class SpaceViewHolder(spaceBinding: ProviderSpaceBinding) :
        RecyclerView.ViewHolder(spaceBinding.root)
}
