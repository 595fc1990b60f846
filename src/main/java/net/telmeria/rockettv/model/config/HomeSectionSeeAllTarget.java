/*
 * Target for a section's see-all action: a navigation path string and an initial filter string,
 * both plain values set through setters.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

public class HomeSectionSeeAllTarget implements Serializable {

  private String targetNavPath;
  private String initialFilter;

  public String getInitialFilter() {
    return initialFilter;
  }

  public String getTargetNavPath() {
    return targetNavPath;
  }

  public void setInitialFilter(String initialFilter) {
    this.initialFilter = initialFilter;
  }

  public void setTargetNavPath(String targetNavPath) {
    this.targetNavPath = targetNavPath;
  }
}
