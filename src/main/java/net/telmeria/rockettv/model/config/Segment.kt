/*
 * Carries a segment's id, settings and sports operator strings, copying the operators into a
 * RealmList when asked.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmList
import java.io.Serializable

data class Segment(

    val id: String? = null,
    val configs: SegmentConfig? = null,
    val sportsOperators: ArrayList<String>? = null

) : Serializable {

    val sportsOperatorsRealmList: RealmList<String>
        get() {
            val operatorList = RealmList<String>()
            // A null operator list yields an empty RealmList instead of null.
            sportsOperators?.let { operatorList.addAll(it) }
            return operatorList
        }

}
