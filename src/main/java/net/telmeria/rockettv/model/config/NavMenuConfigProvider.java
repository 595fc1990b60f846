/*
 * Holds the filter options, sort options and a path for one navigation menu entry, and NavMenuItem
 * carries an instance as its config provider. It is a plain serializable bean with no logic:
 * getters return the stored lists as List, setters require ArrayList, and unset fields stay null.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavMenuConfigProvider implements Serializable {

    private ArrayList<FilterEntity> filterEntities;
    private ArrayList<SortEntity> sortEntities;
    private String navMenuItemPath;

    public List<FilterEntity> getFilterEntities() {
        return filterEntities;
    }

    public String getNavMenuItemPath() {
        return navMenuItemPath;
    }

    public List<SortEntity> getSortEntities() {
        return sortEntities;
    }

    public void setFilterEntities(ArrayList<FilterEntity> filterEntities) {
        this.filterEntities = filterEntities;
    }

    public void setNavMenuItemPath(String navMenuItemPath) {
        this.navMenuItemPath = navMenuItemPath;
    }

    public void setSortEntities(ArrayList<SortEntity> sortEntities) {
        this.sortEntities = sortEntities;
    }
}
