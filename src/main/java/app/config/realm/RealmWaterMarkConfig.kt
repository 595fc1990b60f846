/*
 * Stores the watermark setup for one kind of playback in Realm. Its display points are kept as a
 * list of RealmDisplayPoints and mapped back one by one on conversion.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.WaterMarking

open class RealmWaterMarkConfig(

    open var enable: Boolean = false,

    open var mode: String? = null,

    open var limitedToAssets: Boolean = false,

    open var displayPoints: RealmList<RealmDisplayPoints>? = null

) : RealmObject() {

    /**
     * A null config falls back to false for both flags and leaves mode and displayPoints null.
     */
    constructor(waterMarkingConfig: WaterMarking.WaterMarkConfig?): this(
        enable = waterMarkingConfig?.enable?:false,
        mode = waterMarkingConfig?.mode,
        limitedToAssets = waterMarkingConfig?.limitedToAssets?:false,
        displayPoints = waterMarkingConfig?.getDisplayPointRealmList()
    )

    fun toWaterMarkConfig() = WaterMarking.WaterMarkConfig (
            enable,
            mode,
            limitedToAssets,
            displayPoints?.map { it.toDisplayPoints() }
    )
}
