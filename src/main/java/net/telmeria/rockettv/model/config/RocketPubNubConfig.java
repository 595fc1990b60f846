/*
 * Stores messaging connection settings (publish and subscribe keys, an SSL flag and an active
 * flag) plus a list of channels. Channels are appended with addChannel and looked up by ID with
 * findChannelByID. getChannelsList returns the live list itself, so changes made through it are
 * seen by later lookups.
 */
package net.telmeria.rockettv.model.config;

import java.util.ArrayList;

public class RocketPubNubConfig {
    private boolean isActive;
    private String publishKey;
    private String subscribeKey;
    private boolean ssl;
    /**
     * Created empty, so a lookup before any addChannel call returns null.
     */
    private ArrayList<Channel> channelsList = new ArrayList<>();


    public void addChannel(Channel channel) {
        channelsList.add(channel);
    }

    /**
     * Scans the list in order and returns the first channel whose ID equals id, or null if none
     * does; a later channel with the same ID is never returned.
     */
    public Channel findChannelByID(String id) {
        Channel rocketPubNubChannel = null;
        for (Channel channel : channelsList) {
            if (channel.getChannelId().equals(id)) {
                rocketPubNubChannel = channel;
                break;
            }
        }
        return rocketPubNubChannel;
    }

    public ArrayList<Channel> getChannelsList() {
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
