/*
 * Stores one past search text as a Realm database record.
 */
package net.telmeria.rockettv.model

import io.realm.RealmObject

/**
 * Realm needs the class and its properties to be open so it can subclass them.
 */
open class SearchHistoryRealm : RealmObject() {

    open var searchID: String = ""
    open var historyText: String = ""
}
