/*
 * Holds an optional filter switch and operator list, and can copy the operators into a RealmList.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmList
import java.io.Serializable

data class UiFilterConfig(
    val applyFilter: Boolean? = false,
    val operators: ArrayList<String>? = null,
) : Serializable {

    fun getOperatorsRealmList(): RealmList<String> {
        val newOperators = RealmList<String>()
        // Null operators give an empty list; otherwise every entry is copied in order.
        operators?.let {
            newOperators.addAll(it)
        }
        return newOperators
    }
}
