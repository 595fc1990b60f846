@file:JvmName("JawwyRealmModelKt")

package net.telmeria.rockettv.model

import io.realm.RealmList

// Copies only the elements that are instances of To; null input gives an empty list.
inline fun <From, reified To> fromRealmList(input: RealmList<From>?): ArrayList<To>{
    return ArrayList<To>().apply {
        if(input != null)
            for(item in input){
                // The is-check is needed because To is reified; items of other types are silently
                // dropped, so the result can be shorter than the input.
                if (item is To) {
                    add(item)
                }
            }
    }
}

// Copies only the elements that are instances of To; null input gives an empty list.
inline fun <reified To, From> toRealmList(input: ArrayList<From>?): RealmList<To>{
    return RealmList<To>().apply {
        if(input != null)
            for(item in input){
                // Same filter in the other direction; a null input gives an empty RealmList, not
                // null.
                if (item is To) {
                    add(item)
                }
            }
    }
}
