/*
 * A Realm object holding one string key and value; init copies the constructor arguments into
 * them.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmObject

open class DataPair(
    key: String = "",
    value: String = "",
) : RealmObject() {

    open var key: String = ""
    open var value: String = ""

    init {
        this.key = key
        this.value = value
    }
}
