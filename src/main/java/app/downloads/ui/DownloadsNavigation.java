/*
 * Provides a navigation action from the downloads screen to its details screen that carries a
 * series name, GUID and ID as string arguments. The factory stores all three keys, so getArguments
 * writes each one into the Bundle even when its value is null. equals and hashCode compare the
 * three values together with the action id.
 */
package app.downloads.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.jawwy.tv.R;

public class DownloadsNavigation {

    public static ActionToDownloadsDetails toDownloadsDetails(String seriesName, String seriesGuid, String seriesId) {
        return new ActionToDownloadsDetails(seriesName, seriesGuid, seriesId);
    }

    public static class ActionToDownloadsDetails implements NavDirections {
        /**
         * Raw map keyed by argument name; each value is cast back to String when read.
         */
        private final HashMap arguments = new HashMap();

        private ActionToDownloadsDetails(String seriesName, String seriesGuid, String seriesId) {
            this.arguments.put("series_name", seriesName);
            this.arguments.put("series_guid", seriesGuid);
            this.arguments.put("series_id", seriesId);
        }

        @Override
        public int getActionId() {
            return R.id.action_downloads_screen_to_downloads_details;
        }

        @Override
        public Bundle getArguments() {
            // Each key is copied only if it is present. With the only constructor all three keys
            // are present, so null values become null Bundle strings.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("series_name")) {
                result.putString("series_name", (String) this.arguments.get("series_name"));
            }
            if (this.arguments.containsKey("series_guid")) {
                result.putString("series_guid", (String) this.arguments.get("series_guid"));
            }
            if (this.arguments.containsKey("series_id")) {
                result.putString("series_id", (String) this.arguments.get("series_id"));
            }
            return result;
        }

        public String getSeriesName() {
            return (String) this.arguments.get("series_name");
        }

        public String getSeriesGuid() {
            return (String) this.arguments.get("series_guid");
        }

        public String getSeriesId() {
            return (String) this.arguments.get("series_id");
        }

        /**
         * Two actions are equal when they are the same class, have the same keys present, have
         * equal or both-null values for each argument, and share the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToDownloadsDetails that = (ActionToDownloadsDetails) object;
            if (this.arguments.containsKey("series_name") != that.arguments.containsKey("series_name")) {
                return false;
            }
            if (getSeriesName() != null ? !getSeriesName().equals(that.getSeriesName()) : that.getSeriesName() != null) {
                return false;
            }
            if (this.arguments.containsKey("series_guid") != that.arguments.containsKey("series_guid")) {
                return false;
            }
            if (getSeriesGuid() != null ? !getSeriesGuid().equals(that.getSeriesGuid()) : that.getSeriesGuid() != null) {
                return false;
            }
            if (this.arguments.containsKey("series_id") != that.arguments.containsKey("series_id")) {
                return false;
            }
            if (getSeriesId() != null ? !getSeriesId().equals(that.getSeriesId()) : that.getSeriesId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Folds the three values and the action id with multiplier 31, using 0 for a null
            // value. With all three null the hash is 923521 plus the action id.
            return ((((getSeriesName() != null ? getSeriesName().hashCode() : 0) + 31) * 31 + (getSeriesGuid() != null ? getSeriesGuid().hashCode() : 0)) * 31 + (getSeriesId() != null ? getSeriesId().hashCode() : 0)) * 31 + getActionId();
        }

        public String toString() {
            return "ActionDownloadsScreenToDownloadsDetails(actionId=" + getActionId() + "){seriesName=" + getSeriesName() + ", seriesGuid=" + getSeriesGuid() + ", seriesId=" + getSeriesId() + "}";
        }
    }
}
