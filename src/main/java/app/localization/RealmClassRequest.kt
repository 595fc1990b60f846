package app.localization

import io.realm.Realm
import io.realm.RealmObject

/**
 * Realm runs execute inside a write transaction, which delete requires.
 */
class RealmClassRequest(private val realmClass: Class<out RealmObject>) :
    Realm.Transaction {

    //Removes all objects of the given class
    override fun execute(realm: Realm) {
        realm.delete(realmClass)
    }


}
