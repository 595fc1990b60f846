/*
 * Shows a movie list as a horizontally repeating strip: the adapter reports the movie count times
 * a multiplier and maps each adapter row back onto the real list with a modulo, so the same movies
 * appear again and again while scrolling. An optional empty space row sits at row 0 and shifts
 * every movie row down by one. Binding loads the thumbnail with Picasso and sets the
 * locked-provider badge from the category subscription check. It also shows either a rental
 * progress bar or a price block. Taps go to a PositionListener with the adapter row number.
 */
package app.ui.movies

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentCellReelsBinding
import app.databinding.ProviderSpaceBinding
import app.events.PositionListener
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import com.squareup.picasso.Picasso
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.AppUtils3
import app.util.Translator

/**
 * The list is held by reference, and no method here changes it, so the row count only changes with
 * the caller's list and the multiplier fixed at construction.
 */
class CyclicMoviesAdapter(
    private var moviesList: ArrayList<MovieDetails>,
    private val contentClickListener: PositionListener,
    private val addSpace: Boolean,
    private val cyclicListMultiplier: Int = 1,
    private val wrapCellWidth: Boolean = true,
    private var userAddon: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and read by onCreateViewHolder to inflate layouts; inflating
     * before the adapter is attached would throw UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder picks the layout by
     * them.
     */
    private val spaceViewType = 1
    private val movieViewType = 2

    // region Adapter Overrides
    private fun hideBadge(
        holder: CyclicMovieViewHolder
    ) {
        holder.cellBinding.overlayView.visibility = View.GONE
    }

    /**
     * The badge is drawn at 1.2 times its size; hideBadge only sets visibility, so a recycled cell
     * keeps this scale.
     */
    private fun showBadge(
        holder: CyclicMovieViewHolder
    ) {
        holder.cellBinding.overlayView.scaleX = 1.2f
        holder.cellBinding.overlayView.scaleY = 1.2f
        holder.cellBinding.overlayView.visibility = View.VISIBLE
    }

    /**
     * Returns the real number of distinct movies, not the multiplied row count that getItemCount
     * reports.
     */
    fun getMovieCount(): Int {
        return moviesList.size
    }

    override fun getItemCount(): Int {
        // With no movies the strip has zero rows, even when addSpace is true, so no space row is
        // shown.
        if (moviesList.isEmpty()) return 0
        // For example, 5 movies with multiplier 3 give 15 movie rows, plus the space row if any.
        return moviesList.size * cyclicListMultiplier + (if (addSpace) 1 else 0)
    }

    /**
     * Removes the space row offset; with addSpace, row 1 becomes movie slot 0, and the result can
     * still exceed the list size until wrapPosition folds it.
     */
    private fun toMoviePosition(position: Int): Int {
        var newPosition = position
        if (addSpace) newPosition -= 1
        return newPosition
    }

    private fun isSpacePosition(position: Int): Boolean {
        return addSpace && position == 0
    }

    /**
     * Folds a repeated slot onto the real list: with 5 movies, slot 12 gives 12 % 5 = 2. An empty
     * list returns the input unchanged.
     */
    protected fun wrapPosition(position: Int): Int {
        if (!moviesList.isEmpty()) {
            return position % moviesList.size
        }

        return position
    }

    private fun onMovieClicked(position: Int, view: View) {
        ViewClickTracker.trackClick(view)
        contentClickListener.onPositionChanged(position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (isSpacePosition(position)) spaceViewType else movieViewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Trace with a space row and 5 movies: row 7 becomes slot 6, then 6 % 5 = 1, so
        // moviesList[1] is bound.
        val index = wrapPosition(toMoviePosition(position))

        // The space check here uses the raw position, so only row 0 skips binding.
        if (!isSpacePosition(position)) {
            val viewHolder = holder as CyclicMovieViewHolder
            val movie = moviesList[index]
            movie?.let {
                movie.imageData?.let {
                    Picasso.get().load(AppUtils.buildImageUrl(movie.imageData))
                        .error(R.drawable.ic_content_placeholder)
                        .into(viewHolder.cellBinding.thumbnailImage)

                    // This sets the badge only when an image exists; the subscription check below
                    // then runs for every movie and decides the final badge state.
                    if (userAddon)
                        hideBadge(viewHolder)
                    else
                        showBadge(viewHolder)

                } ?: run {
                    // Clears the thumbnail so a recycled cell doesn't keep the previous movie's
                    // image.
                    viewHolder.cellBinding.thumbnailImage.setImageDrawable(null)
                }

                Log.d("ADDONSLOG", movie.title.defaultValue)
                if (!AppUtils3.isNullOrEmpty(movie.categories)) {
                    Log.d("ADDONSLOG", movie.categories.toString())
                }

                // A movie with no categories, or whose categories yield no provider id, counts as
                // subscribed and so shows no badge.
                val hasNoCategories = AppUtils3.isNullOrEmpty(movie.categories)
                var providerGu =
                    if (!hasNoCategories)
                        AppUtils.getProviderGuidByCategory(movie.categories) else null
                var isProviderSubscribed =
                    if (hasNoCategories || providerGu.isNullOrEmpty()) true
                    else AppUtils.isProviderSubscribed(providerGu)

                if (isProviderSubscribed) {
                    hideBadge(viewHolder)
                } else {
                    showBadge(viewHolder)
                }
                viewHolder.cellBinding.thumbnailImage.contentDescription = movie.title.defaultValue

                val progress = viewHolder.cellBinding.tvodProgress
                // region TVOD
                val tvodInfo =
                    AppUtils.findTvodByProductId(movie.productDetails?.id)
                // True only while a rental found for the product has not expired yet: an expiry
                // 1000 ms after now gives true, and a missing rental gives false.
                val shouldShowProgress = tvodInfo?.let {
                    it.expiryDate - System.currentTimeMillis() > 0
                } ?: run { false }

                // The rental progress and the price block never show together; each branch sets
                // both views, because recycled cells keep whatever visibility they had before.
                if (shouldShowProgress) {
                    progress.setRentalPeriod(tvodInfo?.orderDate, tvodInfo?.expiryDate, null)
                    progress.visibility = View.VISIBLE
                    viewHolder.cellBinding.actionsLayout.visibility = View.GONE
                } else {
                    progress.visibility = View.GONE
                    // A price appears only when the movie has a pricing template id and a loaded
                    // price detail; in every other case the price block is hidden.
                    if (movie.pricingTemplateId.isNullOrEmpty()) {
                        progress.visibility = View.GONE
                        viewHolder.cellBinding.actionsLayout.visibility = View.GONE
                    } else if (movie.priceTemplateDetail != null) {
                        viewHolder.cellBinding.actionsLayout.visibility = View.VISIBLE
                        // Shows the VAT-inclusive price, and the currency symbol goes below it in
                        // the subtitle view.
                        viewHolder.cellBinding.titleView.text = movie.priceTemplateDetail!!.priceWithVat.toString()
                        viewHolder.cellBinding.subtitleView.text =
                            Translator.getInstance().getCurrencySymbol(movie.priceTemplateDetail!!.currency)
                    } else {
                        viewHolder.cellBinding.actionsLayout.visibility = View.GONE
                    }
                }
                //endregion

                viewHolder.cellBinding.root.setOnClickListener { view ->
                    onMovieClicked(position, view)
                }
            }
        }
    }

    /**
     * Space rows get an empty layout with no binding; every other view type gets a movie cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == spaceViewType) {
            val spaceBinding = ProviderSpaceBinding.inflate(LayoutInflater.from(context), parent, false)
            return CyclicSpaceViewHolder(spaceBinding)
        } else {
            val cellBinding = ContentCellReelsBinding.inflate(LayoutInflater.from(context), parent, false)
            return CyclicMovieViewHolder(cellBinding, wrapCellWidth)
        }
    }
    //endregion

    // region Nested View Holders
    class CyclicMovieViewHolder(
        val cellBinding: ContentCellReelsBinding,
        wrapCellWidth: Boolean
    ) : RecyclerView.ViewHolder(cellBinding.root) {
        /**
         * Runs once per created holder, so the corner radius and width mode persist across rebinds
         * and need no reset in onBindViewHolder.
         */
        init {
            AppUiHelper.applyCornerRadius(cellBinding.thumbnailImage)
            cellBinding.thumbnailImage.layoutParams.width = if (wrapCellWidth) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    class CyclicSpaceViewHolder(
        spaceBinding: ProviderSpaceBinding
    ) : RecyclerView.ViewHolder(spaceBinding.root) {
    }
    // endregion
}
