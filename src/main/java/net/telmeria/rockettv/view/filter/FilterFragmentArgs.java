/*
 * Holds the five arguments of the filter screen (item array, type string, add-home flag, listener,
 * selected item) in one string-keyed map, and converts them to and from a Bundle and a
 * SavedStateHandle. Both constructors are private, so instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of those paths either stores all five keys or
 * throws, so every instance holds every key, and selected_item is the only one that may hold null.
 * Getters cast the map value back to its type, and toBundle and toSavedStateHandle write the same
 * five keys that the matching from method reads.
 */
package net.telmeria.rockettv.view.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class FilterFragmentArgs {
  /**
   * Keyed by the argument names also used in the Bundle. Values are a FilterItem[], a String, a
   * boxed Boolean, a FilterListener and a FilterItem. The map is raw, so every read in the getters
   * is an unchecked cast.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from methods, which then fill the map key by key.
   */
  private FilterFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so setters called on the Builder
   * after build() do not change this instance. The values themselves, such as the item array, are
   * shared rather than copied.
   */
  @SuppressWarnings("unchecked")
  private FilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the five keys in a fixed order and throws IllegalArgumentException at the first one that
   * is absent. A Bundle missing only selected_item therefore fails only after the other four have
   * been read.
   */
  @SuppressWarnings("unchecked")
  public static FilterFragmentArgs fromBundle(Bundle bundle) {
    FilterFragmentArgs __result = new FilterFragmentArgs();
    // The class loader is set before any typed read; without it, unmarshalling FilterItem and
    // FilterListener values could fail to find the app's classes.
    bundle.setClassLoader(FilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filter_items")) {
      FilterItem[] filterItems;
      // getParcelableArray returns a Parcelable[], which cannot be cast to FilterItem[], so the
      // elements are copied into a new FilterItem[]. arraycopy throws ArrayStoreException if any
      // element is not a FilterItem. For example, a three-element array becomes a new
      // FilterItem[3] holding the same three references.
      Parcelable[] __array = bundle.getParcelableArray("filter_items");
      if (__array != null) {
        filterItems = new FilterItem[__array.length];
        System.arraycopy(__array, 0, filterItems, 0, __array.length);
      } else {
        filterItems = null;
      }
      if (filterItems == null) {
        throw new IllegalArgumentException("Argument \"filter_items\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter_items", filterItems);
    } else {
      throw new IllegalArgumentException("Required argument \"filter_items\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filter_type")) {
      String filterType;
      filterType = bundle.getString("filter_type");
      if (filterType == null) {
        throw new IllegalArgumentException("Argument \"filter_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter_type", filterType);
    } else {
      throw new IllegalArgumentException("Required argument \"filter_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("add_home")) {
      boolean addHome;
      // getBoolean returns false when the stored value is not a boolean, so this key needs no null
      // check.
      addHome = bundle.getBoolean("add_home");
      __result.arguments.put("add_home", addHome);
    } else {
      throw new IllegalArgumentException("Required argument \"add_home\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filter_listener")) {
      FilterListener filterListener;
      // The check is on the class, not on the value, so it passes on every call or fails on every
      // call. A value that passes is read untyped and then cast.
      if (Parcelable.class.isAssignableFrom(FilterListener.class) || Serializable.class.isAssignableFrom(FilterListener.class)) {
        filterListener = (FilterListener) bundle.get("filter_listener");
      } else {
        throw new UnsupportedOperationException(FilterListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (filterListener == null) {
        throw new IllegalArgumentException("Argument \"filter_listener\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter_listener", filterListener);
    } else {
      throw new IllegalArgumentException("Required argument \"filter_listener\" is missing and does not have an android:defaultValue");
    }
    // Unlike the other keys, selected_item has no null check: the key must be present, but a null
    // value is stored as it is.
    if (bundle.containsKey("selected_item")) {
      FilterItem selectedItem;
      if (Parcelable.class.isAssignableFrom(FilterItem.class) || Serializable.class.isAssignableFrom(FilterItem.class)) {
        selectedItem = (FilterItem) bundle.get("selected_item");
      } else {
        throw new UnsupportedOperationException(FilterItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selected_item", selectedItem);
    } else {
      throw new IllegalArgumentException("Required argument \"selected_item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Follows fromBundle with the same key order and the same missing-key exceptions. Values here
   * are already held as objects, so each is a direct cast, and a value of the wrong type throws
   * ClassCastException instead of IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  public static FilterFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FilterFragmentArgs __result = new FilterFragmentArgs();
    if (savedStateHandle.contains("filter_items")) {
      FilterItem[] filterItems;
      // The stored value must be a FilterItem[] itself; a Parcelable[] holding FilterItems would
      // fail this cast. toSavedStateHandle stores the typed array, which passes.
      filterItems = (FilterItem[]) savedStateHandle.get("filter_items");
      if (filterItems == null) {
        throw new IllegalArgumentException("Argument \"filter_items\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter_items", filterItems);
    } else {
      throw new IllegalArgumentException("Required argument \"filter_items\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("filter_type")) {
      String filterType;
      filterType = (String) savedStateHandle.get("filter_type");
      if (filterType == null) {
        throw new IllegalArgumentException("Argument \"filter_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter_type", filterType);
    } else {
      throw new IllegalArgumentException("Required argument \"filter_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("add_home")) {
      boolean addHome;
      // Unboxing here means a key that is present with a null value throws NullPointerException,
      // not the IllegalArgumentException used for the other keys.
      addHome = (Boolean) savedStateHandle.get("add_home");
      __result.arguments.put("add_home", addHome);
    } else {
      throw new IllegalArgumentException("Required argument \"add_home\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("filter_listener")) {
      FilterListener filterListener;
      filterListener = (FilterListener) savedStateHandle.get("filter_listener");
      if (filterListener == null) {
        throw new IllegalArgumentException("Argument \"filter_listener\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter_listener", filterListener);
    } else {
      throw new IllegalArgumentException("Required argument \"filter_listener\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selected_item")) {
      FilterItem selectedItem;
      selectedItem = (FilterItem) savedStateHandle.get("selected_item");
      __result.arguments.put("selected_item", selectedItem);
    } else {
      throw new IllegalArgumentException("Required argument \"selected_item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every instance holds all five keys, so no getter returns null for a missing key. Only
   * getSelectedItem can return null, and only when null was stored.
   */
  @SuppressWarnings("unchecked")
  public FilterItem[] getFilterItems() {
    return (FilterItem[]) arguments.get("filter_items");
  }

  @SuppressWarnings("unchecked")
  public String getFilterType() {
    return (String) arguments.get("filter_type");
  }

  /**
   * Unboxes the stored Boolean with no null check; this relies on add_home being present, which
   * every creation path ensures.
   */
  @SuppressWarnings("unchecked")
  public boolean getAddHome() {
    return (boolean) arguments.get("add_home");
  }

  @SuppressWarnings("unchecked")
  public FilterListener getFilterListener() {
    return (FilterListener) arguments.get("filter_listener");
  }

  @SuppressWarnings("unchecked")
  public FilterItem getSelectedItem() {
    return (FilterItem) arguments.get("selected_item");
  }

  /**
   * Writes each key present in the map, which for any instance is all five, so the result can be
   * passed to fromBundle. The containsKey checks mean a key absent from the map is also absent
   * from the Bundle.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("filter_items")) {
      FilterItem[] filterItems = (FilterItem[]) arguments.get("filter_items");
      // Stored as a Parcelable array, which fromBundle reads back and copies into a FilterItem[].
      __result.putParcelableArray("filter_items", filterItems);
    }
    if (arguments.containsKey("filter_type")) {
      String filterType = (String) arguments.get("filter_type");
      __result.putString("filter_type", filterType);
    }
    if (arguments.containsKey("add_home")) {
      boolean addHome = (boolean) arguments.get("add_home");
      __result.putBoolean("add_home", addHome);
    }
    if (arguments.containsKey("filter_listener")) {
      FilterListener filterListener = (FilterListener) arguments.get("filter_listener");
      // The Parcelable branch is tried first. A null listener also takes this branch, so the key
      // is still written, holding null.
      if (Parcelable.class.isAssignableFrom(FilterListener.class) || filterListener == null) {
        __result.putParcelable("filter_listener", Parcelable.class.cast(filterListener));
      } else if (Serializable.class.isAssignableFrom(FilterListener.class)) {
        __result.putSerializable("filter_listener", Serializable.class.cast(filterListener));
      } else {
        throw new UnsupportedOperationException(FilterListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selected_item")) {
      FilterItem selectedItem = (FilterItem) arguments.get("selected_item");
      // A null selected item takes the Parcelable branch and is written as a null entry. The key
      // therefore survives a round trip through fromBundle, which accepts null for this key.
      if (Parcelable.class.isAssignableFrom(FilterItem.class) || selectedItem == null) {
        __result.putParcelable("selected_item", Parcelable.class.cast(selectedItem));
      } else if (Serializable.class.isAssignableFrom(FilterItem.class)) {
        __result.putSerializable("selected_item", Serializable.class.cast(selectedItem));
      } else {
        throw new UnsupportedOperationException(FilterItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Uses the same keys and branch order as toBundle, but values are set as objects. filter_items
   * stays a FilterItem[] and add_home is boxed, matching the casts in fromSavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filter_items")) {
      FilterItem[] filterItems = (FilterItem[]) arguments.get("filter_items");
      __result.set("filter_items", filterItems);
    }
    if (arguments.containsKey("filter_type")) {
      String filterType = (String) arguments.get("filter_type");
      __result.set("filter_type", filterType);
    }
    if (arguments.containsKey("add_home")) {
      boolean addHome = (boolean) arguments.get("add_home");
      __result.set("add_home", addHome);
    }
    if (arguments.containsKey("filter_listener")) {
      FilterListener filterListener = (FilterListener) arguments.get("filter_listener");
      if (Parcelable.class.isAssignableFrom(FilterListener.class) || filterListener == null) {
        __result.set("filter_listener", Parcelable.class.cast(filterListener));
      } else if (Serializable.class.isAssignableFrom(FilterListener.class)) {
        __result.set("filter_listener", Serializable.class.cast(filterListener));
      } else {
        throw new UnsupportedOperationException(FilterListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selected_item")) {
      FilterItem selectedItem = (FilterItem) arguments.get("selected_item");
      if (Parcelable.class.isAssignableFrom(FilterItem.class) || selectedItem == null) {
        __result.set("selected_item", Parcelable.class.cast(selectedItem));
      } else if (Serializable.class.isAssignableFrom(FilterItem.class)) {
        __result.set("selected_item", Serializable.class.cast(selectedItem));
      } else {
        throw new UnsupportedOperationException(FilterItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Requires the exact same class. Then, for each key, it first checks that both sides hold the
   * key and then compares the values, so a key absent on one side and null on the other counts as
   * different.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FilterFragmentArgs that = (FilterFragmentArgs) object;
    if (arguments.containsKey("filter_items") != that.arguments.containsKey("filter_items")) {
      return false;
    }
    if (getFilterItems() != null ? !getFilterItems().equals(that.getFilterItems()) : that.getFilterItems() != null) {
      return false;
    }
    if (arguments.containsKey("filter_type") != that.arguments.containsKey("filter_type")) {
      return false;
    }
    if (getFilterType() != null ? !getFilterType().equals(that.getFilterType()) : that.getFilterType() != null) {
      return false;
    }
    if (arguments.containsKey("add_home") != that.arguments.containsKey("add_home")) {
      return false;
    }
    // The two flags are compared by value after unboxing.
    if (getAddHome() != that.getAddHome()) {
      return false;
    }
    if (arguments.containsKey("filter_listener") != that.arguments.containsKey("filter_listener")) {
      return false;
    }
    if (getFilterListener() != null ? !getFilterListener().equals(that.getFilterListener()) : that.getFilterListener() != null) {
      return false;
    }
    if (arguments.containsKey("selected_item") != that.arguments.containsKey("selected_item")) {
      return false;
    }
    if (getSelectedItem() != null ? !getSelectedItem().equals(that.getSelectedItem()) : that.getSelectedItem() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five values with multiplier 31, starting at 1. A null value counts as 0, add_home
   * counts as 1 or 0, and Arrays.hashCode hashes the items by content; the int wraps on overflow.
   * If every other term were 0 and add_home were true, result would run 31, 961, 29792, 923552,
   * 28630112.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getFilterItems());
    result = 31 * result + (getFilterType() != null ? getFilterType().hashCode() : 0);
    result = 31 * result + (getAddHome() ? 1 : 0);
    result = 31 * result + (getFilterListener() != null ? getFilterListener().hashCode() : 0);
    result = 31 * result + (getSelectedItem() != null ? getSelectedItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterFragmentArgs{"
        + "filterItems=" + getFilterItems()
        + ", filterType=" + getFilterType()
        + ", addHome=" + getAddHome()
        + ", filterListener=" + getFilterListener()
        + ", selectedItem=" + getSelectedItem()
        + "}";
  }

  /**
   * Collects arguments in its own map and passes it to a new FilterFragmentArgs on each build(),
   * which copies it. One Builder can therefore produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map entries, so setters on this Builder leave the original unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(FilterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores in parameter order, so a null filterType throws after filterItems has
     * already been stored. selectedItem is the only parameter accepted as null. Every key is
     * stored, so build() never yields an instance missing one.
     */
    public Builder(FilterItem[] filterItems, String filterType, boolean addHome, FilterListener filterListener, FilterItem selectedItem) {
      if (filterItems == null) {
        throw new IllegalArgumentException("Argument \"filter_items\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter_items", filterItems);
      if (filterType == null) {
        throw new IllegalArgumentException("Argument \"filter_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter_type", filterType);
      this.arguments.put("add_home", addHome);
      if (filterListener == null) {
        throw new IllegalArgumentException("Argument \"filter_listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter_listener", filterListener);
      this.arguments.put("selected_item", selectedItem);
    }

    public FilterFragmentArgs build() {
      FilterFragmentArgs result = new FilterFragmentArgs(arguments);
      return result;
    }

    /**
     * The setters keep the same null rules as the constructor and return this so calls can be
     * chained.
     */
    public Builder setFilterItems(FilterItem[] filterItems) {
      if (filterItems == null) {
        throw new IllegalArgumentException("Argument \"filter_items\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter_items", filterItems);
      return this;
    }

    public Builder setFilterType(String filterType) {
      if (filterType == null) {
        throw new IllegalArgumentException("Argument \"filter_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter_type", filterType);
      return this;
    }

    public Builder setAddHome(boolean addHome) {
      this.arguments.put("add_home", addHome);
      return this;
    }

    public Builder setFilterListener(FilterListener filterListener) {
      if (filterListener == null) {
        throw new IllegalArgumentException("Argument \"filter_listener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter_listener", filterListener);
      return this;
    }

    /**
     * Accepts null, matching the null selected_item that fromBundle allows.
     */
    public Builder setSelectedItem(FilterItem selectedItem) {
      this.arguments.put("selected_item", selectedItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public FilterItem[] getFilterItems() {
      return (FilterItem[]) arguments.get("filter_items");
    }

    @SuppressWarnings("unchecked")
    public String getFilterType() {
      return (String) arguments.get("filter_type");
    }

    /**
     * Unboxes without a null check; both constructors store add_home, so the key is always
     * present.
     */
    @SuppressWarnings("unchecked")
    public boolean getAddHome() {
      return (boolean) arguments.get("add_home");
    }

    @SuppressWarnings("unchecked")
    public FilterListener getFilterListener() {
      return (FilterListener) arguments.get("filter_listener");
    }

    @SuppressWarnings("unchecked")
    public FilterItem getSelectedItem() {
      return (FilterItem) arguments.get("selected_item");
    }
  }
}
