/*
 * Converts between Realm string lists and plain lists, treating a null receiver as empty so the
 * caller always gets a new list.
 */
package app.config.realm

import io.realm.RealmList

fun RealmList<String>?.toArrayList(): ArrayList<String> {
    val result = ArrayList<String>()
    if (this != null)
        this.toCollection(result)
    return result
}

fun List<String>?.toRealmList(): RealmList<String> {
    val result = RealmList<String>()
    if (this != null)
        result.addAll(this)
    return result
}
