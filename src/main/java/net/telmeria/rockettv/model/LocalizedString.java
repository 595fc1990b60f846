/*
 * Keeps one string per locale key in a HashMap. The default value lives under the "en" key, so the
 * default and the English entry share one slot.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.HashMap;

public class LocalizedString implements Serializable {
    private static final String DEFAULT = "en";
    private HashMap<String, String> contentMap = new HashMap<>();

    public LocalizedString() {
    }

    public LocalizedString(String defaultString) {
        this.setDefaultValue(defaultString);
    }

    public void addValue(String locale, String value) {
        contentMap.put(locale, value);
    }

    /**
     * Clears the map, copies the given values and writes the default last, so the default wins
     * over any "en" entry. For example, {en:A, fr:B} with default C leaves {en:C, fr:B}.
     */
    public void addValues(HashMap<String, String> values, String setDefaultVale) {
        contentMap.clear();
        contentMap.putAll(values);
        setDefaultValue(setDefaultVale);
    }

    /**
     * Returns the live map, so edits made through it change this object.
     */
    public HashMap<String, String> getContentMap() {
        return contentMap;
    }

    /**
     * Returns null when no default has been set, as after the no-argument constructor.
     */
    public String getDefaultValue() {
        return contentMap.get(DEFAULT);
    }

    public String getValueForLocal(String s) {
        return contentMap.get(s);
    }

    public void setDefaultValue(String value) {
        contentMap.put(DEFAULT, value);
    }

    @Override
    public String toString() {
        return this.getDefaultValue();
    }
}
