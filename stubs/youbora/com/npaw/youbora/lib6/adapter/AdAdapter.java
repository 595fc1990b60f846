/*
 * Stand-in for com.npaw.youbora.lib6.adapter.AdAdapter (NPAW Youbora lib6): a PlayerAdapter for
 * the ads of a player. The first ad started opens an ad break, which fireAdBreakStop closes; ads
 * also report clicks, quartiles and skips.
 */
package com.npaw.youbora.lib6.adapter;

import java.util.HashMap;
import java.util.Map;

public class AdAdapter<PlayerT> extends PlayerAdapter<PlayerT> {

    public enum AdPosition {
        PRE, MID, POST, UNKNOWN
    }

    private boolean adBreakStarted;

    public AdAdapter(PlayerT player) {
        super(player);
    }

    public AdPosition getPosition() {
        return AdPosition.UNKNOWN;
    }

    public String getAdProvider() {
        return null;
    }

    @Override
    public void fireStart() {
        if (!adBreakStarted) {
            adBreakStarted = true;
            Map<String, String> params = new HashMap<>();
            params.put("position", String.valueOf(getPosition()));
            emit("adBreakStart", params);
        }
        super.fireStart();
    }

    public void fireAdBreakStop() {
        if (adBreakStarted) {
            fireStop();
            adBreakStarted = false;
            emit("adBreakStop", null);
        }
    }

    public void fireClick(String url) {
        if (getFlags().isStarted()) {
            Map<String, String> params = new HashMap<>();
            params.put("adUrl", url);
            emit("adClick", params);
        }
    }

    /** Quartiles 1 to 3 of the ad playing. */
    public void fireQuartile(int quartile) {
        if (getFlags().isStarted() && quartile >= 1 && quartile <= 3) {
            Map<String, String> params = new HashMap<>();
            params.put("quartile", Integer.toString(quartile));
            emit("adQuartile", params);
        }
    }

    public void fireSkip() {
        Map<String, String> params = new HashMap<>();
        params.put("skipped", "true");
        fireStop(params);
    }
}
