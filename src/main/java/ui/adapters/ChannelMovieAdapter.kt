/*
 * Shows a mixed list of channels and movies in a RecyclerView, using a separate cell layout for
 * each. getItemViewType picks the cell type from the item's class, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder loads the image with Picasso, forwards clicks to the
 * listener and sets a lock indicator. The lock indicator depends on a single addOnGuid
 * subscription check shared by all cells. The context is captured when the adapter is attached,
 * and onCreateViewHolder needs it, so attachment must happen first.
 */
package ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import app.databinding.ContentChannelCellBinding
import app.databinding.VodCellBinding
import app.events.ChannelMovieListener
import app.navigation2.AppUiHelper
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.jawwy.tv.R
import app.network.ViewClickTracker
import app.util.AppUtils

class ChannelMovieAdapter(
    private val contentClickListener: ChannelMovieListener,
    private val addOnGuid: String? = null,
    private val showLockIcon: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types returned by getItemViewType. Any other item class gets 0.
     */
    companion object {
        const val CHANNEL_CELL: Int = 1
        const val MOVIES_CELL: Int = 2
    }

    /**
     * setItems swaps in the caller's list itself rather than copying it.
     */
    private var items = ArrayList<Any>()
    /**
     * onCreateViewHolder uses this for its inflater, so creating holders before
     * onAttachedToRecyclerView would fail on the uninitialized lateinit.
     */
    private lateinit var context: Context

    class ChannelCellHolder(cellBinding: ContentChannelCellBinding) :
        RecyclerView.ViewHolder(cellBinding.root) {
        val channelCellBinding: ContentChannelCellBinding = cellBinding
    }
    class MovieCellHolder(cellBinding: VodCellBinding) : RecyclerView.ViewHolder(cellBinding.root) {
        val vodCellBinding: VodCellBinding = cellBinding
    }

    /**
     * Update lock icon based on subscription status and showLockIcon flag
     */
    private fun updateLockIcon(lockIconView: View) {
        // For example, with showLockIcon true and the provider not subscribed, the view is
        // VISIBLE; once subscribed it is GONE. With the flag false it is always GONE.
        if (showLockIcon) {
            val shouldShowLock = !AppUtils.isProviderSubscribed(addOnGuid)
            lockIconView.visibility = if (shouldShowLock) View.VISIBLE else View.GONE
        } else {
            lockIconView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {

        // Item class decides the type. The value 0 falls into onCreateViewHolder's else branch and
        // inflates a movie cell.
        val item = items[position]
        return when {
            item is ChannelDetails -> CHANNEL_CELL
            item is MovieDetails -> MOVIES_CELL
            else -> {
                0
            }
        }
    }

    /**
     * to re build Array List on Change
     */
    fun setItems(newDataList: ArrayList<Any>){
        items = newDataList
        // Rebinds the whole list with no diffing.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides the cast, which relies on getItemViewType having matched the
        // item's class.
        when (holder) {
            is ChannelCellHolder -> {
                val channelDetails = items[position] as ChannelDetails
                val imgFull = AppUiHelper.getThumbnailImage(channelDetails)
                var imgUrl = imgFull?.url
                if (imgUrl != null) {
                    imgUrl = imgUrl.replace("http:", "https:")
                }

                Picasso.get()
                    .load(imgUrl)
                    .placeholder(R.drawable.ic_content_placeholder)
                    .error(R.drawable.ic_content_placeholder)
                    .into(holder.channelCellBinding.imageView)

                // The listener is set again on every bind, so a recycled view reports the item it
                // currently shows.
                holder.channelCellBinding.root.setOnClickListener {
                    ViewClickTracker.trackClick(it)
                    contentClickListener.onChannelSelected(channelDetails)
                }

                // Update lock icon
                updateLockIcon(holder.channelCellBinding.topView)
            }
            is MovieCellHolder -> {
                val movieDetails = items[position] as MovieDetails
                val imageData = movieDetails.getImageData()

                // Without image data no Picasso request is made, and the poster view is not
                // touched during this bind.
                if (imageData != null) {
                    val imgUrl = AppUtils.buildImageUrl(movieDetails.getImageData())
                    Picasso.get()
                        .load(imgUrl)
                        .placeholder(R.drawable.ic_content_placeholder)
                        .error(R.drawable.ic_content_placeholder)
                        .into(holder.vodCellBinding.posterImage)
                }

                holder.vodCellBinding.root.setOnClickListener {
                    ViewClickTracker.trackClick(it)
                    contentClickListener.onMovieSelected(movieDetails)
                }

                // Update lock icon
                updateLockIcon(holder.vodCellBinding.bottomDivider)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // Every view type other than CHANNEL_CELL, including 0, gets a movie cell.
            CHANNEL_CELL -> {
                ChannelCellHolder(
                    ContentChannelCellBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
            else -> {
                MovieCellHolder(
                    VodCellBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
        }
    }
}
