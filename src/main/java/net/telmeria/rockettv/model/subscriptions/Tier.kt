package net.telmeria.rockettv.model.subscriptions

import io.realm.RealmObject
import io.realm.annotations.Ignore

open class Tier(
    var tierName: String = "",
    var tierGuid: String = "",
    @Ignore var tierRank: Int = 0,
    @Ignore var audioQuality: String = "",
    var linearVideoQuality: String = "",
    var vodVideoQuality: String = "",
    var downloadVodVideoQuality: String = "",
    var casting: Boolean = false,
    var price: String = "",
    @Ignore var deviceAccess: String = "",
    var priceCurrency: String = "",
    @Ignore var freeTrialDuration: Int = 0,
    var rewindDuration: Int = 0,
    var rewindDurationUnit: String = "",
    var epgNextDays: Int = 0,
    var epgPreviousDays: Int = 0,
    @Ignore var freeTrialDurationUnit: String = "",
    var streamConcurrencyConfig: StreamConcurrencyConfig? = StreamConcurrencyConfig(),
    var downloadConfig: DownloadConfig? = DownloadConfig(),
    var devicesConfig: DevicesConfig? = DevicesConfig()

) :
    RealmObject()
