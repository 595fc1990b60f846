/*
 * Realm-persisted settings pairing a concurrency on/off flag with an integer lock quota.
 */
package net.telmeria.rockettv.model.subscriptions

import io.realm.RealmObject

/**
 * Class and properties are open so Realm can subclass them, and the defaults give the no-argument
 * constructor Realm needs.
 */
open class StreamConcurrencyConfig(
        open var streamConcurrencyEnabled: Boolean = false,
        open var lockQuota: Int = 0) : RealmObject()
