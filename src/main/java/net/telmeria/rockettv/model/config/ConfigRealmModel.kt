package net.telmeria.rockettv.model.config

import io.realm.RealmObject

/**
 * Realm cache of a config response, kept as the raw response text; the default module's schema
 * lists it beside UserProfileRModel, which caches the profile response the same way.
 */
open class ConfigRealmModel(
    open var responseString: String? = null
) : RealmObject()
