/*
 * Declares accessors for a Boolean flag and a RealmList of Strings.
 */
package io.realm;

public interface StringListProxyInterface {

    void setFlag(Boolean flag);

    void setStringList(RealmList<String> stringList);

    RealmList<String> getStringList();

    Boolean getFlag();
}
