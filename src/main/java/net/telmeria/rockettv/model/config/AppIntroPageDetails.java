/*
 * Serializable description of one intro page: banner URL, title and description resource keys, and
 * a position. Sorting through OrderComparator.Sortable uses that position.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

import net.telmeria.rockettv.model.OrderComparator;

public class AppIntroPageDetails implements Serializable, OrderComparator.Sortable {

  private String bannerURL;
  private String titleResKey;
  private String descResKey;
  private int order;

  public String getBannerURL() {
    return bannerURL;
  }

  public String getDescResKey() {
    return descResKey;
  }

  public int getOrder() {
    return order;
  }

  public String getTitleResKey() {
    return titleResKey;
  }

  public void setBannerURL(String bannerURL) {
    this.bannerURL = bannerURL;
  }

  public void setDescResKey(String descResKey) {
    this.descResKey = descResKey;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public void setTitleResKey(String titleResKey) {
    this.titleResKey = titleResKey;
  }


  @Override
  public int getSortOrder() {
    // Same value as getOrder, so OrderComparator sorts pages by their configured order.
    return order;
  }
}
