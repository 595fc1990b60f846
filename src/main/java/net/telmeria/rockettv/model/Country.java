/*
 * Serializable country entry holding a display name, an image URL, a country code and a
 * flag-visibility switch, built through one constructor and changed through setters.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;

public class Country implements Serializable {
    /**
     * Package-private fields, so other classes in this package can read and write them without the
     * accessors.
     */
    String countryName;
    String imgUrl;
    String countryCode;

    boolean showFlag;

    /**
     * Parameter order starts with the image URL, then the name, code and flag, unlike the field
     * order. Swapping the first two string arguments compiles but stores them in the wrong fields.
     */
    public Country(String imgUrl, String countryName ,String countryCode,boolean showFlag) {
        this.countryName = countryName;
        this.imgUrl = imgUrl;
        this.countryCode = countryCode;
        this.showFlag = showFlag;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }
}
