/*
 * Builds the navigation actions that leave the login screen: one opens the OTP verification dialog
 * with a phone-or-not flag and an identity name, the other opens the devices settings screen with
 * the isDeviceLimt flag. A caller gets an action from a static factory and passes it to the
 * navigation library. The library reads getActionId() for the destination and getArguments() for
 * the Bundle. Each action keeps its values in a private map whose keys are the same strings
 * written to the Bundle, so the receiving screen must read exactly those keys, including the
 * spelling "isDeviceLimt".
 */
package net.telmeria.rockettv.view.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginFragmentDirections {

  /**
   * The boolean is autoboxed into the map. A null identityName makes the constructor throw
   * IllegalArgumentException, so no action is returned.
   */
  public static ActionLoginFragmentToOTPVerificationDialogFragment actionLoginFragmentToOTPVerificationDialogFragment(
      boolean isPhoneIdentity, String identityName) {
    return new ActionLoginFragmentToOTPVerificationDialogFragment(isPhoneIdentity, identityName);
  }

  public static ActionLoginFragmentToSettingsDevicesFragment actionLoginFragmentToSettingsDevicesFragment(
      boolean isDeviceLimt) {
    return new ActionLoginFragmentToSettingsDevicesFragment(isDeviceLimt);
  }

  public static class ActionLoginFragmentToOTPVerificationDialogFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. getArguments copies it key by key, and equals,
     * hashCode and toString read it back through the typed getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToOTPVerificationDialogFragment(boolean isPhoneIdentity,
        String identityName) {
      // The flag is stored before the null check on the name, but a throw discards the half-built
      // object, so callers never see it.
      this.arguments.put("isPhoneIdentity", isPhoneIdentity);
      if (identityName == null) {
        throw new IllegalArgumentException("Argument \"identityName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("identityName", identityName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not touch the stored map. A key
      // missing from the map would be left out, but the constructor always stores both keys here.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isPhoneIdentity")) {
        boolean isPhoneIdentity = (boolean) arguments.get("isPhoneIdentity");
        __result.putBoolean("isPhoneIdentity", isPhoneIdentity);
      }
      if (arguments.containsKey("identityName")) {
        String identityName = (String) arguments.get("identityName");
        __result.putString("identityName", identityName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return net.jawwy.tv.R.id.action_loginFragment_to_OTPVerificationDialogFragment;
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
      ActionLoginFragmentToOTPVerificationDialogFragment that = (ActionLoginFragmentToOTPVerificationDialogFragment) object;
      // Key presence is compared before values, so two actions differ when only one of them holds
      // a key.
      if (arguments.containsKey("isPhoneIdentity") != that.arguments.containsKey("isPhoneIdentity")) {
        return false;
      }
      if (isPhoneIdentity() != that.isPhoneIdentity()) {
        return false;
      }
      if (arguments.containsKey("identityName") != that.arguments.containsKey("identityName")) {
        return false;
      }
      // Null-aware string comparison: two null names count as equal, and a null name never equals
      // a non-null one.
      if (getIdentityName() != null ? !getIdentityName().equals(that.getIdentityName()) : that.getIdentityName() != null) {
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
      // Standard fold with multiplier 31 starting from 1. For example, a true flag gives 31*1+1 =
      // 32 after this step, and the name hash and action id are folded in the same way.
      result = 31 * result + (isPhoneIdentity() ? 1 : 0);
      result = 31 * result + (getIdentityName() != null ? getIdentityName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToOTPVerificationDialogFragment(actionId=" + getActionId() + "){"
          + "isPhoneIdentity=" + isPhoneIdentity()
          + ", identityName=" + getIdentityName()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public boolean isPhoneIdentity() {
      // The cast unboxes the stored Boolean. The constructor always puts this key, so the value is
      // never null here.
      return (boolean) arguments.get("isPhoneIdentity");
    }

    @SuppressWarnings("unchecked")
    public String getIdentityName() {
      return (String) arguments.get("identityName");
    }
  }

  /**
   * Carries one boolean to the devices settings screen under the key "isDeviceLimt".
   */
  public static class ActionLoginFragmentToSettingsDevicesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToSettingsDevicesFragment(boolean isDeviceLimt) {
      // This key spelling is what getArguments writes to the Bundle, and the getter isDeviceLimit
      // reads the same key.
      this.arguments.put("isDeviceLimt", isDeviceLimt);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isDeviceLimt")) {
        boolean isDeviceLimt = (boolean) arguments.get("isDeviceLimt");
        __result.putBoolean("isDeviceLimt", isDeviceLimt);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return net.jawwy.tv.R.id.action_loginFragment_to_settingsDevicesFragment;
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
      ActionLoginFragmentToSettingsDevicesFragment that = (ActionLoginFragmentToSettingsDevicesFragment) object;
      if (arguments.containsKey("isDeviceLimt") != that.arguments.containsKey("isDeviceLimt")) {
        return false;
      }
      // Compares through isDeviceLimit(), whose name differs from the stored key, after the
      // presence check.
      if (isDeviceLimit() != that.isDeviceLimit()) {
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
      // Example: with the flag true, result becomes 31*1+1 = 32, then 32*31 + actionId = 992 +
      // actionId.
      result = 31 * result + (isDeviceLimit() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToSettingsDevicesFragment(actionId=" + getActionId() + "){"
          + "isDeviceLimt=" + isDeviceLimit()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public boolean isDeviceLimit() {
      // The constructor always stores this key, so the unboxing cast gets a non-null value.
      return (boolean) arguments.get("isDeviceLimt");
    }
  }
}
