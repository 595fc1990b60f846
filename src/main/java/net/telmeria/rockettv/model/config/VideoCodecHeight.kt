/*
 * Holds a URL variable and a list of string-to-int maps, which it flattens into a Realm list.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmList

data class VideoCodecHeight(
    val urlVar: String? = null,
    val mapping: ArrayList<HashMap<String, Int>>? = null
) {
    fun getMappingRealmList(): RealmList<DataPair> {
        val realmList = RealmList<DataPair>()
        // A null mapping returns an empty list.
        mapping?.forEach {
            for (item in it) {
                // Each entry becomes one pair, so {"k"=720} gives DataPair("k", "720").
                realmList.add(DataPair(item.key, item.value.toString()))
            }
        }
        return realmList
    }
}
