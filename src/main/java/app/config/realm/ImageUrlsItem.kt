/*
 * Stores a device type with its image and logo URLs in Realm, converting to and from ImageUrls by
 * position.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.ImageUrls

open class ImageUrlsItem(
   open var deviceType: String? = "",
   open var imgUrl: String? = "", open var logoUrl: String? = ""
) : RealmObject() {
    constructor(imageUrls: ImageUrls?) : this(
    deviceType = imageUrls?.deviceType,
    imgUrl = imageUrls?.imgUrl,
    logoUrl = imageUrls?.logoUrl
    )
    fun toImageUrls() = ImageUrls(this.deviceType, this.imgUrl,this.logoUrl)
}
