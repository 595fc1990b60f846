/*
 * Describes one tenant: an id, a localized title and description, a configuration key and a
 * default marker. It is a plain serializable bean with getters and setters and no logic.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

import net.telmeria.rockettv.model.LocalizedString;

public class Tenant implements Serializable {

    private LocalizedString description;
    private String id;
    private LocalizedString title;
    /**
     * Defaults to false; written through setIsDefault rather than setDefault.
     */
    private boolean isDefault;
    private String configurationKey;

    public String getConfigurationKey() {
        return configurationKey;
    }

    public LocalizedString getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public LocalizedString getTitle() {
        return title;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setConfigurationKey(String configurationKey) {
        this.configurationKey = configurationKey;
    }

    public void setDescription(LocalizedString description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The parameter is named aDefault because default is a reserved word in Java.
     */
    public void setIsDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }
}
