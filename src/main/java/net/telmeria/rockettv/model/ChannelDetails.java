/*
 * Serializable description of one channel, with its identifiers, title, number, playback URLs,
 * buffer sizes, subscriptions, disabled devices and program listings. Two channels count as equal
 * only when both id and stationID match, and hashCode uses the same pair, so these objects behave
 * as expected in hash sets and maps. ChannelNumberComparator orders channels by number for sorted
 * lists. ChannelSubscription is a nested serializable holder for one subscription entry. Setters
 * store the lists they are given by reference, and getters return those same list objects.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class ChannelDetails implements Serializable {
    private String id;
    private String stationID;
    private String channelTitle;
    private List<String> categories;
    private List<ImageData> images;
    private int channelNumber;
    private String catchUpURL;
    private String startOverURL;
    private String liveURL;
    private boolean isDummy;
    private String guid;
    /**
     * Whole hours here, while the start-over buffer below is a double and so can hold fractional
     * hours.
     */
    private int rewindBufferHours;
    private double startoverBufferHours;
    private List<ChannelSubscription> subscriptions;
    private List<String> disabledDevices;
    /**
     * Setters store and return the caller's list object itself, so changes made to that list later
     * are visible through this object.
     */
    private List<ChannelProgram> listings;

    @Override
    public boolean equals(Object o) {
        // Only id and stationID decide equality; title, number, URLs and lists are ignored.
        // Because getClass is compared, a subclass instance never equals a ChannelDetails.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChannelDetails channelDetails = (ChannelDetails) o;

        // id must be non-null on this object, because equals is called on it. A null id or
        // stationID on the other object makes the result false instead of throwing.
        if (!id.equals(channelDetails.id)) return false;
        return stationID.equals(channelDetails.stationID);
    }

    public String getCatchUpURL() {
        return catchUpURL;
    }

    public List<String> getCategories() {
        return categories;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public List<String> getDisabledDevices() {
        return disabledDevices;
    }

    public String getGuid() {
        return guid;
    }

    public String getId() {
        return id;
    }

    public List<ImageData> getImages() {
        return images;
    }

    public List<ChannelProgram> getListings() {
        return listings;
    }

    public String getLiveURL() {
        return liveURL;
    }

    public int getRewindBufferHours() {
        return rewindBufferHours;
    }

    public String getStartOverURL() {
        return startOverURL;
    }

    public double getStartoverBufferHours() {
        return startoverBufferHours;
    }

    public String getStationID() {
        return stationID;
    }

    public List<ChannelSubscription> getSubscriptions() {
        return subscriptions;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, which keeps equal objects' hashes equal: 31 *
        // id.hashCode() + stationID.hashCode(). Both fields must be non-null.
        int result = id.hashCode();
        result = 31 * result + stationID.hashCode();
        return result;
    }

    public boolean isDummy() {
        return isDummy;
    }

    public void setCatchUpURL(String catchUpURL) {
        this.catchUpURL = catchUpURL;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public void setDisabledDevices(List<String> disabledDevices) {
        this.disabledDevices = disabledDevices;
    }

    public void setDummy(boolean dummy) {
        isDummy = dummy;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<ImageData> images) {
        this.images = images;
    }

    public void setListings(List<ChannelProgram> listings) {
        this.listings = listings;
    }

    public void setLiveURL(String liveURL) {
        this.liveURL = liveURL;
    }

    public void setRewindBufferHours(int rewindBufferHours) {
        this.rewindBufferHours = rewindBufferHours;
    }

    public void setStartOverURL(String startOverURL) {
        this.startOverURL = startOverURL;
    }

    public void setStartoverBufferHours(double startoverBufferHours) {
        this.startoverBufferHours = startoverBufferHours;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public void setSubscriptions(List<ChannelSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public static class ChannelNumberComparator implements Comparator<ChannelDetails> {
        @Override
        public int compare(ChannelDetails channelDetails1, ChannelDetails channelDetails2) {
            // A null first argument sorts before the other value, and a null second argument sorts
            // after it.
            if (channelDetails1 == null) return -1;
            if (channelDetails2 == null) return 1;
            // Ascending by channel number, e.g. channel 5 against channel 12 gives 5 - 12 = -7, so
            // channel 5 comes first.
            return channelDetails1.getChannelNumber() - channelDetails2.getChannelNumber();
        }
    }

    private enum SubscriptionType {
        Basic,
        Jawwy_Plus
    }

    /**
     * Serializable because it is held in the subscriptions list of a serializable ChannelDetails.
     */
    public static class ChannelSubscription implements Serializable {
        private String subscriptionTitle;
        private String subscriptionId;
        private boolean isBasicSubscription;
        private String subscriptionGUID;

        public String getSubscriptionGUID() {
            return subscriptionGUID;
        }

        public String getSubscriptionId() {
            return subscriptionId;
        }

        public String getSubscriptionTitle() {
            return subscriptionTitle;
        }

        public boolean isBasicSubscription() {
            return isBasicSubscription;
        }

        /**
         * The setter is named setIsBasicSubscription while the getter is isBasicSubscription, so
         * bean-style tools that pair names may not match them.
         */
        public void setIsBasicSubscription(boolean basicSubscription) {
            isBasicSubscription = basicSubscription;
        }

        public void setSubscriptionGUID(String subscriptionGUID) {
            this.subscriptionGUID = subscriptionGUID;
        }

        public void setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public void setSubscriptionTitle(String subscriptionTitle) {
            this.subscriptionTitle = subscriptionTitle;
        }

        private static final String BASIC = "Basic";
    }
}
