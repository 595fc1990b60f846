package net.telmeria.rockettv.model.subscriptions

import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Only downloadEnabled survives a Realm round trip; the two limits reset to zero after reload.
 */
open class DownloadConfig(
    // Not persisted by Realm; only downloadEnabled is stored
    @Ignore var deviceLimit: Int = 0,
    @Ignore var maxDownloadPerUser: Int = 0,
    open var downloadEnabled: Boolean = false
) : RealmObject()
