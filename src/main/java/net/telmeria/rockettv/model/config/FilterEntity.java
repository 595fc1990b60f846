/*
 * Filter definition read from JSON: a type, an id, an order, display flags, title and image
 * resource keys, and a nested ConfigItemDataSource under "data_source". Gson maps the snake_case
 * keys through the annotations. Sorting through OrderComparator.Sortable uses the order field.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

import net.telmeria.rockettv.model.OrderComparator;

import com.google.gson.annotations.SerializedName;

public class FilterEntity implements Serializable, OrderComparator.Sortable {
  private String type;
  private String id;
  private int order;
  @SerializedName("is_big_tile")
  private boolean isBigTile;
  @SerializedName("is_default")
  private boolean isDefault;
  /**
   * Starts true, so a filter counts as active unless it is set false.
   */
  @SerializedName("is_active")
  private boolean isActive = true;
  @SerializedName("title_resource_key")
  private String titleResourceKey;
  @SerializedName("image_resource_key")
  private String imageResourceKey;
  /**
   * Nested data source describing where this filter loads its items; it may be null when the JSON
   * has no "data_source".
   */
  @SerializedName("data_source")
  private ConfigItemDataSource filterDataSource;

  public ConfigItemDataSource getFilterDataSource() {
    return filterDataSource;
  }

  public String getId() {
    return id;
  }

  public String getImageResourceKey() {
    return imageResourceKey;
  }

  public int getOrder() {
    return order;
  }

  @Override
  public int getSortOrder() {
    // Delegates to getOrder, so filters sort by their configured order.
    return getOrder();
  }

  public String getTitleResourceKey() {
    return titleResourceKey;
  }

  public String getType() {
    return type;
  }

  public boolean isActive() {
    return isActive;
  }

  public boolean isBigTile() {
    return isBigTile;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  public void setBigTile(boolean bigTile) {
    isBigTile = bigTile;
  }

  public void setDefault(boolean aDefault) {
    isDefault = aDefault;
  }

  public void setFilterDataSource(ConfigItemDataSource filterDataSource) {
    this.filterDataSource = filterDataSource;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImageResourceKey(String imageResourceKey) {
    this.imageResourceKey = imageResourceKey;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public void setTitleResourceKey(String titleResourceKey) {
    this.titleResourceKey = titleResourceKey;
  }

  public void setType(String type) {
    this.type = type;
  }
}
