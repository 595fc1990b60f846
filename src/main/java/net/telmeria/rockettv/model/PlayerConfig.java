/*
 * Groups a player name, a DRM schema string and a map of named boolean flags that make up the
 * player user context.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.HashMap;

public class PlayerConfig implements Serializable {

    private HashMap<String, Boolean> playerUserContext = new HashMap<>();


    /**
     * Returns the live map, so callers see and change the same entries.
     */
    public HashMap<String, Boolean> getPlayerUserContext() {
        return playerUserContext;
    }

    /**
     * put replaces any earlier flag stored under the same key. The guard skips the call without
     * error if the map is null.
     */
    public void addUserContextPlayer(String key, boolean value) {
        if(null != playerUserContext) {
            playerUserContext.put(key, value);
        }
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getDrmSchema() {
        return drmSchema;
    }

    public void setDrmSchema(String drmSchema) {
        this.drmSchema = drmSchema;
    }

    String drmSchema;
    String playerName;

}
