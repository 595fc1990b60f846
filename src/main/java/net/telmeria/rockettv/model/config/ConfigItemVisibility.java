/*
 * Visibility levels for config items, parsed from server strings. fromValue matches
 * case-insensitively and returns null for unknown or null input.
 */
package net.telmeria.rockettv.model.config;

public enum ConfigItemVisibility {
  PUBLIC("public"),
  SECURE("secure");

  private String value;

  ConfigItemVisibility(String value) {
    this.value = value;
  }

  public static ConfigItemVisibility fromValue(String value) {

    for (ConfigItemVisibility visibility : ConfigItemVisibility.values())
      if (visibility.value.equalsIgnoreCase(value))
        return visibility;

    return null;
  }
}
