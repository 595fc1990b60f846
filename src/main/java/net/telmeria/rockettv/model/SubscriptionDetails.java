/*
 * Holds one purchasable subscription package as plain state: its identifiers, price with currency,
 * display order, channel IDs, bundled subscriptions, two images, and a localized title and
 * description. Setters fill it and getters read it back with no checks. Lists passed in are stored
 * as given, so the caller and this object share them. The class takes part in ordering through
 * OrderComparator.Sortable, which reads the display order from getSortOrder.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.List;

public class SubscriptionDetails implements Serializable, OrderComparator.Sortable {

    private String guid;
    private String id;
    private double price;
    private String currency;
    /**
     * Display position, handed unchanged to getSortOrder; it stays 0 until setOrder is called.
     */
    private int order;

    /**
     * IDs of the channels tied to this package; null until setChannelsIDs is called.
     */
    private List<String> channelsIDs;
    /**
     * IDs of other subscriptions bundled into this one; kept as given and null until set.
     */
    private List<String> includedSubscriptions;

    private ImageData detailsImage;
    private ImageData listImage;

    private LocalizedString title;
    private LocalizedString description;

    /**
     * Marks a base package, read through isBasic and written through setBasic; false unless set.
     */
    private boolean isBasic;

    public List<String> getChannelsIDs() {
        return channelsIDs;
    }

    public String getCurrency() {
        return currency;
    }

    public LocalizedString getDescription() {
        return description;
    }

    public ImageData getDetailsImage() {
        return detailsImage;
    }

    public String getGUID() {
        return guid;
    }

    public String getId() {
        return id;
    }

    public List<String> getIncludedSubscriptions() {
        return includedSubscriptions;
    }

    public ImageData getListImage() {
        return listImage;
    }

    public int getOrder() {
        return order;
    }

    public double getPrice() {
        return price;
    }

    public LocalizedString getTitle() {
        return title;
    }

    public boolean isBasic() {
        return isBasic;
    }

    public void setBasic(boolean basic) {
        isBasic = basic;
    }

    public void setChannelsIDs(List<String> channelsIDs) {
        this.channelsIDs = channelsIDs;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(LocalizedString description) {
        this.description = description;
    }

    public void setDetailsImage(ImageData detailsImage) {
        this.detailsImage = detailsImage;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludedSubscriptions(List<String> includedSubscriptions) {
        this.includedSubscriptions = includedSubscriptions;
    }

    public void setListImage(ImageData listImage) {
        this.listImage = listImage;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }

    /**
     * Delegates to getOrder, so the sort key OrderComparator sees and the stored order always
     * match, e.g. setOrder(3) makes this return 3.
     */
    @Override
    public int getSortOrder() {
        return getOrder();
    }
}
