package guide;

import java.util.List;

import net.telmeria.rockettv.model.ChannelDetails;

/**
 * Channel column of the two-way scrolling TV guide: the channel cells of ChannelsAdapter, whose
 * list is swapped with replaceItems when the shown channels change (favourites filter).
 */
public class ChannelAdapter extends ChannelsAdapter {

    public ChannelAdapter(List<ChannelDetails> channels) {
        super(channels);
    }

    public void replaceItems(List<ChannelDetails> channels) {
        setChannels(channels);
    }
}
