/*
 * Reads seven navigation arguments out of a Bundle and keeps them in a map keyed by argument name.
 * It exposes typed getters plus value-style equals, hashCode and toString. fromBundle checks the
 * keys in a fixed order and throws IllegalArgumentException naming the first one that is missing.
 * String arguments are only checked for presence, so their values may be null. Because the
 * constructor is private, every instance comes from fromBundle and holds all seven keys.
 */
package app.vod.ui;

import android.os.Bundle;

import java.util.HashMap;

public class SeriesDetailFragmentArgs {
    /**
     * Raw map holding Strings, a boxed Integer and a boxed Boolean; the getters cast and unbox
     * them.
     */
    private final HashMap arguments = new HashMap();

    private SeriesDetailFragmentArgs() {
    }

    public static SeriesDetailFragmentArgs fromBundle(Bundle bundle) {
        SeriesDetailFragmentArgs __result = new SeriesDetailFragmentArgs();
        // Sets the class loader the bundle uses when it unmarshals its contents.
        bundle.setClassLoader(SeriesDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("seriesID")) {
            String seriesID;
            // Only the key's presence is checked, so a key mapped to null or to a non-String value
            // is stored as null.
            seriesID = bundle.getString("seriesID");
            __result.arguments.put("seriesID", seriesID);
        } else {
            throw new IllegalArgumentException("Required argument \"seriesID\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("seasonNumber")) {
            int seasonNumber;
            // Bundle.getInt returns 0 when the stored value is not an int, so a wrongly typed
            // seasonNumber reads as season 0.
            seasonNumber = bundle.getInt("seasonNumber");
            __result.arguments.put("seasonNumber", seasonNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"seasonNumber\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("seriesGuid")) {
            String seriesGuid;
            seriesGuid = bundle.getString("seriesGuid");
            __result.arguments.put("seriesGuid", seriesGuid);
        } else {
            throw new IllegalArgumentException("Required argument \"seriesGuid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("referrerType")) {
            String referrerType;
            referrerType = bundle.getString("referrerType");
            __result.arguments.put("referrerType", referrerType);
        } else {
            throw new IllegalArgumentException("Required argument \"referrerType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("referrerName")) {
            String referrerName;
            referrerName = bundle.getString("referrerName");
            __result.arguments.put("referrerName", referrerName);
        } else {
            throw new IllegalArgumentException("Required argument \"referrerName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("useCaseId")) {
            String useCaseId;
            useCaseId = bundle.getString("useCaseId");
            __result.arguments.put("useCaseId", useCaseId);
        } else {
            throw new IllegalArgumentException("Required argument \"useCaseId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("continueTrailerPlay")) {
            boolean continueTrailerPlay;
            // Likewise, a non-boolean value reads as false.
            continueTrailerPlay = bundle.getBoolean("continueTrailerPlay");
            __result.arguments.put("continueTrailerPlay", continueTrailerPlay);
        } else {
            throw new IllegalArgumentException("Required argument \"continueTrailerPlay\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getContinueTrailerPlay() {
        // Unboxes the stored Boolean. fromBundle always puts one under this key, so it is never
        // null.
        return (boolean) arguments.get("continueTrailerPlay");
    }

    @SuppressWarnings("unchecked")
    public String getReferrerName() {
        return (String) arguments.get("referrerName");
    }

    @SuppressWarnings("unchecked")
    public String getReferrerType() {
        return (String) arguments.get("referrerType");
    }

    public int getSeasonNumber() {
        return (int) arguments.get("seasonNumber");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SeriesDetailFragmentArgs that = (SeriesDetailFragmentArgs) object;
        // Each key is checked for presence before its value. Instances built by fromBundle hold
        // all seven keys, so these presence checks always agree and only the value comparisons
        // decide the result.
        if (arguments.containsKey("seriesID") != that.arguments.containsKey("seriesID")) {
            return false;
        }
        if (getSeriesID() != null ? !getSeriesID().equals(that.getSeriesID()) : that.getSeriesID() != null) {
            return false;
        }
        if (arguments.containsKey("seasonNumber") != that.arguments.containsKey("seasonNumber")) {
            return false;
        }
        // Primitive arguments compare with !=, while strings compare with equals, treating two
        // nulls as equal.
        if (getSeasonNumber() != that.getSeasonNumber()) {
            return false;
        }
        if (arguments.containsKey("seriesGuid") != that.arguments.containsKey("seriesGuid")) {
            return false;
        }
        if (getSeriesGuid() != null ? !getSeriesGuid().equals(that.getSeriesGuid()) : that.getSeriesGuid() != null) {
            return false;
        }
        if (arguments.containsKey("referrerType") != that.arguments.containsKey("referrerType")) {
            return false;
        }
        if (getReferrerType() != null ? !getReferrerType().equals(that.getReferrerType()) : that.getReferrerType() != null) {
            return false;
        }
        if (arguments.containsKey("referrerName") != that.arguments.containsKey("referrerName")) {
            return false;
        }
        if (getReferrerName() != null ? !getReferrerName().equals(that.getReferrerName()) : that.getReferrerName() != null) {
            return false;
        }
        if (arguments.containsKey("useCaseId") != that.arguments.containsKey("useCaseId")) {
            return false;
        }
        if (getUseCaseId() != null ? !getUseCaseId().equals(that.getUseCaseId()) : that.getUseCaseId() != null) {
            return false;
        }
        if (arguments.containsKey("continueTrailerPlay") != that.arguments.containsKey("continueTrailerPlay")) {
            return false;
        }
        if (getContinueTrailerPlay() != that.getContinueTrailerPlay()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public String getSeriesGuid() {
        return (String) arguments.get("seriesGuid");
    }

    @SuppressWarnings("unchecked")
    public String getSeriesID() {
        return (String) arguments.get("seriesID");
    }

    @SuppressWarnings("unchecked")
    public String getUseCaseId() {
        return (String) arguments.get("useCaseId");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier hash in wrapping int arithmetic, with null strings counting as 0
        // and the boolean as 1 or 0. For example, all strings null, seasonNumber 2 and
        // continueTrailerPlay true give 1800068638 after overflow.
        result = 31 * result + (getSeriesID() != null ? getSeriesID().hashCode() : 0);
        result = 31 * result + getSeasonNumber();
        result = 31 * result + (getSeriesGuid() != null ? getSeriesGuid().hashCode() : 0);
        result = 31 * result + (getReferrerType() != null ? getReferrerType().hashCode() : 0);
        result = 31 * result + (getReferrerName() != null ? getReferrerName().hashCode() : 0);
        result = 31 * result + (getUseCaseId() != null ? getUseCaseId().hashCode() : 0);
        result = 31 * result + (getContinueTrailerPlay() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all seven arguments in declaration order; null strings print as "null".
        return "SeriesDetailFragmentArgs{"
                + "seriesID=" + getSeriesID()
                + ", seasonNumber=" + getSeasonNumber()
                + ", seriesGuid=" + getSeriesGuid()
                + ", referrerType=" + getReferrerType()
                + ", referrerName=" + getReferrerName()
                + ", useCaseId=" + getUseCaseId()
                + ", continueTrailerPlay=" + getContinueTrailerPlay()
                + "}";
    }
}
