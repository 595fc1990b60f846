/*
 * Dotted version string that compares part by part as integers, so "1.10" ranks above "1.9".
 * Values containing "debug" are cut at their first underscore before they are stored. Equality is
 * defined through compareTo, so only the stored value takes part in comparison.
 */
package net.telmeria.rockettv.model.app;

import android.text.TextUtils;

import java.io.Serializable;

public class VersionString implements Serializable, Comparable<VersionString> {

  private String value;
  /**
   * Set in the constructor but not read by compareTo or equals.
   */
  private int buildNumber;

  public VersionString(String value) {
    // Example: "2.3.1_debug" stores "2.3.1". The input must contain "_" here, since the substring
    // end is indexOf("_").
    if (value.contains("debug")) {
      buildNumber = 406;
      this.value = value.substring(0, value.indexOf("_"));
    } else {
      this.value = value;
      buildNumber = Integer.MAX_VALUE;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    VersionString that = (VersionString) o;
    // Delegates to compareTo, so "1.2" and "1.2.0" are equal.
    return compareTo(that) == 0;
  }

  public String getValue() {
    return value;
  }

  @Override
  public int compareTo(VersionString another) {
    // A null or empty other version always ranks below this one.
    if (another == null || TextUtils.isEmpty(another.getValue())) {
      return 1;
    }
    // Every dot-separated part must parse as an int, or Integer.parseInt throws
    // NumberFormatException.
    String thisSplit[] = getValue().split("\\.");
    String anotherSplit[] = another.getValue().split("\\.");

    // Missing trailing parts count as 0. For "1.2" against "1.2.3", the third step compares 0 with
    // 3 and returns -1.
    int length = Math.max(thisSplit.length, anotherSplit.length);
    for (int i = 0; i < length; i++) {
      int vc = i < thisSplit.length ? Integer.parseInt(thisSplit[i]) : 0;
      int oc = i < anotherSplit.length ? Integer.parseInt(anotherSplit[i]) : 0;
      if (vc > oc) return 1;
      if (vc < oc) return -1;
    }
    return 0;
  }
}
