package net.telmeria.rockettv.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a program, movie or package: its id, url and type, and its size in pixels. A size
 * the source omits reads as 0.
 */
public class ImageData implements Serializable {
    @SerializedName("id")
    private String imageId;
    private String url;
    private String type;
    private int width;
    private int height;

    public String getImageId() {
        return imageId;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
