/*
 * Turns each ChannelDetails of the guide's channel column into a recycled cell. The LoopingAdapter
 * parent wraps each inflated getItemLayoutId view in createViewHolder and calls bindItem for each
 * position, so all channel data is written in bindItem and nothing is kept in the holder between
 * binds. ChannelAdapter swaps the list through setChannels.
 */
package guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.api.ChannelManager;
import app.navigation2.AppUiHelper;
import app.ui.carousel.LoopingAdapter;
import app.util.ImageLoader;
import app.util.Translator;

import net.telmeria.rockettv.model.ChannelDetails;
import net.jawwy.tv.R;

/**
 * The channel column of the TV guide table: one epg_channel_cell per channel with its number, logo
 * and a favourite mark. A tap goes to the listener set with setOnItemSelectedListener.
 */
public class ChannelsAdapter extends LoopingAdapter<ChannelDetails, ChannelsAdapter.ChannelViewHolder> {

    public ChannelsAdapter(List<ChannelDetails> channels) {
        super(channels);
    }

    /** Shows these channels in place of the current ones. */
    public void setChannels(List<ChannelDetails> channels) {
        // Goes through the parent's setItems, which ChannelAdapter.replaceItems also reaches.
        setItems(channels);
    }

    @Override
    public ChannelViewHolder createViewHolder(View v) {
        return new ChannelViewHolder(v);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.epg_channel_cell;
    }

    @Override
    protected void bindItem(ChannelViewHolder holder, int position) {
        ChannelDetails channel = getItem(position);
        holder.channelNumber.setText(Translator.formatInteger(channel.getChannelNumber()));
        // A new logo request is made on every bind, so a recycled cell never keeps the previous
        // channel's logo.
        ImageLoader.newImageRequest().setView(holder.channelLogo).setData(AppUiHelper.getThumbnailImage(channel)).load();
        holder.channelLogo.setContentDescription(channel.getChannelTitle());
        // Favourite ids are read again on every bind, so the mark follows the current favourites
        // whenever a cell rebinds; a null list counts as no favourites and hides the icon.
        List<String> favoriteIds = ChannelManager.getInstance().getFavoriteChannelIds();
        holder.favIcon.setVisibility(favoriteIds != null && favoriteIds.contains(channel.getId()) ? View.VISIBLE : View.GONE);
    }

    public static class ChannelViewHolder extends LoopingAdapter.ClickViewHolder {
        final TextView channelNumber;
        final ImageView channelLogo;
        final ImageView favIcon;

        /**
         * The three views are found once per holder here, so bindItem does no view lookups.
         */
        public ChannelViewHolder(View itemView) {
            super(itemView);
            channelNumber = itemView.findViewById(R.id.channel_number);
            channelLogo = itemView.findViewById(R.id.channel_logo);
            favIcon = itemView.findViewById(R.id.channel_fav_icon);
        }
    }
}
