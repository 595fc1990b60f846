/*
 * Serializable credit entry for a person: credit type and order, a localized name, a thumbnail, an
 * ID and referrer name and type. As an OrderComparator.Sortable it supplies its credit order as
 * the sort key, so a list of crew members can be ordered by credit position.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;

public class CrewPerson implements Serializable, OrderComparator.Sortable {
    private String creditType;
    /**
     * Defaults to 0 when never set, which places unset entries wherever 0 falls in the sort.
     */
    private int creditOrder;
    /**
     * Java serialization of this object also requires LocalizedString and ImageData to be
     * serializable.
     */
    private LocalizedString name;
    private ImageData thumbnail;
    private String id;
    private String referrerName;
    private String referrerType;

    public int getCreditOrder() {
        return creditOrder;
    }

    public String getCreditType() {
        return creditType;
    }

    public String getId() {
        return id;
    }

    public LocalizedString getName() {
        return name;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public String getReferrerType() {
        return referrerType;
    }

    @Override
    public int getSortOrder() {
        return getCreditOrder();
    }

    public ImageData getThumbnail() {
        return thumbnail;
    }

    public void setCreditOrder(int creditOrder) {
        this.creditOrder = creditOrder;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(LocalizedString name) {
        this.name = name;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    public void setReferrerType(String referrerType) {
        this.referrerType = referrerType;
    }

    public void setThumbnail(ImageData thumbnail) {
        this.thumbnail = thumbnail;
    }
}
