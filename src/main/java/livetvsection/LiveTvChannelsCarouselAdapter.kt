/*
 * Shows one logo cell per item in a looping home row. Each item is told apart by its runtime class
 * when it is bound. A ChannelDetails item gets its thumbnail through AppUiHelper, and a
 * ChannelsFilter item gets its imageUrl. Any other item gets an empty cell. Clicks are not handled
 * here.
 */
package livetvsection

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.navigation2.AppUiHelper
import app.ui.carousel.LoopingAdapter
import app.util.ImageLoader
import net.jawwy.tv.R
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ChannelsFilter

/**
 * Channel logo row of home (live channels, rewind channel history or channel filters): one
 * content_channel_cell per item. Clicks go to the listener set with setOnItemSelectedListener.
 */
class LiveTvChannelsCarouselAdapter<T>(
    items: List<T>?,
    private val fragment: Activity,
    private val rowType: ChannelRowType
) : LoopingAdapter<T, LiveTvChannelsCarouselAdapter.ChannelViewHolder>(items) {

    class ChannelViewHolder(itemView: View) : LoopingAdapter.ClickViewHolder(itemView) {
        val logo: ImageView = itemView.findViewById(R.id.imageViewChannelLogo)
    }

    override fun createViewHolder(v: View): ChannelViewHolder = ChannelViewHolder(v)

    override fun getItemLayoutId(): Int = R.layout.content_channel_cell

    override fun bindItem(holder: ChannelViewHolder, position: Int) {
        // Clearing the drawable in the else branch means that, if a holder is reused, the cell
        // does not keep the logo of the item bound to it before.
        when (val item = getItem(position)) {
            is ChannelDetails -> ImageLoader.newImageRequest().setView(holder.logo)
                .setData(AppUiHelper.getThumbnailImage(item)).load()
            is ChannelsFilter -> ImageLoader.loadImage(holder.logo, item.imageUrl)
            else -> holder.logo.setImageDrawable(null)
        }
        // The spoken label follows the same type split: the channel title or the filter title. It
        // is null for any other item, so such a cell has no label.
        holder.itemView.contentDescription = when (val item = getItem(position)) {
            is ChannelDetails -> item.channelTitle
            is ChannelsFilter -> item.title
            else -> null
        }
    }
}
