/*
 * Holds the required seasonList argument, read out of a Bundle by fromBundle, which is the only
 * way to get an instance because the constructor is private. A missing key or a null array throws
 * IllegalArgumentException. Otherwise the array is kept in the arguments map and serves
 * getSeasonList and the value methods.
 */
package app.vod.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.HashMap;

import net.telmeria.rockettv.model.ondemand.TVSeason;

public class SeasonSelectorDialogArgs {
    private final HashMap arguments = new HashMap();

    private SeasonSelectorDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SeasonSelectorDialogArgs fromBundle(Bundle bundle) {
        SeasonSelectorDialogArgs __result = new SeasonSelectorDialogArgs();
        // Lets the bundle unparcel TVSeason objects with this app's class loader.
        bundle.setClassLoader(SeasonSelectorDialogArgs.class.getClassLoader());
        if (bundle.containsKey("seasonList")) {
            TVSeason[] seasonList;
            Parcelable[] __array = bundle.getParcelableArray("seasonList");
            if (__array != null) {
                seasonList = new TVSeason[__array.length];
                // Copies the Parcelable array into a TVSeason array. Any element that is not a
                // TVSeason makes arraycopy throw ArrayStoreException.
                System.arraycopy(__array, 0, seasonList, 0, __array.length);
            } else {
                seasonList = null;
            }
            if (seasonList == null) {
                throw new IllegalArgumentException("Argument \"seasonList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("seasonList", seasonList);
        } else {
            throw new IllegalArgumentException("Required argument \"seasonList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public TVSeason[] getSeasonList() {
        return (TVSeason[]) arguments.get("seasonList");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SeasonSelectorDialogArgs that = (SeasonSelectorDialogArgs) object;
        if (arguments.containsKey("seasonList") != that.arguments.containsKey("seasonList")) {
            return false;
        }
        // Arrays are compared with Object.equals, so two instances match only when they hold the
        // same array object, while hashCode hashes the array contents.
        if (getSeasonList() != null ? !getSeasonList().equals(that.getSeasonList()) : that.getSeasonList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + Arrays.hashCode(getSeasonList());
        return result;
    }

    @Override
    public String toString() {
        // Concatenating the array prints its default identity form, not its elements.
        return "SeasonSelectorDialogArgs{"
                + "seasonList=" + getSeasonList()
                + "}";
    }
}
