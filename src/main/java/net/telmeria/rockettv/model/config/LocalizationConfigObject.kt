/*
 * Realm-persisted translations for one language code, kept as a RealmList of DataPair entries.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmList
import io.realm.RealmObject

open class LocalizationConfigObject(open var languageCode: String = "",
                                    open var localizationlist: RealmList<DataPair> = RealmList()) : RealmObject()
