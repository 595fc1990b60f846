/*
 * Builds navigation directions for opening a crew person's details. actionCrewDetails wraps the
 * person in an ActionCrewDetails, and crewDetailsNavAction hands the person to ActionDirections
 * instead. The navigation framework reads getActionId and getArguments. getArguments copies the
 * person from the private argument map into a Bundle, as a Parcelable or a Serializable depending
 * on which interface CrewPerson implements. equals and hashCode use the person and the action id,
 * so two directions for equal persons compare equal.
 */
package net.telmeria.rockettv.view.vod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.navigation.ActionDirections;
import net.telmeria.rockettv.model.CrewPerson;
import net.jawwy.tv.R;

public class CrewDetailsDirections {
  @NonNull
  public static ActionCrewDetails actionCrewDetails(@NonNull CrewPerson crewPerson) {
    return new ActionCrewDetails(crewPerson);
  }

  public static ActionDirections.CastCrewDetailsAction crewDetailsNavAction(CrewPerson people) {
    return ActionDirections.toCastCrewDetails(people);
  }

  public static class ActionCrewDetails implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor is the only place that fills it, and
     * only under the key "crewPerson".
     */
    private final HashMap arguments = new HashMap();

    private ActionCrewDetails(@NonNull CrewPerson crewPerson) {
      if (crewPerson == null) {
        throw new IllegalArgumentException("Argument \"crewPerson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crewPerson", crewPerson);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("crewPerson")) {
        CrewPerson crewPerson = (CrewPerson) arguments.get("crewPerson");
        // The test is on the class, not the instance, so every call takes the same branch. A null
        // value takes the Parcelable branch because casting null succeeds for any type.
        if (Parcelable.class.isAssignableFrom(CrewPerson.class) || crewPerson == null) {
          __result.putParcelable("crewPerson", Parcelable.class.cast(crewPerson));
        } else if (Serializable.class.isAssignableFrom(CrewPerson.class)) {
          __result.putSerializable("crewPerson", Serializable.class.cast(crewPerson));
        } else {
          // Reached only when CrewPerson implements neither interface. The failure shows up when
          // the arguments are read, not when the directions are built.
          throw new UnsupportedOperationException(CrewPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionCrewDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CrewPerson getCrewPerson() {
      return (CrewPerson) arguments.get("crewPerson");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCrewDetails that = (ActionCrewDetails) object;
      if (arguments.containsKey("crewPerson") != that.arguments.containsKey("crewPerson")) {
        return false;
      }
      // Null-aware comparison: two null persons count as equal.
      if (getCrewPerson() != null ? !getCrewPerson().equals(that.getCrewPerson()) : that.getCrewPerson() != null) {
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
      // Standard 31-multiplier hash that matches equals. For example, a person hash of 5 and an
      // action id of 7 give (31*1+5)*31+7 = 1123.
      result = 31 * result + (getCrewPerson() != null ? getCrewPerson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCrewDetails(actionId=" + getActionId() + "){"
          + "crewPerson=" + getCrewPerson()
          + "}";
    }
  }
}
