/*
 * Declares accessors for a record holding a SeeAllRealm detail link, an enabled flag and five
 * String fields (code, title, subtitle, name, description). It also holds two lists,
 * ProgramOrderRealm items and ContentEntity options, each read and replaced as a whole RealmList.
 */
package io.realm;

import app.config.realm.ContentEntity;
import app.config.realm.ProgramOrderRealm;
import app.config.realm.SeeAllRealm;

public interface RealmDetailProxyInterface {
    SeeAllRealm getDetail();

    Boolean getEnabled();

    void setCode(String code);

    String getCode();

    void setItems(RealmList<ProgramOrderRealm> items);

    void setOptions(RealmList<ContentEntity> options);

    void setDetail(SeeAllRealm detail);

    void setTitle(String title);

    void setEnabled(Boolean enabled);

    void setSubtitle(String subtitle);

    String getTitle();

    RealmList<ProgramOrderRealm> getItems();

    String getSubtitle();

    void setName(String name);

    String getName();

    String getDescription();

    void setDescription(String description);

    RealmList<ContentEntity> getOptions();
}
