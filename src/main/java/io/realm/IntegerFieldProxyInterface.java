/*
 * Declares boxed getters and setters for three Integer fields (maxCount, minCount, priority) and
 * three Boolean flags (active, visible, required).
 */
package io.realm;

public interface IntegerFieldProxyInterface {

    Integer getMaxCount();

    Integer getMinCount();

    Boolean getActive();

    Boolean getVisible();

    void setMaxCount(Integer maxCount);

    void setMinCount(Integer minCount);

    void setVisible(Boolean visible);

    Integer getPriority();

    Boolean getRequired();

    void setPriority(Integer priority);

    void setRequired(Boolean required);

    void setActive(Boolean active);
}
