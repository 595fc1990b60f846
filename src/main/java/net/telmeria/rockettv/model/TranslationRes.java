/*
 * Keeps one language's strings keyed by id. The constructor starts with an empty map, so lookups
 * return null rather than failing before setStrings is called.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Translation response model storing the translated strings of one language.
 *
 */

public class TranslationRes implements Serializable {

    private String langCode;
    private HashMap<String, String> strings;

    public TranslationRes(String langCode) {
        this.langCode = langCode;
        strings = new HashMap<>();
    }

    public String getLangCode() {
        return langCode;
    }

    /**
     * Returns null for an id that has no entry.
     */
    public String getString(String id) {
        return strings.get(id);
    }

    /**
     * Replaces the whole map with the given one, kept by reference, so later changes to that map
     * show through getString.
     */
    public void setStrings(HashMap<String, String> strings) {
        this.strings = strings;
    }
}
