package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.WaterMarking

/**
 * Stores a watermark display point; every timing field is nullable and copied as is in both
 * directions.
 */
open class RealmDisplayPoints (
    var type: String? = null,

    var startAfter: Long? = null,

    var beforeEnd: Long? = null,

    var waitTime: Long? =null,

    var duration: Long? = null,

    var repeat: Int? = null
): RealmObject() {

    /**
     * Takes a non-null DisplayPoints, unlike the other mapping constructors here.
     */
    constructor(displayPoints: WaterMarking.DisplayPoints): this(
        type = displayPoints.type,
        startAfter = displayPoints.startAfter,
        beforeEnd = displayPoints.beforeEnd,
        waitTime = displayPoints.waitTime,
        duration = displayPoints.duration,
        repeat = displayPoints.repeat
    )

    fun toDisplayPoints() = WaterMarking.DisplayPoints(
        type,
        startAfter,
        beforeEnd,
        waitTime,
        duration,
        repeat
    )
}
