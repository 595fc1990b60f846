package app.config.realm

import io.realm.RealmList

/**
 * Never returns null: a null list gives an empty ArrayList, keeping the original order.
 */
fun toArrayList(dataSources: RealmList<String>?): ArrayList<String> {
    val result = ArrayList<String>()
    if (dataSources != null)
        dataSources.toCollection(result)
    return result
}

/**
 * Same rule in reverse: null input gives an empty RealmList.
 */
fun toRealmList(dataSources: List<String>?): RealmList<String> {
    val result = RealmList<String>()
    if (dataSources != null)
        result.addAll(dataSources)
    return result
}
