/*
 * Stores the tier settings as a Realm object. Nested filter sections, segments and purchase
 * methods are kept as Realm wrappers or lists. The constructor converts a possibly null
 * JawwyTiersConfig into that form, and toConfig rebuilds a JawwyTiersConfig field by field.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.JawwyTiersConfig
import net.telmeria.rockettv.model.config.TVODPurchaseConfig
import net.telmeria.rockettv.model.config.UiFilterConfig

open class JawwyTiersRealm(
        open var segments: RealmList<SegmentItem>? = null,
        open var hevcUiConfig: UiFilterConfigRealm? = null,
        open var upSellingConfig: UiFilterConfigRealm? = null,
        open var addonsConfig: UiFilterConfigRealm? = null,
        open var operatorShortcut: RealmList<String>? = null,
        open var maxRewindBuffer: Int? = 0,
        open var tvodPurchaseMethod: RealmList<TvodPurchaseConfigRealm>? = null,
        open var defaultTVODPurchaseMethod: String? = null
) : RealmObject() {

    /**
     * The three filter wrappers and operatorShortcut are always created, even for a null config.
     * segments and tvodPurchaseMethod are taken straight from the config's prepared Realm lists.
     */
    constructor(jawwyTierConfig: JawwyTiersConfig?) : this(
            segments = jawwyTierConfig?.segmentsRealmList,
            hevcUiConfig = UiFilterConfigRealm(jawwyTierConfig?.hevcUiConfig),
            upSellingConfig = UiFilterConfigRealm(jawwyTierConfig?.upSellingConfig),
            addonsConfig = UiFilterConfigRealm(jawwyTierConfig?.addonsConfig),
            operatorShortcut = RealmList<String>().apply {
                // filterIsInstance keeps only String entries, so nulls and other types are
                // dropped. With a null source, nothing is added and the list stays empty.
                val strings = jawwyTierConfig?.operatorShortcut?.filterIsInstance<String>()?.toList()
                strings?.forEach {
                    this.add(it)
                }
            },
            maxRewindBuffer = jawwyTierConfig?.maxRewindBuffer,
            tvodPurchaseMethod = jawwyTierConfig?.TVODPurchaseRealmList,
            defaultTVODPurchaseMethod = jawwyTierConfig?.defaultTVODPurchaseMethod

    )

    fun toConfig(): JawwyTiersConfig {

        // mapTo fills a new ArrayList with converted segments. A null stored list gives null.
        val segments = segments?.mapTo(ArrayList()) { it.toSegment() }
        // The filter config is built directly from the stored applyFilter and operators, not
        // through the wrapper's own converter. A null wrapper still yields a UiFilterConfig, with
        // null as its applyFilter.
        val hevcUiConfig = UiFilterConfig(this.hevcUiConfig?.applyFilter, this.hevcUiConfig?.operators.toArrayList())
        val upSellingConfig = UiFilterConfig(this.upSellingConfig?.applyFilter, this.upSellingConfig?.operators.toArrayList())
        val addonsConfig = UiFilterConfig(this.addonsConfig?.applyFilter, this.addonsConfig?.operators.toArrayList())
        // A null stored list becomes an empty ArrayList. For example, [a, b] becomes an ArrayList
        // holding a and b.
        val operatorShortcut = ArrayList(operatorShortcut?.filterIsInstance<String>() ?: emptyList())
        val maxRewindBuffer = maxRewindBuffer
        // throws when no purchase methods are stored
        val tvodPurchaseMethod = tvodPurchaseMethod?.map { it.toTvodPurchaseConfig() } as ArrayList<TVODPurchaseConfig>
        // Passed through unchanged, and may be null.
        val defaultTVODPurchaseMethod = defaultTVODPurchaseMethod

        return JawwyTiersConfig(
                segments,
                hevcUiConfig,
                upSellingConfig,
                addonsConfig,
                operatorShortcut,
                maxRewindBuffer,
                tvodPurchaseMethod,
                defaultTVODPurchaseMethod
        )
    }

}
