/*
 * A tag made of a scheme and a title, both plain strings that stay null until set.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;

public class ProgramTags implements Serializable {
    private String scheme;
    private String title;

    public String getScheme() {
        return scheme;
    }

    public String getTitle() {
        return title;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
