/*
 * Binds catch-up programmes into looping carousel cells. Each cell shows the programme's localized
 * title and image, and looks up the programme's channel in ChannelManager for its name and logo.
 * The lookup uses the programme's own channel id and falls back to the row's channelId only when
 * the programme has none.
 */
package net.telmeria.rockettv.view.livetv

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.ChannelManager
import app.navigation2.AppUiHelper
import app.ui.carousel.LoopingAdapter
import app.util.ImageLoader
import app.util.Translator
import net.jawwy.tv.R
import net.telmeria.rockettv.model.ChannelProgram

/**
 * Row of rewind (catch-up) programmes: one live_tv_cell per programme with its image, title and
 * channel. [channelId] names the channel the row was loaded for ("" for several channels).
 */
class RewindListingsAdapter(
    channelProgramList: List<ChannelProgram>?,
    private val channelId: String?,
    private val activity: Activity
) : LoopingAdapter<ChannelProgram, RewindListingsAdapter.ListingViewHolder>(channelProgramList) {

    class ListingViewHolder(itemView: View) : LoopingAdapter.ClickViewHolder(itemView) {
        val banner: ImageView = itemView.findViewById(R.id.rewind_cell_banner)
        val title: TextView = itemView.findViewById(R.id.rewind_cell_title)
        val channelName: TextView = itemView.findViewById(R.id.rewind_cell_channel_name)
        val channelLogo: ImageView = itemView.findViewById(R.id.rewind_cell_channel_logo)
    }

    /**
     * Returns the programme at a position in the looping list, the same lookup that bindItem uses.
     */
    fun getListing(position: Int): ChannelProgram = getItem(position)

    // A cell of the row takes the carousel's item width (live_tv_cell fills its parent's width).
    override fun createViewHolder(v: View): ListingViewHolder {
        v.layoutParams.width = AppUiHelper.getCarouselItemWidth(false, v.context)
        return ListingViewHolder(v)
    }

    override fun getItemLayoutId(): Int = R.layout.live_tv_cell

    override fun bindItem(holder: ListingViewHolder, position: Int) {
        val program = getItem(position)
        holder.title.text = Translator.getInstance().resolveLocalized(program.title)
        ImageLoader.newImageRequest().setView(holder.banner).setData(program.image).load()
        // The programme's own channel id takes precedence; only a programme with a null channel id
        // uses the row's channelId.
        val channel = ChannelManager.getInstance().getChannelDetails(program.channelID ?: channelId)
        if (channel != null) {
            holder.channelName.text = channel.channelTitle
            holder.channelLogo.visibility = View.VISIBLE
            ImageLoader.newImageRequest().setView(holder.channelLogo).setData(AppUiHelper.getThumbnailImage(channel)).load()
        } else {
            // When the channel is not in the line-up, the logo is hidden.
            holder.channelLogo.visibility = View.GONE
        }
    }
}
