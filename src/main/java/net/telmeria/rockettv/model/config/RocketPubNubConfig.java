package net.telmeria.rockettv.model.config;

import java.util.ArrayList;

/**
 * PubNub keys, SSL flag and channel list. Channels start as an empty list and are only appended,
 * so duplicate ids can coexist.
 */
public class RocketPubNubConfig {
    private boolean isActive;
    private String publishKey;
    private String subscribeKey;
    private boolean ssl;
    private ArrayList<RocketPubNubChannel> channelsList = new ArrayList<>();


    public void addChannel(RocketPubNubChannel channel) {
        channelsList.add(channel);
    }

    /**
     * Returns the first channel whose id equals the argument, or null if none matches. A channel
     * with a null id throws here.
     */
    public RocketPubNubChannel findChannelByID(String id) {
        RocketPubNubChannel rocketPubNubChannel = null;
        for (RocketPubNubChannel channel : channelsList) {
            if (channel.getId().equals(id)) {
                rocketPubNubChannel = channel;
                break;
            }
        }
        return rocketPubNubChannel;
    }

    public ArrayList<RocketPubNubChannel> getChannelsList() {
        return channelsList;
    }

    public String getPublishKey() {
        return publishKey;
    }

    public String getSubscribeKey() {
        return subscribeKey;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isSSL() {
        return ssl;
    }

    public void setActive(boolean active) {
        isActive = active;
    }


    public void setPublishKey(String publishKey) {
        this.publishKey = publishKey;
    }

    public void setSSL(boolean ssl) {
        this.ssl = ssl;
    }


    public void setSubscribeKey(String subscribeKey) {
        this.subscribeKey = subscribeKey;
    }
}
