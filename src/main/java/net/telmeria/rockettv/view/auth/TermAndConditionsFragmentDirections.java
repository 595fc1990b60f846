/*
 * Builds the navigation action that opens the terms and conditions screen with a title, a URL and
 * a type. The static factory passes all three strings to the action's constructor, which rejects
 * any null with IllegalArgumentException. The values live in a private map, and getArguments
 * copies them into a new Bundle under the same keys. equals, hashCode and toString read through
 * the typed getters, so two actions are equal only when all three strings and the action id match.
 */
package net.telmeria.rockettv.view.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TermAndConditionsFragmentDirections {

  public static ActionToTermAndConditionsFragment actionToTermAndConditions(String title,
      String url, String type) {
    return new ActionToTermAndConditionsFragment(title, url, type);
  }

  public static class ActionToTermAndConditionsFragment implements NavDirections {
    /**
     * Raw map from argument name to string value; its keys are also the Bundle keys the receiving
     * screen reads.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToTermAndConditionsFragment(String title, String url,
        String type) {
      // The checks run in the order title, url, type, so when several values are null the message
      // names the first one.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores all three keys, so each branch runs and the Bundle always
      // holds three strings.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return net.jawwy.tv.R.id.action_to_termAndConditionsFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToTermAndConditionsFragment that = (ActionToTermAndConditionsFragment) object;
      // Presence is compared before the value for each key, and then the action ids are compared.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // Fold with multiplier 31 starting from 1. For example, string hashes 2, 3 and 5 give 33,
      // then 1026, then 31811, and finally 31811*31 + actionId.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToTermAndConditionsFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", type=" + getType()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      // The constructor rejects null, so for any built action this returns a non-null string.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
