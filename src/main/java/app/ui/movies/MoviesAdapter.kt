/*
 * Shows a flat, non-repeating movie list that can start with an optional space row and an optional
 * reel entry, in that order, before the movies. Position helpers subtract these leading rows to
 * find the movie index. getItemViewType then picks one of three holder layouts. Binding loads the
 * image, sets the provider badge and shows either rental progress or a price block. replaceMovies
 * and addMovies change the shared list and notify the RecyclerView. Movie taps pass the
 * MovieDetails object to the listener, and a reel tap calls its onClose.
 */
package app.ui.movies

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentCellBinding
import app.databinding.ProviderSpaceBinding
import app.databinding.ReelCellBinding
import app.events.MovieActionListener
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import com.squareup.picasso.Picasso
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.AppUtils3
import app.util.Translator

/**
 * The list passed in is the same instance that replaceMovies and addMovies modify, so the caller's
 * list changes with it.
 */
class MoviesAdapter(
    private var moviesList: ArrayList<MovieDetails>,
    private val contentClickListener: MovieActionListener,
    private val addSpace: Boolean,
    private val wrapCellWidth: Boolean = true,
    private var userAddon: Boolean = true,
    private val addReelView: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set when the adapter is attached and used for inflation in onCreateViewHolder; creating
     * holders before attachment would throw UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private val spaceViewType = 1
    private val movieViewType = 2
    private val reelViewType = 3

    // region Adapter Overrides
    private fun hideBadge(
        holder: MovieViewHolder
    ) {
        holder.cellBinding.divider.visibility = View.GONE
    }

    /**
     * The badge here is the cell's divider view, scaled to 1.2 times its size; hideBadge leaves
     * that scale in place.
     */
    private fun showBadge(
        holder: MovieViewHolder
    ) {
        holder.cellBinding.divider.scaleX = 1.2f
        holder.cellBinding.divider.scaleY = 1.2f
        holder.cellBinding.divider.visibility = View.VISIBLE
    }

    /**
     * Counts the leading rows as well: 4 movies with both a space and a reel give 6 rows.
     */
    override fun getItemCount(): Int {
        var itemsCount = moviesList.size
        if (addSpace) itemsCount += 1
        if (addReelView) itemsCount += 1
        return itemsCount
    }

    /**
     * With both leading rows, row 2 maps to movie 0; with only the reel, row 1 maps to movie 0.
     */
    private fun toMoviePosition(position: Int): Int {
        var newPosition = position
        if (addSpace) newPosition -= 1
        if (addReelView) newPosition -= 1
        return newPosition
    }

    /**
     * The reel always follows the space row, so it sits at row 1 when a space row exists and at
     * row 0 otherwise.
     */
    private fun isReelPosition(position: Int): Boolean {
        return (addSpace && addReelView && position == 1) || (!addSpace && addReelView && position == 0)
    }

    private fun isSpacePosition(position: Int): Boolean {
        return addSpace && position == 0
    }

    /**
     * A reel tap is reported as onClose on the same listener that gets movie taps.
     */
    private fun onReelClicked(view: View) {
        ViewClickTracker.trackClick(view)
        contentClickListener.onClose()
    }

    private fun onMovieClicked(movie: MovieDetails, view: View) {
        ViewClickTracker.trackClick(view)
        contentClickListener.onMovieAction(movie)
    }

    /**
     * The space check comes first; when both leading rows exist, the reel check only then matches
     * row 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (isSpacePosition(position)) return spaceViewType
        if (isReelPosition(position)) return reelViewType
        return movieViewType
    }

    /**
     * Assigns userAddon before the refresh so every rebind uses the new value. Passing the
     * adapter's own list here leaves it empty, because clear() runs before addAll().
     */
    fun replaceMovies(updatedMoviesList: ArrayList<MovieDetails>, userAddon: Boolean = true) {
        this.userAddon = userAddon
        moviesList.clear()
        moviesList.addAll(updatedMoviesList)
        notifyDataSetChanged()
    }

    /**
     * itemCount already includes the leading rows, so the insert range starts right after the last
     * movie: with a space, a reel and 4 movies, adding 3 inserts rows 6 to 8.
     */
    fun addMovies(updatedMoviesList: ArrayList<MovieDetails>) {
        val oldItemCount = itemCount
        moviesList.addAll(updatedMoviesList)
        notifyItemRangeInserted(oldItemCount, updatedMoviesList.size)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    /**
     * Space rows have nothing to bind, reel rows only get a click handler, and the remaining rows
     * bind a movie.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isSpacePosition(position)) {
            // TODO: don't assume that space is the first view
        } else if (isReelPosition(position)) {
            val viewHolder = holder as ReelViewHolder
            viewHolder.reelBinding.root.setOnClickListener { view -> onReelClicked(view) }
        } else {
            val viewHolder = holder as MovieViewHolder
            // No wrapping here, so the row must fall within the leading rows plus the list size;
            // getItemCount keeps RecyclerView to that range.
            val movie = moviesList[toMoviePosition(position)]
            movie?.let {
                movie.imageData?.let {
                    // The same placeholder drawable shows while loading and when loading fails.
                    Picasso.get().load(AppUtils.buildImageUrl(movie.imageData))
                        .placeholder(R.drawable.ic_content_placeholder)
                        .error(R.drawable.ic_content_placeholder)
                        .into(viewHolder.cellBinding.image)

                    // The badge set here is replaced by the subscription result further down,
                    // which runs for every movie with or without an image.
                    if (userAddon)
                        hideBadge(viewHolder)
                    else
                        showBadge(viewHolder)

                } ?: run {
                    // Clears the image so a recycled cell doesn't keep another movie's picture.
                    viewHolder.cellBinding.image.setImageDrawable(null)
                }

                Log.d("ADDONSLOG", movie.title.defaultValue)
                if (!AppUtils3.isNullOrEmpty(movie.categories)) {
                    Log.d("ADDONSLOG", movie.categories.toString())
                }

                // Missing categories or an empty provider id count as subscribed, which hides the
                // badge.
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

                viewHolder.cellBinding.image.contentDescription = movie.title.defaultValue

                val progress = viewHolder.cellBinding.progress
                // region TVOD
                val tvodInfo =
                    AppUtils.findTvodByProductId(movie.productDetails?.id)
                // Only a rental whose expiry is still in the future shows progress; with no rental
                // record this is false.
                val shouldShowProgress = tvodInfo?.let {
                    it.expiryDate - System.currentTimeMillis() > 0
                } ?: run { false }

                // Progress and the price layout are mutually exclusive, and each path sets both
                // views, because recycled cells keep their earlier visibility.
                if (shouldShowProgress) {
                    progress.setRentalPeriod(tvodInfo?.orderDate, tvodInfo?.expiryDate, null)
                    progress.visibility = View.VISIBLE
                    viewHolder.cellBinding.layout.visibility = View.GONE
                } else {
                    progress.visibility = View.GONE
                    // The price layout appears only when a pricing template id is present and its
                    // price detail is loaded; otherwise it stays hidden.
                    if (movie.pricingTemplateId.isNullOrEmpty()) {
                        progress.visibility = View.GONE
                        viewHolder.cellBinding.layout.visibility = View.GONE
                    } else if (movie.priceTemplateDetail != null) {
                        viewHolder.cellBinding.layout.visibility = View.VISIBLE
                        viewHolder.cellBinding.title.text = movie.priceTemplateDetail!!.priceWithVat.toString()
                        viewHolder.cellBinding.subtitle.text =
                            Translator.getInstance().getCurrencySymbol(movie.priceTemplateDetail!!.currency)
                    } else {
                        viewHolder.cellBinding.layout.visibility = View.GONE
                    }
                }
                //endregion

                viewHolder.cellBinding.root.setOnClickListener { view ->
                    onMovieClicked(
                        movie,
                        view
                    )
                }
            }
        }
    }

    /**
     * The view type from getItemViewType picks the layout: space, reel, or by default a movie
     * cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == spaceViewType) {
            val spaceBinding = ProviderSpaceBinding.inflate(LayoutInflater.from(context), parent, false)
            return SpaceViewHolder(spaceBinding)
        } else if (viewType == reelViewType) {
            val reelBinding = ReelCellBinding.inflate(LayoutInflater.from(context), parent, false)
            return ReelViewHolder(reelBinding, wrapCellWidth)
        } else {
            val contentCellBinding = ContentCellBinding.inflate(LayoutInflater.from(context), parent, false)
            return MovieViewHolder(contentCellBinding, wrapCellWidth)
        }
    }
    //endregion

    // region Nested View Holders
    class MovieViewHolder(
        val cellBinding: ContentCellBinding,
        wrapCellWidth: Boolean
    ) : RecyclerView.ViewHolder(cellBinding.root) {
        /**
         * Runs once when the holder is created, so the corner radius and width mode stay fixed for
         * the holder's whole life.
         */
        init {
            AppUiHelper.applyCornerRadius(cellBinding.image)
            cellBinding.image.layoutParams.width = if (wrapCellWidth) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    class ReelViewHolder(
        val reelBinding: ReelCellBinding,
        wrapCellWidth: Boolean
    ) : RecyclerView.ViewHolder(reelBinding.root) {
        /**
         * The reel avatar uses the same width rule as movie cells, taken from the adapter's
         * wrapCellWidth.
         */
        init {
            AppUiHelper.applyCornerRadius(reelBinding.avatarImage)
            reelBinding.avatarImage.layoutParams.width = if (wrapCellWidth) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    class SpaceViewHolder(
        spaceBinding: ProviderSpaceBinding
    ) : RecyclerView.ViewHolder(spaceBinding.root) {
    }
    // endregion
}
