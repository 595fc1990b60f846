/*
 * Stores per-device icon lists for mobile, tablet, web, tv and stb in Realm. On the way in, each
 * list becomes a RealmList through toRealmList, and on the way out it becomes an ArrayList again
 * through toArrayList.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.DeviceIconMapping

open class RealmDeviceIcons(open var mobile: RealmList<String>? = null, open var tablet: RealmList<String>? = null, open var web: RealmList<String>? = null, open var tv: RealmList<String>? = null, open var stb: RealmList<String>? = null):RealmObject() {

    constructor(deviceIcons: DeviceIconMapping?): this(
        mobile = deviceIcons?.mobile.toRealmList(),
        tablet = deviceIcons?.tablet.toRealmList(),
        web = deviceIcons?.web.toRealmList(),
        tv = deviceIcons?.tv.toRealmList(),
        stb = deviceIcons?.stb.toRealmList()
    )

    fun toDeviceIconMapping() = DeviceIconMapping(
        mobile = mobile.toArrayList(),
        tablet = tablet.toArrayList(),
        web = web.toArrayList(),
        tv = tv.toArrayList(),
        stb = stb.toArrayList()
    )
}
