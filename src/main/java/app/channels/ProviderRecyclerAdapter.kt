/*
 * Shows provider filter items as logo cards in a looping carousel row; LoopingAdapter owns the
 * item list, position lookup and clicks, while this subclass supplies the cell layout, holder
 * creation and binding of each card.
 */
package app.channels

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.ui.carousel.LoopingAdapter
import app.util.ImageLoader
import net.jawwy.tv.R
import net.telmeria.rockettv.view.filter.FilterItem

/**
 * Providers row of home: one logo card (content_channel_cell) per provider filter item. Clicks
 * go to the listener set with setOnItemSelectedListener.
 */
class ProviderRecyclerAdapter(
    providers: List<FilterItem>?,
    private val activity: Activity
) : LoopingAdapter<FilterItem, ProviderRecyclerAdapter.ProviderViewHolder>(providers) {

    class ProviderViewHolder(itemView: View) : LoopingAdapter.ClickViewHolder(itemView) {
        val logo: ImageView = itemView.findViewById(R.id.imageViewChannelLogo)
    }

    override fun createViewHolder(v: View): ProviderViewHolder = ProviderViewHolder(v)

    override fun getItemLayoutId(): Int = R.layout.content_channel_cell

    override fun bindItem(holder: ProviderViewHolder, position: Int) {
        val provider = getItem(position)
        // The card shows only a logo, so the provider title becomes what accessibility services
        // read for it.
        holder.itemView.contentDescription = provider.title
        ImageLoader.loadImage(holder.logo, provider.imageUrl)
    }
}
