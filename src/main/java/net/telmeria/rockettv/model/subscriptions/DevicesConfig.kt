/*
 * Realm-persisted holder for a device limit, which defaults to zero.
 */
package net.telmeria.rockettv.model.subscriptions

import io.realm.RealmObject

open class DevicesConfig(open var deviceLimit: Int = 0) :
    RealmObject()
