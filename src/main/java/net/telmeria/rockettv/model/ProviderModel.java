package net.telmeria.rockettv.model;

import java.io.Serializable;

/**
 * Describes a content provider: ID, title, path, and full-size and thumbnail image URLs. All are
 * plain strings that stay null until set, with no checks.
 */
public class ProviderModel implements Serializable {
    private String id;
    private String title;
    private String path;
    private String ImageUrl;
    private String thumbUrl;


    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getPath() {
        return path;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }


    public void setId(String id) {
        this.id = id;
    }

    /**
     * The field is spelled ImageUrl with a capital letter, so its name differs from the parameter
     * and the assignment needs no this prefix.
     */
    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
