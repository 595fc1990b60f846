/*
 * Holds one subscription tier's entitlements and pricing as a Realm object, with nested stream
 * concurrency, download and device settings that start as fresh instances but may be set to null.
 */
package net.telmeria.rockettv.model.subscriptions

import io.realm.RealmObject
import io.realm.annotations.Ignore

open class Tier(
    open var tierName: String = "",
    open var tierGuid: String = "",
    @Ignore var tierRank: Int = 0,
    @Ignore var audioQuality: String = "",
    open var linearVideoQuality: String = "",
    open var vodVideoQuality: String = "",
    open var downloadVodVideoQuality: String = "",
    open var casting: Boolean = false,
    open var price: String = "",
    @Ignore var deviceAccess: String = "",
    open var priceCurrency: String = "",
    @Ignore var freeTrialDuration: Int = 0,
    open var rewindDuration: Int = 0,
    open var rewindDurationUnit: String = "",
    open var epgNextDays: Int = 0,
    open var epgPreviousDays: Int = 0,
    @Ignore var freeTrialDurationUnit: String = "",
    open var streamConcurrencyConfig: StreamConcurrencyConfig? = StreamConcurrencyConfig(),
    open var downloadConfig: DownloadConfig? = DownloadConfig(),
    open var devicesConfig: DevicesConfig? = DevicesConfig()

) :
    RealmObject()
