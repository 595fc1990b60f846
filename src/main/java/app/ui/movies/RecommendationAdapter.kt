/*
 * Feeds a RecyclerView with recommendation poster cells from a list of RecommendationObject, and
 * can put one blank spacer row first when addSpace is set. getItemCount, getItemViewType and
 * mapDataIndex shift positions by one in that case, so position n shows moviesList[n-1]. The
 * context used for inflation and dp conversion is set in onAttachedToRecyclerView, so attachment
 * must come first. Binding reads the poster URL, title, id and flags from each item's
 * additionalFields, loads the poster with Picasso, sets margins and a badge for local-trend rows,
 * and passes taps to contentClickListener.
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

import app.events.RecommendationListener

import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.RecommendationObject
import net.jawwy.tv.R

import app.databinding.ContentCellBinding
import app.databinding.ProviderSpaceBinding

import app.util.AppUtils
import app.util.Translator

internal class RecommendationAdapter(
    private var moviesList: ArrayList<RecommendationObject>,
    private val contentClickListener: RecommendationListener,
    private val addSpace: Boolean,
    private val isLocalTrend: Boolean,
    private val images: ArrayList<Int>,
    private val wrapCellWidth: Boolean = true,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; only the fact that they
     * differ matters.
     */
    private val spaceViewType = 1
    private val movieViewType = 2
    /**
     * lateinit, set on attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context


    /**
     * With addSpace, adapter position 1 maps to list index 0; the spacer's position 0 is never
     * mapped because binding skips it.
     */
    private fun mapDataIndex(position: Int): Int {
        return if (addSpace) position - 1 else position
    }

    private fun shouldShowSpace(position: Int): Boolean {
        return addSpace && position == 0
    }

    /**
     * One extra row for the spacer: 4 recommendations with addSpace give 5 items.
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
        // Non-spacer holders are always MovieViewHolder, since onCreateViewHolder builds one for
        // every view type other than the spacer, so the cast holds.
        if (shouldShowSpace(position).not()) {
            val movieViewHolder = holder as MovieViewHolder
            val movie: RecommendationObject? = moviesList[mapDataIndex(position)]
            movie?.let { data ->
                if (data.additionalFields != null) {
                    data.additionalFields.posterUrl?.let {
                        Log.d("psterImage", data.additionalFields.posterUrl)
                        // Fixed width, height and id are put around the poster URL so that
                        // AppUtils.buildImageUrl can build the request; the placeholder drawable
                        // covers both loading and error.
                        val imageData = ImageData()
                        imageData.width = 50
                        imageData.height = 50
                        imageData.imageId = "1"
                        imageData.url = data.additionalFields.posterUrl
                        Picasso.get()
                            .load(AppUtils.buildImageUrl(imageData))
                            .placeholder(R.drawable.ic_content_placeholder)
                            .error(R.drawable.ic_content_placeholder)
                            .into(movieViewHolder.movieCellBinding.image)
                        if (isLocalTrend) {
                            // 48 dp to pixels, rounded: at density 3.0 this gives (144 +
                            // 0.5).toInt() = 144.
                            val dpAsPixels =
                                (48 * context.getResources().getDisplayMetrics().density + 0.5f).toInt()
                            AppUtils.setMarginStartEnd(
                                movieViewHolder.movieCellBinding.image,
                                dpAsPixels,
                                0,
                                0,
                                0
                            )
                            // In Arabic the helper is called again after the first call, with the
                            // pixel value in the third argument instead of the first.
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
                            // The icon is indexed by the mapped data index, so images[0] goes with
                            // moviesList[0] whether or not addSpace is set. An
                            // out-of-range index is caught and only printed, so the icon is left
                            // visible with whatever it showed before.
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

                    }
                } else {
                    // Clears the poster so a recycled cell does not show the last item's image.
                    movieViewHolder.movieCellBinding.image.setImageDrawable(null)
                }
                // The safe call leaves the label null when additionalFields is absent.
                movieViewHolder.movieCellBinding.image.contentDescription = data.additionalFields?.title
                movieViewHolder.movieCellBinding.root.setOnClickListener { v ->
                    ViewClickTracker.trackClick(v)
                    // The click passes extraExternalMediaId as the id. The series flag is true for
                    // a contentType such as "Series" or "series", and the TVOD flag is true for a
                    // mediaEventType such as "tvod", because both checks ignore case.
                    contentClickListener.onRecommendationSelected(
                        data.additionalFields.extraExternalMediaId,
                        data.additionalFields.contentType.equals(
                            "series",
                            ignoreCase = true
                        ),
                        data.additionalFields.mediaEventType.equals("TVOD", ignoreCase = true),
                        data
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
            val binding = ContentCellBinding.inflate(LayoutInflater.from(context), parent, false)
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
            // Rounding and poster width are set once when the holder is created; wrapCellWidth
            // picks WRAP_CONTENT over MATCH_PARENT, and binding never changes it.
            AppUiHelper.applyCornerRadius(cellBinding.image)
            cellBinding.image.layoutParams.width = if (wrapCellWidth) RecyclerView.LayoutParams.WRAP_CONTENT else RecyclerView.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Holds the blank first row, which onBindViewHolder leaves unbound.
     */
    internal class SpaceViewHolder(spaceBinding: ProviderSpaceBinding) :
        RecyclerView.ViewHolder(spaceBinding.root)
}
