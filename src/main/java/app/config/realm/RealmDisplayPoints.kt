/*
 * Holds one watermark display point in Realm, copying its six fields from
 * WaterMarking.DisplayPoints and back.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.WaterMarking

open class RealmDisplayPoints (
    open var type: String? = null,

    open var startAfter: Long? = null,

    open var beforeEnd: Long? = null,

    open var waitTime: Long? =null,

    open var duration: Long? = null,

    open var repeat: Int? = null
): RealmObject() {

    constructor(displayPoints: WaterMarking.DisplayPoints): this(
        type = displayPoints.type,
        startAfter = displayPoints.startAfter,
        beforeEnd = displayPoints.beforeEnd,
        waitTime = displayPoints.waitTime,
        duration = displayPoints.duration,
        repeat = displayPoints.repeat
    )

    /**
     * Arguments are positional, so their order must match the DisplayPoints constructor.
     * startAfter, beforeEnd, waitTime and duration are all Long, so swapping two of them would
     * still compile.
     */
    fun toDisplayPoints() = WaterMarking.DisplayPoints(
        type,
        startAfter,
        beforeEnd,
        waitTime,
        duration,
        repeat
    )
}
