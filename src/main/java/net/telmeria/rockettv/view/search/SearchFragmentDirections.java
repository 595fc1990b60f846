/*
 * Builds the navigation actions that leave the search screen for three destinations, each carrying
 * its arguments. Each static factory calls a private constructor that rejects a null required
 * argument and stores the values in a HashMap under fixed key strings. When the action is used,
 * getArguments copies the values into a fresh Bundle under the same keys, and getActionId gives
 * the navigation action resource. Equality and hashing cover the stored values plus the action id,
 * so two actions built from equal arguments compare equal.
 */
package net.telmeria.rockettv.view.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.ProgramViewData;
import net.jawwy.tv.R;

public class SearchFragmentDirections {
  /**
   * urlToOpen must be non-null or the constructor throws IllegalArgumentException; screenTitle may
   * be null.
   */
  public static SearchToRecBotAction toRecBot(@NonNull String urlToOpen,
      @Nullable String screenTitle) {
    return new SearchToRecBotAction(urlToOpen, screenTitle);
  }

  /**
   * A null crewPerson makes the constructor throw IllegalArgumentException.
   */
  public static SearchToCastCrewDetailsAction toCastCrewDetails(@NonNull CrewPerson crewPerson) {
    return new SearchToCastCrewDetailsAction(crewPerson);
  }

  /**
   * A null programToDisplay makes the constructor throw IllegalArgumentException.
   */
  public static SearchToRewindDetailAction toRewindDetail(
      @NonNull ProgramViewData programToDisplay) {
    return new SearchToRewindDetailAction(programToDisplay);
  }

  /**
   * Navigation action that carries a URL and an optional title, both stored under upper-case keys.
   */
  public static class SearchToRecBotAction implements NavDirections {
    /**
     * Raw map from argument key to value; its keys are the exact names written into the Bundle, so
     * the receiving screen must read those same names.
     */
    private final HashMap arguments = new HashMap();

    private SearchToRecBotAction(@NonNull String urlToOpen, @Nullable String screenTitle) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what stops a
      // null URL.
      if (urlToOpen == null) {
        throw new IllegalArgumentException("Argument \"URL_TO_OPEN\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("URL_TO_OPEN", urlToOpen);
      // The title is stored even when null, so containsKey stays true and getArguments writes a
      // null string under SCREEN_TITLE instead of omitting the key.
      this.arguments.put("SCREEN_TITLE", screenTitle);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing it does not touch the stored arguments.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("URL_TO_OPEN")) {
        String urlToOpen = (String) arguments.get("URL_TO_OPEN");
        __outArgs.putString("URL_TO_OPEN", urlToOpen);
      }
      if (arguments.containsKey("SCREEN_TITLE")) {
        String screenTitle = (String) arguments.get("SCREEN_TITLE");
        __outArgs.putString("SCREEN_TITLE", screenTitle);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_screen_to_rec_bot_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrlToOpen() {
      return (String) arguments.get("URL_TO_OPEN");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScreenTitle() {
      return (String) arguments.get("SCREEN_TITLE");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SearchToRecBotAction that = (SearchToRecBotAction) object;
      // Two actions are equal only if each key is present in both or absent from both and the
      // values match; the value checks treat two nulls as equal.
      if (arguments.containsKey("URL_TO_OPEN") != that.arguments.containsKey("URL_TO_OPEN")) {
        return false;
      }
      if (getUrlToOpen() != null ? !getUrlToOpen().equals(that.getUrlToOpen()) : that.getUrlToOpen() != null) {
        return false;
      }
      if (arguments.containsKey("SCREEN_TITLE") != that.arguments.containsKey("SCREEN_TITLE")) {
        return false;
      }
      if (getScreenTitle() != null ? !getScreenTitle().equals(that.getScreenTitle()) : that.getScreenTitle() != null) {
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
      // Standard 31-multiplier hash over the values, then the action id; with a null URL and null
      // title it becomes 31*31*31 + id = 29791 + id, and large values wrap around in int
      // arithmetic.
      result = 31 * result + (getUrlToOpen() != null ? getUrlToOpen().hashCode() : 0);
      result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text only; the labels drop the underscores of the real keys.
      return "ActionSearchScreenToRecBotFragment(actionId=" + getActionId() + "){"
          + "URLTOOPEN=" + getUrlToOpen()
          + ", SCREENTITLE=" + getScreenTitle()
          + "}";
    }
  }

  /**
   * Navigation action that carries one CrewPerson under the key crewPerson.
   */
  public static class SearchToCastCrewDetailsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SearchToCastCrewDetailsAction(@NonNull CrewPerson crewPerson) {
      if (crewPerson == null) {
        throw new IllegalArgumentException("Argument \"crewPerson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crewPerson", crewPerson);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("crewPerson")) {
        CrewPerson crewPerson = (CrewPerson) arguments.get("crewPerson");
        // The choice depends on what CrewPerson implements, not on the value: Parcelable goes in
        // with putParcelable, otherwise Serializable with putSerializable, and neither throws
        // UnsupportedOperationException here, not when the action is built. Class.cast passes null
        // through unchanged.
        if (Parcelable.class.isAssignableFrom(CrewPerson.class) || crewPerson == null) {
          __outArgs.putParcelable("crewPerson", Parcelable.class.cast(crewPerson));
        } else if (Serializable.class.isAssignableFrom(CrewPerson.class)) {
          __outArgs.putSerializable("crewPerson", Serializable.class.cast(crewPerson));
        } else {
          throw new UnsupportedOperationException(CrewPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_screen_to_castCrewDetailsFragment;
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
      SearchToCastCrewDetailsAction that = (SearchToCastCrewDetailsAction) object;
      if (arguments.containsKey("crewPerson") != that.arguments.containsKey("crewPerson")) {
        return false;
      }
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
      // Hash is 31 * (31 + person hash) + action id, or 961 + id when the person is null.
      result = 31 * result + (getCrewPerson() != null ? getCrewPerson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchScreenToCastCrewDetailsFragment(actionId=" + getActionId() + "){"
          + "crewPerson=" + getCrewPerson()
          + "}";
    }
  }

  /**
   * Navigation action that carries one ProgramViewData under PROGRAM_TO_DISPLAY.
   */
  public static class SearchToRewindDetailAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SearchToRewindDetailAction(@NonNull ProgramViewData programToDisplay) {
      if (programToDisplay == null) {
        throw new IllegalArgumentException("Argument \"PROGRAM_TO_DISPLAY\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PROGRAM_TO_DISPLAY", programToDisplay);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("PROGRAM_TO_DISPLAY")) {
        ProgramViewData programToDisplay = (ProgramViewData) arguments.get("PROGRAM_TO_DISPLAY");
        // Same rule as for the cast-and-crew action: the type ProgramViewData implements picks
        // Parcelable or Serializable storage, and a type with neither fails only at this point.
        if (Parcelable.class.isAssignableFrom(ProgramViewData.class) || programToDisplay == null) {
          __outArgs.putParcelable("PROGRAM_TO_DISPLAY", Parcelable.class.cast(programToDisplay));
        } else if (Serializable.class.isAssignableFrom(ProgramViewData.class)) {
          __outArgs.putSerializable("PROGRAM_TO_DISPLAY", Serializable.class.cast(programToDisplay));
        } else {
          throw new UnsupportedOperationException(ProgramViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_screen_to_rewindDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProgramViewData getProgramToDisplay() {
      return (ProgramViewData) arguments.get("PROGRAM_TO_DISPLAY");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SearchToRewindDetailAction that = (SearchToRewindDetailAction) object;
      if (arguments.containsKey("PROGRAM_TO_DISPLAY") != that.arguments.containsKey("PROGRAM_TO_DISPLAY")) {
        return false;
      }
      // Compares the programs by their equals method; a null on both sides counts as a match.
      if (getProgramToDisplay() != null ? !getProgramToDisplay().equals(that.getProgramToDisplay()) : that.getProgramToDisplay() != null) {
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
      result = 31 * result + (getProgramToDisplay() != null ? getProgramToDisplay().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchScreenToRewindDetailFragment(actionId=" + getActionId() + "){"
          + "PROGRAMTODISPLAY=" + getProgramToDisplay()
          + "}";
    }
  }
}
