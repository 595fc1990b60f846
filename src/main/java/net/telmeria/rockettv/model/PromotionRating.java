/*
 * Pairs a rating value with the scheme it belongs to. Both are plain strings, and
 * PromotionProperties uses this type as its rating.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;

public class PromotionRating implements Serializable {
    private String scheme;
    private String rating;

    public String getRating() {
        return rating;
    }

    public String getScheme() {
        return scheme;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
