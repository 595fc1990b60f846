/*
 * Builds the navigation action from the series detail screen to the season selector dialog,
 * carrying an array of seasons as its only argument. actionToSeasonSelectorDialog creates the
 * action. The action keeps the array in a map and copies it into a Bundle as a Parcelable array
 * when navigation asks for its arguments.
 */
package net.telmeria.rockettv.view.tvseries;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import net.telmeria.rockettv.model.ondemand.TVSeason;
import net.jawwy.tv.R;

public class SeriesDetailFragmentDirections {
  public static ActionToSeasonSelectorDialog actionToSeasonSelectorDialog(
      TVSeason[] seasonList) {
    return new ActionToSeasonSelectorDialog(seasonList);
  }

  public static class ActionToSeasonSelectorDialog implements NavDirections {
    /**
     * Raw map keyed by argument name; the only key ever stored is "seasonList".
     */
    private final HashMap arguments = new HashMap();

    private ActionToSeasonSelectorDialog(TVSeason[] seasonList) {
      // A null array is rejected at construction, so getArguments never writes a null array.
      if (seasonList == null) {
        throw new IllegalArgumentException("Argument \"seasonList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seasonList", seasonList);
    }

    @Override
    public int getActionId() {
      return R.id.action_seriesDeatilFragment_to_seasonSelectorDialog;
    }

    @SuppressWarnings("unchecked")
    public TVSeason[] getSeasonList() {
      return (TVSeason[]) arguments.get("seasonList");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("seasonList")) {
        TVSeason[] seasonList = (TVSeason[]) arguments.get("seasonList");
        // putParcelableArray accepts TVSeason[] only because TVSeason is Parcelable.
        __result.putParcelableArray("seasonList", seasonList);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSeasonSelectorDialog that = (ActionToSeasonSelectorDialog) object;
      if (arguments.containsKey("seasonList") != that.arguments.containsKey("seasonList")) {
        return false;
      }
      // Arrays are compared by reference, so two actions built from different arrays holding the
      // same seasons are not equal.
      if (getSeasonList() != null ? !getSeasonList().equals(that.getSeasonList()) : that.getSeasonList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the array contents. Actions that are equal share the same array, so
      // their hashes agree.
      result = 31 * result + (Arrays.hashCode(getSeasonList()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating the array prints its type-and-hash form, not the seasons themselves.
      return "ActionSeriesDeatilFragmentToSeasonSelectorDialog(actionId=" + getActionId() + "){"
          + "seasonList=" + getSeasonList()
          + "}";
    }
  }
}
