/*
 * Counts a series as valid once its media has a non-empty id, with no video check.
 */
package net.telmeria.rockettv.model.ondemand;

import android.text.TextUtils;

public class TVSeries extends MovieDetails {
    @Override
    public boolean isValid() {
        return getMedia() != null && !TextUtils.isEmpty(getMedia().getId());
    }
}
