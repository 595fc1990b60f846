/*
 * Describes one sort option: an id, a display order, a default marker, title and image resource
 * keys, and the URL parameters sent when it is chosen. Gson maps the snake_case JSON keys onto the
 * fields through @SerializedName, and getSortOrder exposes order for OrderComparator.Sortable.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;
import java.util.HashMap;

import net.telmeria.rockettv.model.OrderComparator;

import com.google.gson.annotations.SerializedName;

public class SortEntity implements Serializable, OrderComparator.Sortable {
    private String id;
    private int order;
    /**
     * The JSON key is_default fills isDefault, so renaming the field keeps the mapping only while
     * this annotation stays.
     */
    @SerializedName("is_default")
    private boolean isDefault;
    @SerializedName("title_resource_key")
    private String titleResourceKey;
    @SerializedName("image_resource_key")
    private String imageResourceKey;
    /**
     * String-to-string map read from the sorting_url_params JSON key; null when the JSON omits it.
     */
    @SerializedName("sorting_url_params")
    private HashMap<String, String> paramsMap;

    public String getId() {
        return id;
    }

    public String getImageResourceKey() {
        return imageResourceKey;
    }

    public int getOrder() {
        return order;
    }

    public HashMap<String, String> getParamsMap() {
        return paramsMap;
    }

    /**
     * Delegates to getOrder, so sorting uses the order value from the config.
     */
    @Override
    public int getSortOrder() {
        return getOrder();
    }

    public String getTitleResourceKey() {
        return titleResourceKey;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageResourceKey(String imageResourceKey) {
        this.imageResourceKey = imageResourceKey;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setParamsMap(HashMap<String, String> paramsMap) {
        this.paramsMap = paramsMap;
    }

    public void setTitleResourceKey(String titleResourceKey) {
        this.titleResourceKey = titleResourceKey;
    }
}
