package net.telmeria.rockettv.model.userprofile

import io.realm.RealmObject

/**
 * Realm cache of the last user-profile response, kept as the raw response text
 * (ProfileRealmRepository stores, reads and clears it).
 */
open class UserProfileRModel(
    open var responseString: String? = null
) : RealmObject()
