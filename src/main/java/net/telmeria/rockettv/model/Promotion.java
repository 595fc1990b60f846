/*
 * Describes one promotion: its ID, localized title, images, raw area strings, type, display flags,
 * referrer, detailed properties and order ID. Through Sortable, getSortOrder exposes orderID, so
 * OrderComparator lists promotions by ascending orderID. Two nested enums turn server strings into
 * constants. PromotionArea matches ignoring case and returns null on a miss. PromotionType matches
 * case-sensitively and falls back to BANNER.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.List;

public class Promotion implements Serializable, OrderComparator.Sortable {

    private String promotionID;
    private LocalizedString title;
    private List<ImageData> images;
    /**
     * Stored as raw strings. PromotionArea.areaForID can turn one into an enum constant, or into
     * null if it does not match.
     */
    private List<String> areas;
    private PromotionType type;
    /**
     * Both flags default to false, so text and price count as hidden until they are set.
     */
    private boolean showText;
    private boolean showPrice;
    private String referrerType;
    private String referrerName;

    /**
     * A list of detail records; the setter keeps the caller's list reference.
     */
    private List<PromotionProperties> properties;
    /**
     * Becomes the sort key through getSortOrder. Under OrderComparator a smaller orderID comes
     * first, so 1 precedes 5.
     */
    private int orderID;

    public List<String> getAreas() {
        return areas;
    }

    public List<ImageData> getImages() {
        return images;
    }

    public int getOrderID() {
        return orderID;
    }

    public String getPromotionID() {
        return promotionID;
    }

    public List<PromotionProperties> getProperties() {
        return properties;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public String getReferrerType() {
        return referrerType;
    }

    public LocalizedString getTitle() {
        return title;
    }

    public PromotionType getType() {
        return type;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public boolean isShowText() {
        return showText;
    }

    public void setAreas(List<String> areas) {
        this.areas = areas;
    }

    public void setImages(List<ImageData> images) {
        this.images = images;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public void setPromotionID(String promotionID) {
        this.promotionID = promotionID;
    }

    public void setProperties(List<PromotionProperties> properties) {
        this.properties = properties;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    public void setReferrerType(String referrerType) {
        this.referrerType = referrerType;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }

    public void setType(PromotionType type) {
        this.type = type;
    }

    @Override
    public int getSortOrder() {
        return getOrderID();
    }

    /**
     * Home screen areas, each holding its id string.
     */
    public enum PromotionArea {
        HOME_MAIN("home:main"), HOME_FEATURED("home:featured"), HOME_NEW_RELEASES("home:new-releases"), HOME_PREMIER("home:premier");
        private String stringValue;

        PromotionArea(String s) {
            stringValue = s;
        }

        /**
         * Matching ignores case. Unknown or null ids give null.
         */
        public static PromotionArea areaForID(String id) {

            // Tested in declaration order. equalsIgnoreCase returns false for a null argument, so
            // a null id falls through every branch. For example, "HOME:Featured" matches
            // HOME_FEATURED.
            if (HOME_MAIN.getStringValue().equalsIgnoreCase(id)) {
                return HOME_MAIN;
            } else if (HOME_FEATURED.getStringValue().equalsIgnoreCase(id)) {
                return HOME_FEATURED;
            } else if (HOME_NEW_RELEASES.getStringValue().equalsIgnoreCase(id)) {
                return HOME_NEW_RELEASES;
            } else if (HOME_PREMIER.getStringValue().equalsIgnoreCase(id)) {
                return HOME_PREMIER;
            }

            return null;
        }

        public String getStringValue() {
            return stringValue;
        }
    }

    public enum PromotionType {
        VOD("VOD"), REWIND("REWIND"), CHANNEL("CHANNEL"), BANNER("BANNER"), SERIES("SERIES"), EPISODE("EPISODE"), SEASON("SEASON"),
        SUBSCRIPTION("SUBSCRIPTION"), MOVIE("MOVIE"), LINEAR("LINEAR"), TRAILER("TRAILER"), HOME_ADD_ON_PACKAGE("HOME_ADD_ON_PACKAGE");

        /**
         * Each constant's serverValue is spelled the same as its name.
         */
        private String serverValue;

        PromotionType(String value) {
            this.serverValue = value;
        }

        /**
         * Unlike areaForID, matching here is exact and case-sensitive: "VOD" gives VOD, but "vod"
         * falls back to BANNER.
         */
        public static PromotionType fromServerValue(String value) {
            // Must be checked first, because a switch on a null String throws
            // NullPointerException.
            if (value == null)
                return BANNER;
            switch (value) {
                case "VOD":
                    return VOD;
                case "REWIND":
                    return REWIND;
                case "CHANNEL":
                    return CHANNEL;
                case "BANNER":
                    return BANNER;
                case "EPISODE":
                    return EPISODE;
                case "SEASON":
                    return SEASON;
                case "SUBSCRIPTION":
                    return SUBSCRIPTION;
                case "LINEAR":
                    return LINEAR;
                case "SERIES":
                    return SERIES;
                case "MOVIE":
                    return MOVIE;
                case "TRAILER":
                    return TRAILER;
                case "HOME_ADD_ON_PACKAGE":
                    return HOME_ADD_ON_PACKAGE;
            }

            // default
            return BANNER;
        }
    }

}
