/*
 * Serializable, Gson-mapped channel filter: an ID, sort order, tag, title, image URL and the IDs
 * of the channels it includes. Titles can be literal text or keys that are resolved through
 * Translator when they are read. isKids classifies a filter by its tag.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.Translator;

import com.google.gson.annotations.SerializedName;

public class ChannelsFilter implements Serializable {
    private int id;

    private int order;

    private String tag;

    /**
     * The JSON key title_resource fills this field.
     */
    @SerializedName("title_resource")
    private String title;

    /**
     * These defaults apply when the JSON leaves the key out, because Gson builds the object
     * through the implicit no-arg constructor. An explicit JSON null still replaces them.
     */
    private List<String> channelsIDs = new ArrayList<>();

    @SerializedName("image_url")
    private String imageUrl = "";

    public List<String> getChannelsIDs() {
        return channelsIDs;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getOrder() {
        return order;
    }

    public String getTag() {
        return tag;
    }

    // Titles containing '_' are resource keys that must be resolved
    public String getTitle() {
        if (title.contains("_"))
            return Translator.getInstance().getString(title);
        return title;
    }

    public String getTitleEng() {
        // Same underscore rule as getTitle, but resolved through Translator.getTranslation instead
        // of getString. Like getTitle, it needs title to be non-null.
        if (title.contains("_"))
            return Translator.getInstance().getTranslation(title);
        return title;
    }

    public boolean isKids() {
        // Case-insensitive match against a fixed tag, so "ID_CHANNELS_KIDS" also counts. tag must
        // be set first.
        return tag.equalsIgnoreCase("id_channels_kids");
    }

    public void setChannelsIDs(List<String> channelsIDs) {
        this.channelsIDs = channelsIDs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEng(String title) {
        // Writes the same field as setTitle, so whichever setter runs last decides what both
        // getters return.
        this.title = title;
    }
}
